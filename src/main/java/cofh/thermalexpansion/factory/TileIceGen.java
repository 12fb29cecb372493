/*
 * Machine that turns stored water into one of three selectable products, and registers its name,
 * light value and side-group tables at index 4 of the static arrays it inherits. Water comes in
 * through fill, or from an item with id yr.ax.bQ in slot 0, which n_ swaps for a yr.aw item while
 * adding 1000 units. On each n_, when redstone allows and canProcess holds, processTime counts up
 * to TIME for the locked-in selection; processItem then adds that product to slot 0 and takes its
 * WATER_USE. The player's choice sits in currentSelection, while lastSelection, the one actually
 * made, changes only between operations.
 */
package cofh.thermalexpansion.factory;

import buildcraft.api.ILiquidContainer;
import buildcraft.api.LiquidSlot;
import buildcraft.api.Orientations;

import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.TE_Proxy;
import cofh.thermalexpansion.core.network.PacketHandler;
import cofh.thermalexpansion.core.network.PacketPayload;
import cofh.thermalexpansion.core.network.PacketUpdate;

import forge.ISidedInventory;

import unnamed.aan;
import unnamed.ady;
import unnamed.dd;
import unnamed.pb;
import unnamed.wm;
import unnamed.yr;

public final class TileIceGen extends TileFactoryRoot implements ISidedInventory, ILiquidContainer {

	static {
		// Side mode 2 is the only group with showGroup set.
		nameList[4] = "factory.iceGen";
		lightValue[4] = 7;
		numGroup[4] = 3;
		startGroup[4][0] = 0;
		startGroup[4][1] = 0;
		startGroup[4][2] = 0;
		sizeGroup[4][0] = 0;
		sizeGroup[4][1] = 1;
		sizeGroup[4][2] = 1;
		sideTex[4][0] = 0;
		sideTex[4][1] = 4;
		sideTex[4][2] = 7;
		showGroup[4][0] = false;
		showGroup[4][1] = false;
		showGroup[4][2] = true;
	}

	static final int MAX_LIQUID = 10000;

	/**
	 * The three products; a selection value is an index here, and slots 1-3 hold these same
	 * stacks.
	 */
	static final aan ITEMS[] = new aan[3];
	static {
		ITEMS[0] = new aan(yr.aD, 2, 0);
		ITEMS[1] = new aan(pb.aU);
		ITEMS[2] = new aan(pb.aT);
	}

	/**
	 * Ticks to finish and water used for each product, indexed by selection.
	 */
	static final int TIME[] = new int[] { 50, 100, 150 };
	static final int WATER_USE[] = new int[] { 250, 500, 900 };

	int processTime = 0;

	int waterQty = 0;

	byte currentSelection = 0;
	byte lastSelection = 0;

	public TileIceGen() {

		factoryId = 4;

		// Bottom and Top start in mode 0 and the four horizontal sides in mode 1.
		sideConfig = new byte[] { 0, 0, 1, 1, 1, 1 };
		inventory = new aan[4]; /* Slot 0 is the working slot; slots 1-3 hold the selectable products */
		inventory[1] = ITEMS[0];
		inventory[2] = ITEMS[1];
		inventory[3] = ITEMS[2];
	}

