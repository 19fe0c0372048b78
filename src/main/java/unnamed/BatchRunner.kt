package unnamed

internal interface BatchRunner {
    suspend fun delay(ms: Long)

    suspend fun processItems(items: List<Any>): Any?

    suspend fun run(items: List<Any>) = runSteps(this, 1L, items)
}

/**
 * Runs [BatchRunner.delay] first and then hands the items to [BatchRunner.processItems].
 */
internal suspend fun runSteps(runner: BatchRunner, ms: Long, items: List<Any>): Any? {
    // run always passes 1 ms; processing starts only after the delay returns.
    runner.delay(ms)
    return runner.processItems(items)
}
