package unnamed;

// Stand-in for the game's container, the server's side of an open GUI; the mod calls none of its members.
public class dd {

}
