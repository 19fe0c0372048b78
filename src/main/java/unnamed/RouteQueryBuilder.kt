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

/** Split out of TrackStore (a generated name shared by several roles): Builds a route string from a serializer (first: the serializer, second: its name, fourth: the query). */
class RouteQueryBuilder {


    public constructor(serializer: KSerializer<*>) {

        // The third and fourth slots start empty. The fourth is the query string that
        // appendQueryParameter extends.
        this.third = ""
        this.fourth = ""
        this.first = serializer
        this.second = serializer.descriptor.serialName
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null


    /**
     * The first parameter gets "?" and later ones "&"; the name and value are appended as given.
     * For example, "" followed by ("a","1") and ("b","2") gives "?a=1&b=2".
     */
    fun appendQueryParameter(name: String, value: String) {
        val query = fourth as String
        val separator = if (query.length == 0) "?" else "&"
        fourth = StringBuilder(query).append(separator).append(name).append('=').append(value).toString()
    }
}
