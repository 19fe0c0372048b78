/*
 * Callback that gets string results via onResult and a separate completion signal via onComplete2.
 */
package unnamed

interface ResultCallback3 {
    fun onResult(result: String)
    fun onComplete2()
}
