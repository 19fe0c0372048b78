/*
 * A FetchResult that pairs a fetched source with its optional MIME type.
 */
package unnamed

data class SourceFetchResult(
    val source: FetchSource,
    val mimeType: String?,
    val dataSource: DataSource,
) : FetchResult