	@Override
	public boolean canProcess() {

		// At least 1000 water is needed whatever the product's WATER_USE, which is at most 900.
		if (waterQty < 1000) {
			return false;
		}
		if (inventory[0] == null) {
			return true;
		} else if (inventory[0].a() == ITEMS[lastSelection].a()) {
			if (inventory[0].a + ITEMS[lastSelection].a <= inventory[0].c()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public int empty(int quantityMax, boolean doEmpty) {

		return 0;
	}

	@Override
	public int fill(Orientations from, int quantity, int id, boolean doFill) {

		int res = 0;
		if (TE_DefaultProps.WATER_ID != id) {
			return 0;
		}

		if (waterQty + quantity <= MAX_LIQUID) {
			res = quantity;
			if (doFill) {
				waterQty += quantity;
			}
		} else {
			res = MAX_LIQUID - waterQty;
			if (doFill) {
				waterQty = MAX_LIQUID;
			}
		}
		return res;
	}

	public void getGuiNetworkData(int i, int j) {

		// The indices match the order in sendGuiNetworkData.
		switch (i) {
		case 0:
			processTime = j;
			break;
		case 1:
			waterQty = j;
			break;
		case 2:
			currentSelection = (byte) j;
			break;
		case 3:
			lastSelection = (byte) j;
			break;
		}
	}

	@Override
	public int getLiquidId() {

		return TE_DefaultProps.WATER_ID;
	}

	@Override
	public int getLiquidQuantity() {

		return waterQty;
	}

	public int getLiquidScaled(int id, int i) {

		if (id == TE_DefaultProps.WATER_ID) {
			return (waterQty * i) / MAX_LIQUID;
		}
		return 0;
	}

	public LiquidSlot[] getLiquidSlots() {

		return new LiquidSlot[] { new LiquidSlot(TE_DefaultProps.WATER_ID, waterQty, MAX_LIQUID) };
	}

	public int getProgressScaled(int i) {

		return (processTime * i) / TIME[lastSelection];
	}

	@Override
	public int a() {

		// Returns 1, leaving the three product slots out of the count.
		return inventory.length - 3;
	}

	public void handleSelectionPacket(PacketUpdate payload) {

		int selection = payload.payload.intPayload[0];
		// Out-of-range selections are ignored; a choice made mid-operation waits in
		// currentSelection until processTime is back at 0.
		if (selection < 0 || selection >= ITEMS.length) {
			return;
		}
		currentSelection = (byte) selection;
		if (processTime == 0) {
			lastSelection = currentSelection;
		}
	}

	public void processItem() {

		if (canProcess()) {

			if (inventory[0] == null) {
				inventory[0] = ITEMS[lastSelection].k();
				waterQty -= WATER_USE[lastSelection];
			} else {
				inventory[0].a += ITEMS[lastSelection].a;
				waterQty -= WATER_USE[lastSelection];
			}
		}
	}

	@Override
	public void a(ady nbttagcompound) {

		super.a(nbttagcompound);

		processTime = nbttagcompound.f("procTime");
		waterQty = nbttagcompound.f("waterQty");
		currentSelection = nbttagcompound.d("curSel");
		lastSelection = nbttagcompound.d("lastSel");
	}

	public void sendGuiNetworkData(dd container, wm iCrafting) {

		iCrafting.a(container, 0, processTime);
		iCrafting.a(container, 1, waterQty);
		iCrafting.a(container, 2, currentSelection);
		iCrafting.a(container, 3, lastSelection);
	}

	public void setCurrentSelection(int selection) {

		currentSelection = (byte) selection;
		// Only the client sends the choice, as a one-int payload, to the server, where
		// handleSelectionPacket applies it.
		if (TE_Proxy.isClient(this.i)) {
			PacketPayload toSend = new PacketPayload(1, 0, 0);
			toSend.intPayload[0] = selection;
			TE_Proxy.sendToServer(new PacketUpdate(PacketHandler.SELECTION_ID, j, k, l, toSend).getPacket());
		}
	}

	@Override
	public void n_() {

		boolean invUpdate = false;

		if (i.F) {
			return;
		}

		boolean curActive = isActive;

		if (inventory[0] != null) {
			// A dry fill first makes sure the full 1000 fits before the item is swapped.
			if (inventory[0].c == yr.ax.bQ && fill(Orientations.Unknown, 1000, TE_DefaultProps.WATER_ID, false) == 1000) {
				fill(Orientations.Unknown, 1000, TE_DefaultProps.WATER_ID, true);
				inventory[0] = new aan(yr.aw);
			}
			// When i.w() is a multiple of 50, sendItem(1, 0, 2) runs unless slot 0 holds the yr.aw
			// item.
			if (i.w() % 50 == 0 && !(inventory[0].c == yr.aw.bQ)) {
				sendItem(1, 0, 2);
			}
		}

		// Runs when redstone is ignored or when i.x at this position equals redstoneState.
		if (redstoneDisable || i.x(j, k, l) == redstoneState) {
			if (canProcess()) { /* Ice Creation Code */
				processTime++;
				// Example: selection 0 finishes after 50 qualifying calls, uses 250 water and only
				// then takes up the newest currentSelection.
				if (processTime >= TIME[lastSelection]) {
					processItem();
					processTime = 0;
					invUpdate = true;
					lastSelection = currentSelection;
				}
				isActive = true;
			} else {
				// Stalling throws away progress and applies any pending selection.
				processTime = 0;
				lastSelection = currentSelection;
				isActive = false;
			}
		} else {
			isActive = false;
		}

		if (invUpdate) {
			j();
		}

		// A change in active state sets needsUpdate, so the super call syncs the config packet.
		if (curActive != isActive) {
			needsUpdate = true;
		}

		super.n_();
	}

	@Override
	public void b(ady nbttagcompound) {

		super.b(nbttagcompound);

		nbttagcompound.a("procTime", processTime);
		nbttagcompound.a("waterQty", waterQty);
		nbttagcompound.a("curSel", currentSelection);
		nbttagcompound.a("lastSel", lastSelection);
	}

}
