package buildcraft.api;

// Stand-in for BuildCraft's API: a tile that pipes fill with liquid or empty.
public interface ILiquidContainer {

	int fill(Orientations from, int quantity, int id, boolean doFill);

	int empty(int quantityMax, boolean doEmpty);

	int getLiquidId();

	int getLiquidQuantity();

	LiquidSlot[] getLiquidSlots();

}
