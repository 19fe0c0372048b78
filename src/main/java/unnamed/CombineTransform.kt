// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import kotlin.coroutines.Continuation

/** combine step of the toolbar state: the selected tab, the menu state and the destination, kept together. */
class CombineTransform(arity: Int, completion: Continuation<*>?, private val mode: Int) :
    suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {
    override suspend fun invoke(selectedTab: Any?, menuState: Any?, destination: Any?): Triple<Any?, Any?, Any?> =
        Triple(selectedTab, menuState, destination)

    /** The peak finder's horizon input: the heading, the places and the time, kept together. */
    constructor(owner: PeakFinderViewModel, completion: Continuation<*>?, mode: Int) : this(3, completion, mode)
}
