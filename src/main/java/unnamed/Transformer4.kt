package unnamed

/**
 * Being a fun interface, it can be supplied as a lambda.
 */
fun interface Transformer4 {

    fun transform(statusFilter: Continuation2): Any?
}
