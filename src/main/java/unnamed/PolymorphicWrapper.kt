/*
 * Keeps one payload in value and a kind byte fixed by whichever constructor built the object. Each
 * member casts value to the type it expects, so calling a member meant for another kind fails with
 * a ClassCastException. Kinds built here include a slot IntArray (10), an EnumMap of settings
 * (25), a Region (the default of the single-byte constructor), a thread pool (8), a shared state
 * stream (20) and Google API remote calls. Among the methods, only accept, onFailure, onSuccess
 * and toString read kind; every other member relies on the caller using a matching instance.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import android.graphics.Region
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import com.brinefen.tour.tour.ui.detail.TourDetailFragment
import com.google.android.gms.auth.api.proxy.ProxyRequest
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.ICancelToken
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.EnumMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted

/**
 * Carries one of several unrelated behaviours; [kind] tells which one the shared members perform.
 */
class PolymorphicWrapper : vqg, tp6, xrh, d5g, be7, m9i, wo8, x37, v1l, z4l, m3a, k10, g6, aka, w3m, t5m, dom,
    RemoteCall<Api.AnyClient, Any?>, OnCompleteListener<Any?>, OnTokenCanceledListener {

    /**
     * Fixed at construction, either hard-coded by a typed constructor or passed in by the caller.
     */
    val kind: Byte
    /**
     * Reassigned only by the constructors and by runAndWatch, which swaps in a promoted manager.
     * The (kind, Boolean) constructor leaves it null.
     */
    var value: Any? = null

    /**
     * Combines two streams from stateSource with repository state through yea. It then merges that
     * result with a second combination of the repository's latest state and its updates. kt6.e
     * shares the merged stream in scope with SharingStarted.Eagerly, so collection starts at once
     * instead of waiting for a subscriber.
     */
    constructor(scope: CoroutineScope, stateSource: k0m, repository: ola) {
        kind = 20
        val initial = e90(true, 8)
        val first = stateSource.d()
        val second = stateSource.c()
        val state = repository.b()
        val mapper = v8l(state, 15)
        val merged = yea(scope, first, second, mapper, initial).c as enh
        val latestState = repository.b()
        val updates = repository.f()
        val combiner = gqk(3, null, 3)
        value = kt6.e(
            w28.i(merged, oz3.h(xi0(latestState, updates, combiner, 3)), initial, r41(4, null, 7)),
            scope,
            SharingStarted.Eagerly,
            on5.a
        )
    }

    /**
     * Keeps the parcelable request that accept later sends. Kind 24 expects a request it writes to
     * a Parcel by hand; any other kind expects a ProxyRequest.
     */
    constructor(api: GoogleApi<*>, parcelable: AbstractSafeParcelable, kind: Byte) {
        this.kind = kind
        this.value = parcelable
    }

    /**
     * Used where the payload type alone does not fix the kind; for example, w passes kind 28.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    /**
     * Copies the entries into a new map, so later x or y calls never write into the caller's map.
     */
    constructor(map: EnumMap<awn, y6n>) {
        kind = 25
        val copy = EnumMap<awn, y6n>(awn::class.java)
        value = copy
        copy.putAll(map)
    }

    constructor(value: mmm) {
        kind = 23
        this.value = value
    }

    constructor(value: gzl) {
        kind = 14
        this.value = value
    }

    constructor(other: PolymorphicWrapper, value: gul) {
        kind = 15
        this.value = value
    }

    constructor(value: x5m) {
        kind = 22
        this.value = value
    }

    constructor(value: rth) {
        kind = 1
        this.value = value
    }

    /**
     * Kind 10 gets three slots set to -1, which q treats as empty. Kind 25 gets an empty settings
     * map. Every other kind gets an empty Region for b, h, p and u.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            10 -> {
                value = IntArray(3)
                val slots = value as IntArray
                for (i in slots.indices) {
                    slots[i] = -1
                }
                slots[0] = -1
                slots[1] = -1
                slots[2] = -1
            }
            25 -> value = EnumMap<awn, y6n>(awn::class.java)
            else -> value = Region()
        }
    }

    constructor(value: yzh) {
        kind = 6
        this.value = value
    }

    /**
     * Records only kind. k and v read a null value as having no view and do nothing.
     */
    constructor(kind: Byte, z: Boolean) {
        this.kind = kind
    }

    /**
     * Wraps the payload with phh.a into the hp6 spec that l, m, n and o read.
     */
    constructor(value: zg4) {
        kind = 4
        this.value = hp6(phh.a, value)
    }

    /**
     * Single-slot kind 10 array that starts empty (-1). toString prints only slot 0 for it.
     */
    constructor(i: Int) {
        kind = 10
        this.value = IntArray(1)
        val slots = this.value as IntArray
        for (index in slots.indices) {
            slots[index] = -1
        }
        slots[0] = -1
    }

    /**
     * Copy constructor for kind 10. It allocates an array of the same length and copies each slot,
     * so the two wrappers do not share slot storage.
     */
    constructor(polymorphicWrapper: PolymorphicWrapper) {
        kind = 10
        this.value = IntArray((polymorphicWrapper.value as IntArray).size)
        val slots = this.value as IntArray
        for (i in slots.indices) {
            slots[i] = -1
        }
        for (i in slots.indices) {
            slots[i] = (polymorphicWrapper.value as IntArray)[i]
        }
    }

    constructor(value: gwk) {
        kind = 13
        this.value = value
    }

    /**
     * No core threads and no maximum. Idle threads end after 60 seconds, and the SynchronousQueue
     * hands each task straight to a thread, creating one when none is free. value is passed as the
     * thread factory.
     */
    constructor(value: ztm) {
        kind = 8
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        this.value = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, value)
    }

    /**
     * get returns this one dq6 for every index.
     */
    constructor(f: Float, f1: Float) {
        kind = 16
        value = dq6(f, f1, 0.01f)
    }

    private fun r(e: Throwable) {
    }

    override fun a(first: mxh, second: fhi): Any? {
        return (value as gul).f(first, second)
    }

    /**
     * Kind 24 builds the Binder call by hand: interface token, callback binder, a 1 that marks a
     * present request, then the request itself. readException turns a remote failure into an
     * exception, and the finally block recycles both parcels even then.
     */
    @Throws(RemoteException::class)
    override fun accept(anyClient: Api.AnyClient, taskSource: TaskCompletionSource<Any?>) {
        when (kind.toInt()) {
            24 -> {
                val client: BaseGmsClient<*> = anyClient as t2o
                val callback = mkn(taskSource)
                val service: q3n = client.service as b7o
                val request = value as nse
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.c)
                parcel.writeStrongBinder(callback)
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                val reply = Parcel.obtain()
                try {
                    service.b.transact(1, parcel, reply, 0)
                    reply.readException()
                } finally {
                    parcel.recycle()
                    reply.recycle()
                }
            }
            else -> {
                // Any other kind sends a ProxyRequest through the service's own parcel helpers,
                // writing the callback before the request.
                val request = value as ProxyRequest
                val client: BaseGmsClient<*> = anyClient as p9n
                val callback = ian(taskSource, 0)
                val service: z3n = client.service as w9n
                val parcel = service.zza()
                acn.d(parcel, callback)
                acn.c(parcel, request)
                service.zzc(1, parcel)
            }
        }
    }

    /**
     * Subtracts the rectangle from the region in place. Region.op returns true when the region is
     * non-empty afterwards.
     */
    fun b(rect: js8): Boolean {
        return (value as Region).op(rect.a, rect.b, rect.c, rect.d, Region.Op.DIFFERENCE)
    }

    override fun c(): cnh {
        return value as g6f
    }

    override fun d(s: String, bundle: Bundle) {
        // Acts only when the bundle reports a successful finished auth. It pushes the current tour
        // id into reloadTourId and does nothing when there is no current tour.
        if (bundle.getBoolean("auth_finished_success")) {
            val viewModel = (value as TourDetailFragment).viewModel
            val reloadTourId = viewModel.reloadTourId
            val tourId = viewModel.currentTourId()
            if (tourId != null) {
                reloadTourId.m(null, tourId)
            }
        }
    }

    override fun e(): Float {
        return 0f
    }

    override fun f(name: String): SQLiteConnection {
        // Every call wraps the writableDatabase of the same yzh payload.
        return tzh((value as yzh).writableDatabase)
    }

    /**
     * Moves the target pager one page back from the current item of the view passed in, but only
     * when target.r is set. For example, current item 3 gives 2. It reports true either way.
     */
    override fun g(view: View): Boolean {
        val pager = view as ViewPager2
        val holder = value as h7f
        val i = pager.currentItem - 1
        val target = holder.d as ViewPager2
        if (target.r) {
            target.d(i, true)
        }
        return true
    }

    override fun get(index: Int): pp6 {
        return value as dq6
    }

    fun h(): js8 {
        val bounds = (value as Region).bounds
        return js8(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Queries the mmm service. A found result maps to com_2 built from its d and c fields; a
     * failure or an empty result gives null.
     */
    suspend fun i(first: Double, second: Double, s: String): com_2? {
        val service = value as mmm
        val result = service.a(first, second, s)
        val found = result.getOrNull()
        if (found != null) {
            return com_2(found.d, found.c)
        }
        return null
    }

    fun j(l: Long): Flow<Any?> {
        val block = n1(this, l, null)
        return jg5.g(z5g(block))
    }

    /**
     * Hides the soft keyboard for the held view's window. A null view does nothing.
     */
    fun k() {
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * exp(b(f) / (ip6.a - 1)) is scaled by 1000 to milliseconds, truncated to a Long, then
     * multiplied by 1,000,000 into nanoseconds. For example, an exponent of 0 gives 1000 ms, which
     * is 1,000,000,000 ns.
     */
    override fun l(f: Float): Long {
        return (Math.exp((value as hp6).b(f) / (ip6.a - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * Returns f plus signum(f1) times exp(a / (a - 1) * b(f1)) * spec.a * spec.c. The sign of f1
     * picks the direction, and f1 = 0 returns f unchanged.
     */
    override fun m(f: Float, f1: Float): Float {
        val spec = value as hp6
        val b1 = spec.b(f1)
        val d = ip6.a
        val d1 = spec.a * spec.c
        val f2 = (Math.exp(d / (d - 1.0) * b1) * d1).toFloat()
        return Math.signum(f1) * f2 + f
    }

    /**
     * Turns nanoseconds into whole milliseconds and takes the elapsed fraction of params.c, or 1.0
     * when c is not positive. For example, 50,000,000 ns with c = 200 gives 0.25. The result is
     * et.a(fraction).b * params.b / c * 1000, signed like params.a.
     */
    override fun n(l: Long, f: Float): Float {
        val millis = l / 1000000L
        val params = (value as hp6).a(f)
        val c = params.c
        val b = et.a(if (c > 0L) millis.toFloat() / c else 1.0f).b
        return Math.signum(params.a) * b * params.b / c * 1000.0f
    }

    /**
     * Uses the same elapsed fraction as n, but takes et.a(fraction).a as progress: f +
     * sign(params.a) * params.b * progress.
     */
    override fun o(l: Long, f: Float, f1: Float): Float {
        val millis = l / 1000000L
        val params = (value as hp6).a(f1)
        val c = params.c
        val f2 = if (c > 0L) millis.toFloat() / c else 1.0f
        val b = params.b
        return Math.signum(params.a) * b * et.a(f2).a + f
    }

    /**
     * Forwards cancellation to the remote token. A RemoteException is dropped, so cancelling is
     * best effort.
     */
    override fun onCanceled() {
        val token = value as ICancelToken
        try {
            token.cancel()
        } catch (e: RemoteException) {
        }
    }

    /**
     * Checks success first, then cancellation, then an ApiException, whose own status is passed
     * on. Any other failure, including a null exception, becomes RESULT_INTERNAL_ERROR.
     */
    override fun onComplete(task: Task<Any?>) {
        val holder = value as c9n
        if (task.isSuccessful) {
            holder.setResult(Status.RESULT_SUCCESS)
            return
        }
        if (task.isCanceled) {
            holder.setFailedResult(Status.RESULT_CANCELED)
            return
        }
        val exception = task.exception
        if (exception is ApiException) {
            holder.setFailedResult(exception.status)
            return
        }
        holder.setFailedResult(Status.RESULT_INTERNAL_ERROR)
    }

    /**
     * Kind 7 ignores failures. Every other kind logs the failure and calls b() on its cjl payload.
     */
    override fun onFailure(e: Throwable) {
        when (kind.toInt()) {
            7 -> {
            }
            else -> {
                ok5.O("VideoEncoderSession", "VideoEncoder configuration failed.", e)
                (value as cjl).b()
            }
        }
    }

    /**
     * Only kind 7 acts, by running its x0i payload. Since onFailure does nothing for kind 7, that
     * kind reacts to success alone.
     */
    override fun onSuccess(obj: Any?) {
        when (kind.toInt()) {
            7 -> (value as x0i).run()
            else -> return
        }
    }

    /**
     * Intersects this region with the other wrapper's region in place. The other region is left
     * unchanged, and true means the intersection is not empty.
     */
    fun p(polymorphicWrapper: PolymorphicWrapper): Boolean {
        return (value as Region).op(polymorphicWrapper.value as Region, Region.Op.INTERSECT)
    }

    /**
     * True when every slot is -1; an empty array also gives true.
     */
    fun q(): Boolean {
        for (slot in (value as IntArray)) {
            if (slot != -1) {
                return false
            }
        }
        return true
    }

    suspend fun s(first: String, second: String): Any? {
        return Coroutines.withContext(gb4.c, gxd(17, null, this, first, second))
    }

    fun runAndWatch(td: td2, function: () -> Any?): Any? {
        // Reports through x8e.b when the manager has been cleared to null.
        if (value as kx2? == null) {
            x8e.b("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = value as kx2?
        if (manager is u7h) {
            // A u7h manager that already serves a different channel is promoted. Each key it
            // tracks, either the single key in c or every key of the scope set e, is added to a
            // new fgb paired with the old channel. The old manager is released with I(), and the
            // new one replaces value before the watch below.
            val channel = manager.g
            if (channel != null && channel != td) {
                val promoted = fgb()
                val current = manager.g
                if (current == null) {
                    x8e.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val scope = manager.e
                val entries = promoted.d
                if (scope == null) {
                    val single = manager.c
                    entries.add(cgb(single!!, current))
                } else {
                    val keys = scope.b
                    val metadata = scope.a
                    // The final metadata word is never scanned. With fewer than two words,
                    // lastIndex is negative and nothing is added.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        // Each metadata word holds eight slot bytes; a byte below 0x80 marks an occupied slot.
                        while (true) {
                            var word = metadata[index]
                            // Equals the mask only when every byte has its top bit set and its
                            // lowest bit clear. Such a word holds no occupied slot and is skipped
                            // without a byte loop.
                            if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                                // Gives 8 for each word before lastIndex and 7 for the word at
                                // lastIndex. Reading fewer than 8 slots then ends the scan.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        // Keys sit at index * 8 + slot; for example, word 2, slot
                                        // 3 reads keys[19].
                                        val key = keys[(index shl 3) + slot]
                                        entries.add(cgb(key, current))
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                promoted.G()
                // The old manager is released only after all of its keys have been copied into the
                // promoted one.
                manager.I()
                this.value = promoted
            }
        }
        // Read again because promotion may have replaced value.
        val watcher = value as kx2
        val onChange = watcher.U(td)
        val snapshot = edh.h().u(onChange)
        watcher.F(td)
        // The previous snapshot is restored and the snapshot is closed even when function throws.
        // watcher.G() runs only on a normal return.
        val result = try {
            val previous = snapshot.j()
            try {
                function.invoke()
            } finally {
                wch.q(previous)
            }
        } finally {
            snapshot.c()
        }
        watcher.G()
        return result
    }

    override fun toString(): String {
        when (kind.toInt()) {
            10 -> {
                // Prints slot 1, then slot 0, then slot 2, each through pe5.K. A one-slot array
                // prints only slot 0.
                val buffer = StringBuffer()
                val slots = value as IntArray
                if (slots.size > 1) {
                    buffer.append(pe5.K(slots[1]))
                }
                buffer.append(pe5.K((value as IntArray)[0]))
                val current = value as IntArray
                if (current.size > 1) {
                    buffer.append(pe5.K(current[2]))
                }
                return buffer.toString()
            }
            25 -> {
                // A leading "1" is followed by one code per awn value in declaration order, with
                // UNSET for missing entries. The length is therefore one plus the number of awn
                // values.
                val builder = StringBuilder("1")
                for (source in awn.values()) {
                    var setting = (value as EnumMap<awn, y6n>)[source]
                    if (setting == null) {
                        setting = y6n.UNSET
                    }
                    builder.append(setting.a)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Replaces the whole region with the single rectangle.
     */
    fun u(rect: js8) {
        (value as Region).set(rect.a, rect.b, rect.c, rect.d)
    }

    /**
     * Uses the focused view of the anchor's window, unless the anchor is a text editor or in edit
     * mode. In that case the anchor requests focus and is used itself. The content root is the
     * fallback, and the post happens only if the chosen view has window focus.
     */
    fun v() {
        val anchor = value as View?
        if (anchor != null) {
            var view: View?
            if (!anchor.isInEditMode && !anchor.onCheckIsTextEditor()) {
                view = anchor.rootView.findFocus()
            } else {
                anchor.requestFocus()
                view = anchor
            }
            if (view == null) {
                view = anchor.rootView.findViewById<View>(android.R.id.content)
            }
            if (view != null && view.hasWindowFocus()) {
                view.post(ofh(view, 0))
            }
        }
    }

    /**
     * Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other code
     * stores UNSET; for example, x(source, 5) stores UNSET.
     */
    fun x(source: awn, i: Int) {
        val setting: y6n
        if (i != -30) {
            if (i != -20) {
                if (i == -10) {
                    setting = y6n.MANIFEST
                } else if (i != 0) {
                    setting = if (i != 30) y6n.UNSET else y6n.INITIALIZATION
                } else {
                    setting = y6n.API
                }
            } else {
                setting = y6n.API
            }
        } else {
            setting = y6n.TCF
        }
        (value as EnumMap<awn, y6n>)[source] = setting
    }

    fun y(source: awn, setting: y6n) {
        (value as EnumMap<awn, y6n>)[source] = setting
    }

    companion object {
        /**
         * Builds a kind 28 wrapper. A string of exactly one character is decoded by cwn.c; a null,
         * empty or longer string gives UNINITIALIZED.
         */
        @JvmStatic
        fun w(s: String?): PolymorphicWrapper {
            val status = if (!TextUtils.isEmpty(s) && s!!.length <= 1) cwn.c(s[0]) else wvn.UNINITIALIZED
            return PolymorphicWrapper(status, 28)
        }
    }
}
