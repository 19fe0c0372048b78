/*
 * Holds a small integer kind and two untyped slots, value and extra, and gives each kind its own
 * behaviour by casting those slots to the types that kind's constructor stored. The paths are
 * separate: an operator-name registry that resolveOperator dispatches through; a node whose
 * ordered edge list is built by insertEdge and addEdges and labelled by updateEdges; a byte cipher
 * whose keystream state lives in value; Play services remote calls chosen by kind in accept; an
 * edit history that record merges and flushPending commits; and a profile lookup that checks an
 * override map before a base source. Text boundary helpers, recorder callbacks and map-setting
 * events share the same slots. Calling a method on an instance built for another kind fails at a
 * cast.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.graphics.Matrix
import android.graphics.Shader
import android.os.Build
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.util.Size
import android.view.View

import androidx.camera.video.internal.compat.quirk.ExtraSupportedQualityQuirk

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.TaskCompletionSource

import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Random
import java.util.concurrent.Future

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

import org.json.JSONException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.flow.launchIn

/**
 * Only accept and toString branch on kind; every other method casts value and extra directly, so
 * each is correct only for the constructor that filled the slots with the types it expects.
 */
class TaggedHolder3 : ma2, tdd, r7e, cp5, ResultCallback, TypedHolder, jp5, MetadataHolder, ymc, MarkerState, PixelConverter, RemoteCall<Any, Any> {
    /**
     * Tag fixed at construction; accept uses it to pick the remote call and toString to pick the
     * text format.
     */
    @JvmField
    val kind: Byte
    /**
     * Primary slot; its type depends on the constructor, for example an operator map, a cipher
     * state, an edit history or a text sequence.
     */
    @JvmField
    var value: Any? = null
    /**
     * Secondary slot paired with value, for example a fallback operator group, a cipher header, a
     * pending-edit holder or an override map.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Ignores its argument and returns the o6h held in extra, so buildWithMetrics yields the
     * object given to the o6h constructor rather than the kea it has just filled.
     */
    fun buildResult(kea1: kea): Any? {
        return extra as o6h?
    }

    /**
     * Kinds 3, 23 and 26 preset both slots; every other kind gets a fresh kea(0) in value and null
     * in extra, which is the state buildWithMetrics needs.
     */
    constructor(type: Byte) {
        kind = type
        when (type.toInt()) {
            3 -> {
                value = MultiMap()
                extra = MultiMap()
            }
            23 -> {
                // Both slots point to the same immutable empty list.
                value = Collections.EMPTY_LIST
                extra = value
            }
            26 -> {
                // Kind 26: value maps each operator name to the group that handles it, and extra
                // is the group resolveOperator falls back to for any name never registered.
                val hashMap = HashMap<String, y9n>()
                value = hashMap
                extra = y9n(6)
                val y9n1 = y9n(1)
                y9n1.a.add(fan.BITWISE_AND)
                y9n1.a.add(fan.BITWISE_LEFT_SHIFT)
                y9n1.a.add(fan.BITWISE_NOT)
                y9n1.a.add(fan.BITWISE_OR)
                y9n1.a.add(fan.BITWISE_RIGHT_SHIFT)
                y9n1.a.add(fan.BITWISE_UNSIGNED_RIGHT_SHIFT)
                y9n1.a.add(fan.BITWISE_XOR)
                // Each group must be fully filled before registration, because registerOperators
                // copies the names present at call time into the map; names added afterwards would
                // stay unmapped.
                registerOperators(y9n1)
                val y9n2 = y9n(2)
                y9n2.a.add(fan.EQUALS)
                y9n2.a.add(fan.GREATER_THAN)
                y9n2.a.add(fan.GREATER_THAN_EQUALS)
                y9n2.a.add(fan.IDENTITY_EQUALS)
                y9n2.a.add(fan.IDENTITY_NOT_EQUALS)
                y9n2.a.add(fan.LESS_THAN)
                y9n2.a.add(fan.LESS_THAN_EQUALS)
                y9n2.a.add(fan.NOT_EQUALS)
                registerOperators(y9n2)
                val y9n3 = y9n(3)
                y9n3.a.add(fan.APPLY)
                y9n3.a.add(fan.BLOCK)
                y9n3.a.add(fan.BREAK)
                y9n3.a.add(fan.CASE)
                y9n3.a.add(fan.DEFAULT)
                y9n3.a.add(fan.CONTINUE)
                y9n3.a.add(fan.DEFINE_FUNCTION)
                y9n3.a.add(fan.FN)
                y9n3.a.add(fan.IF)
                y9n3.a.add(fan.QUOTE)
                y9n3.a.add(fan.RETURN)
                y9n3.a.add(fan.SWITCH)
                y9n3.a.add(fan.TERNARY)
                registerOperators(y9n3)
                val y9n4 = y9n(4)
                y9n4.a.add(fan.AND)
                y9n4.a.add(fan.NOT)
                y9n4.a.add(fan.OR)
                registerOperators(y9n4)
                val y9n5 = y9n(0)
                y9n5.a.add(fan.FOR_IN)
                y9n5.a.add(fan.FOR_IN_CONST)
                y9n5.a.add(fan.FOR_IN_LET)
                y9n5.a.add(fan.FOR_LET)
                y9n5.a.add(fan.FOR_OF)
                y9n5.a.add(fan.FOR_OF_CONST)
                y9n5.a.add(fan.FOR_OF_LET)
                y9n5.a.add(fan.WHILE)
                registerOperators(y9n5)
                val y9n6 = y9n(5)
                y9n6.a.add(fan.ADD)
                y9n6.a.add(fan.DIVIDE)
                y9n6.a.add(fan.MODULUS)
                y9n6.a.add(fan.MULTIPLY)
                y9n6.a.add(fan.NEGATE)
                y9n6.a.add(fan.POST_DECREMENT)
                y9n6.a.add(fan.POST_INCREMENT)
                y9n6.a.add(fan.PRE_DECREMENT)
                y9n6.a.add(fan.PRE_INCREMENT)
                y9n6.a.add(fan.SUBTRACT)
                registerOperators(y9n6)
                val y9n7 = y9n(7)
                y9n7.a.add(fan.ASSIGN)
                y9n7.a.add(fan.CONST)
                y9n7.a.add(fan.CREATE_ARRAY)
                y9n7.a.add(fan.CREATE_OBJECT)
                y9n7.a.add(fan.EXPRESSION_LIST)
                y9n7.a.add(fan.GET)
                y9n7.a.add(fan.GET_INDEX)
                y9n7.a.add(fan.GET_PROPERTY)
                y9n7.a.add(fan.NULL)
                y9n7.a.add(fan.SET_PROPERTY)
                y9n7.a.add(fan.TYPEOF)
                y9n7.a.add(fan.UNDEFINED)
                y9n7.a.add(fan.VAR)
                registerOperators(y9n7)
            }
            else -> {
                // value is a kea that buildWithMetrics later overwrites in place.
                value = kea(0)
                extra = null
            }
        }
    }

