/*
 * Pairs an optional label with an optional ComposeLabelState action; either may be null.
 */
package unnamed

data class AccessibilityAction(
    val label: String?,
    val action: ComposeLabelState?,
)
