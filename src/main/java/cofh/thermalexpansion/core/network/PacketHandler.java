package cofh.thermalexpansion.core.network;

import cofh.thermalexpansion.core.TileReconfigRoot;
import cofh.thermalexpansion.factory.TileIceGen;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.World;
import unnamed.abs;
import unnamed.kw;

public class PacketHandler {

	public static final int SELECTION_ID = 1; /* TileIceGen's current selection */

	public static void handlePacket(abs packet, World world) {

		DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.data));
		PacketUpdate update;
		try {
			int packetId = data.readByte();
			update = packetId == PacketReconfigTileRoot.ID ? new PacketReconfigTileRoot() : new PacketUpdate(packetId, 0, 0, 0, null);
			update.posX = data.readInt();
			update.posY = data.readInt();
			update.posZ = data.readInt();
			update.readData(data);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		kw tile = world.b(update.posX, update.posY, update.posZ);

		if (update instanceof PacketReconfigTileRoot && tile instanceof TileReconfigRoot) {
			((TileReconfigRoot) tile).handleRootConfigPacket((PacketReconfigTileRoot) update);
		} else if (update.packetId == SELECTION_ID && tile instanceof TileIceGen) {
			((TileIceGen) tile).handleSelectionPacket(update);
		}
	}

}
