package unnamed;

// Stand-in for the game's inventory interface.
public interface Inventory {

	int a(); /* Size */

	aan getSlot(int slot);

	void setSlot(int slot, aan stack);

	String c(); /* Name */

	int d(); /* Stack limit */

	void j(); /* Changed */

	boolean a_(yw player); /* Usable by the player */

}
