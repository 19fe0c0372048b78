/*
 * Holds a single static AtomicInteger counter that starts at zero and is shared by all callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    public static final AtomicInteger counter = new AtomicInteger(0);
}
