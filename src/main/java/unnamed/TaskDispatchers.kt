package unnamed

import java.util.concurrent.Executor

/**
 * Reuses the dispatcher a DispatcherBackedExecutor already carries; any other Executor gets
 * wrapped in ExecutorTaskDispatcher.
 */
object TaskDispatchers {
        @JvmStatic
        fun toTaskDispatcher(executor: Executor): TaskDispatcher =
            (executor as? DispatcherBackedExecutor)?.dispatcher ?: ExecutorTaskDispatcher(executor)
}
