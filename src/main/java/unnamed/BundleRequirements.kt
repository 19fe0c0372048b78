/*
 * Reads required values from a Bundle, one method per type; when a lookup finds nothing, the key
 * is passed to missingSavedState in place of a value.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.ceil
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object BundleRequirements {

    /**
     * A Bundle's getInt cannot report absence, so it is read twice with opposite defaults; the key
     * counts as missing only when both reads return their own default, so a stored Int.MIN_VALUE
     * still comes back.
     */
    fun requireInt(key: String, bundle: Bundle): Int {
        val value = bundle.getInt(key, Int.MIN_VALUE)
        if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
            missingSavedState(key)
        }
        return value
    }

    /**
     * getBundle gives null both for an absent key and for a value of another type, so either case
     * reaches missingSavedState.
     */
    fun requireBundle(key: String, bundle: Bundle): Bundle =
        bundle.getBundle(key) ?: missingSavedState(key)

    fun requireBundleList(key: String, bundle: Bundle): ArrayList<Bundle> {
        val itemClass = Bundle::class.java
        // SDK 34 and later use the typed overload that takes the element class; older releases use
        // the deprecated untyped one.
        val list: ArrayList<Bundle>? = if (Build.VERSION.SDK_INT >= 34) {
            bundle.getParcelableArrayList(key, itemClass)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList(key)
        }
        return list ?: missingSavedState(key)
    }

    fun requireString(key: String, bundle: Bundle): String =
        bundle.getString(key) ?: missingSavedState(key)

    fun requireStringArray(key: String, bundle: Bundle): Array<String> =
        bundle.getStringArray(key) ?: missingSavedState(key)
}
