/*
 * Holds one process-wide unsynchronized HashMap and a separate static lock object.
 */
package unnamed;

import java.util.HashMap;

public abstract class CacheRegistry {
    public static final HashMap map = new HashMap();
    public static final Object lock = new Object();
}
