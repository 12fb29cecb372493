package unnamed;

// Stand-in for the game's item stack.
public class aan {

	public int a; /* Count */
	public int c; /* Item id */
	public int damage;

	public aan(yr item) {

		this(item, 1, 0);
	}

	public aan(pb block) {

		this(block.item);
	}

	public aan(yr item, int count, int damage) {

		a = count;
		c = item.bQ;
		this.damage = damage;
	}

	public yr a() {

		return yr.byId[c];
	}

	public boolean a(aan stack) {

		return stack.c == c && stack.damage == damage;
	}

	public int c() {

		return a().maxStackSize;
	}

	public aan k() {

		return new aan(a(), a, damage);
	}

	/**
	 * Ints here; the game writes id and Damage as shorts, and Count as a byte.
	 */
	public ady writeToNBT(ady tag) {

		tag.a("id", c);
		tag.a("Count", a);
		tag.a("Damage", damage);
		return tag;
	}

	public static aan loadFromNBT(ady tag) {

		return tag == null ? null : new aan(yr.byId[tag.f("id")], tag.f("Count"), tag.f("Damage"));
	}

}
