/*
 * Resolves objects by class and optional id, or creates a state flow in a scope.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

public interface Resolver2 {

  public fun lookup(ref: KClass<*>, id: String?): Any?

  public fun create(id: String, ref: KClass<*>, flow: CoroutineScope): StateFlow<Any?>

}
