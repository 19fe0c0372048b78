/*
 * Holds one process-wide, mutable ComponentState slot, which is null until something assigns it.
 */
package unnamed

object ComponentStateHolder {
        @JvmField
        var component: ComponentState? = null
}
