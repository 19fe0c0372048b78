/*
 * Wraps a ContextValue as a coroutine context element, so it can be added to a coroutine context
 * and looked up there under the shared KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/* Coroutine context element carrying a ContextValue (named ContextHolder in the first commit; the name is the my-tours screen's injected field type). */
public final class ContextValueElement implements CoroutineContext.Element {
    /**
     * Shared by every instance and returned by getKey, so all these elements are looked up under
     * the same key.
     */
    public static final ContextHolderKey KEY = new ContextHolderKey();
    public final ContextValue contextValue;

    public ContextValueElement(ContextValue value) {
        this.contextValue = value;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return kotlin.coroutines.f.a(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.f.c(this, context);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return kotlin.coroutines.f.b(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, the fold applies the operation exactly once, to the initial value
        // and this element.
        return operation.invoke(initial, this);
    }
}
