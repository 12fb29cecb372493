/*
 * Holds one mutable static string, a classpath path to an icon image.
 */
package cofh.thermalexpansion;

public class ThermalExpansionCore {

	public static String textureGuiIcon = "/cofh/thermalexpansion/gfx/icons.png";

}
