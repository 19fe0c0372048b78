package unnamed

import kotlin.coroutines.Continuation

/**
 * Being a fun interface, it can be supplied as a lambda.
 */
fun interface Transformer4 {

    fun transform(statusFilter: Continuation<Any?>): Any?
}
