/*
 * Holds the suspended state of a loadConfig call on a ComponentLookup, keeping the call's saved
 * locals in fields so that it can resume later.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public LocationData config;
    public Integer minLevel;
    public Integer maxLevel;
    public Integer targetLevel;
    public Float scale;
    public SurfaceOptions options;
    public final ComponentLookup repository;

    public ConfigLoadContinuation(ComponentLookup fpsSurfaceRepository, Continuation continuation) {
        super(continuation);
        this.repository = fpsSurfaceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resumed call,
        // which is why loadConfig is re-entered with null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadConfig(null, null, null, null, null, null, this);
    }
}
