/*
 * Singleton key object for looking up one element in a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey implements CoroutineContext.Key {
    public static final CoroutineContextKey INSTANCE = new CoroutineContextKey();
}
