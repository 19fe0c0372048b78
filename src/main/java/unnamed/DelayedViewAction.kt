// Written from TrackingFragment, which posts it 250 ms after the view is made: the tab's buttons, laid out transparent,
// appear then (as the older tracking screen shows its buttons 250 ms after its view is created).
package unnamed

class DelayedViewAction(private val binding: FragmentTrackingBinding, private val mode: Byte) : Runnable {
    override fun run() {
        binding.actionFrame.alpha = 1f
        binding.secondaryFrame.alpha = 1f
    }
}
