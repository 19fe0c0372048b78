/*
 * Suspending contract that turns an Event into a result, plus a nested coroutine-scope supplier.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

public interface Processor {
  public suspend fun process(input: Event): Any?

  public interface ScopeProvider {
    public abstract fun getScope(): CoroutineScope
  }
}
