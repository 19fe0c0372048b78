// Written from its caller (GpxImportCoroutine).
package unnamed

/**
 * Sent on GpxImportViewModel.events after a file could not be read: the import screen closes.
 */
object ImportClosedEvent
