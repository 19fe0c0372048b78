/*
 * A singleton layout element that creates a fresh FocusTarget and restores nothing. Equality is
 * identity, with a fixed hash.
 */
package unnamed

object NoneStateSaver : BaseLayoutElement<FocusTarget>() {
    override fun createState(): FocusTarget = FocusTarget()

    override fun restoreState(state: FocusTarget) = Unit

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 1739042953
}
