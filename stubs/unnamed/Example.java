package unnamed;

import cofh.thermalexpansion.core.TE_DefaultProps;
import cofh.thermalexpansion.factory.TileBucketFiller;
import cofh.thermalexpansion.factory.TileIceGen;
import cofh.thermalexpansion.factory.TileWaterGen;
import cofh.thermalexpansion.mod_ThermalExpansionCore;

// The README's example: it does the game's part (starts the mod, builds a world, ticks it, carries a player's
// change) and prints what the mod's machines did.
public class Example {

	public static void main(String[] args) {

		new mod_ThermalExpansionCore().load();
		World server = new World(false);
		World client = new World(true);
		yw player = new yw(client, 0, 64, 0);
		server.players.add(player);

		server.setBlock(-1, 64, 0, TE_DefaultProps.WATER_ID);
		server.setBlock(1, 64, 0, TE_DefaultProps.WATER_ID);
		TileWaterGen waterGen = new TileWaterGen();
		server.setTile(0, 64, 0, waterGen);
		TileIceGen iceGen = new TileIceGen(); /* Above the water generator, whose bottom is closed */
		server.setTile(0, 65, 0, iceGen);
		ChestTile iceChest = new ChestTile();
		server.setTile(1, 65, 0, iceChest);
		TileBucketFiller filler = new TileBucketFiller();
		filler.setFacing(3); /* Its back takes the water generator's water, its side 5 gives buckets */
		filler.inventory[0] = new aan(yr.aw);
		server.setTile(0, 64, 1, filler);
		ChestTile fillerChest = new ChestTile();
		server.setTile(1, 64, 1, fillerChest);

		for (int tick = 0; tick < 300; tick++) {
			server.tick();
		}
		System.out.println("water generator holds " + waterGen.getLiquidQuantity() + " water");
		System.out.println("ice generator holds " + iceGen.getLiquidQuantity() + " water");
		System.out.println("bucket filler holds " + filler.getLiquidQuantity() + " water");
		print("ice generator's chest", iceChest);
		print("bucket filler's chest", fillerChest);

		TileBucketFiller clientFiller = new TileBucketFiller();
		client.setTile(0, 64, 1, clientFiller);
		ModLoader.sendPacketToPlayer(player, filler.getDescriptionPacket());
		int before = filler.sideConfig[4];
		clientFiller.incrSide(4);
		System.out.println("client set side 4 of the filler to group " + clientFiller.sideConfig[4] + "; the server's filler went from group " + before + " to " + filler.sideConfig[4]);
	}

	static void print(String name, ChestTile chest) {

		for (aan stack : chest.slots) {
			if (stack != null) {
				System.out.println(name + " has " + stack.a + " of item " + stack.c);
			}
		}
	}

}