    /**
     * Sets only the kind; value and extra stay null until a caller assigns them.
     */
    constructor(type: Byte, dummy: Boolean) {
        kind = type
    }

    /**
     * Writes all seven arguments into the same kea each call, so values from an earlier call are
     * overwritten, not kept; value must hold a kea, as after the kind 0 constructor or the default
     * branch of the byte constructor.
     */
    fun buildWithMetrics(a: Float, b: Float, f: Any?, g: Any?, c: Float, d: Float, e: Float): Any? {
        val b1 = value as kea
        b1.a = a
        b1.b = b
        b1.f = f
        b1.g = g
        b1.c = c
        b1.d = d
        b1.e = e
        return buildResult(b1)
    }

    /**
     * General form that stores the two values as given, used by kinds such as the remote calls in
     * accept.
     */
    constructor(value0: Any?, value1: Any?, type: Byte) {
        kind = type
        value = value0
        extra = value1
    }

    /**
     * Kind 18: key plus metadata list, read back by getKey, getMetadata and withItems.
     */
    constructor(b: String, c: List<*>) {
        kind = 18
        value = b
        extra = c
    }

    /**
     * Kind 1: the holder and storage that selectMapType and setOverlayVisible read.
     */
    constructor(b: ActionHandlerHolder, c: ConfigStorageHolder) {
        kind = 1
        value = b
        extra = c
    }

    /**
     * Returns a new kind 18 holder with the same key and the given list; the receiver keeps its
     * old list.
     */
    override fun withItems(list: ArrayList<*>): MetadataHolder {
        val result = TaggedHolder3(value as String, list)
        return result
    }

    /**
     * Kind 5: dependency holder and store read by fetchPeakCount.
     */
    constructor(b: DependencyHolder, c: StoreHolder) {
        kind = 5
        value = b
        extra = c
    }

    /**
     * Kind 21: both slots share the one object from BitmapUtils.e; the returned Job is not kept,
     * so collection runs until the flow completes or kj is cancelled.
     */
    constructor(kj: CoroutineScope, cnh1: cnh, cnh2: cnh, v8l: v8l, cr: Flow<Any?>) {
        kind = 21
        value = BitmapUtils.e(on5.a)
        extra = value
        // The lambda receives this holder, so it can reach the shared object stored just above.
        UtilityHelpers.h(v8l, cr, cnh1, cnh2, WeatherRadarSuspendLambda(this, null, 1.toByte())).launchIn(kj)
    }

    /**
     * Kind 19: the context plus a Json instance configured by DispatchLambda5(2).
     */
    constructor(context: Context) {
        kind = 19
        value = context
        extra = Json(builderAction = DispatchLambda5(2))
    }

    /**
     * Kind 15: sets up the cipher state in value and a 12-byte header in extra; a null or empty
     * password makes it call Preconditions2.k with a message and then throw NullPointerException.
     */
    constructor(cs: CharArray?, l: Long) {
        kind = 15
        val csm1 = csm()
        value = csm1
        if (cs != null && cs.size > 0) {
            // The state must be keyed before any byte passes through encryptByte, which reads and
            // updates it.
            csm1.a(cs)
            val bs = ByteArray(12)
            val random: Random = SecureRandom()
            var i1 = 0
            while (i1 < 12) {
                // Each random byte goes through encryptByte, so building the header also advances
                // the keystream state.
                bs[i1] = encryptByte(random.nextInt(256).toByte())
                ++i1
            }
            extra = bs
            // The state is keyed with the password again before the header is re-encrypted below.
            csm1.a(cs)
            val c = extra as ByteArray
            // The last two header bytes carry bits 24 to 31 and 16 to 23 of l; for l = 0x12345678,
            // c[11] = 0x12 and c[10] = 0x34.
            c[11] = (l ushr 24).toByte()
            c[10] = (l ushr 16).toByte()
            // Transforms all 12 header bytes in place through encryptByte, including the two just
            // written.
            decryptBytes(c, 0, c.size)
        } else {
            Preconditions2.k("input password is null or empty, cannot initialize standard encrypter")
            throw NullPointerException()
        }
    }

    /**
     * Kind 0: a fresh kea for buildWithMetrics and the o6h that buildResult returns.
     */
    constructor(c: o6h) {
        kind = 0
        value = kea(0)
        extra = c
    }

