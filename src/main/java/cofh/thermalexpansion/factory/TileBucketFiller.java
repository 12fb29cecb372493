/*
 * Machine with a single-liquid tank of 10000 units that turns the item in slot 0 into a filled
 * item in slot 1, using crafting-registry recipes keyed by item and liquid id. fill takes liquid
 * from outside and locks the tank to the first id until it empties. Whenever i.w() is a multiple
 * of 50, n_ calls sendItem and runs one recipe if canProcess allows. Side modes index the group
 * tables: mode 1 exposes input slot 0, while modes 0 and 2 offer no slots through
 * getSizeInventorySide.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.api.core.ThermalExpansionAPI;
import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.TileReconfigInventory;

import forge.ISidedInventory;

import unnamed.aan;
import unnamed.ady;
import unnamed.dd;
import unnamed.wm;

public final class TileBucketFiller extends TileReconfigInventory implements ISidedInventory, ILiquidContainer {

	/**
	 * These tables run in parallel and are indexed by side mode 0..NUM_GROUP-1.
	 */
	static final byte NUM_GROUP = 3;
	static final byte START_GROUP[] = { 0, 0, 1 };
	static final byte SIZE_GROUP[] = { 0, 1, 1 };
	static final byte SIDE_TEX[] = { 0, 1, 4 };
	static final boolean INPUT_GROUP[] = { false, true, false };

	static final int MAX_LIQUID = 10000;

	int liquidId = 0;
	int liquidQty = 0;

	public TileBucketFiller() {

		sideConfig = new byte[] { 0, 0, 2, 2, 2, 2 };
		inventory = new aan[2]; /* First slot is input, second is output */
	}

	public boolean canProcess() {

		if (inventory[0] == null) {
			return false;
		}

		aan result = TE_CraftingRegistry.masterList.getBucketFillerOutput(inventory[0], liquidId);

		if (result == null) {
			return false;
		}

		int reqLiquidQty = TE_CraftingRegistry.masterList.getBucketFillerQty(inventory[0], liquidId);

		if (reqLiquidQty > liquidQty) {
			return false;
		}

		if (inventory[1] == null) {
			return true;
		}

		// The output stack must match the result, and the merged count must exceed neither d() nor
		// result.c().
		if (!inventory[1].a(result)) {
			return false;
		}
		int outputSize = inventory[1].a + result.a;
		return outputSize <= d() && outputSize <= result.c();
	}

	@Override
	public int empty(int quantityMax, boolean doEmpty) {

		return 0;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		int res = 0;
		// An id of 0 counts as an empty tank that takes any liquid; otherwise a different id is
		// refused.
		if ((liquidId != 0) && (liquidId != id)) {
			return 0;
		}

		// The id is set even on a simulated fill and is reset only in n_, once the tank is empty.
		liquidId = id;

		// Example: with 9500 stored, offering 1000 accepts 500 and fills the tank to 10000; with
		// doFill false the same 500 is reported and the tank is unchanged.
		if (liquidQty + quantity <= MAX_LIQUID) {
			res = quantity;
			if (doFill) {
				liquidQty += quantity;
			}
		} else {
			res = MAX_LIQUID - liquidQty;
			if (doFill) {
				liquidQty = MAX_LIQUID;
			}
		}
		return res;
	}

	public void getGuiNetworkData(int i, int j) {

	}

	@Override
	public String c() {

		return "Bucket Filler";
	}

	@Override
	public int getLiquidId() {

		return liquidId;
	}

	@Override
	public int getLiquidQuantity() {

		return liquidQty;
	}

	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] { new LiquidSlot(liquidId, liquidQty, MAX_LIQUID) };
	}

	@Override
	public int getNumSides() {

		return NUM_GROUP;
	}

	@Override
	public int getSizeInventorySide(int side) {

		// Only input groups expose slots; sides in an output mode report size 0.
		if (INPUT_GROUP[sideConfig[side]]) {
			return SIZE_GROUP[sideConfig[side]];
		} else {
			return 0;
		}
	}

	@Override
	public int getStartInventorySide(int side) {

		return START_GROUP[sideConfig[side]];
	}

	public void processItem() {

		if (canProcess()) {
			aan result = TE_CraftingRegistry.masterList.getBucketFillerOutput(inventory[0], liquidId);
			int reqLiquidQty = TE_CraftingRegistry.masterList.getBucketFillerQty(inventory[0], liquidId);
			// The recipe's liquid cost is taken before the output is placed, and one input item is
			// used up per run.
			liquidQty -= reqLiquidQty;
			if (inventory[1] == null) {
				inventory[1] = result.k();
			} else if (inventory[1].a(result)) {
				inventory[1].a += result.a;
			}
			inventory[0].a--;
			if (inventory[0].a <= 0) {
				inventory[0] = null;
			}
		}
	}

	@Override
	public void a(ady nbttagcompound) {

		super.a(nbttagcompound);

		liquidId = nbttagcompound.f("liquidId");
		liquidQty = nbttagcompound.f("liquidQty");
	}

	public void sendGuiNetworkData(dd container, wm iCrafting) {

	}

	@Override
	public void setFacing(int side) {

		facing = (byte) side;
		sideConfig[side] = 0;
		// Besides closing the facing side, this makes the opposite and left faces inputs; the
		// other faces keep their mode.
		sideConfig[ThermalExpansionAPI.SIDE_OPPOSITE[side]] = 1;
		sideConfig[ThermalExpansionAPI.SIDE_LEFT[side]] = 1;
	}

	@Override
	public void n_() {

		boolean invUpdate = false;

		if (i.F) {
			return;
		}

		if (i.w() % 50 == 0) {
			sendItem(2, 1, 1);
			if (canProcess()) {
				processItem();
				invUpdate = true;
			}
		}

		// Clearing the id once the tank is empty lets a different liquid be filled.
		if (liquidQty == 0) {
			liquidId = 0;
		}
		if (invUpdate) {
			j();
		}
		super.n_();
	}

	@Override
	public void b(ady nbttagcompound) {

		super.b(nbttagcompound);

		nbttagcompound.a("liquidId", liquidId);
		nbttagcompound.a("liquidQty", liquidQty);
	}

}
