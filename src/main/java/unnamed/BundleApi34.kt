package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi

/** The typed Bundle lookup of API 33 and later. */
object BundleApi34 {
    @RequiresApi(33)
    @Suppress("UNCHECKED_CAST")
    fun getParcelable(bundle: Bundle, key: String, clazz: Class<*>): Any? =
        bundle.getParcelable(key, clazz as Class<Parcelable>)
}
