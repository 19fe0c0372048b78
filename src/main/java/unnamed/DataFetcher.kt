/*
 * Declares one suspending fetch that takes a WebcamTileFetcher and returns any value.
 */
package unnamed

interface DataFetcher {

    suspend fun fetch(webcamTileFetcher: WebcamTileFetcher): Any?
}
