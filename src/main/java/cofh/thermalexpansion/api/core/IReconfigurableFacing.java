/*
 * Turn requests for a facing; each returns whether the turn was made.
 */
package cofh.thermalexpansion.api.core;

public interface IReconfigurableFacing {

	public boolean rotateBlock();

	public boolean rotateClockwise();

	public boolean rotateCounterClockwise();

	public boolean rotateThreeAxis();

}
