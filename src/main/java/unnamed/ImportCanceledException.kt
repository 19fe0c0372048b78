// Written from its callers (TrackImporter.readInBackground; the older import screen tells it apart from other failures).
package unnamed

/** The import was left without a file to read. */
class ImportCanceledException(message: String) : Exception(message)