    /**
     * Kind 4: extra starts as a cj0 flag at 0 that cancel flips at most once.
     */
    constructor(b: LambdaDispatcher) {
        kind = 4
        value = b
        extra = cj0(0)
    }

    /**
     * Kind 7: only extra is set; value stays null until assigned, which toString checks before
     * printing entries.
     */
    constructor(c: sfe) {
        kind = 7
        extra = c
    }

    /**
     * Kind 16: value is the history g5k, and extra is the state from createDefaultState, which
     * record and flushPending read as a d8d holding the pending edit.
     */
    constructor(pji1: pji, b: g5k) {
        kind = 16
        value = b
        extra = ViewLayoutHelper.createDefaultState(pji1)
    }

    /**
     * Kind 8: value is the base source, and extra becomes the override map that findEntry checks
     * first; with no quirk entries extra stays null and every lookup goes to the base.
     */
    constructor(xy1: PathBuilder, w: w72, b: cp5) {
        kind = 8
        value = b
        val list = xy1.j(ExtraSupportedQualityQuirk::class.java)
        if (!list.isEmpty()) {
            // z is true only when exactly one quirk entry is present, and it is passed to
            // AppUtils4.checkCondition.
            val z = list.size == 1
            var map: Map<Int, Any?>? = null
            AppUtils4.checkCondition(null, z)
            if ("motorola".equals(Build.BRAND, ignoreCase = true) && "moto c".equals(Build.MODEL, ignoreCase = true)) {
                // Overrides are built only when w.c() returns "1" and the base has no entry for
                // index 4; otherwise map stays null and extra stays null.
                if ("1" == w.c() && !b.hasValue(4)) {
                    val fp = b.getAt(1)
                    var fs: CompatibleProfile? = null
                    if (fp != null && !fp.b().isEmpty()) {
                        // Only the first profile in fp.b() is used as the template for the
                        // replacement.
                        fs = fp.b()[0] as CompatibleProfile
                    }
                    if (fs != null) {
                        val ju = sil.d(fs)
                        var zil1: zil? = null
                        try {
                            zil1 = bjl.a(ajl.c0(ju), null)
                        } catch (ox: LoadException2) {
                            AppLogger.logWarningWithThrowable("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", ox)
                        }
                        // A failed lookup logs a warning and leaves zil1 null, so the default
                        // range nu0.f is used instead of zil1.p().
                        val range = if (zil1 != null) zil1.p() else nu0.f
                        val d: Size = r8h.d
                        val c = fs.c
                        val h = fs.h
                        val d0 = fs.d
                        // The new c value is computed by sil.c from the template's fields, the
                        // target size d and the range.
                        val c2 = sil.c(c, h, h, d0, d0, d.width, fs.e, d.height, fs.f, range)
                        val a = fs.a
                        val b1 = fs.b
                        val d1 = fs.d
                        val width = d.width
                        val height = d.height
                        val g = fs.g
                        val h1 = fs.h
                        val i1 = fs.i
                        val j = fs.j
                        // Copy of the template with c replaced by c2 and the e and f fields
                        // replaced by the target width and height; all other fields are kept.
                        val fs1 = CompatibleProfile(a, b1, c2, d1, width, height, g, h1, i1, j)
                        val es = es0.e(fp.a(), fp.c(), fp.d(), Collections.singletonList(fs1))
                        val map1 = HashMap<Int, Any?>()
                        map = map1
                        // The rebuilt profile set always overrides index 4 on this path.
                        map1[4] = es
                        val size = Size(fs.e, fs.f)
                        // The 1080p profile also replaces the low one when it is larger than the advertised size
                        if (d.width * d.height > size.width * size.height) {
                            // With hypothetical sizes, a target of 1920x1080 (2,073,600 pixels)
                            // against a template of 1280x720 (921,600 pixels) maps index 1 to the
                            // same set; a target no larger leaves index 1 with the base.
                            map1[1] = es
                        }
                    }
                }
            } else {
                // Other devices get an empty map, so extra becomes an empty HashMap and every
                // lookup still falls through to the base.
                map = emptyMap()
            }
            if (map != null) {
                // The map is copied into a new HashMap before it is stored in extra.
                extra = HashMap(map)
            }
        }
    }

    /**
     * Kind 13: snapshot reads value back as a zu1.
     */
    constructor(b: zu1, c: to0) {
        kind = 13
        val b1 = vu1.a
        val a = wu1.a
        value = b
        extra = c
    }

    /**
     * Kind 9: the slots are the reverse of the constructor arguments, extra holds the recorder and
     * value the callback, which is how onSuccess reads them.
     */
    constructor(q9f: q9f, cjl: SurfaceHolderCallback) {
        kind = 9
        extra = q9f
        value = cjl
    }

    /**
     * Checks the override map first and the base source second.
     */
    override fun getAt(index: Int): fp5? {
        val fp5 = findEntry(index)
        return fp5
    }

    /**
     * Moves forward with c.i and skips boundaries whose following character is whitespace; returns
     * -1 when c.i returns -1 or the text end, so a boundary at the very end is never returned.
     */
    override fun convert(index: Int): Int {
        val b = value as CharSequence
        val c = extra as lp5
        var i1 = index
        do {
            i1 = c.i(i1)
            if (i1 != -1 && i1 != b.length) {
                continue
            }
            return -1
        }
        // A continue in a do-while jumps to this condition, so whitespace after the boundary sends
        // the loop on to the next boundary.
        while (Character.isWhitespace(b[i1]))
        return i1
    }

