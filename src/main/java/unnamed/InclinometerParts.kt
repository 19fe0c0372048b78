// Written from their callers (InclinometerFragmentFragment, InclinometerViewModel, InclinometerScreenLambda) after the
// inclinometer's kinds of the merged SuspendLambdaTask (17, the fragment's events; 18, the view model's actions, now in
// InclinometerViewModel) and ActionObserver (3, the camera permission's answer), which stay out with those merged
// classes: the inclinometer's actions and events, the angle from the device's accelerometer, its screen and the
// fragment's handlers.
@file:JvmName("InclinometerScreenKt")

package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.settings.ui.util.inclinometer.InclinometerFragmentFragment
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** What the inclinometer's screen sends its view model. */
sealed interface InclinometerAction

data object InclinometerToggleCamera : InclinometerAction

data object InclinometerClose : InclinometerAction

data object InclinometerPermissionGranted : InclinometerAction

/** What the view model asks of its fragment. */
sealed interface InclinometerEvent

data object InclinometerNavigateBack : InclinometerEvent

data object InclinometerRequestCameraPermission : InclinometerEvent

/**
 * The device's inclination in degrees, from its accelerometer: the angle between the screen's plane and the horizontal
 * (0 lying flat, 90 upright; assumed, as no file gives the formula: the device laid on the slope). None without an
 * accelerometer.
 */
class InclinationSensorSource(private val context: Context) : SampledValueSource {
    override fun observe(period: Duration): Flow<Number> = callbackFlow {
        val manager = context.getSystemService(SensorManager::class.java)
        val sensor = manager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        if (sensor == null) {
            close()
            return@callbackFlow
        }
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val (x, y, z) = event.values
                trySend(Math.toDegrees(atan2(hypot(x, y), abs(z)).toDouble()))
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
        }
        manager.registerListener(listener, sensor, period.inWholeMicroseconds.toInt())
        awaitClose { manager.unregisterListener(listener) }
    }
}

/** The inclinometer's background surface, in the theme's background colour. */
@Composable
fun inclinometerSurface(content: @Composable () -> Unit) {
    Surface(color = MaterialTheme.colorScheme.background, content = content)
}

/** The inclinometer's screen: the angle in whole degrees, the camera switch and the close button. */
@Composable
fun inclinometerScreen(state: InclinometerState, onEvent: (Any) -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("${state.rotation.roundToInt()}°", style = MaterialTheme.typography.displayLarge)
        Button(onClick = { onEvent(InclinometerToggleCamera) }) {
            Text(stringResource(if (state.cameraEnabled) R.string.inclinometer_camera_off else R.string.inclinometer_camera_on))
        }
        TextButton(onClick = { onEvent(InclinometerClose) }) { Text(stringResource(R.string.inclinometer_close)) }
    }
}

object InclinometerEvents {
    /** The view model's events: back, or the camera permission's request. */
    @JvmStatic
    fun handle(fragment: InclinometerFragmentFragment, event: Any?) {
        when (event) {
            InclinometerNavigateBack -> fragment.findNavController().navigateUp()
            InclinometerRequestCameraPermission -> fragment.activityResultLauncher.launch("android.permission.CAMERA")
        }
    }
}

/** The camera permission's answer: granted turns the camera on, denied says so in a short toast. */
class InclinometerPermissionCallback(private val fragment: InclinometerFragmentFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            fragment.viewModelLazy.value.onEvent(InclinometerPermissionGranted)
        } else {
            // On denial the two strings are joined with a single space into one short toast.
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(2132018187) + " " + fragment.getString(2132019743),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
