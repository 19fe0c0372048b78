package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holds an initializer function together with an EntryCache created for each holder instance.
 */
public final class LazyHolder2 {
    public final EntryCache cache = new EntryCache();
    public final Function0 initializer;

    public LazyHolder2(Function0 function0) {
        this.initializer = function0;
    }
}