    /**
     * Kinds 24 and 25 send a request over a binder; 27 and 28 register orientation and location
     * requests; every other kind is treated as a geofencing call and casts the slots to
     * GeofencingRequest and PendingIntent.
     */
    @Throws(RemoteException::class)
    override fun accept(o: Any, o1: TaskCompletionSource<Any>) {
        when (kind.toInt()) {
            24 -> {
                val b = value as h2n
                val taskCompletionSource = o1 as TaskCompletionSource<*>
                val client = o as b3n
                val ii: IInterface = SavePasswordCallbackStub(b, taskCompletionSource)
                val service: c2n = client.getService() as f3n
                // checkNotNull fails at once if no request was stored in extra, before anything is
                // written to the parcel.
                val request = Preconditions.checkNotNull(extra as SavePasswordRequest)
                val metadata = StringResources.buildApiMetadata(client.getContext())
                val parcel: Parcel = service.zba()
                val a = x2n.a
                // The receiving side reads the parcel in write order, so callback binder, request
                // and metadata must stay in this order.
                parcel.writeStrongBinder(ii.asBinder())
                x2n.b(parcel, request)
                x2n.b(parcel, metadata)
                // Transaction code 2 for the save-password request, against code 1 for the sign-in
                // request below.
                service.zbb(2, parcel)
            }
            25 -> {
                val b = value as n2n
                val taskCompletionSource = o1 as TaskCompletionSource<*>
                val client = o as o2n
                val ii: IInterface = j2n(b, taskCompletionSource)
                val service: c2n = client.getService() as k3n
                val request = Preconditions.checkNotNull(extra as BeginSignInRequest)
                val metadata = StringResources.buildApiMetadata(client.getContext())
                val parcel: Parcel = service.zba()
                val a = x2n.a
                parcel.writeStrongBinder(ii.asBinder())
                x2n.b(parcel, request)
                x2n.b(parcel, metadata)
                service.zbb(1, parcel)
            }
            27 -> {
                val taskCompletionSource = o1 as TaskCompletionSource<*>
                val lin1 = o as ApiImpl
                val a: Api.ClientKey<*> = ClientKeyHolder.a
                lin1.d(value as ListenerHolder<*>, extra as DeviceOrientationRequest, taskCompletionSource)
            }
            28 -> {
                val taskCompletionSource = o1 as TaskCompletionSource<*>
                val lin1 = o as ApiImpl
                val a: Api.ClientKey<*> = ClientKeyHolder.a
                // value holds an x9n here, while kind 27 passes a ListenerHolder.
                lin1.k(value as x9n, extra as LocationRequest, taskCompletionSource)
            }
            else -> {
                val taskCompletionSource = o1 as TaskCompletionSource<*>
                val lin1 = o as ApiImpl
                lin1.f(value as GeofencingRequest, extra as PendingIntent, taskCompletionSource)
            }
        }
    }

    /**
     * Returns extra cast to enh; valid only when extra holds one.
     */
    override fun getDelegate(): cnh {
        return extra as enh
    }

    /**
     * Kind 13: returns the zu1 stored in value, or null.
     */
    override fun snapshot(): Any? {
        return value as zu1?
    }

    /**
     * compareAndSet(0, 1) sets the flag on the first call only, so the dispatcher runs once.
     */
    override fun cancel() {
        if ((extra as cj0).compareAndSet(0, 1)) {
            (value as LambdaDispatcher).invoke()
        }
    }

    /**
     * Always returns vu1.a, whatever the holder's state.
     */
    override fun primaryActions(): ActionHandler {
        return vu1.a
    }

    /**
     * True when either the override map or the base source has an entry for the index.
     */
    override fun hasValue(index: Int): Boolean {
        return findEntry(index) != null
    }

    /**
     * Transforms i2 bytes starting at i1 in place and returns i2; a length of 0 touches nothing,
     * and a negative length calls Preconditions2.k and returns 0. Encrypting and decrypting share
     * this path, since each byte is XORed with a keystream byte.
     */
    override fun decryptBytes(bs: ByteArray, i1: Int, i2: Int): Int {
        if (i2 >= 0) {
            for (i in i1 until i1 + i2) {
                bs[i] = encryptByte(bs[i])
            }
            return i2
        } else {
            Preconditions2.k("invalid length specified to decrpyt data")
            return 0
        }
    }

    /**
     * Kind 18: the key stored in value.
     */
    override fun getKey(): String {
        return value as String
    }

    /**
     * Kind 18: the metadata list stored in extra.
     */
    override fun getMetadata(): List<*> {
        return extra as List<*>
    }

    /**
     * Moves backward with c.j and skips boundaries where the character at the boundary is
     * whitespace, so it stops where a non-space character starts; -1 when c.j runs out.
     */
    override fun reverse(index: Int): Int {
        val b = value as CharSequence
        val c = extra as lp5
        var i1 = index
        do {
            i1 = c.j(i1)
            if (i1 == -1) {
                return -1
            }
        }
        while (Character.isWhitespace(b[i1]))
        return i1
    }

    /**
     * Moves forward with c.i and skips boundaries whose preceding character is whitespace, so it
     * stops just after a non-space character; -1 when c.i runs out.
     */
    override fun indexOf(index: Int): Int {
        val b = value as CharSequence
        val c = extra as lp5
        var i1 = index
        do {
            i1 = c.i(i1)
            if (i1 == -1) {
                return -1
            }
        }
        while (Character.isWhitespace(b[i1 - 1]))
        return i1
    }

    /**
     * Returns extra cast to ActionHandler; unlike the other two action getters, it reads the
     * instance's own state.
     */
    override fun secondaryActions(): ActionHandler {
        return extra as ActionHandler
    }

    /**
     * Always returns wu1.a.
     */
    override fun footerActions(): ActionHandler {
        return wu1.a
    }

