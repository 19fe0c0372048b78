/*
 * Map over an lyj node tree with a stored size. Lookups hash the key, using 0 for null, and search
 * from the root at level 0. Removal wraps the node returned by u in a new map.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public class ImmutableHashMap extends u2 implements cmd {
	public static final ImmutableHashMap EMPTY = new ImmutableHashMap(lyj.e, 0);
	public final lyj root;
	public final int size;

	public ImmutableHashMap(lyj root, int size) {
		super(0);
		this.root = root;
		this.size = size;
	}

	@Override
	public final Set b() {
		return new vld(this, (byte)0);
	}

	@Override
	public boolean containsKey(Object key) {
		int keyHash = key != null ? key.hashCode() : 0;
		return this.root.d(keyHash, 0, key);
	}

	@Override
	public Object get(Object key) {
		int keyHash = key != null ? key.hashCode() : 0;
		return this.root.g(keyHash, 0, key);
	}

	@Override
	public final int d() {
		return this.size;
	}

	public final ImmutableHashMap removeKey(Object key, gv9 ownership) {
		int keyHash = key != null ? key.hashCode() : 0;
		gci u = this.root.u(keyHash, 0, key, ownership);
		// When u returns null the same instance comes back, so identity shows whether anything
		// changed.
		return u == null ? this : new ImmutableHashMap((lyj) u.b, this.size + (u.a ? 1 : 0));
	}

	@Override
	public cmd.a builder() {
		return newBuilder();
	}

	@Override
	public final Set c() {
		return new vld(this, (byte)1);
	}

	@Override
	public final Collection e() {
		return new zld(this);
	}

	/**
	 * newBuilder starts a pld from this map, and builder() returns the same kind of object.
	 */
	public pld newBuilder() {
		return new pld(this);
	}
}
