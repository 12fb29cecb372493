/*
 * Base GUI for powered factory machines, adding a tab that reports the energy figures of the
 * TileFactoryPowered it was built with. While not fully open the tab draws only its icon and gives
 * the current MJ/t draw as a tooltip. Once open it draws labelled rows for current usage, maximum
 * usage and stored energy, read from the tile on every draw.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.ThermalExpansionCore;
import cofh.thermalexpansion.core.GuiAdvRoot;
import cofh.thermalexpansion.core.utils.StringUtil;

import unnamed.dd;

public abstract class GuiFactory extends GuiAdvRoot {

	protected class PowerTab extends Tab {

		TileFactoryPowered tile;
		int headerColor = 0x00e1c92f;
		int subheaderColor = 0x00aaafb8;
		int textColor = 0x00000000;

		public PowerTab(TileFactoryPowered tile) {

			this.tile = tile;
			this.maxHeight = 92;
			this.maxWidth = 100;
			this.overlayColor = 0x000a76d0;
		}

		@Override
		public void draw(int x, int y) {

			drawBackground(x, y);
			drawIcon(ThermalExpansionCore.textureGuiIcon, 1, x + 2, y + 2);

			// Labels and values are skipped until the tab is fully open.
			if (!isFullyOpened()) {
				return;
			}

			GuiFactory.this.u.a(StringUtil.localize("gui.energy"), x + 20, y + 6, headerColor);
			GuiFactory.this.u.a(StringUtil.localize("gui.currentUsage") + ":", x + 8, y + 18, subheaderColor);
			GuiFactory.this.u.b(tile.getPowerCur() + " MJ/t", x + 16, y + 30, textColor);

			GuiFactory.this.u.a(StringUtil.localize("gui.maxUsage") + ":", x + 8, y + 42, subheaderColor);
			GuiFactory.this.u.b(tile.getPowerMax() + " MJ/t", x + 16, y + 54, textColor);

			GuiFactory.this.u.a(StringUtil.localize("gui.stored") + ":", x + 8, y + 66, subheaderColor);
			GuiFactory.this.u.b(tile.powerProvider.energyStored + " MJ", x + 16, y + 78, textColor);
		}

		@Override
		public String getTooltip() {

			if (!isFullyOpened()) {
				return tile.getPowerCur() + " MJ/t";
			}
			// When open the figures are already drawn on the tab, so no tooltip text is given.
			return null;
		}
	}

	public GuiFactory(dd container) {

		super(container);
	}
}
