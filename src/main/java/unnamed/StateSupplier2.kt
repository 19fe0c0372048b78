/*
 * Declares one method that exposes an EventFlow as the implementer's source.
 */
package unnamed

interface StateSupplier2 {
    fun getSource(): EventFlow
}
