package unnamed

/**
 * Where a track of the GPX import list stands: not saved, being saved, or saved.
 */
enum class ImportState {
    IDLE,
    SAVING,
    DONE,
}
