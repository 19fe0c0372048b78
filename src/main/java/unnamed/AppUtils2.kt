/*
 * Static helpers grouped in one object: accumulating items in a single slot, copying and closing
 * streams, byte-prefix checks, level-gated logging, fragment-based intents for the browser and
 * Play Store, permission checks, array widening, and mapping a BasicTour to a card model. Every
 * log method first trims the tag with toDisplayText and then asks isLoggable against the mutable
 * logLevel threshold. Warnings and errors go through Sentry's logcat adapter, while debug output
 * goes straight to Log.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType

object AppUtils2 {

    const val flagNone: Int = 0
    const val flagLoose: Int = 0
    const val flagHard: Int = 0
    const val flagSoft: Int = 0
    const val flagDefault: Int = 0
    const val flagReserved: Int = 0

    var sharedCompositionHolder: TextStyle2? = null

    /**
     * Minimum priority logged regardless of Log.isLoggable; 3 equals Log.DEBUG, so by default
     * debug, warning and error calls all pass.
     */
    var logLevel: Byte = 3
        set(value) {
            field = value
        }

    /**
     * Grows a value that holds nothing, one item, or an ArrayList of items: null yields newItem
     * itself, an ArrayList is appended in place and returned, anything else is wrapped with
     * newItem in a new list. Example: null then a gives a; then b gives [a, b]; then c gives that
     * same list as [a, b, c].
     */
    fun appendToList(existing: Any?, newItem: Any?): Any? {
        return when (existing) {
            null -> newItem
            is ArrayList<*> -> existing.apply {
                @Suppress("UNCHECKED_CAST")
                (this as ArrayList<Any?>).add(newItem)
            }
            else -> ArrayList<Any?>(4).apply {
                add(existing)
                add(newItem)
            }
        }
    }

    /**
     * Checked exceptions such as IOException are swallowed, but runtime exceptions are rethrown so
     * programming errors still surface; a null argument is ignored.
     */
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (rethrown: RuntimeException) {
                throw rethrown
            } catch (ignored: Exception) {}
        }
    }

    /**
     * Writes only the n bytes each read filled and stops when read returns -1; neither stream is
     * flushed or closed here, so the caller owns both.
     */
    @Throws(IOException::class)
    fun copyStream(stream: InputStream, outputStream: OutputStream) {
        val bs = ByteArray(8192)
        while (true) {
            val n = stream.read(bs)
            if (n == -1) {
                return
            } else {
                outputStream.write(bs, 0, n)
            }
        }
    }

    /**
     * True when bs begins with every byte of bs1; a null bs1, or one longer than bs, gives false,
     * and an empty bs1 gives true.
     */
    fun startsWithBytes(bs: ByteArray, bs1: ByteArray?): Boolean {
        if (bs1 == null || bs.size < bs1.size) {
            return false
        }
        for (i in bs1.indices) {
            if (bs[i] != bs1[i]) {
                return false
            }
        }
        return true
    }

    /**
     * Does nothing below API 30; requireView throws if the fragment has no view.
     */
    @JvmStatic
    fun performHapticFeedback2(o1: Fragment) {
        if (Build.VERSION.SDK_INT >= 30) {
            o1.requireView().performHapticFeedback(16)
        }
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.DEBUG, safeTag)) {
            Log.d(safeTag, message)
        }
    }

    fun isDebugLoggable(tag: String) = isLoggable(Log.DEBUG, toDisplayText(tag))

    fun logDebugWithThrowable(tag: String, message: String, throwable: Throwable) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.DEBUG, safeTag)) {
            Log.d(safeTag, message, throwable)
        }
    }

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.WARN, safeTag)) {
            SentryLogcatAdapter.w(safeTag, message)
        }
    }

    @JvmStatic
    fun logWarningWithThrowable(tag: String, message: String, throwable: Throwable) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.WARN, safeTag)) {
            SentryLogcatAdapter.w(safeTag, message, throwable)
        }
    }

    @JvmStatic
    fun logErrorWithThrowable(tag: String, message: String, throwable: Throwable) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.ERROR, safeTag)) {
            SentryLogcatAdapter.e(safeTag, message, throwable)
        }
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.ERROR, safeTag)) {
            SentryLogcatAdapter.e(safeTag, message)
        }
    }

    /** Return a loggable tag which meets the requirements of the Android framework.  */
    fun toDisplayText(msg: String) =
        if (Build.VERSION.SDK_INT <= 25 && msg.length > 23) msg.substring(0, 23) else msg

    fun isLoggable(logLevel: Int, tag: String): Boolean {
        // Passes when the level is at or above the logLevel threshold, or when the platform
        // enables this tag at that level; with logLevel 3, a Log.WARN (5) call passes without
        // consulting Log.isLoggable.
        return AppUtils2.logLevel <= logLevel || Log.isLoggable(tag, logLevel)
    }

    fun openInBrowser(fragment: Fragment, uri: Uri) {
        val activity: FragmentActivity? = fragment.activity
        // A detached or finishing fragment opens nothing and reports nothing.
        if (activity == null || activity.isFinishing) return

        val intent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(uri)
        // Restrict resolution to browsers
        intent.selector = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))
        // Starting only when something resolves avoids ActivityNotFoundException when no browser
        // is installed.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * Stops at the first permission not granted; with no permissions given it returns true, and
     * requireContext throws if the fragment is detached.
     */
    fun hasPermissions(o1: Fragment, vararg permissions: String): Boolean {
        val context = o1.requireContext()
        for (permission in permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun openPlayStore(o1: Fragment, s: String) {
        val packageName = s
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        // Resolving first makes a device without a handler for market URIs do nothing;
        // requireActivity throws if the fragment is detached.
        val resolveInfo =
            o1.requireActivity().packageManager.resolveActivity(intent, 0)
        if (resolveInfo != null) {
            o1.requireActivity().startActivity(intent)
        }
    }

    /**
     * An IntArray is widened into a new LongArray, a LongArray is returned as the same instance,
     * and null or any other type gives null.
     */
    fun toLongArray(serializable: Serializable?): LongArray? {
        return when (serializable) {
            is IntArray -> LongArray(serializable.size) { serializable[it].toLong() }
            is LongArray -> serializable
            else -> null
        }
    }

    /**
     * Combines the codes at position and position + 1 as high * 128 + low; for "AB" at 0 that is
     * 65 * 128 + 66 = 8386. position + 1 must lie within s, or indexing throws.
     */
    fun readCharPair(position: Int, s: String): Int {
        val high = s[position].code
        val low = s[position + 1].code
        return (high shl 7) + low
    }

    /**
     * A tour of a discovery row as its card shows it (HomeFeedAdapter's preload and the row's binding); [favorite] marks
     * it a favourite. A BasicTour names no photo address, so the card has none; no insight badge yet.
     */
    @JvmStatic
    fun toTourPreview(tour: BasicTour, favorite: Boolean): ItemTourSmallModel = ItemTourSmallModel(
        id = tour.id,
        previewLarge = "",
        previewSmall = null,
        photosCount = tour.photosCount ?: 0,
        title = tour.title.orEmpty(),
        difficulty = tour.difficulty,
        type = tour.type,
        rating = tour.rating,
        duration = tour.duration,
        distance = tour.length,
        elevationGain = tour.ascent ?: 0L,
        lastTrackedBadgeText = null,
        isPopular = false,
        isFavorite = favorite,
    )
}
