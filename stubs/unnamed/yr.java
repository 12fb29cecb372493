package unnamed;

// Stand-in for the game's item: the items the mod uses, each with its id and maximum stack size.
public class yr {

	static final yr[] byId = new yr[32000];

	public static final yr aw = new yr(325, 1); /* Empty bucket */
	public static final yr ax = new yr(326, 1); /* Water bucket */
	public static final yr aD = new yr(332, 16); /* Snowball */

	public final int bQ;
	final int maxStackSize;

	yr(int id, int maxStackSize) {

		bQ = id;
		this.maxStackSize = maxStackSize;
		byId[id] = this;
	}

}
