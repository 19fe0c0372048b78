/*
 * Holds a mutable fetcher callback, and createDefault builds SimpleStrategy with 5.
 */
package unnamed

interface CallbackHolder {
    fun createDefault(): Strategy {
        return SimpleStrategy(5)
    }

    var callback: WebcamTileFetcher?
}
