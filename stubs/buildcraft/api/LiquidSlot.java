package buildcraft.api;

// Stand-in for BuildCraft's API: one tank of a liquid container.
public class LiquidSlot {

	public final int liquidId;
	public final int quantity;
	public final int capacity;

	public LiquidSlot(int liquidId, int quantity, int capacity) {

		this.liquidId = liquidId;
		this.quantity = quantity;
		this.capacity = capacity;
	}

}
