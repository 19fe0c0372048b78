/*
 * Builds WorkerParameters with a random id, the given input, no tags, and one single-thread
 * executor that serves as both background and task executor. It uses the default worker factory.
 */
package unnamed

import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors

/** WorkerParameters as WorkManager hands them to a worker, with the given input data. */
fun testWorkerParameters(input: Data): WorkerParameters {
    val executor = Executors.newSingleThreadExecutor()
    // The two zeros are run attempt count and generation; any progress or foreground update
    // throws.
    return WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        executor, WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() }, ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
}
