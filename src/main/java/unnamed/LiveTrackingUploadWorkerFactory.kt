// Written for LiveTrackingUploadWorker, which the worker map of the graph did not list: builds it over the graph's
// track recorder and the REST API.
package unnamed

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.WorkerParameters
import at.brinefen.tracking_library.TrackingFlowManager
import at.brinefen.tracking_library.worker.LiveTrackingUploadWorker
import upload.LiveTrackingApi
import upload.LiveTrackingUploader

class LiveTrackingUploadWorkerFactory(private val component: ServiceFactory) : WorkerAssistedFactory<LiveTrackingUploadWorker> {
    override fun create(context: Context, parameters: WorkerParameters): LiveTrackingUploadWorker {
        val recorder = component.container.trackRecorderProvider.get() as LocationTrackRecorder
        return LiveTrackingUploadWorker(
            context, parameters, LiveTrackingUploader(component.api(LiveTrackingApi::class.java)),
            TrackingFlowManager(recorder), TrackingFlowManager.TrackingStatusManager(recorder),
        )
    }
}
