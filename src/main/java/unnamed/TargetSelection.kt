package unnamed

/** The target choice CollectItemsCoroutine derives from the tracking status and a track target. */
sealed interface TargetSelection {
    data class Active(val active: Boolean) : TargetSelection

    data class Inactive(val active: Boolean) : TargetSelection

    data object None : TargetSelection
}
