package unnamed;

// Stand-in for ModLoader's base of a mod: the game creates the mod and calls its load().
public abstract class BaseMod {

	public abstract void load();

	/* A packet on the mod's channel, arriving with the world of the side it arrives on. */
	public void receivePacket(abs packet, World world) {

	}

}
