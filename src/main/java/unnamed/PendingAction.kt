package unnamed

/** A piece of after-login work that AfterLoginTask (its code 2) runs; written from that caller, its one member. */
fun interface PendingAction {
    suspend fun run()
}
