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

/**
 * Each constructor gives the four untyped slots a different meaning. Every method casts the slots
 * to the types its own constructor stored, so calling it on an instance built by another
 * constructor throws ClassCastException.
 */
class TrackStore : mbf, j7, f6i, TrackBackupRepository {

    public constructor() {}

    public constructor(serializer: KSerializer<*>) {

        // The third and fourth slots start empty. The fourth is the query string that
        // appendQueryParameter extends.
        this.third = ""
        this.fourth = ""
        this.first = serializer
        this.second = serializer.descriptor.serialName
    }

    public constructor(store: mml, factory: jml, extras: po3) {

        this.first = store
        this.second = factory
        this.third = extras
        // The gcf in the fourth slot is the lock that getOrCreateCached synchronizes on.
        fourth = gcf(19.toByte())
    }

    public constructor(owner: fsn, key: String) {

        this.fourth = owner
        // An empty or null key throws here.
        Preconditions.checkNotEmpty(key)
        this.first = key
        this.second = Bundle()
    }

    // Bits of the mask leave the matching value unset.
    public constructor(mask: Int, a: String?, b: String?, c: String?, d: String?) {
        // For example, mask 5 (1 + 4) leaves first and third null and keeps b and d.
        this.first = if ((mask and 1) != 0) null else a
        this.second = if ((mask and 2) != 0) null else b
        this.third = if ((mask and 4) != 0) null else c
        this.fourth = if ((mask and 8) != 0) null else d
    }

    public constructor(parent : TrackStore?, interpreter : yea) {
        // The third slot holds this scope's names. Names in the fourth slot are ones that assign
        // and assignLocal will not overwrite.
        this.third = HashMap<String , d7n>()
        this.fourth = HashMap<String , d7n>()
        this.first = parent
        this.second = interpreter
    }

