/*
 * Functional UpdateRegistry.Listener taking a Status2, so a lambda can implement it.
 */
package unnamed

@NotMainThread
fun interface UpdateListener : UpdateRegistry.Listener {
    fun onUpdated(workInfo: Status2)
}
