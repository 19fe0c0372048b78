package unnamed

import androidx.work.ListenableWorker

typealias WorkerSuccessResult = ListenableWorker.Result.Success

typealias WorkerRetryResult = ListenableWorker.Result.Retry
