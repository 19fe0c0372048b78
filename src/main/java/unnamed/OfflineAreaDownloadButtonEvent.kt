package unnamed

/** An event of the offline area download button. */
interface OfflineAreaDownloadButtonEvent
