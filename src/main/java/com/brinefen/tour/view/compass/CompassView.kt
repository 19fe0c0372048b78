/*
 * Compound view that inflates the compass layout, builds its binding by hand and wires a
 * CompassSensor to it. The init block resolves the dial, the rotating labels and two text views,
 * and fills the label names from string resources. It then creates the sensor, gives it a
 * CompassViewListener built on this view, and registers it for accelerometer and magnetometer
 * updates. Registration follows the window: attaching registers both sensors, and detaching
 * unregisters the listener from every sensor.
 */
package com.brinefen.tour.view.compass

import android.content.Context
import android.hardware.SensorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import common.CompassSensor
import databinding.CompassViewBinding
import listener.CompassViewListener

class CompassView constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    var binding: CompassViewBinding? = null
    var initialized = false

    var compass: CompassSensor? = null
    var currentOffset = 0f

    companion object {
        private const val INITIAL_STATE = 0
    }

    init {
        // Inflated with attachToRoot false and then added explicitly, so view is the layout's own
        // root rather than this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.compass_view, this, false)
        addView(view)

        // Fails with the resource name of the first required child view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup must succeed; a missing child stops construction with an exception that
        // names its resource, before any sensor is registered.
        val compassRose = ViewBindings.findChildViewById<CompassRose>(view, R.id.compassRose)
            ?: missingView(R.id.compassRose)
        val compassVisuals = ViewBindings.findChildViewById<CompassVisuals>(view, R.id.compassVisuals)
            ?: missingView(R.id.compassVisuals)
        val degreesText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.degreesText)
            ?: missingView(R.id.degreesText)
        val directionText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.directionText)
            ?: missingView(R.id.directionText)
        binding = CompassViewBinding(view as ConstraintLayout, compassRose, compassVisuals, degreesText, directionText)
        compassVisuals.nameWest = context.getString(R.string.direction_west_abbreviation)
        binding?.visuals?.nameEast = context.getString(R.string.direction_east_abbreviation)
        binding?.visuals?.nameNorth = context.getString(R.string.direction_north_abbreviation)
        binding?.visuals?.nameSouth = context.getString(R.string.direction_south_abbreviation)

        val compassSensor = CompassSensor(getContext())
        compass = compassSensor
        compassSensor.listener = CompassViewListener(this)
        compass?.let { sensor ->
            val sensorManager = sensor.sensorManager
            // Both the accelerometer and the magnetometer report at the game rate to the same
            // sensor object, which acts as their listener.
            sensorManager?.registerListener(sensor, sensor.accelerometer, SensorManager.SENSOR_DELAY_GAME)
            sensorManager?.registerListener(sensor, sensor.magnetometer, SensorManager.SENSOR_DELAY_GAME)
        }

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
        // Removing the listener stops sensor updates while the view is off the window;
        // onAttachedToWindow registers it again.
        compass?.let { sensor -> sensor.sensorManager?.unregisterListener(sensor) }
        super.onDetachedFromWindow()
    }
}
