// Stand-in for the map snapshot renderer (the host's part, not rebuilt): it makes no snapshot, so the peak log's rows
// show no map thumbnail.
package unnamed

object NoMapSnapshots : MapSnapshotService {
    override suspend fun createSnapshot(request: MapSnapshotRequest): String? = null
}
