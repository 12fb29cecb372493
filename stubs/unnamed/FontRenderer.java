package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the game's font renderer: it draws nothing, and records each text with where it would stand.
public class FontRenderer {

	public final List<String> drawn = new ArrayList<>();

	public void a(String text, int x, int y, int color) {

		drawn.add(text + " @" + x + "," + y);
	}

	public void b(String text, int x, int y, int color) {

		a(text, x, y, color);
	}

}
