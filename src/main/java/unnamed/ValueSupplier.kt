/*
 * The kind byte picks how lazyState.value is used. Kind 0 sends ReraiseEvent and returns Unit,
 * kind 1 keeps "composable" entries, kinds 2 and 3 cast to tlc, and every other kind tests for a
 * positive number.
 */
package unnamed

class ValueSupplier(val lazyState: umh, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val value = lazyState.value
        return when (kind) {
            0.toByte() -> {
                value as ReraisedMessageState
                value.onEvent(ReraiseEvent)
                Unit
            }

            1.toByte() -> (value as List<*>).filter { (it as spb).b.a == "composable" }
            2.toByte() -> value as tlc
            3.toByte() -> value as tlc
            4.toByte() -> (value as Number).toFloat() > 0.0f
            else -> (value as Number).toFloat() > 0.0f
        }
    }
}
