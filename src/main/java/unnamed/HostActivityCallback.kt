// Written from HostActivityNotifier's call: the one member it calls on a host activity.
package unnamed

/** An activity that takes events from its fragments; [event] is the value the fragment hands on. */
interface HostActivityCallback {
    fun onHostEvent(event: Int)
}
