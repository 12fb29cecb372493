/*
 * Serves each factory's look and layout from static tables: factoryId picks the row and a side's
 * sideConfig value picks the group column. Group values must therefore stay 0 to 2 and ids 0 to 7.
 * The getters are plain lookups, and the light value is 0 whenever isActive is false.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TileReconfigInventory;
import cofh.thermalexpansion.core.utils.StringUtil;

public abstract class TileFactoryRoot extends TileReconfigInventory {

	/* Per-factory tables, indexed by factory id; each machine's static block fills its own. */
	static String[] nameList = new String[8];
	static int[] lightValue = new int[8];
	static int[] numGroup = new int[8];
	static int[][] startGroup = new int[8][3];
	static int[][] sizeGroup = new int[8][3];
	static int[][] sideTex = new int[8][3];
	static boolean[][] showGroup = new boolean[8][3];

	/**
	 * Stays 0, the first row, unless a subclass sets it.
	 */
	int factoryId = 0;

	public abstract boolean canProcess();

	@Override
	public int getBlockTexture(int side) {

		return sideTex[factoryId][sideConfig[side]];
	}

	@Override
	public int getLightValue() {

		return isActive ? lightValue[factoryId] : 0;
	}

	@Override
	public int getNumSides() {

		return numGroup[factoryId];
	}

	public int getSizeInventorySide(int side) {

		return sizeGroup[factoryId][sideConfig[side]];
	}

	public int getStartInventorySide(int side) {

		return startGroup[factoryId][sideConfig[side]];
	}

	@Override
	public String c() {

		return StringUtil.localize(nameList[factoryId]);
	}

}
