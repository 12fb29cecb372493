package buildcraft.api;

import unnamed.ali;

// Stand-in for BuildCraft's API: a block that tells whether a pipe joins it.
public interface IPipeConnection {

	boolean isPipeConnected(ali blockAccess, int x1, int y1, int z1, int x2, int y2, int z2);

}
