/*
 * Static helpers for telling client from server and for sending packets through ModLoader.
 */
package cofh.thermalexpansion.core;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.World;
import unnamed.abs;
import unnamed.yw;

public class TE_Proxy {

	public static boolean isClient(World world) {

		return world.F;
	}

	public static boolean isServerSide() {

		return ModLoader.serverWorld != null;
	}

	public static void sendToServer(abs packet) {

		ModLoader.sendPacket(packet);
	}

	public static void sendToPlayers(abs packet, World world, int x, int y, int z, int range, BaseMod mod) {

		for (yw player : world.players) {
			double dx = player.posX - x, dy = player.posY - y, dz = player.posZ - z;
			// Squared distances are compared, so a player 3, 4, 0 away is in range 5; distance is
			// measured to the block's integer corner.
			if (dx * dx + dy * dy + dz * dz <= range * range) {
				ModLoader.sendPacketToPlayer(player, packet);
			}
		}
	}

}
