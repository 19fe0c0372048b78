/*
 * Single shared key object, KEY, for a coroutine context element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineKey implements CoroutineContext.Key {
    public static final CoroutineKey KEY = new CoroutineKey();
}
