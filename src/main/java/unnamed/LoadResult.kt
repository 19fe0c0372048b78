package unnamed

/**
 * The state of a load that a screen collects: loading, a success with its value, or an error
 * ([ErrorResult], with its throwable). It declares no members: its users tell the kinds apart by type.
 */
interface LoadResult
