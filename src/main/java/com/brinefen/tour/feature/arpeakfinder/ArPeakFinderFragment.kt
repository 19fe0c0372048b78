/*
 * Hosts the AR peak finder screen. A lazily built lifecycle observer is registered in onCreate and
 * removed in onDestroy. On teardown the fragment pauses c, passes null to p and o on each active
 * layer and empties the layer map. After the view is created, every scene update hands the current
 * AR frame to the view model.
 */
package com.brinefen.tour.feature.arpeakfinder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ArPeakFinderFragment : U8.k_2() {

    private val viewModel: ArPeakFinderViewModel by viewModels()

    private val activeLayers = mutableMapOf<Any, Qe.d_2>()

    private val sceneHelper = lazy {
        ArPeakFinderSceneHelper(this)
    }

    /**
     * Lazy, so the instance first built in onCreate is the same one removed in onDestroy.
     */
    private val lifecycleObserver = lazy {
        ArPeakFinderLifecycleObserver(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Replaces any caller-supplied arguments with a bundle that holds only fullscreen set to
        // false.
        arguments = Bundle().apply {
            putBoolean("fullscreen", false)
        }

        lifecycle.addObserver(lifecycleObserver.value)

        l = Ci.b_2()
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(lifecycleObserver.value)

        c.pause()

        activeLayers.values.forEach {
            it.p(null)
            it.o(null)
        }
        activeLayers.clear()
    }

    @SuppressLint("MissingPermission", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every scene update, so onSceneUpdate is called once per frame.
        c.scene.addOnUpdateListener {
            viewModel.onSceneUpdate(c.arFrame)
        }
    }
}
