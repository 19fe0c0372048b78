/*
 * Flashes an SOS pattern with the device torch and mirrors each flash on screen by swapping the
 * background and hint colors. onViewCreated binds the views, keeps the CameraManager and picks the
 * first camera that reports a flash unit. turnTorchOn and turnTorchOff switch that torch, if a
 * camera was found, and set the matching color pair. runSosSignal drives both in a fixed timed
 * pattern. onDestroyView switches everything off before it clears the binding.
 */
package com.brinefen.tour.app.screen.main.settings.util

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.View
import com.brinefen.tour.R
import il.TitleHelper
import kj.FragmentUtilsSosBinding
import kotlinx.coroutines.delay
import mv.DisplayText
import zl.BaseUtilFragment
import zl.SosAccentColorSupplier
import zl.SosBackClickListener
import zl.SosBackgroundColorSupplier
import zl.SosStartClickListener

class SOSFragment : BaseUtilFragment(R.layout.fragment_utils_sos) {

    var binding: FragmentUtilsSosBinding? = null

    val accentColor: Int by lazy(SosAccentColorSupplier(this))
    val backgroundColor: Int by lazy(SosBackgroundColorSupplier(this))

    var cameraManager: CameraManager? = null
    var cameraId: String? = null
    var sosSignal: i70.o2_2? = null

    /**
     * The torch must be switched off before binding is cleared, because turnTorchOff dereferences
     * binding with !! and would throw once it is null.
     */
    override fun onDestroyView() {
        turnTorchOff()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        TitleHelper.setTitle(this, DisplayText.ScreenTitle(R.string.title_sos_signal))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentUtilsSosBinding.bind(view)

        binding!!.root.setBackgroundColor(backgroundColor)
        binding!!.hint.setTextColor(accentColor)
        binding!!.button.setOnClickListener(SosStartClickListener(this))

        val systemService = requireContext().getSystemService(CameraManager::class.java)
        cameraManager = systemService

        try {
            // Devices without any camera that has a flash unit keep cameraId null and only flash the screen
            cameraId = systemService!!.cameraIdList.firstOrNull {
                // FLASH_INFO_AVAILABLE is a nullable Boolean, so comparing with true treats a
                // missing value as no flash.
                systemService.getCameraCharacteristics(it).get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }

        val toolbar = binding!!.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener(SosBackClickListener(this))
    }

    /**
     * Restores the idle colors, with the background color on the root and the accent color on the
     * hint; the torch call is skipped when cameraId is null.
     */
    fun turnTorchOff() {
        cameraId?.let { cameraManager?.setTorchMode(it, false) }

        binding!!.root.setBackgroundColor(backgroundColor)
        binding!!.hint.setTextColor(accentColor)
    }

    /**
     * Inverts the idle colors so the screen flashes in step with the torch, even on devices
     * without a flash camera.
     */
    fun turnTorchOn() {
        cameraId?.let { cameraManager?.setTorchMode(it, true) }

        binding!!.root.setBackgroundColor(accentColor)
        binding!!.hint.setTextColor(backgroundColor)
    }

    /**
     * One cycle is three 500 ms on/off pulses (3 s), three 1000 ms pulses (6 s), three 500 ms
     * pulses (3 s), then an 8 s pause, 20 s in all; the recursive call starts the next cycle, so
     * it runs until the calling coroutine is cancelled at one of the delays.
     */
    suspend fun runSosSignal() {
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

        runSosSignal()
    }
}
