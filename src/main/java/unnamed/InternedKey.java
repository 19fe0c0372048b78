/*
 * String key that registers itself in a shared static map when built; a new key with equal text
 * replaces the older entry.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class InternedKey implements Serializable {

    public static final HashMap REGISTRY = new HashMap();
    public final String key;

    public InternedKey(String str) {
        this.key = str;
        REGISTRY.put(str, this);
    }

    @Override
    public final String toString() {
        return this.key;
    }
}
