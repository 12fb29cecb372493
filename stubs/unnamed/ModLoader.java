package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for ModLoader: registers tiles by name and packet channels, and carries each packet to the mod
// on the other side with that side's world.
public class ModLoader {

	public static World serverWorld;

	static Map<String, BaseMod> channels = new HashMap<>();

	public static void registerTileEntity(Class<? extends kw> type, String id) {

		kw.addMapping(type, id);
	}

	public static void registerPacketChannel(BaseMod mod, String channel) {

		channels.put(channel, mod);
	}

	/* From a client to the server. */
	public static void sendPacket(abs packet) {

		// Delivered at once in this process, where ModLoader sends it over the network.
		deliver(packet, serverWorld);
	}

	public static void sendPacketToPlayer(yw player, abs packet) {

		deliver(packet, player.clientWorld);
	}

	static void deliver(abs packet, World world) {

		BaseMod mod = channels.get(packet.channel);
		if (mod != null) {
			mod.receivePacket(packet, world);
		}
	}

}
