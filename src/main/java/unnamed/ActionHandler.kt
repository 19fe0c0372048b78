package unnamed

import androidx.compose.ui.layout.LayoutCoordinates

interface ActionHandler : Observable2 {
    /**
     * The result is returned as Any?, so callers must cast it.
     */
    fun dispatchAction(coordinates: LayoutCoordinates, invoker: () -> Any?, callback: DispatchCallback): Any?
}
