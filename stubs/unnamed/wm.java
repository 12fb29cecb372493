package unnamed;

// Stand-in for the game's container listener, through which a container's GUI data goes to the client.
public interface wm {

	void a(dd container, int index, int value);

}
