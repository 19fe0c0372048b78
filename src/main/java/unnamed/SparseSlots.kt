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

/** Split out of TrackStore (a generated name shared by several roles): four slots set up around a SparseArray (first and fourth: pf0, second: the array, third: ida). */
class SparseSlots {


    public constructor(b: Byte) {
        this.first = pf0(0)
        this.second = SparseArray<Any>()
        this.third = ida(null)
        this.fourth  = pf0(0)
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null
}
