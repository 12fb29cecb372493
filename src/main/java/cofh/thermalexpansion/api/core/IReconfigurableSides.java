/*
 * Steps one side's group up or down, reporting success; getNumSides counts the groups.
 */
package cofh.thermalexpansion.api.core;

public interface IReconfigurableSides {

	public boolean decrSide(int side);

	public boolean incrSide(int side);

	public int getNumSides();

}
