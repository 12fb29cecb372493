package forge;

// Stand-in for Forge's sided inventory: which slots a pipe reaches through each side.
public interface ISidedInventory {

	int getStartInventorySide(int side);

	int getSizeInventorySide(int side);

}
