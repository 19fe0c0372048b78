/*
 * A coroutine context key with no members, shared through its INSTANCE field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey4 implements CoroutineContext.Key {
   public static final ContextKey4 INSTANCE = new ContextKey4();
}
