/*
 * Draws a column of sliding tabs beside the container view. Each drawScreen draws the container
 * screen, then updates and draws each tab downward from TAB_TOP at x = xSize, so a growing tab
 * pushes later tabs down. getTabAt walks the same stack, so clicks and tooltips land on what was
 * just drawn.
 */
package cofh.thermalexpansion.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContainerScreen;
import unnamed.dd;

public abstract class GuiAdvRoot extends ContainerScreen {

	protected abstract class Tab {

		public int maxWidth = TAB_SIZE;
		public int maxHeight = TAB_SIZE;
		public int overlayColor = 0xffffff;
		public int currentWidth = TAB_SIZE;
		public int currentHeight = TAB_SIZE;
		public boolean open = false;

		public abstract void draw(int x, int y);

		public String getTooltip() {

			return null;
		}

		public void drawBackground(int x, int y) {

			drawRect(x, y, x + currentWidth, y + currentHeight, overlayColor);
		}

		public void drawIcon(String texture, int index, int x, int y) {

			drawTexturedIcon(texture, index, x, y);
		}

		public boolean isFullyOpened() {

			return open && currentWidth >= maxWidth && currentHeight >= maxHeight;
		}

		public void update() {

			// Opening from 22 with maxWidth 100 gives 30, 38 … 94, and then 100 because of the
			// clamp; closing steps back by 8 and stops at TAB_SIZE.
			int step = open ? TAB_SPEED : -TAB_SPEED;
			currentWidth = Math.max(TAB_SIZE, Math.min(maxWidth, currentWidth + step));
			currentHeight = Math.max(TAB_SIZE, Math.min(maxHeight, currentHeight + step));
		}
	}

	static final int TAB_SIZE = 22;
	static final int TAB_SPEED = 8;
	static final int TAB_TOP = 4;

	protected List<Tab> tabs = new ArrayList<Tab>();

	public GuiAdvRoot(dd container) {

		super(container);
	}

	protected void addTab(Tab tab) {

		tabs.add(tab);
	}

	public Tab getTabAt(int mouseX, int mouseY) {

		int y = TAB_TOP;
		for (Tab tab : tabs) {
			// Tabs are tested in list order at the heights left by the last update, and only the
			// column from xSize to xSize plus the tab's width counts.
			if (mouseX >= xSize && mouseX < xSize + tab.currentWidth && mouseY >= y && mouseY < y + tab.currentHeight) {
				return tab;
			}
			y += tab.currentHeight;
		}
		return null;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY) {

		super.drawScreen(mouseX, mouseY);

		int y = TAB_TOP;
		for (Tab tab : tabs) {
			tab.update();
			tab.draw(xSize, y);
			y += tab.currentHeight;
		}
		Tab tab = getTabAt(mouseX, mouseY);
		String tooltip = tab == null ? null : tab.getTooltip();
		if (tooltip != null) {
			u.a(tooltip, mouseX + 12, mouseY - 12, 0xffffff);
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int button) {

		super.mouseClicked(mouseX, mouseY, button);

		Tab tab = getTabAt(mouseX, mouseY);
		if (tab != null) {
			tab.open = !tab.open;
		}
	}

}
