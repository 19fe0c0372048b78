/*
 * Combines three values in one of three ways chosen by kind: kind 0 publishes a header-plus-items
 * list, kind 1 returns the result of BoundsViewModel.mapItems, and any other kind sets a
 * PeakLogViewModel selection. The owner is cast to whichever view model the kind needs.
 */
package unnamed

class CollectItemsCoroutine(
    val owner: Any?,
    val kind: Byte
) : suspend (Any?, Any?, Any?) -> Any? {

    /**
     * Kind picks one of the combiners, each with its own argument types; a mismatch fails the
     * cast. Kind 1 (the map choice's maps) is BoundsViewModel.mapItems.
     */
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                val enabled = first as Boolean
                val header = second as SearchQuery?
                val items = third as List<*>
                val state = (owner as ItemsViewModel).stateFlow
                state.value = if (!enabled) {
                    emptyList()
                } else {
                    buildList {
                        // The header goes first even when it is null, so an enabled call with two
                        // items yields three entries, while a disabled call always yields an empty
                        // list.
                        add(header)
                        addAll(items)
                    }
                }
                Unit
            }

            1.toByte() -> (owner as BoundsViewModel).mapItems(
                first as List<MapStyle>,
                second as SelectedMapState,
                third == PermissionState.Unlocked,
            )

            else -> {
                val status = first as TrackingStatus
                val target = second as TrackTarget?
                val active = third as Boolean
                // Idle with a target gives Active, non-idle with a target gives Inactive, idle
                // without a target gives PaintWrapper.defaultValue, and non-idle without one gives
                // None.
                val isIdle = status is IdleStatus
                (owner as PeakLogViewModel).selectionState.value = when {
                    isIdle && target != null -> TargetSelection.Active(active)
                    isIdle || target != null -> if (!isIdle && target != null) {
                        TargetSelection.Inactive(active)
                    } else {
                        PaintWrapper.defaultValue
                    }

                    else -> TargetSelection.None
                }
                Unit
            }
        }
    }
}
