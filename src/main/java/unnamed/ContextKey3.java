/*
 * Coroutine context key exposed as one shared static instance for lookups.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey3 implements CoroutineContext.Key {
    public static final ContextKey3 instance = new ContextKey3();
}
