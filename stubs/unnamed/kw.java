package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's tile entity: the real game can't be had here. It keeps the ids that tiles are
// registered under, so that a saved tile can be recreated from its NBT.
public class kw {

	static Map<String, Class<? extends kw>> classById = new HashMap<>();
	static Map<Class<? extends kw>, String> idByClass = new HashMap<>();

	public World i;
	public int j;
	public int k;
	public int l;

	static void addMapping(Class<? extends kw> type, String id) {

		classById.put(id, type);
		idByClass.put(type, id);
	}

	public static kw createFromNBT(ady tag) throws ReflectiveOperationException {

		// An unknown id throws here; the game's loader skips that tile and returns null.
		kw tile = classById.get(tag.getString("id")).getDeclaredConstructor().newInstance();
		tile.a(tag);
		return tile;
	}

	public void a(ady tag) {

		j = tag.f("x");
		k = tag.f("y");
		l = tag.f("z");
	}

	public void b(ady tag) {

		String id = idByClass.get(getClass());
		if (id == null) {
			throw new RuntimeException(getClass() + " is not registered");
		}
		tag.setString("id", id);
		tag.a("x", j);
		tag.a("y", k);
		tag.a("z", l);
	}

	public void n_() {

	}

	/* The game marks the tile's chunk for saving; this stand-in saves no chunks. */
	public void j() {

	}

}