    /**
     * Moves backward with c.j and skips boundaries whose preceding character is whitespace;
     * boundary 0 also yields -1, which keeps b[i1 - 1] inside the text.
     */
    override fun limit(index: Int): Int {
        val b = value as CharSequence
        val c = extra as lp5
        var i1 = index
        do {
            i1 = c.j(i1)
            if (i1 == -1 || i1 == 0) {
                return -1
            }
        }
        while (Character.isWhitespace(b[i1 - 1]))
        return i1
    }

    /**
     * Logs the failure only; the recorder in extra is left unchanged.
     */
    override fun onFailure(e: Throwable) {
        val format = "Error in ReadyToReleaseFuture: %s"
        val tag = "Recorder"
        AppLogger.logDebug(tag, String.format(format, e))
    }

    /**
     * Kind 9 callback: logs the result; a null result stops here with no recorder change.
     */
    override fun onSuccess(o: Any?) {
        val ko = o as CameraSessionHandler?
        val recorder = extra as q9f
        val string = "Recorder"
        AppLogger.logDebug(string, "VideoEncoder can be released: ".plus(ko))
        if (ko == null) {
            return
        }
        val future: Future<*>? = recorder.w
        // cancel(false) returns true only if the pending future had not yet completed, and only
        // then is the recorder's t compared with the result.
        if (future != null && future.cancel(false)) {
            val t = recorder.t
            if (t != null && t == ko) {
                q9f.k(t)
            }
        }
        // The callback from value is stored on the recorder before o(null) and m() run in that
        // order.
        recorder.y = value as SurfaceHolderCallback?
        recorder.o(null)
        recorder.m()
    }

    // Merges the new edit into the pending one when both are typed close together, otherwise commits the pending one first
    fun record(pji1: pji) {
        // extra holds the single pending edit; value holds the committed history used by
        // flushPending.
        val c = extra as d8d
        val c1 = pji1.c
        // The pending edit is read without read observation.
        val current = Snapshot.withoutReadObservation { c.getValue() as pji? }
        // With nothing pending, the new edit simply becomes the pending one.
        if (current == null) {
            c.setValue(pji1)
            return
        }
        val g = current.g
        val b = current.b
        val c2 = current.c
        val a = current.a
        val h = current.h
        var merged: pji? = null
        if (g && pji1.g) {
            val b1 = pji1.b
            val a1 = pji1.a
            val f = pji1.f
            val f1 = current.f
            // Merging requires f to be equal or later and less than 5000 after the pending edit's
            // f, neither text to be a line break, and the same h.
            if (f >= f1 && f - f1 < 5000L && c2 != "\n" && c2 != "\r\n"
                && c1 != "\n" && c1 != "\r\n" && h == pji1.h) {
                // Example: a pending insert of "ab" at a = 10 merges with a new insert only when
                // the new one starts at 12; the merge keeps the pending start, d and f and takes
                // the new e.
                if (h == mci.Insert && c2.length + a == a1) {
                    merged = pji(current.a, "", k11.m(c2, c1), current.d, pji1.e, current.f, false, 64)
                } else if (h == mci.Delete && current.a() == pji1.a()
                    && (current.a() == cci.Start || current.a() == cci.End)) {
                    // Backspace case: a pending deletion at 10 and a new one-character deletion at
                    // 9 give 1 + 9 = 10, so the merged deletion starts at 9 with the texts
                    // combined by k11.m.
                    if (a == b1.length + a1) {
                        merged = pji(pji1.a, k11.m(b1, b), "", current.d, pji1.e, current.f, false, 64)
                    } else {
                        val a2 = current.a
                        // Forward-delete case: both deletions start at the same position and their
                        // texts are combined by BooleanHelper.m.
                        if (a2 == a1) {
                            merged = pji(a2, BooleanHelper.m(b, b1), "", current.d, pji1.e, current.f, false, 64)
                        }
                    }
                }
            }
        }
        if (merged != null) {
            c.setValue(merged)
            return
        }
        // A non-mergeable edit commits the pending one to history before becoming pending itself.
        flushPending()
        c.setValue(pji1)
    }

    /**
     * Kind 1: emits hide and show events only when the identifier changes, then always calls
     * b.e(s); selecting the current identifier sends no events but still calls b.e.
     */
    fun selectMapType(s: String) {
        val c = extra as ConfigStorageHolder
        val b = value as ActionHandlerHolder
        val a = (b.f().getValue() as mla).a.a
        if (a != s) {
            c.b(nna("map_type_hide", mapOf("identifier" to a)))
            c.b(nna("map_type_show", mapOf("identifier" to s)))
        }
        b.e(s)
    }

    fun setOverlayVisible(s: String, z: Boolean) {
        val b = value as ActionHandlerHolder
        val b1 = (b.f().getValue() as mla).b as List<lla>
        // True when any overlay with this identifier is currently marked as shown.
        val z1 = b1.any { it.a.a == s && it.b }
        // An event is sent only when the requested state differs from the current one, but b.c(s,
        // z) runs either way.
        if (z1 != z) {
            (extra as ConfigStorageHolder)
                .b(if (z) nna("map_overlay_show", mapOf("identifier" to s))
                else nna("map_overlay_hide", mapOf("identifier" to s)))
        }
        b.c(s, z)
    }

    /**
     * Reuses one Matrix cached in value, filled by cw1.Z, so only the first non-null call
     * allocates; null clears the cache and passes null to the shader, if one is set.
     */
    fun setLocalMatrix(fs: FloatArray?) {
        val matrix: Matrix?
        if (fs == null) {
            matrix = null
            value = null
        } else {
            var current = value as Matrix?
            if (current == null) {
                current = Matrix()
                value = current
            }
            cw1.Z(current, fs)
            matrix = current
        }
        val c = extra as Shader?
        c?.setLocalMatrix(matrix)
    }

