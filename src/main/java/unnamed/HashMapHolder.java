/*
 * Wraps one HashMap, created empty at construction and exposed as a final field.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {
    public final HashMap entries;

    public HashMapHolder() {
        this.entries = new HashMap<>();
    }
}
