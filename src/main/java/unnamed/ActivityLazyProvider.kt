/*
 * Supplies one of five activity-bound results on demand, and the mode byte picks which branch each
 * invoke call runs. Nothing is cached, so every call repeats its branch's work and, for modes 2
 * and above, builds a new object.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper

public class ActivityLazyProvider(public val activity: os2, public val mode: Byte) : Function0<Any?> {

    public override fun invoke(): Any? {
        val activity = this.activity
        // Any mode outside 0 to 3 falls through to the callback branch; for example, mode 7 or -1
        // lands there.
        when (this.mode.toInt()) {
            0 -> {
                activity.reportFullyDrawn()
                return Unit
            }
            1 -> return os2.m(activity)
            2 -> {
                val dispatcher = qt4()
                activity.navigationEventDispatcher.b(dispatcher)
                return dispatcher
            }
            3 -> {
                val application = activity.application
                val intent = activity.intent
                // The extras argument is null when the activity has no intent.
                return t8g(application, activity, intent?.extras)
            }
            else -> {
                val onBackInvokedCallback = jnc(bs2(activity, 1))
                // Below API 33 the callback is returned without the lifecycle or posted step.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Registration has to happen on the main thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // Off the main thread the step is posted to the main looper rather than
                        // run inline.
                        Handler(Looper.getMainLooper()).post(tm(activity, onBackInvokedCallback, 15))
                    } else {
                        activity.lifecycle.a(ds2(onBackInvokedCallback, activity, 0))
                    }
                }
                return onBackInvokedCallback
            }
        }
    }
}
