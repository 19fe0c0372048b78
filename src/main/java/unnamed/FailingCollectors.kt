package unnamed

object FailingCollectors {
        /** Runs [action] on [collector]; a failure of the action keeps [cause] as a suppressed exception. */
        @JvmStatic
        suspend fun invokeWithCause(
            collector: FailingCollector,
            action: suspend FailingCollector.(Throwable?) -> Unit,
            cause: Throwable?,
        ) {
            try {
                collector.action(cause)
            } catch (e: Throwable) {
                if (cause != null && cause !== e) {
                    e.addSuppressed(cause)
                }
                throw e
            }
        }

        @JvmStatic
        fun rethrowIfFailing(collector: ValueCollector) {
            if (collector is FailingCollector) {
                throw collector.error
            }
        }
}
