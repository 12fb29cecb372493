/*
 * Constants shared across the mod: one block id and the packet channel name.
 */
package cofh.thermalexpansion.core;

public class TE_DefaultProps {

	public static final int WATER_ID = 9; /* The game's still water block */

	public static final String CHANNEL = "ThermalExp";

}
