package unnamed

/** The shared flows the code builds with shareIn (FlowSharing.shareIn / share) and hands on. */
typealias FlowHolder = kotlinx.coroutines.flow.SharedFlow<Any?>
