package buildcraft.api;

// Stand-in for BuildCraft's API: a position with the side it looks towards.
public class Position {

	public double x;
	public double y;
	public double z;
	public Orientations orientation;

	public Position(double x, double y, double z, Orientations orientation) {

		this.x = x;
		this.y = y;
		this.z = z;
		this.orientation = orientation;
	}

	public void moveForwards(double step) {

		int side = orientation.ordinal();
		double move = side % 2 == 0 ? -step : step;
		if (side < 2) {
			y += move;
		} else if (side < 4) {
			z += move;
		} else if (side < 6) {
			x += move;
		}
	}

}
