package buildcraft.api;

// Stand-in for BuildCraft's API: the six sides in the game's order, then Unknown.
public enum Orientations {

	YNeg, YPos, ZNeg, ZPos, XNeg, XPos, Unknown;

	public Orientations reverse() {

		return this == Unknown ? Unknown : values()[ordinal() ^ 1];
	}

}
