/*
 * Each TestGame gets its own pair of worlds, but the mod's load runs once, so registrations and
 * the recipe are shared.
 */
package cofh.thermalexpansion.factory;

import cofh.thermalexpansion.core.TileReconfigRoot;
import cofh.thermalexpansion.mod_ThermalExpansionCore;

import unnamed.ModLoader;
import unnamed.World;
import unnamed.kw;
import unnamed.yw;

/* The game's part in the tests: the mod loaded, a server world and one player's client world beside it. */
class TestGame {

	/**
	 * Must equal TE_DefaultProps.WATER_ID, the liquid id the filler recipe is registered under.
	 */
	static final int WATER = 9;
	static final int LAVA = 11;

	static {
		new mod_ThermalExpansionCore().load();
	}

	final World server = new World(false);
	final World client = new World(true);
	final yw player = new yw(client, 0, 64, 0);

	TestGame() {

		// Listing the client player in the server world lets range-limited sends reach the client
		// world.
		server.players.add(player);
	}

	<T extends kw> T place(int x, int y, int z, T tile) {

		server.setTile(x, y, z, tile);
		return tile;
	}

	/* The player's client loads the block: a copy of the tile, with the server tile's description packet. */
	<T extends TileReconfigRoot> T copyToClient(T tile, T copy) {

		client.setTile(tile.j, tile.k, tile.l, copy);
		ModLoader.sendPacketToPlayer(player, tile.getDescriptionPacket());
		return copy;
	}

	void tick(int ticks) {

		// Only the server world ticks; the client world is never advanced.
		for (int tick = 0; tick < ticks; tick++) {
			server.tick();
		}
	}

}