    public constructor(b: Byte) {
        when (b.toInt()) {
            13 -> {
                val interpreter = yea(26.toByte())
                this.first = interpreter
                val scope = TrackStore(null, interpreter)
                this.third = scope
                // The second slot is a child of the root scope, so names assigned to the root
                // afterwards, such as "require" below, are still visible through it.
                this.second = scope.copy()
                val registry = ta9(2.toByte())
                this.fourth = registry
                scope.assign("require", a8o(registry))
                registry.a.put("internal.platform", nin())
                scope.assign("runtime.counter", y5n(0.0))
            }
            else -> {
                this.first = pf0(0)
                this.second = SparseArray<Any>()
                this.third = ida(null)
                this.fourth  = pf0(0)
            }
        }
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null


    fun onCreateActionMode(mode: k7, menuBuilder: c5b): Boolean {
        val callback = first as ActionMode.Callback
        val wrapper = getOrCreateActionModeWrapper(mode)
        val menus = fourth as m6h
        // Wrapped menus are cached per menu builder, so later calls hand the callback the same
        // Menu.
        var menu = menus.get(menuBuilder) as Menu?
        if (menu == null) {
            menu = f6b(second as Context, menuBuilder)
            menus.put(menuBuilder, menu)
        }
        return callback.onCreateActionMode(wrapper, menu)
    }

    fun onActionItemClicked(mode: k7, item: MenuItem): Boolean =
        (first as ActionMode.Callback).onActionItemClicked(
            getOrCreateActionModeWrapper(mode),
            n5b(second as Context, item as szh)
        )

    fun getAnalyticsParams(): Map<String, String> {
        val activityId = ((second as TrackingSession).currentActivity().id.value as Number).toLong()
        val activityType = (first as ActivityTypeRegistry).types()[activityId]
        // An activity id with no registered type is reported as "unknown".
        val type = activityType?.key ?: "unknown"
        val base = mapOf("device" to "phone", "activity_type" to type)
        val source = fourth as NavigationAnalyticsSource
        val reference = source.navigation.currentReference().value as NavigationReference?
        val referenceName = when (reference) {
            // Missing values are sent as the string "null" rather than left out.
            null -> "null"
            is ActivityReference -> "activity"
            is PlanningReference -> "planning"
            is TourReference -> "tour"
            else -> throw NoWhenBranchMatchedException()
        }
        val favoriteStatus = source.favorites.status.value as FavoriteStatus?
        // the favourite flag only counts when it belongs to the current reference
        val isFavorite = if (favoriteStatus?.reference == reference && favoriteStatus != null) favoriteStatus.isFavorite else null
        val favorite = when (isFavorite) {
            true -> "yes"
            false -> "no"
            else -> "null"
        }
        return base + mapOf(
            "navigation_reference" to referenceName,
            "navigation_reference_is_favorite" to favorite
        )
    }

    fun getOrCreateActionModeWrapper(mode: k7): nzh {
        val wrappers = third as ArrayList<nzh?>
        for (i in 0 until wrappers.size) {
            val wrapper = wrappers[i]
            // Wrappers are matched by identity of the mode, so the same mode object always gets
            // the same wrapper. The list only grows here.
            if (wrapper != null && wrapper.b === mode) {
                return wrapper
            }
        }
        val wrapper = nzh(second as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    public fun updateAccessibilityActions() {
        val pageBackward = second as bqg
        val pageForward = first as nnh
        val viewPager = fourth as ViewPager2
        // All four page actions are removed first. A pager without an adapter or items therefore
        // ends with none, and no action from an earlier state remains.
        vkl.m(viewPager , android.R.id.accessibilityActionPageLeft)
        vkl.k(viewPager , 0)

        vkl.m(viewPager , android.R.id.accessibilityActionPageRight)
        vkl.k(viewPager , 0)


        vkl.m(viewPager , android.R.id.accessibilityActionPageUp)
        vkl.k(viewPager , 0)


        vkl.m(viewPager , android.R.id.accessibilityActionPageDown)
        vkl.k(viewPager , 0)

        if (viewPager.adapter == null ) {
            return
        }

        val itemCount = viewPager.adapter!!.i()

        if (itemCount != 0 && viewPager.r ) {
            if (viewPager.orientation == 0 ) {
                // In a right-to-left layout the next page lies to the left, so left and right
                // swap.
                val isRtl = viewPager.g.J() == 1

                val forwardAction  = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
                val backwardAction = if (isRtl) android.R.id.accessibilityActionPageRight else android.R.id.accessibilityActionPageLeft

                // d is the current index. With 3 items, d = 0 adds only the forward action and d =
                // 2 only the backward one.
                if (viewPager.d < itemCount -1) {
                    vkl.n(viewPager, i5(forwardAction, null as String?), null, pageForward)
                }
                if (viewPager.d > 0) {
                    vkl.n(viewPager, i5(backwardAction, null as String?), null, pageBackward)
                }

            } else {
                if (viewPager.d < itemCount -1) {
                    vkl.n(viewPager, i5(android.R.id.accessibilityActionPageDown, null as String?), null, pageForward)
                }
                if (viewPager.d > 0) {
                    vkl.n(viewPager, i5(android.R.id.accessibilityActionPageUp, null as String?), null, pageBackward)
                }
            }
        }

    }

    /**
     * The copy starts with empty maps and this scope as its parent, and it shares the same
     * interpreter.
     */
    public fun copy() = TrackStore(
        this ,
        second as  yea
    )

    fun loadBundle(): Bundle {
        val owner = fourth as fsn
        val service = owner.b as cun
        // The bundle is parsed from SharedPreferences only while the cache in the third slot is
        // empty; later calls reuse that cache.
        if ((third as Bundle?) == null) {
            val key = first as String
            val json = owner.g0().getString(key, null)
            if (json != null) {
                try {
                    val bundle = Bundle()
                    // The stored form is a JSON array of {"n": name, "t": type tag, "v": value as
                    // text}. For example, [{"n":"count","t":"l","v":"42"}] yields a Long 42 under
                    // "count".
                    val array = JSONArray(json)
                    for (i in 0 until array.length()) {
                        // A bad entry drops only that entry. A malformed array, caught further
                        // down, drops every value.
                        try {
                            val item = array.getJSONObject(i)
                            val name = item.getString("n")
                            val type = item.getString("t")
                            when (type) {
                                "d" -> bundle.putDouble(name, item.getString("v").toDouble())
                                "l" -> bundle.putLong(name, item.getString("v").toLong())
                                "s" -> bundle.putString(name, item.getString("v"))
                                "ia" -> {
                                    m5o.b()
                                    // Array entries are restored only while service.g.o0(null,
                                    // aon.W0) is true; otherwise they are skipped without a log.
                                    if (service.g.o0(null, aon.W0)) {
                                        // The value is Arrays.toString text such as "[1, 2, 3]",
                                        // which parses as a JSON array. optInt turns a non-numeric
                                        // element into 0.
                                        val values = JSONArray(item.getString("v"))
                                        val length = values.length()
                                        val ints = IntArray(length)
                                        for (j in 0 until length) {
                                            ints[j] = values.optInt(j)
                                        }
                                        bundle.putIntArray(name, ints)
                                    }
                                }
                                "la" -> {
                                    m5o.b()
                                    if (service.g.o0(null, aon.W0)) {
                                        val values = JSONArray(item.getString("v"))
                                        val length = values.length()
                                        val longs = LongArray(length)
                                        for (j in 0 until length) {
                                            longs[j] = values.optLong(j)
                                        }
                                        bundle.putLongArray(name, longs)
                                    }
                                }
                                else -> {
                                    val log = service.i
                                    cun.l(log)
                                    log.g.b(type, "Unrecognized persisted bundle type. Type")
                                }
                            }
                        } catch (e: JSONException) {
                            val log = service.i
                            cun.l(log)
                            log.g.a("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            val log = service.i
                            cun.l(log)
                            log.g.a("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    third = bundle
                } catch (e: JSONException) {
                    val log = service.i
                    cun.l(log)
                    log.g.a("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // When nothing is stored or readable, the second slot's bundle is the fallback. If
            // that is null too, checkNotNull below throws.
            if ((third as Bundle?) == null) {
                third = second as Bundle?
            }
        }
        // The caller gets a copy, so changing it does not alter the cached bundle.
        return Bundle(Preconditions.checkNotNull(third as Bundle?))
    }

    public fun evaluateAll(scope : TrackStore  , vararg statements : pun): d7n {
        var result = d7n.a1
        // With no statements the result is d7n.a1. A result that is a j7n or a7n is evaluated
        // again in the given scope, and only the last result is returned.
        for (statement in statements) {
            result = c5g.C(statement)
            z3g.Q(third as TrackStore)
            if (result is j7n || result is a7n) {
                result = (first as yea).E(scope , result)
            }
        }
        return result
    }

    public fun evaluate(d7n1 : d7n): d7n
        = (second as yea).E(this@TrackStore , d7n1)

    fun saveBundle(bundle: Bundle?) {
        val owner = fourth as fsn
        val service = owner.b as cun
        val copy = if (bundle == null) Bundle() else Bundle(bundle)
        val editor = owner.g0().edit()
        val key = first as String
        // A null or empty bundle removes the key instead of storing an empty array.
        if (copy.size() == 0) {
            editor.remove(key)
        } else {
            val array = JSONArray()
            for (name in copy.keySet()) {
                // Null values are skipped because they have no type tag to restore.
                val value = copy.get(name) ?: continue
                try {
                    val item = JSONObject()
                    item.put("n", name)
                    m5o.b()
                    // With the flag on, int and long arrays are kept too. With it off, only
                    // String, Long and Double are kept. Any other type, Int and Boolean included,
                    // is logged and left out.
                    if (service.g.o0(null, aon.W0)) {
                        when (value) {
                            is String -> {
                                item.put("v", value.toString())
                                item.put("t", "s")
                            }
                            is Long -> {
                                item.put("v", value.toString())
                                item.put("t", "l")
                            }
                            is IntArray -> {
                                item.put("v", Arrays.toString(value))
                                item.put("t", "ia")
                            }
                            is LongArray -> {
                                item.put("v", Arrays.toString(value))
                                item.put("t", "la")
                            }
                            is Double -> {
                                item.put("v", value.toString())
                                item.put("t", "d")
                            }
                            else -> {
                                val log = service.i
                                cun.l(log)
                                log.g.b(value.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                                continue
                            }
                        }
                    } else {
                        item.put("v", value.toString())
                        when (value) {
                            is String -> item.put("t", "s")
                            is Long -> item.put("t", "l")
                            is Double -> item.put("t", "d")
                            else -> {
                                val log = service.i
                                cun.l(log)
                                log.g.b(value.javaClass, "Cannot serialize bundle value to SharedPreferences. Type")
                                continue
                            }
                        }
                    }
                    array.put(item)
                } catch (e: JSONException) {
                    val log = service.i
                    cun.l(log)
                    log.g.b(e, "Cannot serialize bundle value to SharedPreferences")
                }
            }
            editor.putString(key, array.toString())
        }
        // apply() writes asynchronously. The cache is set right after, so a following loadBundle
        // returns these values without rereading.
        editor.apply()
        third = copy
    }

    public fun evaluateSequence(f5n1: f5n): d7n {
        val iterator = f5n1.o()
        var result : d7n = d7n.a1
        while (iterator.hasNext() ) {
            val index = iterator.next() as Int
            result = (second as yea).E(this ,f5n1.k(index))
            // An s5n result ends the loop early and is returned as is. An empty sequence returns
            // d7n.a1.
            if (result is s5n) break
        }
        return result
    }

    /**
     * The parent chain is searched from the nearest scope outward. When no scope holds the name,
     * sq.t is called with the message, and null is returned only if that call returns.
     */
    public fun lookup(s: String): d7n? {
        val variables = third as HashMap<String , d7n>
        if (variables.containsKey(s)) {
            return variables.get(s)
        }
        val parent = first as TrackStore?
        if (parent != null) {
            return parent.lookup(s)
        }
        sq.t("$s is not defined")
        return null
    }

    /**
     * This never consults the parent, so it can shadow an outer name. A name held in the fourth
     * map is left as it is, and a null value removes the local entry.
     */
    public fun assignLocal(s: String, d7n1: d7n?) {
        if ((fourth as HashMap<String , d7n>).containsKey(s)) {
            return
        }
        val variables = third as HashMap<String , d7n>
        if (d7n1 == null) {
            variables.remove(s)
            return
        }
        variables.put(s , d7n1)
    }

    public fun assign(s: String, d7n1: d7n?) {
        val variables = third as HashMap<String , d7n>
        // A name that is not local but is defined in an ancestor is written in that ancestor. The
        // fourth-map check below therefore only guards names written into this scope.
        if (!variables.containsKey(s)) {
            val parent = first as TrackStore?
            if (parent != null && parent.isDefined(s)) {
                parent.assign(s, d7n1)
                return
            }
        }
        if ((fourth as HashMap<String , d7n>).containsKey(s)) {
            return
        }
        if (d7n1 == null) {
            variables.remove(s)
            return
        }
        variables.put(s , d7n1)
    }

    public fun  isDefined(s: String): Boolean {
        if ((third as HashMap<String , d7n>).containsKey(s)) {
            return true
        }
        val parent = first as TrackStore?
        if (parent != null) {
            return parent.isDefined(s)
        }
        return false
    }

    /**
     * Only the first matching row is returned, or null when none matches.
     */
    override fun a(generation: Int, workSpecId: String): e6i? {
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        // Without an active Sentry span, no child span is created and the query runs untraced.
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        val query = dj5.i(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        query.bindString(1, workSpecId)
        query.bindLong(2, generation.toLong())
        db.b()
        val cursor = db.u(query)
        var result: e6i? = null
        try {
            val workSpecIdColumn = nyn.y(cursor, "work_spec_id")
            val generationColumn = nyn.y(cursor, "generation")
            val systemIdColumn = nyn.y(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val id = cursor.getString(workSpecIdColumn)
                val storedGeneration = cursor.getInt(generationColumn)
                val systemId = cursor.getInt(systemIdColumn)
                result = e6i(id, storedGeneration, systemId)
            }
        } finally {
            cursor.close()
            span?.finish()
            query.release()
        }
        return result
    }

    override fun c(): ArrayList<String> {
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        val query = dj5.i(0, "SELECT DISTINCT work_spec_id FROM SystemIdInfo")
        db.b()
        val cursor = db.u(query)
        val list = try {
            val ids = ArrayList<String>(cursor.getCount())
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            ids
        } finally {
            cursor.close()
            span?.finish()
            query.release()
        }
        return list
    }

    override fun e(e6i1: e6i) {
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        db.b()
        db.c()
        try {
            (second as nh4).O(e6i1)
            db.w()
            // OK is set only when the write and db.w() both complete; otherwise the span finishes
            // without a status.
            span?.setStatus(SpanStatus.OK)
        } finally {
            db.r()
            span?.finish()
        }
    }

    override fun f(generation: Int, workSpecId: String) {
        val sharedStatement = third as g6i
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        db.b()
        val statement = sharedStatement.s()
        statement.bindString(1, workSpecId)
        statement.bindLong(2, generation.toLong())
        try {
            db.c()
            try {
                statement.executeUpdateDelete()
                db.w()
                span?.setStatus(SpanStatus.OK)
            } finally {
                db.r()
                span?.finish()
            }
        } finally {
            // The shared statement goes back through G even when the transaction or the update
            // throws.
            sharedStatement.G(statement)
        }
    }

    override fun g(workSpecId: String) {
        val sharedStatement = fourth as g6i
        val db = first as WorkDatabase_Impl
        val parentSpan = Sentry.getSpan()
        val span = parentSpan?.startChild("db.sql.room", "androidx.work.impl.model.SystemIdInfoDao")
        db.b()
        val statement = sharedStatement.s()
        statement.bindString(1, workSpecId)
        try {
            db.c()
            try {
                statement.executeUpdateDelete()
                db.w()
                span?.setStatus(SpanStatus.OK)
            } finally {
                db.r()
                span?.finish()
            }
        } finally {
            sharedStatement.G(statement)
        }
    }

    /**
     * The first parameter gets "?" and later ones "&"; the name and value are appended as given.
     * For example, "" followed by ("a","1") and ("b","2") gives "?a=1&b=2".
     */
    fun appendQueryParameter(name: String, value: String) {
        val query = fourth as String
        val separator = if (query.length == 0) "?" else "&"
        fourth = StringBuilder(query).append(separator).append(name).append('=').append(value).toString()
    }

    public fun select(z: Boolean): pef
        = (if (z) second else third) as pef

    public fun getOrCreateCached(lj: lj2, s: String): aml {
        var model: aml
        // Lookup and creation both run under the lock in the fourth slot, so two callers with the
        // same key cannot both create a model.
        synchronized(fourth as gcf) {
            val store = first as mml
            val cached = store.a.get(s) as aml?
            if (lj.e(cached)) {
                val factory = second as jml
                if (factory is t8g) {
                    val lifecycle = factory.d
                    if (lifecycle != null) {
                        val registry = factory.e
                        md5.d(cached!!, registry, lifecycle)
                    }
                }
                model = cached!!
            } else {
                val extras = dhb(third as po3)
                extras.a.put(hs7.f, s)
                val factory = second as jml
                // A factory that does not implement b falls back to a with the class from pf5.B,
                // and then to c without extras.
                model = try {
                    factory.b(lj, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.a(pf5.B(lj), extras)
                    } catch (e1: AbstractMethodError) {
                        factory.c(pf5.B(lj))
                    }
                }
                // Any model replaced under the same key gets g() after the new one is stored.
                val previous = (first as mml).a.put(s, model) as aml?
                previous?.g()
            }
        }
        return model
    }

    public fun updateState(z : Boolean) {
        when ( select(z).c) {
            0 -> {
                setPendingFlagOrdered(0,2,0 , z)
            }
            1 -> {
                if ((select(z).d().h as xvn).b_3) {
                    setPendingFlagOrdered(1,2,0 , z)
                }
                setPendingFlagOrdered(0,2,1,z)
            }
            2 -> {
                setPendingFlagOrdered(1,2,1,z)
                setPendingFlagOrdered(0,2,2,z)
            }
        }
    }

    /**
     * True keeps the argument order; false swaps the first two arguments.
     */
    public fun setPendingFlagOrdered(i: Int,i2: Int,i3: Int, z : Boolean) {
        if(z)
            setPendingFlag(i,i2,i3)
        else
            setPendingFlag(i2,i,i3)
    }

    /**
     * state.b becomes 1 only when neither of the first two arguments is 2 and state.b() returns
     * false. i3 is not read.
     */
    public fun setPendingFlag(i: Int,i2: Int,i3: Int) {
        val state = first as tg0
        if (i != 2 && i2 != 2 && !state.b())
        {
            state.b = 1
        }
    }

    public suspend fun checkAndMatch(
        recorded : RecordedActivity
    ): Any {
        val id = recorded.id
        val trackingId = recorded.trackingId
        val active = (second as ActiveTrackingStore).current().first()
        // Returns false on a mismatch, otherwise whether the file was removed. When no tracking is
        // active, a recorded activity with a null trackingId still matches, and its backup is
        // deleted.
        if (trackingId != active?.trackingId) {
            return false
        }
        return withContext(Dispatchers.IO) {
            getBackupFile(id).delete()
        }
    }

    public suspend fun runInBackground(
        l: Long,
        activity: TrackedActivity,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        cutBackup(l, activity)
    }

    // The stop runnable fires after 90 minutes unless cancelled before.
    public fun scheduleDelayed(token: mjh) {
        val stopRunnable = s5a(this@TrackStore, token, 19.toByte())
        // The token map is guarded by the third slot, and the runnable is posted outside that
        // lock.
        synchronized(third!!) {
            (fourth as LinkedHashMap<mjh, Runnable>).put(token, stopRunnable)
        }
        (first as o51).x(stopRunnable, 5400000L)
    }

    public fun cancelDelayed(token: mjh) {
        // Removing under the lock means only one caller gets the runnable back to cancel. An
        // unknown token does nothing.
        val stopRunnable = synchronized(third!!) {
            (fourth as LinkedHashMap<mjh, Runnable>).remove(token)
        }
        if (stopRunnable != null) {
            (first as o51).m(stopRunnable)
        }
    }

    public fun getExistingBackup(l: Long): File?
        = getBackupFile(l = l).takeIf { it.exists() }

    public suspend fun getOrCreateScope(): Any? {
        // The lock only covers picking or creating the cached scope. The await happens after
        // unlocking, so concurrent callers are not blocked and share one Deferred.
        val lock = fourth as ReentrantLock
        lock.lock()
        val cached: d4a
        try {
            var current = third as d4a?
            if (current != null && (current.b_3 as r69).i()) {
                current = null
            }
            if (current == null) {
                current = createScope()
                third = current
            }
            cached = current
        } finally {
            lock.unlock()
        }
        return (cached.c_3 as Deferred<*>).await()
    }

    public fun createScope(): d4a {
        val context = (first as CoroutineScope).coroutineContext
        // A scope whose job is no longer active makes this throw li8 before any work is started.
        if (!context.job.isActive) {
            throw li8("Scope is not active")
        }
        val parent = context.job
        val job = r69(parent)
        val scope = CoroutineScope(context + job)
        val deferred = scope.async {
            (second as suspend () -> Any?).invoke()
        }
        return d4a(job, false, deferred, 13.toByte())
    }

    /**
     * Files are named "<id>.track-backup" in the directory held lazily by the fourth slot; for
     * example, 42 gives "42.track-backup". Long.MIN_VALUE names the temporary file of cutBackup.
     */
    public fun getBackupFile(
        l: Long,
    ): File
        =  File(
            (fourth as Lazy<File>).value,
            String.format("%s%s", l, ".track-backup"),
        )


    // Rewrites the backup of an activity so that it only keeps the points inside the activity's time range.
    public suspend fun cutBackup(
        activityId: Long, activity: TrackedActivity,
    ): Result<Unit> {
        val result = runCatching {
            // A missing backup, or an activity without points, ends the cut as a success without
            // touching any file.
            if (!getBackupFile(l = activityId).exists()) {
                Timber.Forest.d("No track_backup to cut for activity $activityId")
                return@runCatching
            }
            val trackPoints = activity.trackPoints
            if (trackPoints == null || trackPoints.isEmpty()) {
                Timber.Forest.d("No track points to cut track_backup of activity $activityId to")
                return@runCatching
            }
            // The range comes from the first and last point as listed, with both ends inclusive.
            // For example, points from 100 to 400 keep 100, 250 and 400 out of backup points 50,
            // 100, 250, 400 and 450.
            val start = trackPoints.first().timestamp
            val end = trackPoints.last().timestamp
            val backup = TrackBackupFile(getBackupFile(activityId)).read().getOrThrow()
            val stored = (third as TrackBackupSource).loadBackup(activityId)
            // Points from the third slot's loadBackup take precedence over those read from the
            // file. The header and metadata always come from the file.
            val backupPoints = if (stored != null) stored.points else backup.points
            val tempFile = getBackupFile(Long.MIN_VALUE)
            // A temp file left by an earlier cut is removed before writing; if it cannot be
            // removed, the cut fails.
            if (tempFile.exists() && !tempFile.delete()) {
                throw IllegalStateException("Unable to clear temp track_backup of a previous cut")
            }
            val writer = TrackBackupFile(getBackupFile(Long.MIN_VALUE))
            val header = backup.header
            if (header != null) {
                writer.writeHeader(header).getOrThrow()
            }
            val metadata = backup.metadata
            if (metadata != null) {
                writer.writeMetadata(metadata).getOrThrow()
            }
            writer.writePoints(backupPoints.filter { start <= it.timestamp && it.timestamp <= end }).getOrThrow()
            writer.moveTo(activityId).getOrThrow()
            // A temp file still present after moveTo means the move did not happen. It is deleted
            // and the cut fails.
            if (tempFile.exists()) {
                tempFile.delete()
                throw IllegalStateException("Unable to move temp track_backup onto activity $activityId")
            }
        }
        // Any exception becomes a failed Result and is logged here instead of being rethrown.
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.Forest.w(error, "Unable to cut track_backup of activity $activityId")
        }
        return result
    }

    public suspend fun clearTempBackup(): Any = withContext(Dispatchers.IO) {
        getBackupFile(Long.MIN_VALUE).delete()
    }

    public suspend fun readTrackpoints(
        l: Long,
    ): Serializable? {
        val o = readBackup(l = l)
        val e = o.exceptionOrNull()
        if (e == null) {
            return o.getOrThrow().toTrackpoints()
        }

        // A missing backup file is logged through Timber's a and other errors through m; both
        // cases return null.
        if (e is FileNotFoundException)
        {
            Timber.Forest.e(e, "Unable to read trackpoints from backup")
        }
        else
        {
            Timber.Forest.w(e, "Unable to read trackpoints from backup")
        }

        return null
    }

    public suspend fun saveTrackpoints(
        l: Long, batch: TrackpointBatch
    ): Result<Unit> = writeBackup(l = l, list = listOf(batch))

    public suspend fun writeBackup(
        l: Long,
        list: List<TrackpointBatch>,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // Segments are appended to the existing backup file.
            TrackBackupFile(getBackupFile(l)).appendSegments(list)
        }
    }

    public suspend fun readBackup(
        l: Long
    ): Result<TrackBackup> {
        return TrackBackupFile(getBackupFile(l = l)).read()
    }

    public fun buildTrackingStopEvent(stopInfo: TrackingStopInfo): AnalyticsEvent {
        val stats = (third as TrackingStatsSource).statsFlow().value as Set<*>
        // The set may change while it is searched; a failed search counts as a missing value.
        val distanceStat = try {
            stats.firstOrNull { it is DistanceStat } as DistanceStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        // A stat that is absent, or whose search hit a concurrent change, is left out of the
        // event.
        val distance: Number? = distanceStat?.value
        val ascentStat = try {
            stats.firstOrNull { it is AscentStat } as AscentStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        val ascent: Number? = if (ascentStat != null) Quantities.roundedValue(ascentStat.value) else null
        val descentStat = try {
            stats.firstOrNull { it is DescentStat } as DescentStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        val descent: Number? = if (descentStat != null) Quantities.roundedValue(descentStat.value) else null
        val durationStat = try {
            stats.firstOrNull { it is DurationStat } as DurationStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        // toInt below truncates, so 150 seconds give 2 minutes whatever number type the division
        // returns.
        val minutes: Number? = if (durationStat != null) Quantities.totalSeconds(durationStat.value) / 60 else null
        val maxHeightStat = try {
            stats.firstOrNull { it is MaxHeightStat } as MaxHeightStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        val maxHeight: Number? = if (maxHeightStat != null) Quantities.roundedValue(maxHeightStat.value) else null
        val minHeightStat = try {
            stats.firstOrNull { it is MinHeightStat } as MinHeightStat?
        } catch (e: ConcurrentModificationException) {
            null
        }
        val minHeight: Number? = if (minHeightStat != null) Quantities.roundedValue(minHeightStat.value) else null
        val params = getAnalyticsParams()
        val extras = buildMap<String, Any> {
            put("reason", stopInfo.reason)
            if (distance != null) {
                // toInt truncates; for example, 1234.9 becomes 1234.
                put("distance", distance.toInt())
            }
            if (ascent != null) {
                put("ascent", ascent.toInt())
            }
            if (descent != null) {
                put("descent", descent.toInt())
            }
            if (minutes != null) {
                put("minutes", minutes.toInt())
            }
            if (maxHeight != null) {
                put("max_height", maxHeight.toInt())
            }
            if (minHeight != null) {
                put("min_height", minHeight.toInt())
            }
        }
        // The extras are added after the analytics params, and their keys differ, so none replaces
        // another.
        return AnalyticsEvent("tracking_stop" , params + extras)

    }


}
