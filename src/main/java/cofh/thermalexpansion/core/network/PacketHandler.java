/*
 * Turns a raw channel packet into a PacketUpdate and hands it to what world.b returns at its
 * position. A packet that matches neither case, or finds no matching object there, is dropped.
 */
package cofh.thermalexpansion.core.network;

import cofh.thermalexpansion.core.TileReconfigRoot;
import cofh.thermalexpansion.factory.TileIceGen;

import unnamed.World;
import unnamed.abs;
import unnamed.kw;

public class PacketHandler {

	public static final int SELECTION_ID = 1; /* TileIceGen's current selection */

	public static void handlePacket(abs packet, World world) {

		PacketUpdate update = PacketUpdate.readPacket(packet);
		kw tile = world.b(update.posX, update.posY, update.posZ);

		if (update instanceof PacketReconfigTileRoot && tile instanceof TileReconfigRoot) {
			((TileReconfigRoot) tile).handleRootConfigPacket((PacketReconfigTileRoot) update);
		} else if (update.packetId == SELECTION_ID && tile instanceof TileIceGen) {
			((TileIceGen) tile).handleSelectionPacket(update);
		}
	}

}
