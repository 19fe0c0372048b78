/*
 * Scale-providing node that adds a single dismiss callback.
 */
package unnamed

interface DismissibleNode : ScaleProvider {
    fun onDismiss()
}
