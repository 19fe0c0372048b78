/*
 * Coroutine context element whose key is one shared static ContextElementKey, so every instance
 * answers to the same key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement2 implements CoroutineContext.Element {
    public static final ContextElementKey key = new ContextElementKey();

    @Override
    public final CoroutineContext.Element P(CoroutineContext.a key) {
        return kotlin.coroutines.f.a(this, key);
    }

    @Override
    public final CoroutineContext l0(CoroutineContext.a key) {
        return kotlin.coroutines.f.b(this, key);
    }

    @Override
    public final CoroutineContext S(CoroutineContext context) {
        return kotlin.coroutines.f.c(this, context);
    }

    /**
     * Folds by calling operation once with the initial value and this element, since a single
     * element holds nothing else to visit.
     */
    @Override
    public final Object q0(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.a getKey() {
        return key;
    }
}
