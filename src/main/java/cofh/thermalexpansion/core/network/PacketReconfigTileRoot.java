/*
 * Packet with id 0 that carries six side bytes, one facing byte and four flags instead of the
 * generic payload. Its position stays 0, 0, 0 until the caller sets it.
 */
package cofh.thermalexpansion.core.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PacketReconfigTileRoot extends PacketUpdate {

	public static final int ID = 0;

	public byte[] sideData = new byte[6];
	public byte facingData;
	public boolean activeData;
	public boolean updateData;
	public boolean redDisableData;
	public boolean redStateData;

	public PacketReconfigTileRoot() {

		super(ID, 0, 0, 0, null);
	}

	@Override
	public void writeData(DataOutputStream data) throws IOException {

		// The order here must match readData byte for byte: 6 + 1 + 4 = 11 bytes after the header,
		// and readFully needs all six side bytes.
		data.write(sideData);
		data.writeByte(facingData);
		data.writeBoolean(activeData);
		data.writeBoolean(updateData);
		data.writeBoolean(redDisableData);
		data.writeBoolean(redStateData);
	}

	@Override
	public void readData(DataInputStream data) throws IOException {

		data.readFully(sideData);
		facingData = data.readByte();
		activeData = data.readBoolean();
		updateData = data.readBoolean();
		redDisableData = data.readBoolean();
		redStateData = data.readBoolean();
	}

}
