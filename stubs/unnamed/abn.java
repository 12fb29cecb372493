package unnamed;

// Stand-in for the game's biome: only the two a world here can be in.
public class abn {

	public static final abn plains = new abn();
	public static final abn j = new abn(); /* The Nether */

}