    /**
     * Keeps extra in the order given by ResultKt.compareByAngle around this node's point and
     * returns the edge towards b, creating it if needed. Returns null for a null b or when
     * value.o(b) is true. Side z uses fields c to f, the other side g to j, and -1 means unset.
     */
    fun insertEdge(z: Boolean, b: EvalContext?, c: Int, z1: Boolean): oef? {
        val list = extra as ArrayList<oef?>
        if (b == null || (value as EvalContext).o(b)) {
            return null
        }
        var i1 = 0
        var i2 = 0
        while (true) {
            if (i2 >= list.size) {
                i2 = -1
                break
            }
            val edge = list[i2]!!
            // 0 means an edge to the same target direction already exists; 1 means b belongs
            // before this edge, so the scan stops and i2 is the insertion index.
            val l = ResultKt.compareByAngle(edge.a.value as EvalContext, edge.b, b)
            if (l == 0) {
                val i3: Int
                val i4: Int
                // For c == 2, i3 and i4 are 2 and 0 when z1 is true and 0 and 2 otherwise, and i1
                // becomes 1; any other c gives 2, 2 and 0.
                if (c == 2) {
                    i3 = if (z1) 2 else 0
                    if (!z1) {
                        i1 = 2
                    }
                    i4 = i1
                    i1 = 1
                } else {
                    i3 = 2
                    i4 = 2
                }
                // An edge already labelled on this side is updated, not overwritten: a label of 1
                // is raised to 2 only when c is 2, and positions 1 and 2 are reassigned only where
                // edge.a reports them nonzero.
                if ((if (z) edge.c else edge.g) != -1) {
                    val i5 = if (i1 == 1) 2 else 1
                    if (i5 == 2 && (if (z) edge.c else edge.g) == 1) {
                        if (z) {
                            edge.c = i5
                        } else {
                            edge.g = i5
                        }
                        if (z) {
                            edge.f = 1
                        } else {
                            edge.j = 1
                        }
                    }
                    if (edge.a(1, z) != 0) {
                        edge.d(1, i3, z)
                    }
                    if (edge.a(2, z) != 0) {
                        edge.d(2, i4, z)
                    }
                    return edge
                }
                // A side still unset receives c, i1, i3 and i4 directly.
                if (z) {
                    edge.c = c
                } else {
                    edge.g = c
                }
                if (z) {
                    edge.f = i1
                } else {
                    edge.j = i1
                }
                if (z) {
                    edge.d = i3
                } else {
                    edge.h = i3
                }
                if (z) {
                    edge.e = i4
                } else {
                    edge.i = i4
                }
                return edge
            }
            if (l == 1) {
                break
            }
            ++i2
        }
        val edge: oef
        // Example for a new edge with c = 2 and z1 false on side z: c = 2, d = 0, e = 2 and f = 1;
        // with c other than 2 the side gets 1, 2, 2 and 0.
        if (c == 2) {
            edge = oef()
            edge.c = -1
            edge.d = -1
            edge.e = -1
            edge.f = -1
            edge.g = -1
            edge.h = -1
            edge.i = -1
            edge.j = -1
            edge.a = this
            edge.b = b
            val i3 = if (z1) 2 else 0
            if (!z1) {
                i1 = 2
            }
            if (z) {
                edge.c = 2
                edge.d = i3
                edge.e = i1
                edge.f = 1
            } else {
                edge.g = 2
                edge.h = i3
                edge.i = i1
                edge.j = 1
            }
        } else {
            edge = oef()
            edge.c = -1
            edge.d = -1
            edge.e = -1
            edge.f = -1
            edge.g = -1
            edge.h = -1
            edge.i = -1
            edge.j = -1
            edge.a = this
            edge.b = b
            if (z) {
                edge.c = 1
                edge.d = 2
                edge.e = 2
                edge.f = 0
            } else {
                edge.g = 1
                edge.h = 2
                edge.i = 2
                edge.j = 0
            }
        }
        // i2 is -1 when no later edge was found, so the edge is appended; otherwise it goes before
        // the edge that stopped the scan.
        if (i2 < 0) {
            list.add(edge)
        } else {
            list.add(i2, edge)
        }
        return edge
    }

    /**
     * b == 1 adds two edges with label 1; b == 2 adds a pair with label 2 and then runs c(a) on
     * every edge strictly between them in circular order; any other b adds nothing.
     */
    fun addEdges(tzb1: tzb) {
        val c = extra as ArrayList<oef?>
        val b = tzb1.b
        val a = tzb1.a
        if (b.toInt() != 1) {
            if (b.toInt() != 2) {
                return
            }
            val h = insertEdge(a, tzb1.g(0), 2, false)
            val h2 = insertEdge(a, tzb1.g(1), 2, true)
            val indexOf = c.indexOf(h)
            val indexOf2 = c.indexOf(h2)
            var n = nextIndex(indexOf, c)
            while (n != indexOf2) {
                c[n]!!.c(a)
                n = nextIndex(n, c)
            }
            // The edge before the first one, wrapping to the last, decides whether the first edge
            // also gets c(a).
            if (c[if (indexOf > 0) indexOf - 1 else c.size - 1]!!.a(1, a) == 0) {
                c[indexOf]!!.c(a)
            }
            // Likewise the edge after the second one, wrapping to index 0, decides for the second
            // edge.
            if (c[nextIndex(indexOf2, c)]!!.a(2, a) == 0) {
                c[indexOf2]!!.c(a)
            }
            return
        }
        insertEdge(a, tzb1.g(0), 1, false)
        insertEdge(a, tzb1.g(1), 1, false)
    }

