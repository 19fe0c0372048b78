// Written from its callers, LiveTrackingUploader and LiveTrackingUploadWorker: the outcome of an upload.
package outcome

sealed class SyncOutcome {
    object Success : SyncOutcome()

    class Failure(val throwable: Throwable) : SyncOutcome()
}
