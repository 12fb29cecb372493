package unnamed;

// Stand-in for the game's chest: a tile with 27 slots, where the machines can put their products.
public class ChestTile extends kw implements Inventory {

	aan[] slots = new aan[27];

	public int a() {

		return slots.length;
	}

	public aan getSlot(int slot) {

		return slots[slot];
	}

	public void setSlot(int slot, aan stack) {

		slots[slot] = stack;
	}

	public String c() {

		return "Chest";
	}

	public int d() {

		return 64;
	}

	/**
	 * Always true here, unlike the game's chest, which also checks that the player is near.
	 */
	public boolean a_(yw player) {

		return true;
	}

}
