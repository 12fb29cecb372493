/*
 * Adds an item array to a reconfigurable tile. The Inventory methods read and write inventory
 * directly, and saving and loading add one "Slot<n>" entry per filled slot after the parent's
 * data. sendItem pushes a slot's contents out through the sides set to a given group. Subclasses
 * must assign inventory before any of these run.
 */
package cofh.thermalexpansion.core;

import buildcraft.api.Orientations;
import buildcraft.api.Position;

import unnamed.Inventory;
import unnamed.aan;
import unnamed.ady;
import unnamed.kw;

public abstract class TileReconfigInventory extends TileReconfigRoot implements Inventory {

	public aan[] inventory;

	@Override
	public int a() {

		return inventory.length;
	}

	@Override
	public int d() {

		return 64;
	}

	@Override
	public aan getSlot(int slot) {

		return inventory[slot];
	}

	@Override
	public void setSlot(int slot, aan stack) {

		inventory[slot] = stack;
	}

	public void sendItem(int group, int slot, int amount) {

		// amount is a limit for each matching side, not a total; the loop also stops once the slot
		// has been emptied.
		for (int side = 0; side < 6 && inventory[slot] != null; side++) {
			if (sideConfig[side] != group) {
				continue;
			}
			Position p = new Position(j, k, l, Orientations.values()[side]);
			p.moveForwards(1.0D);
			kw tile = i.b((int) p.x, (int) p.y, (int) p.z);

			if (tile instanceof Inventory) {
				Inventory target = (Inventory) tile;
				int left = Math.min(amount, inventory[slot].a);
				int room = Math.min(inventory[slot].c(), target.d());

				for (int targetSlot = 0; targetSlot < target.a() && left > 0; targetSlot++) {
					aan stack = target.getSlot(targetSlot);
					if (stack == null) {
						stack = inventory[slot].k();
						stack.a = 0;
						target.setSlot(targetSlot, stack);
					} else if (!stack.a(inventory[slot])) {
						continue;
					}
					// An empty target slot first gets inventory[slot].k() with a set to 0, so the
					// same sum serves both cases; for example, room 64, target a 60 and left 10
					// move 4.
					int moved = Math.min(left, room - stack.a);
					stack.a += moved;
					inventory[slot].a -= moved;
					left -= moved;
				}
				if (inventory[slot].a <= 0) {
					inventory[slot] = null;
				}
				target.j();
			}
		}
	}

	@Override
	public void a(ady tag) {

		super.a(tag);

		for (int slot = 0; slot < inventory.length; slot++) {
			inventory[slot] = aan.loadFromNBT(tag.getCompound("Slot" + slot));
		}
	}

	@Override
	public void b(ady tag) {

		super.b(tag);

		for (int slot = 0; slot < inventory.length; slot++) {
			if (inventory[slot] != null) {
				tag.setCompound("Slot" + slot, inventory[slot].writeToNBT(new ady()));
			}
		}
	}

}