    /**
     * Returns rdd.a when the flag from BitFlags.s is true, pdd.a when the stored count is zero or
     * less, and otherwise qdd with the count; the stored counter key is removed only on that last
     * path.
     */
    suspend fun fetchPeakCount(): Any? {
        val c = extra as StoreHolder
        val cr = OffsetUtils.y(value as DependencyHolder)
        val a = BitFlags.s(cr)
        if (a as Boolean) {
            return rdd.a
        }
        val i1 = AppLogger.getPeakFinderCount(c)
        if (i1 <= 0) {
            return pdd.a
        }
        c.remove("freePeakFinderAccessedCounter")
        return qdd(i1)
    }

    /**
     * The keystream byte is computed from the state before b1.b(b) updates it with the input byte.
     * Example: a[2] = 0x100 gives t = 0x102, t * (t xor 1) = 66822 = 0x10506, and bits 8 to 15
     * give 0x05, so the output is b xor 5; a[2] = 0 gives 2 * 3 = 6, which leaves b unchanged.
     */
    fun encryptByte(b: Byte): Byte {
        val b1 = value as csm
        val i1 = b1.a[2] or 2
        b1.b(b)
        return ((((i1 * (i1 xor 1)) ushr 8).toByte().toInt() and 0xff) xor b.toInt()).toByte()
    }

    /**
     * With z1 true, c(z) runs on every edge. Otherwise, starting from the first edge labelled on
     * side z, every other edge in circular order gets each unset position 1, 2 or 0 filled with
     * the previous edge's position 1 value; at least one edge must be labelled on side z first.
     */
    fun updateEdges(z: Boolean, z1: Boolean) {
        val c = extra as ArrayList<oef?>
        if (!z1) {
            var i1 = 0
            while (true) {
                if (i1 >= c.size) {
                    i1 = -1
                    break
                }
                val oef1 = c[i1]!!
                if (if (z) oef1.c != -1 else oef1.g != -1) {
                    break
                }
                ++i1
            }
            var i = c[i1]!!.a(1, z)
            var n = nextIndex(i1, c)
            while (n != i1) {
                val oef1 = c[n]!!
                if (oef1.a(1, z) == -1) {
                    oef1.d(1, i, z)
                }
                if (oef1.a(2, z) == -1) {
                    oef1.d(2, i, z)
                }
                if (oef1.a(0, z) == -1) {
                    oef1.d(0, i, z)
                }
                i = oef1.a(1, z)
                n = nextIndex(n, c)
            }
            return
        }
        for (oef1 in c) {
            oef1!!.c(z)
        }
    }

    /**
     * Commits the pending edit, if any, to history and always clears the pending holder. The c
     * list is emptied first, then do2.z is applied to b1 until it holds at most b.a - 1 entries,
     * so the append leaves at most b.a; for example b.a = 3 with three entries trims one entry
     * before the new one is added.
     */
    fun flushPending() {
        val c = extra as d8d
        val pending = Snapshot.withoutReadObservation { c.getValue() as pji? }
        if (pending != null) {
            val b = value as g5k
            val b1 = b.b
            val c1 = b.c
            c1.clear()
            while (true) {
                val size = b1.size
                // Since c1 was just cleared, this compares only b1's size with the limit, and the
                // loop relies on do2.z shrinking b1.
                if (c1.size + size <= b.a - 1) {
                    break
                }
                do2.z(b1)
            }
            b1.add(pending)
        }
        c.setValue(null)
    }

