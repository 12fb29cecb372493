package unnamed;

// Stand-in for the game's player: where it stands, and the client world it sees.
public class yw {

	public final World clientWorld;
	public double posX;
	public double posY;
	public double posZ;

	public yw(World clientWorld, double x, double y, double z) {

		this.clientWorld = clientWorld;
		posX = x;
		posY = y;
		posZ = z;
	}

}
