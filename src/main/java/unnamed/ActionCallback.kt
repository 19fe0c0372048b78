/*
 * Declares one callback, onDismissRequested, taking no arguments and returning nothing.
 */
package unnamed

interface ActionCallback {

    fun onDismissRequested()
}
