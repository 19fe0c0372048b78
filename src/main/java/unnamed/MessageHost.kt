// Written from its implementer, TrackingFragment: a screen that shows the errors and texts handed to it (the fragment
// shows an error through ToastUtils.showError and a text through ToastUtils.showText). FragmentStateCollector calls
// setUserId; nothing calls recordException.
package unnamed

interface MessageHost {
    fun recordException(e: Throwable)

    fun setUserId(userId: String)
}
