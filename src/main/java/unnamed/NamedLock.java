/*
 * Gives each id the ReentrantLock stored for it in locks, so NamedLocks built with the same id
 * share one lock. Lookup and creation run under monitor, so concurrent constructors cannot make
 * two locks for one id. Without withTag, taggedHolder stays null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final Object monitor = new Object();
    public static final LinkedHashMap locks = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final TaggedHolder taggedHolder;

    public NamedLock(String id, boolean withTag) {
        ReentrantLock reentrantLock;
        synchronized (monitor) {
            LinkedHashMap linkedHashMap = locks;
            Object obj = linkedHashMap.get(id);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(id, obj);
            }
            reentrantLock = (ReentrantLock) obj;
        }
        this.lock = reentrantLock;
        this.taggedHolder = withTag ? new TaggedHolder(id) : null;
    }
}
