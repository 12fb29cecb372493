/*
 * Side lookup tables, each indexed by a side number 0 to 5 and giving another side number.
 */
package cofh.thermalexpansion.api.core;

public class ThermalExpansionAPI {

	public static final int[] SIDE_LEFT = { 0, 1, 5, 4, 2, 3 };
	public static final int[] SIDE_RIGHT = { 0, 1, 4, 5, 3, 2 };
	public static final int[] SIDE_OPPOSITE = { 1, 0, 3, 2, 5, 4 };

}
