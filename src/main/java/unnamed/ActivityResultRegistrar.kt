/*
 * Single-method interface that registers a ResultContract with a ResultCallback and returns a
 * ResultLauncher.
 */
package unnamed

public interface ActivityResultRegistrar {
    public fun registerForActivityResult(contract: ResultContract, callback: ResultCallback): ResultLauncher
}
