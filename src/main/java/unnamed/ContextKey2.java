/*
 * Singleton key for looking up one element in a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey2 implements CoroutineContext.Key {
    public static final ContextKey2 instance = new ContextKey2();
}
