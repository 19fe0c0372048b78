package unnamed

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.common.internal.Preconditions
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/** Split out of TrackStore (a generated name shared by several roles): Four optional strings; bits of the mask leave the matching value unset. */
class OptionalStrings {


    // Bits of the mask leave the matching value unset.
    public constructor(mask: Int, a: String?, b: String?, c: String?, d: String?) {
        // For example, mask 5 (1 + 4) leaves first and third null and keeps b and d.
        this.first = if ((mask and 1) != 0) null else a
        this.second = if ((mask and 2) != 0) null else b
        this.third = if ((mask and 4) != 0) null else c
        this.fourth = if ((mask and 8) != 0) null else d
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

}
