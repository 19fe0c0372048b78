// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import kotlin.coroutines.Continuation

/** mapLatest step of the toolbar state: the pending navigation value is handed on as it is. */
class SelectedTabTransform(arity: Int, completion: Continuation<*>?, private val mode: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value
}
