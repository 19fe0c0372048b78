package unnamed

import androidx.work.ListenableWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

typealias InjectWorker = AssistedInject

typealias AssistedConstructor = AssistedInject

typealias RuntimeParam = Assisted

typealias AssistedParam = Assisted

typealias WorkerSuccessResult = ListenableWorker.Result.Success

typealias WorkerRetryResult = ListenableWorker.Result.Retry
