package unnamed;

// Stand-in for the game's block access, which the world implements; the mod calls none of its members.
public interface ali {

}
