package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

// dp to pixel conversions with the screen density; whole pixels come from AbstractCallback.dpToPx.

object DisplayUnits {
    @JvmStatic fun dpToPx(dp: Float): Int = AbstractCallback.dpToPx(dp)

    @JvmStatic fun dpToPx(dp: Int): Int = AbstractCallback.dpToPx(dp.toFloat())
}

/** Fractional pixels, for sizes drawn as floats. */
object Units {
    @JvmStatic fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}

fun dpToPx(dp: Float): Int = AbstractCallback.dpToPx(dp)

@JvmName("floatDpToPx")
fun Float.dpToPx(): Int = AbstractCallback.dpToPx(this)

val Float.dpToPx: Int
    get() = AbstractCallback.dpToPx(this)

val Float.dp: Int
    get() = AbstractCallback.dpToPx(this)

fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
