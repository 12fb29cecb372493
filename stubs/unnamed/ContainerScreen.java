package unnamed;

// Stand-in for the game's container screen: its size, its font renderer, and the calls that draw and click.
// It draws no rectangles or icons, as the renderer can't be had here.
public class ContainerScreen {

	public int xSize = 176;
	public FontRenderer u = new FontRenderer();

	public ContainerScreen(dd container) {

	}

	public void drawRect(int x1, int y1, int x2, int y2, int color) {

	}

	public void drawTexturedIcon(String texture, int index, int x, int y) {

	}

	/* Called each frame. */
	public void drawScreen(int mouseX, int mouseY) {

	}

	/**
	 * Ignores the click, where the game's container screen moves items in the slot under it.
	 */
	public void mouseClicked(int mouseX, int mouseY, int button) {

	}

}
