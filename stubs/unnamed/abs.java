package unnamed;

// Stand-in for the game's custom packet: a channel and its bytes.
public class abs {

	public final String channel;
	public final byte[] data;

	public abs(String channel, byte[] data) {

		this.channel = channel;
		this.data = data;
	}

}
