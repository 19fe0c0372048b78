/*
 * Each collected value is logged and then applied to the activity window's FLAG_KEEP_SCREEN_ON:
 * true adds the flag and false clears it.
 */
package unnamed

import android.view.WindowManager
import com.brinefen.tour.app.screen.main.MainActivity
import timber.log.Timber

/** Keeps the activity's screen on while the collected setting is true. */
class KeepDisplayOnCollector(private val activity: MainActivity) {

    suspend operator fun invoke(value: Any?) {
                // A value that is not a Boolean, including null, throws ClassCastException here;
                // if the activity has no window, nothing changes.
                val keepDisplayOn = value as Boolean
                Timber.d("Should keep display on: $keepDisplayOn")
                activity.window
                    ?.apply {
                        if (keepDisplayOn) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        else clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
    }
}
