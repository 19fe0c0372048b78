package unnamed

/**
 * A progress status shown by the status cards; callers compare it with the status objects.
 */
interface ProgressStatus
