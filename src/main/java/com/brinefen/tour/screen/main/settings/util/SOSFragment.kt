/*
 * Shows a red SOS screen whose button toggles a blinking signal. turnTorchOn and turnTorchOff set
 * the camera torch and swap the two red shades between the background and the hint text.
 * runBlinkSequence drives both in a timed loop. onViewCreated resolves the camera manager and the
 * first camera id. If the id lookup fails, only the colours change. Both torch methods dereference
 * binding, so they may run only while the view exists.
 */
package com.brinefen.tour.screen.main.settings.util

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import com.brinefen.tour.R
import dt.BackClickListener
import dt.SosBaseFragment
import dt.TorchToggleListener
import kj.ToolbarTitleState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import ms.ToolbarTitleHelper
import nn.SosBinding

class SOSFragment : SosBaseFragment(
    layoutResourceId = R.layout.fragment_utils_sos,
) {
    private var binding: SosBinding? = null

    private var cameraManager: CameraManager? = null

    private var cameraId: String? = null

    var blinkJob: Job? = null

    /**
     * Lazy because requireContext throws until the fragment is attached. red_100 is the resting
     * text colour and the flashed background.
     */
    private val textColor by lazy { requireContext().getColor(R.color.red_100) }
    private val backgroundColor by lazy { requireContext().getColor(R.color.red_400) }

    // Repeats the SOS pattern until the calling coroutine is cancelled.
    suspend fun runBlinkSequence() {
        // One cycle is three 1 s short flashes (500 ms on, 500 ms off), then three 2 s long ones,
        // then three short again, then an 8 s pause. That gives 3 + 6 + 3 + 8 = 20 s before it
        // recurses.
        repeat(3) {
            turnTorchOn()
            delay(500)
            turnTorchOff()
            delay(500)
        }
        repeat(3) {
            turnTorchOn()
            delay(1_000)
            turnTorchOff()
            delay(1_000)
        }
        repeat(3) {
            turnTorchOn()
            delay(500)
            turnTorchOff()
            delay(500)
        }
        delay(8_000)
        runBlinkSequence()
    }

    override fun onDestroyView() {
        // Switches the torch off before clearing binding, because turnTorchOff uses binding!! and
        // would throw afterwards. This also leaves the LED dark when the screen goes away.
        turnTorchOff()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ToolbarTitleHelper.setTitle(
            this,
            ToolbarTitleState.TitleResource(
                titleId = R.string.title_sos_signal
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = SosBinding.bind(view)
        this.binding = binding

        binding.container.setBackgroundColor(backgroundColor)
        binding.hint.setTextColor(textColor)

        binding.button.setOnClickListener(TorchToggleListener(fragment = this))

        cameraManager =
            requireContext().getSystemService(CameraManager::class.java)
        try {
            // On CameraAccessException, cameraId stays null, so the torch calls skip the camera
            // and only recolour the views.
            cameraId = cameraManager!!.cameraIdList[0]
        }catch (e: CameraAccessException){
            e.printStackTrace()
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener(BackClickListener(fragment = this))
    }

    fun turnTorchOn() {
        cameraId?.let { cameraManager?.setTorchMode(it, true) }
        binding!!.container.setBackgroundColor(textColor)
        binding!!.hint.setTextColor(backgroundColor)
    }

    fun turnTorchOff() {
        cameraId?.let { cameraManager?.setTorchMode(it, false) }
        binding!!.container.setBackgroundColor(backgroundColor)
        binding!!.hint.setTextColor(textColor)
    }
}
