/*
 * Links a scroll node to a parent and a child and forwards fling velocities between them.
 * dispatchPreFling calls handlePostFling on the node that parentNode.findParent() returns when
 * there is one, otherwise on the child. dispatchParentFling only reaches that found node, through
 * handlePreFling. Both return FlingVelocity(0L) when no target node exists.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollConnector {
    var parentNode: ScrollConnectionNode? = null
    var childNode: ScrollConnectionNode? = null
    var scope: CoroutineScope? = null

    /**
     * Reads scope each time it is called, so later assignments to scope are seen unless this
     * provider is replaced.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun dispatchPreFling(available: FlingVelocity, velocity: FlingVelocity): FlingVelocity =
        if (parentNode?.findParent() == null) {
            childNode?.handlePostFling(available, velocity)
        } else {
            parentNode?.findParent()?.handlePostFling(available, velocity)
        } ?: FlingVelocity(0L)

    suspend fun dispatchParentFling(velocity: FlingVelocity): FlingVelocity =
        parentNode?.findParent()?.handlePreFling(velocity) ?: FlingVelocity(0L)

    /**
     * Throws IllegalStateException whenever the provider yields null, for example while scope is
     * still unset.
     */
    fun requireScope(): CoroutineScope =
        scopeProvider.invoke() ?: error(
            "in " +
                "order to access nested coroutine scope you " +
                "need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
}
