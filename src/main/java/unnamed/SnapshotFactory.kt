/*
 * Builds a Snapshot from old and new SnapshotState plus caller and request contexts.
 */
package unnamed

interface SnapshotFactory {
    fun create(
        oldState: SnapshotState,
        newState: SnapshotState,
        callerContext: CallerContext,
        requestContext: RequestContext,
    ): Snapshot
}
