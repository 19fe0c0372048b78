/*
 * Declares a member-less class implementing the raw CoroutineContext.Key interface.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class EmptyContextElement
implements CoroutineContext.Key {
}
