/*
 * Gives a MapHandlerAwareViewModel the host's MapHandler while the host is started and takes it
 * away on stop. The provider is the owner itself or, for a Fragment, its activity. If the provider
 * returns no handler, start only logs a warning and stop then returns early.
 */
package com.brinefen.maplibrary.mapbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mapprovider.MapHandlerProvider
import timber.log.Timber

class MapHandlerAwareViewModelAttachObserver(
    private val viewModel: MapHandlerAwareViewModel,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Either cast throws ClassCastException when the owner, or the fragment's activity, does
        // not implement MapHandlerProvider.
        val mapHandlerProvider = when (owner) {
            is Fragment -> owner.requireActivity() as MapHandlerProvider
            else -> owner as MapHandlerProvider
        }
        val mapHandler = mapHandlerProvider.mapHandler()
        if (mapHandler == null) {
            Timber.w("MapHandler is not available")
            return
        }

        viewModel.mapHandler = mapHandler
        viewModel.onHandlerAttached(mapHandler)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Nothing was attached if no map handler was available on start
        val mapHandler = viewModel.mapHandler ?: return
        viewModel.onHandlerDetached(mapHandler)
        // The field is cleared after the hook, so onHandlerDetached can still read mapHandler
        // while it runs.
        viewModel.mapHandler = null
    }
}
