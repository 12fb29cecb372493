/*
 * Encodes a tile update as one id byte, three position ints and a body, and decodes it again.
 * readPacket builds a PacketReconfigTileRoot for id 0 and a plain PacketUpdate for any other id.
 * It then lets that object's readData consume the rest, so subclasses only override the body.
 * Stream failures become RuntimeException.
 */
package cofh.thermalexpansion.core.network;

import cofh.thermalexpansion.core.TE_DefaultProps;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import unnamed.abs;

public class PacketUpdate {

	public int packetId;
	public int posX;
	public int posY;
	public int posZ;
	public PacketPayload payload;

	public PacketUpdate(int packetId, int x, int y, int z, PacketPayload payload) {

		this.packetId = packetId;
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.payload = payload;
	}

	public abs getPacket() {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(bytes);
		try {
			// writeByte keeps only the low eight bits and readByte sign-extends, so an id of 200
			// reads back as -56.
			data.writeByte(packetId);
			data.writeInt(posX);
			data.writeInt(posY);
			data.writeInt(posZ);
			writeData(data);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return new abs(TE_DefaultProps.CHANNEL, bytes.toByteArray());
	}

	public static PacketUpdate readPacket(abs packet) {

		DataInputStream data = new DataInputStream(new ByteArrayInputStream(packet.data));
		try {
			int packetId = data.readByte();
			PacketUpdate update = packetId == PacketReconfigTileRoot.ID ? new PacketReconfigTileRoot() : new PacketUpdate(packetId, 0, 0, 0, null);
			update.posX = data.readInt();
			update.posY = data.readInt();
			update.posZ = data.readInt();
			update.readData(data);
			return update;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void writeData(DataOutputStream data) throws IOException {

		// The counts go first so that readData can size the arrays. payload must be non-null, and
		// a null string makes writeUTF throw NullPointerException. A single int makes a 13-byte
		// header, 12 bytes of counts and 4 bytes of value: 29 bytes in all.
		data.writeInt(payload.intPayload.length);
		data.writeInt(payload.floatPayload.length);
		data.writeInt(payload.stringPayload.length);
		for (int value : payload.intPayload) {
			data.writeInt(value);
		}
		for (float value : payload.floatPayload) {
			data.writeFloat(value);
		}
		for (String value : payload.stringPayload) {
			data.writeUTF(value);
		}
	}

	public void readData(DataInputStream data) throws IOException {

		payload = new PacketPayload(data.readInt(), data.readInt(), data.readInt());
		for (int i = 0; i < payload.intPayload.length; i++) {
			payload.intPayload[i] = data.readInt();
		}
		for (int i = 0; i < payload.floatPayload.length; i++) {
			payload.floatPayload[i] = data.readFloat();
		}
		for (int i = 0; i < payload.stringPayload.length; i++) {
			payload.stringPayload[i] = data.readUTF();
		}
	}

}
