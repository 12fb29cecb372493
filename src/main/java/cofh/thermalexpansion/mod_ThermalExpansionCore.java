/*
 * Mod entry point. The constructor publishes instance, and load registers three tile classes by
 * name, opens the packet channel and adds the one filler recipe. Every packet on that channel goes
 * to PacketHandler.
 */
package cofh.thermalexpansion;

import cofh.thermalexpansion.core.TE_CraftingRegistry;
import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.core.network.PacketHandler;
import cofh.thermalexpansion.factory.TileBucketFiller;
import cofh.thermalexpansion.factory.TileIceGen;
import cofh.thermalexpansion.factory.TileWaterGen;

import unnamed.BaseMod;
import unnamed.ModLoader;
import unnamed.World;
import unnamed.aan;
import unnamed.abs;
import unnamed.yr;

public class mod_ThermalExpansionCore extends BaseMod {

	public static mod_ThermalExpansionCore instance;

	public mod_ThermalExpansionCore() {

		instance = this;
	}

	@Override
	public void load() {

		ModLoader.registerTileEntity(TileBucketFiller.class, "BucketFiller");
		ModLoader.registerTileEntity(TileIceGen.class, "IceGen");
		ModLoader.registerTileEntity(TileWaterGen.class, "WaterGen");
		ModLoader.registerPacketChannel(this, TE_DefaultProps.CHANNEL);

		// Each load call appends another identical recipe; lookups take the first, so repeats
		// change nothing.
		TE_CraftingRegistry.masterList.addBucketFillerRecipe(new aan(yr.aw), TE_DefaultProps.WATER_ID, 1000, new aan(yr.ax));
	}

	@Override
	public void receivePacket(abs packet, World world) {

		PacketHandler.handlePacket(packet, world);
	}

}
