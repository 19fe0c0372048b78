package unnamed

/**
 * Sent on GpxImportViewModel.events when storing an imported track failed.
 */
data class ImportFailedEvent(val error: Throwable)
