/*
 * Runs an SOS signal: once the title is tapped, the camera torch flashes S-O-S and the divider and
 * icon swap colors in step, so the screen flashes even without a torch. onViewCreated binds the
 * view, applies the colors, picks the first camera id and sets the tap handler. Each tap cancels
 * the running blink coroutine and starts a new one in the view lifecycle scope, which ends it when
 * the view is destroyed. onDestroyView turns the torch off before clearing the binding, because
 * the torch helpers use binding with !!.
 */
package com.brinefen.tour.settings.ui.util

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ColorAttribute
import unnamed.ColorSpec
import unnamed.ResourceRef2
import unnamed.SettingsFragmentSosBinding
import unnamed.ToolbarTitles

@AndroidEntryPoint
class SOSFragment : Hilt_SOSFragment(R.layout.settings_fragment_sos) {

    private var binding: SettingsFragmentSosBinding? = null

    /**
     * Lazy, so each theme attribute is resolved on first use, when requireContext() can succeed,
     * and then reused.
     */
    private val textColor by lazy { ColorSpec.resolve(ColorAttribute(R.attr.bgfBackground), requireContext()) }
    private val backgroundColor by lazy { ColorSpec.resolve(ColorAttribute(R.attr.bgfOnBackground), requireContext()) }

    private var cameraManager: CameraManager? = null
    /**
     * First id from cameraIdList; it stays null when there are no cameras or the query throws, and
     * setTorch then does nothing.
     */
    private var torchCameraId: String? = null
    /**
     * The running blink coroutine; it is cancelled before a new one starts, so repeated taps never
     * run two patterns at once.
     */
    private var torchJob: Job? = null

    // A torch that can't be lit or turned off (no flash unit, camera in use or gone) leaves the screen flashing alone.
    private fun setTorch(on: Boolean) {
        try {
            torchCameraId?.let { cameraManager?.setTorchMode(it, on) }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    private fun turnTorchOff() {
        setTorch(false)

        // The off state restores the colors set in onViewCreated.
        binding!!.dividerView.setBackgroundColor(backgroundColor)
        binding!!.iconView.setTextColor(textColor)
    }

    private fun turnTorchOn() {
        setTorch(true)

        // The on state swaps the two colors, inverting the divider and icon while the torch is
        // lit.
        binding!!.dividerView.setBackgroundColor(textColor)
        binding!!.iconView.setTextColor(backgroundColor)
    }

    // Three short, three long, three short flashes (S-O-S), then a pause before repeating.
    private suspend fun blinkSos() {
        // Each short flash is 500 ms on and 500 ms off, so an S takes 3 s and an O takes 6 s. With
        // the 8 s pause, one cycle lasts 3 + 6 + 3 + 8 = 20 s.
        repeat(3) {
            turnTorchOn()
            delay(500)
            turnTorchOff()
            delay(500)
        }

        repeat(3) {
            turnTorchOn()
            delay(1000)
            turnTorchOff()
            delay(1000)
        }

        repeat(3) {
            turnTorchOn()
            delay(500)
            turnTorchOff()
            delay(500)
        }

        delay(8000)

        // Calling itself repeats the pattern until the coroutine is cancelled, which takes effect
        // at one of the delay calls.
        blinkSos()
    }

    override fun onResume() {
        super.onResume()

        ToolbarTitles.setTitle(this, ResourceRef2(2132019877))
    }

    override fun onDestroyView() {
        // Runs while binding is still set, so the torch goes off even if the view is destroyed
        // mid-flash.
        turnTorchOff()
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SettingsFragmentSosBinding.bind(view)
        binding?.layoutRoot?.setBackgroundColor(backgroundColor)
        binding?.iconView?.setTextColor(textColor)
        binding?.titleView?.setOnClickListener {
            torchJob?.cancel()
            torchJob = viewLifecycleOwner.lifecycleScope.launch { blinkSos() }
        }

        cameraManager = requireContext().getSystemService(CameraManager::class.java)
        try {
            // If this throws, the error is only logged and torchCameraId stays null.
            torchCameraId = cameraManager!!.cameraIdList.firstOrNull()
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

        // subtitleView gets the back arrow here; it pops this fragment off the back stack.
        binding?.subtitleView?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_24px)
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        }
    }
}
