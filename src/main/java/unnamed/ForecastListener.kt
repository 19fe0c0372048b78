/*
 * Groups listener interfaces that all extend ForecastListener, so every implementation also
 * handles onMessage. FullListener combines DetailListener and ControlListener, which makes an
 * implementer supply the finish, state and control callbacks together. The companion helpers each
 * forward to exactly one callback.
 */
package unnamed

interface ForecastListener {
    fun onMessage(message: String)
    interface FinishableListener : BaseControlListener {
        fun onResult(result: ColorScheme2)
        fun onClose()

        companion object {
            // Calls only onClose, without onResult or onEnd.
            fun finishQuietly(listener: FinishableListener) =
                listener.onClose()
        }
    }

    /**
     * onMessage arrives through several parent interfaces but is implemented once.
     */
    interface FullListener : DetailListener, ControlListener

    interface DetailListener : FinishableListener, StateListener

    interface ControlListener : ForecastListener {
        fun onStart()
        fun onStop()
        fun onRetry()

        companion object {
            fun notifyStarted(listener: ControlListener) =
                listener.onStart()

            fun notifyStopped(listener: ControlListener) =
                listener.onStop()
        }
    }

    interface StateListener : ForecastListener {
        fun onUpdate(update: StateUpdate)
        fun onReset()

        fun onSkip(play: SpacingMode)
        fun onSeek(position: SpacingMode)
        fun onPause(pause: SpacingMode)
    }

    interface BaseControlListener : ForecastListener {
        fun onBegin()
        fun onEnd()

        companion object {
            fun notifyEnded(listener: BaseControlListener) =
                listener.onEnd()

            fun notifyBegun(listener: BaseControlListener) =
                listener.onBegin()
        }
    }
}