    /**
     * Kind 7 prints the nine entries of sfh.h in brackets followed by the object; kind 10 prints
     * "Node[POINT ( x y )]:" followed by one edge per line; other kinds use the default text.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            7 -> {
                val b = value as sfh?
                var s = "[ "
                if (b != null) {
                    var i1 = 0
                    while (i1 < 9) {
                        s = BooleanHelper.o(
                            StringBuilder(
                                s
                            ), (value as sfh).h[i1], " "
                        )
                        ++i1
                    }
                }
                return ConcatUtil.n(s, "] ").append(value as sfh?).toString()
            }
            10 -> {
                val b = value as EvalContext
                val a = b.a
                val b1 = b.b
                val b2 = xuc.b
                val s = b2.a(a).toString() + " " + b2.a(b1)
                val s1 = "POINT ( $s )"
                val s2 = "Node[$s1]:"
                val builder = StringBuilder(s2)
                builder.append("\n")
                val list = extra as ArrayList<oef?>
                val iterator2: Iterator<oef?> = list.iterator()
                while (iterator2.hasNext()) {
                    val oef = iterator2.next()
                    builder.append(oef!!.toString())
                    builder.append("\n")
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Builds one rollout entry for each element of e.g and collects the results in a set, so
     * identical entries collapse; any JSON error is rethrown as DecodeException.
     */
    fun parseRollouts(e: ConfigContainer): RolloutsState {
        val g = e.g
        val f = e.f
        val set: HashSet<Any?> = HashSet<Any?>()
        var i1 = 0
        while (i1 < g.length()) {
            try {
                val jsonObject = g.getJSONObject(i1)
                val string: String? = jsonObject.getString("rolloutId")
                val jsonArray = jsonObject.getJSONArray("affectedParameterKeys")
                if (jsonArray.length() > 1) {
                    io.sentry.android.core.SentryLogcatAdapter.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys."
                                    + "Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            string, jsonArray
                        )
                    )
                }
                // Only the first affected key is used; an empty key array gives "".
                val s: String? = jsonArray.optString(0, "")
                val e1 = (value as ConfigStorage).c()
                // The parameter value is looked up first in value's storage and then in extra's; a
                // missing key or absent storage falls back to "".
                var string1: String? = if (e1 != null) {
                    try {
                        e1.b.getString(s)
                    } catch (ex: JSONException) {
                        null
                    }
                } else {
                    null
                }
                if (string1 == null) {
                    val e2 = (extra as ConfigStorage).c()
                    var s1: String? = null
                    if (e2 != null) {
                        try {
                            s1 = e2.b.getString(s)
                        } catch (ex: JSONException) {
                        }
                    }
                    string1 = s1 ?: ""
                }
                val a = cwf.a
                val kt = kt0()
                if (string == null) {
                    throw NullPointerException("Null rolloutId")
                }
                kt.a = string
                val string2: String? = jsonObject.getString("variantId")
                if (string2 == null) {
                    throw NullPointerException("Null variantId")
                }
                kt.b = string2
                if (s == null) {
                    throw NullPointerException("Null parameterKey")
                }
                kt.c = s
                kt.d = string1
                kt.e = f
                // Sets bit 1 of kt.f before kt.a() builds the entry.
                kt.f = (kt.f.toInt() or 1).toByte()
                set.add(kt.a())
                i1++
            } catch (exception: JSONException) {
                throw DecodeException(
                    "Exception parsing rollouts metadata to create RolloutsState.",
                    exception
                )
            }
        }
        return RolloutsState(set)
    }

    /**
     * An override entry for the index wins; otherwise the base source in value is asked. Example:
     * with overrides for 1 and 4, index 4 returns the override and index 2 goes to the base.
     */
    fun findEntry(i1: Int): fp5? {
        val c = extra as HashMap<Int, fp5>?
        if (c != null && c.containsKey(i1)) {
            return c[i1]
        }
        return (value as cp5).getAt(i1)
    }

    /**
     * Converts each l7m to a p7m and passes the list to r5m.a; with a null a it stops there and
     * returns Unit, and otherwise it also builds one syl per item for qyl.d.
     */
    suspend fun syncEntries(a: String?, b: List<*>): Any? {
        val c1 = extra as r5m
        val list = (b as List<l7m>).map { l7m1 ->
            val l = l7m1.a
            val b1 = l7m1.b
            val c4 = l7m1.c
            val d = l7m1.d
            val e1 = l7m1.e
            val s = if (e1 != null) e1.a else null
            val s1 = if (e1 != null) e1.b else null
            val f = l7m1.f
            val g = l7m1.g
            val xq = gp5.C(l7m1.i)
            val j = l7m1.j
            val kpi1 = if (j != null) kpi(j.a, j.b) else null
            val k = l7m1.k
            val l1 = l7m1.l
            val m = l7m1.m
            val n = l7m1.n
            val p = l7m1.p
            val s2 = if (p != null) p.a else null
            val s3 = l7m1.s
            val s4 = if (s3 != null) s3.a else null
            val o = l7m1.o
            val n7m1 = if (o != null) {
                val intValue = o.toInt()
                // The first n7m in n7m.d whose a equals the value, or null when none matches.
                n7m.d.firstOrNull { (it as n7m).a == intValue } as n7m?
            } else {
                null
            }
            val r = l7m1.r
            val q = l7m1.q
            val o7m1 = if (q != null) o7m.c[q] as o7m? else null
            p7m(l, b1, c4, d, s, s1, f, g, xq, kpi1, k, l1, m, n, s2, s4, n7m1, r, o7m1)
        }
        c1.a(list)
        if (a == null) {
            return Unit
        }
        val b1 = value as qyl
        val entries = b.mapIndexed { i1, item ->
            val l7m1 = item as l7m
            val h = l7m1.h
            // h is divided by 1000 as a float before g2b.b, so h = 2500 becomes 2.5f; a null h
            // gives -1, and the item's position in b is passed with it.
            val integer = if (h != null) g2b.b(h.toInt() / 1000.0f) else null
            syl(l7m1.a, a, integer ?: -1, i1)
        }
        return b1.d(a, entries)
    }

    /**
     * Calls ResultCode.Q first; a j7n result is sent to the group registered for its name, or to
     * the fallback group in extra, while any other result is returned unchanged.
     */
    fun resolveOperator(h7f1: ConfigurationHolder, d7n1: EvalResult): EvalResult {
        ResultCode.Q(h7f1)
        if (d7n1 is j7n) {
            val b = d7n1.b
            val a = d7n1.a
            val b1 = value as HashMap<String, y9n>
            return (if (b1.containsKey(a)) b1[a] else extra as y9n)!!.a(a, h7f1, b)
        }
        return d7n1
    }

    /**
     * Maps every name in the group to that group; a name already registered is overwritten, so the
     * later group wins.
     */
    fun registerOperators(y9n1: y9n) {
        val list = y9n1.a as ArrayList<fan>
        for (fan1 in list) {
            val s = fan1.a.toString()
            (value as HashMap<String, y9n>)[s] = y9n1
        }
    }

    override fun onApplyWindowInsets(view: View, ucm: ViewWindowInsets): ViewWindowInsets {
        val b = value as InsetsApplier
        val c = extra as InsetsAnimation
        // A fresh copy of the stored four fields goes to the applier each call, so changes it
        // makes to its argument never reach the instance kept in extra.
        val apl: InsetsAnimation = let {
            InsetsAnimation().also { apl1 ->
                apl1.a = c.a
                apl1.b = c.b
                apl1.c = c.c
                apl1.d = c.d
            }
        }
        return b.applyInsets(view, ucm, apl)
    }

    companion object {
        @JvmStatic
        fun nextIndex(i1: Int, list: ArrayList<*>): Int {
            if (i1 >= list.size - 1) {
                return 0
            } else return i1 + 1
        }
    }
}
