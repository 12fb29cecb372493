package unnamed;

// Stand-in for the game's block: the blocks the mod makes, each with the item that stands for it.
public class pb {

	public static final pb aT = new pb(79); /* Ice */
	public static final pb aU = new pb(80); /* Snow block */

	final yr item;

	pb(int id) {

		item = new yr(id, 64);
	}

}
