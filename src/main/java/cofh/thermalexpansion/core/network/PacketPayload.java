/*
 * Three fixed-size arrays sent as a PacketUpdate body; the sizes are set here and go out as
 * counts.
 */
package cofh.thermalexpansion.core.network;

public class PacketPayload {

	public int[] intPayload;
	public float[] floatPayload;
	public String[] stringPayload;

	public PacketPayload(int intSize, int floatSize, int stringSize) {

		intPayload = new int[intSize];
		floatPayload = new float[floatSize];
		stringPayload = new String[stringSize];
	}

}
