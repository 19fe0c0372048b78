/*
 * Base ViewModel holding the current MapHandler, null while none is attached, with empty hooks
 * that subclasses override to react to attach and detach.
 */
package com.brinefen.maplibrary.mapbox

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import maphandler.MapHandler

open class MapHandlerAwareViewModel : ViewModel(), DefaultLifecycleObserver {

    var mapHandler: MapHandler? = null

    open fun onHandlerAttached(handler: MapHandler) {}
    open fun onHandlerDetached(handler: MapHandler) {}
}
