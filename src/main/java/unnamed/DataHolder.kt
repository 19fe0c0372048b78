package unnamed

import kotlin.jvm.functions.Function2

interface DataHolder<T> {
    val data: Producer
    /**
     * The block's parameter and result types are star-projected, and the return is untyped.
     */
    suspend fun collect(block: Function2<*, *, *>): Any?
}
