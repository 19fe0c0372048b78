/*
 * Callback receiving status text and a completion signal, exposing an enabled flag.
 */
package unnamed

public interface StatusListener {
    public fun onStatus(status: String)

    public fun onComplete()

    public val isEnabled: Boolean
}
