/*
 * Holds one shared mutable AtomicInteger counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IntCounterHolder {
    public final AtomicInteger counter = new AtomicInteger(0);
}
