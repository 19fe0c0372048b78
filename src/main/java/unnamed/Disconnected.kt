/*
 * Connection state that prints as plain Disconnected, as the state's name for a NamedState, or as
 * the state itself.
 */
package unnamed

data class Disconnected(val state: DelayUtils?) : ConnectionState() {
    override fun toString(): String {
        val s = state
        return if (s == null) {
            "Disconnected"
        } else if (s is NamedState) {
            "Disconnected(${s.name})"
        } else {
            "Disconnected($s)"
        }
    }
}
