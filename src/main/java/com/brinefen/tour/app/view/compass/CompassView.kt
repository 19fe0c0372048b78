/*
 * Builds the compass screen by inflating a layout that holds the rose, the rotating labels and two
 * text fields, wrapping them in a CompassViewBinding and filling the label texts from string
 * resources. It also creates a CompassSensor whose listener is a CompassOffsetListener given this
 * view. It registers the sensor for accelerometer and magnetometer events. Registration is done in
 * init and onAttachedToWindow and removed in onDetachedFromWindow.
 */
package com.brinefen.tour.app.view.compass

import android.content.Context
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinefen.tour.R
import common.CompassSensor
import databinding.CompassViewBinding
import listener.CompassOffsetListener
import m2.c_2

class CompassView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    var binding: CompassViewBinding? = null

    var currentOffset = 0f
        set(value) {
            field = value
        }
    var initialized: Boolean = false
    var compass: CompassSensor? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    init {

        // attachToRoot is false, so inflate returns the layout's own root, which the lookups below
        // search, and that root is then added as a child.
        val root = LayoutInflater.from(context).inflate(R.layout.compass_view, this, false)
        addView(root)

        // Each failed lookup throws with the resource name of the missing ID, so a layout lacking
        // any of these four views fails at construction.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // The cast is to a nullable type so that a missing view becomes null and reaches the
        // throw.
        val compassRose = c_2.b(R.id.compassRose, root) as CompassRose?
            ?: throw missingView(R.id.compassRose)
        val compassVisuals = c_2.b(R.id.compassVisuals, root) as CompassVisuals?
            ?: throw missingView(R.id.compassVisuals)
        val degreesText = c_2.b(R.id.degreesText, root) as AppCompatTextView?
            ?: throw missingView(R.id.degreesText)
        val directionText = c_2.b(R.id.directionText, root) as AppCompatTextView?
            ?: throw missingView(R.id.directionText)

        binding = CompassViewBinding(
            root as ConstraintLayout,
            compassRose,
            compassVisuals,
            degreesText,
            directionText
        )

        compassVisuals.nameWest = context.getString(R.string.direction_west_abbreviation)
        binding?.compassVisuals?.nameEast = context.getString(R.string.direction_east_abbreviation)
        binding?.compassVisuals?.nameNorth =
            context.getString(R.string.direction_north_abbreviation)
        binding?.compassVisuals?.nameSouth =
            context.getString(R.string.direction_south_abbreviation)

        compass = CompassSensor(getContext())
        compass?.setListener(CompassOffsetListener(this))
        compass?.let { sensor ->
            // Start receiving updates from both sensors the compass reads
            val sensorManager = sensor.sensorManager
            sensorManager?.registerListener(sensor, sensor.accelerometer, SensorManager.SENSOR_DELAY_GAME)
            sensorManager?.registerListener(sensor, sensor.magnetometer, SensorManager.SENSOR_DELAY_GAME)
        }

        // Reached only after the binding, labels and sensor registration have all completed
        // without throwing.
        initialized = true

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compass?.let { sensor ->
            sensor.sensorManager?.registerListener(sensor, sensor.accelerometer, SensorManager.SENSOR_DELAY_GAME)
            sensor.sensorManager?.registerListener(sensor, sensor.magnetometer, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    override fun onDetachedFromWindow() {
        // Unregistering by listener alone removes both the accelerometer and the magnetometer
        // registration in one call.
        compass?.let { sensor -> sensor.sensorManager?.unregisterListener(sensor) }
        super.onDetachedFromWindow()
    }
}
