package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Stand-in for the game's world: blocks, tiles, redstone power, a biome, players and a clock. It draws and lights nothing.
public class World implements ali {

	public boolean F;
	public final List<yw> players = new ArrayList<>();

	long time = 0;
	abn biome = abn.plains;
	Map<String, Integer> blocks = new HashMap<>();
	Map<String, kw> tiles = new LinkedHashMap<>();
	Set<String> powered = new HashSet<>();

	public World(boolean client) {

		F = client;
		if (!client) {
			ModLoader.serverWorld = this;
		}
	}

	static String key(int x, int y, int z) {

		return x + "," + y + "," + z;
	}

	public long w() {

		return time;
	}

	public int a(int x, int y, int z) {

		return blocks.getOrDefault(key(x, y, z), 0);
	}

	/**
	 * One biome for every column here, unlike the game, whose biome varies by position.
	 */
	public abn a(int x, int z) {

		return biome;
	}

	public kw b(int x, int y, int z) {

		return tiles.get(key(x, y, z));
	}

	public boolean x(int x, int y, int z) {

		return powered.contains(key(x, y, z));
	}

	/* Marks a block for redrawing: nothing is drawn here. */
	public void l(int x, int y, int z) {

	}

	/* Marks a block for relighting: no light is kept here. */
	public void u(int x, int y, int z) {

	}

	public void setBlock(int x, int y, int z, int id) {

		blocks.put(key(x, y, z), id);
	}

	public void setTile(int x, int y, int z, kw tile) {

		tile.i = this;
		tile.j = x;
		tile.k = y;
		tile.l = z;
		tiles.put(key(x, y, z), tile);
	}

	public void setPowered(int x, int y, int z, boolean power) {

		if (power) {
			powered.add(key(x, y, z));
		} else {
			powered.remove(key(x, y, z));
		}
	}

	public void setBiome(abn biome) {

		this.biome = biome;
	}

	/**
	 * Only the clock and the tiles advance, in placement order; the game's tick also moves
	 * entities and weather.
	 */
	public void tick() {

		time++;
		for (kw tile : new ArrayList<>(tiles.values())) {
			tile.n_();
		}
	}

}
