package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's NBT compound: named values, and compounds within it.
public class ady {

	Map<String, Object> tags = new HashMap<>();

	public byte d(String key) {

		return (Byte) tags.getOrDefault(key, (byte) 0);
	}

	public boolean o(String key) {

		return (Boolean) tags.getOrDefault(key, false);
	}

	public int f(String key) {

		return (Integer) tags.getOrDefault(key, 0);
	}

	public String getString(String key) {

		return (String) tags.get(key);
	}

	/**
	 * A missing key gives null here; the game's compound gives a new empty one.
	 */
	public ady getCompound(String key) {

		return (ady) tags.get(key);
	}

	public void a(String key, byte value) {

		tags.put(key, value);
	}

	public void a(String key, boolean value) {

		tags.put(key, value);
	}

	public void a(String key, int value) {

		tags.put(key, value);
	}

	public void setString(String key, String value) {

		tags.put(key, value);
	}

	public void setCompound(String key, ady value) {

		tags.put(key, value);
	}

}
