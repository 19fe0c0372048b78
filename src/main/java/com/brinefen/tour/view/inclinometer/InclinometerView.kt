/*
 * A compound layout that inflates the inclinometer binding into itself and tracks whether the
 * camera preview is running. It owns an AzimuthPitchRollSensor whose listener is an
 * InclinometerSensorListener tied to this view. Initialization runs once from init, guarded by
 * initialized, and starts the sensor. startCamera and stopCamera flip cameraRunning, start or
 * unregister the sensor, and hide or show cameraCover. Window detach unregisters the sensor, and a
 * later attach restarts it.
 */
package com.brinefen.tour.view.inclinometer

import bindings.InclinometerBinding

import sensors.AzimuthPitchRollSensor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.brinefen.tour.R

import listeners.InclinometerSensorListener

class InclinometerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    var initialized = false
    var binding: InclinometerBinding? = null
    var cameraPermissionAllowed = false
    var cameraRunning = false
    var azimuthPitchRollSensor : AzimuthPitchRollSensor? = null
    /**
     * Set on detach so that onAttachedToWindow restarts the sensor only after a detach, not on the
     * first attach.
     */
    private var sensorReleasedOnDetach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (sensorReleasedOnDetach) {
            sensorReleasedOnDetach = false
            azimuthPitchRollSensor?.start()
        }
    }

    override fun onDetachedFromWindow() {
        azimuthPitchRollSensor?.let { s ->
            s.sensorManager?.unregisterListener(s)
        }
        sensorReleasedOnDetach = true
        super.onDetachedFromWindow()
    }


    init {
        initialize()
    }

    fun initialize() {
        if (initialized) return

        val inflater = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.inclinometer, this, true)

        azimuthPitchRollSensor = AzimuthPitchRollSensor(context, 1)
        azimuthPitchRollSensor?.listener = InclinometerSensorListener(this)

        azimuthPitchRollSensor?.start()

        initialized = true
    }

    fun startCamera() {
        // These guards turn repeated calls into no-ops: nothing happens without permission or
        // while the preview is already running.
        if (!cameraPermissionAllowed) return
        if (cameraRunning) return

        cameraRunning = true

        // cameraRunning is already true when this returns, so a missing content view leaves the
        // state marked running while the cover keeps its visibility.
        if (binding?.content == null) return



        azimuthPitchRollSensor?.let { s ->
            s.start()
        }



        binding?.let {
            it.cameraCover?.visibility = View.GONE
        }
    }

    fun stopCamera() {
        if (!cameraRunning) return

        cameraRunning = false

        // The sensor is unregistered only when content exists, mirroring the check in startCamera;
        // the cover is shown either way.
        if (binding?.content != null) {
            azimuthPitchRollSensor?.let { s ->
                s.sensorManager?.let { sm ->
                    sm.unregisterListener(s)
                }
            }
        }

        binding?.let {
            it.cameraCover?.visibility = View.VISIBLE
        }

    }
}
