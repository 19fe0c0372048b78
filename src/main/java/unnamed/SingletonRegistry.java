/*
 * Holds a ScopeOwner, a factory function and a mapper. The class also shares an insertion-ordered
 * key set and a lock object across all instances.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SingletonRegistry implements TypedSource {
    public static final LinkedHashSet registeredKeys = new LinkedHashSet();
    public static final Object lock = new Object();
    public final Function0 factory;
    public final ScopeOwner source;
    public final Function1 mapper;

    public SingletonRegistry(ScopeOwner source, Function0 obj) {
        // The mapper is always DefaultMapper.KEY_MAPPER and is never supplied by the caller.
        DefaultMapper mapper = DefaultMapper.KEY_MAPPER;
        this.source = source;
        this.mapper = mapper;
        this.factory = obj;
    }
}
