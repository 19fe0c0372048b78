/*
 * Wraps a one-byte kind code and an untyped target so that one class can serve many callback and
 * drawing interfaces. Each constructor fixes the kind and usually builds or stores the target.
 * Each member casts target to the kind it needs, so calling a member that does not match how the
 * wrapper was built throws ClassCastException. onSuccess(obj) and onFailure branch on the kind
 * code, while most other members serve a single kind of target or return constants.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.datastore.preferences.core.Preferences
import java.util.concurrent.CancellationException
import timber.log.Timber
import androidx.compose.ui.unit.IntOffset

class TypedWrapper : InsetsListener, ObjectFactory, CategoryProvider, OrderedEntry, SampleContent, ItemHoverListener, StateHolder, DrawTransformer, MatrixProvider, PositionCalculator, FutureResolver, ResultCallback, DelayedScheduler, RequestQueue, SettingsSource, CaptureOptionWriter, PaintTarget, ShowCallback, Cancellable {

    // The kind of object held in target; selects the behaviour of the shared callbacks.
    val type: Byte

    /**
     * Stays null for kind 24 and for the (type, marker) constructor. Any member that casts it must
     * only be reached on a wrapper built with a matching target.
     */
    var target: Any? = null

    constructor(type: Byte) {
        this.type = type
        // Kinds 5, 9, 15, 17, 21 and 24 get a dedicated target. Every other code gets an empty
        // RequestVector with room for 16 requests, which the cancelRequests and resumeAll members
        // expect.
        when (type.toInt()) {
            5 -> target = OptionsBundle.create()
            9 -> target = Category(0, false)
            // This main-looper handler is the target that postDelayed2 and removeCallback cast to
            // Handler.
            15 -> target = PlatformUtils.createHandler(Looper.getMainLooper())
            17 -> target = DeviceQuirkRegistry.quirks.get(SmallDisplaySizeQuirk::class.java)
            21 -> target = DeviceQuirkRegistry.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            24 -> target = null
            else -> target = RequestVector(0, arrayOfNulls<PendingRequest>(16))
        }
    }

    /**
     * Kind 27 holds a GestureDetector built from the given listener, with a null handler argument.
     */
    constructor(context: Context, onGestureListener: GestureDetector.OnGestureListener) {
        type = 27
        this.target = GestureDetector(context, onGestureListener, null)
    }

    /**
     * Kind 23 holds whatever the given set returns for this quirk class, instead of reading the
     * device-wide registry as kinds 17 and 21 do.
     */
    constructor(quirks: QuirkSet) {
        type = 23
        target = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
    }

    override fun onSuccess() {
        (target as ContentBinding).contentView.visibility = 0
    }

    constructor(charSequence: CharSequence) {
        type = 13
        target = charSequence
        // target is set before the check, and an empty sequence still throws
        // IllegalArgumentException.
        if (charSequence.length <= 0) {
            throw IllegalArgumentException("userId should not be empty")
        }
    }

    constructor(type: Byte, marker: Boolean) {
        // Target keeps its default null; the Boolean only selects this overload.
        this.type = type
    }

    constructor(textView: EditText?) {
        type = 19
        // Kind 19 wraps the field in an EditTextHelper, and the helper accepts a null field.
        target = EditTextHelper(textView)
    }

    override val order: Int
        get() = 4

    constructor(dataStore: SettingsStore) {
        // Kind 26 stores the settings store that observeEnumPreferences and editStoredPreference
        // read and edit.
        type = 26
        target = dataStore
        EditTracker()
    }

    override fun createInstance(): Any? {
        val clazz = target as Class<*>
        // instance starts as the class itself, so the exception message names the class that could
        // not be allocated.
        var instance: Any? = clazz
        try {
            instance = InstanceAllocator.instance.allocate(clazz)
            return instance
        } catch (e: Exception) {
            throw RuntimeException("Unable to create instance of $instance. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
    }

    /**
     * These entry getters return the same constants whatever the kind or target.
     */
    override fun isFavorite(): Boolean = false

    override fun getId() = "2021-01-01"

    override fun getTitle() = "This is a title"

    override fun getText() = "This is a text"

    override fun onCancel() {}

    override fun onFailure(throwable: Throwable?) {
        when (type.toInt()) {
            // Kind 20 passes the failure to the encoder as an encode error; every other kind
            // closes its target.
            20 -> (target as VideoEncoder).handleEncodeError(0, "Unable to acquire InputBuffer.", throwable)
            else -> (target as androidx.camera.core.d).close()
        }
    }

    override fun onSuccess(obj: Any?) {
        when (type.toInt()) {
            20 -> {
                // For kind 20 the result is an acquired input buffer, which is stamped with the
                // encoder's current time, marked end of stream and submitted.
                val buffer = obj as EncoderInputBuffer
                val encoder = target as VideoEncoder
                buffer.setPresentationTimeUs(encoder.timeProvider.currentTimeUs())
                buffer.markEndOfStream()
                buffer.submit()
                val terminationFuture = buffer.getTerminationFuture()
                // Once the buffer's termination future finishes, a callback built with code 19
                // runs on the encoder's executor.
                val callback = SuccessCallback(this, 19)
                val executor = encoder.encoderExecutor
                terminationFuture.addListener(CallbackListener(terminationFuture, callback, 0), executor)
            }
            else -> {
                // For other kinds the Void result is ignored.
                val result = obj as Void?
            }
        }
    }

    override fun getCategory(): Category {
        // Only valid for kind 9, whose constructor creates Category(0, false).
        return target as Category
    }

    override fun translate(left: Float, top: Float) {
        (target as DrawContextImpl).getCanvas().translate(left, top)
    }

    override fun applyOffset(path: ShapePath, clipOp: Int) {
        (target as DrawContextImpl).getCanvas().clipPath(path, clipOp)
    }

    // The pivot packs x in the high 32 bits and y in the low 32 bits.
    override fun scaleAt(pivot: Long, scaleX: Float, scaleY: Float) {
        // Moving to the pivot, scaling and moving back scales around the pivot rather than the
        // canvas origin. For example, with pivot (10, 20) and scale 2, the point (10, 20) stays
        // put and (11, 20) moves to (12, 20).
        val canvas = (target as DrawContextImpl).getCanvas()
        canvas.translate(java.lang.Float.intBitsToFloat((pivot shr 32).toInt()), java.lang.Float.intBitsToFloat((pivot and 4294967295L).toInt()))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-java.lang.Float.intBitsToFloat((pivot shr 32).toInt()), -java.lang.Float.intBitsToFloat((pivot and 4294967295L).toInt()))
    }

    override fun rotateAt(pivot: Long, degrees: Float) {
        // The same move, rotate and move back as scaleAt, so the rotation turns around the pivot.
        val canvas = (target as DrawContextImpl).getCanvas()
        canvas.translate(java.lang.Float.intBitsToFloat((pivot shr 32).toInt()), java.lang.Float.intBitsToFloat((pivot and 4294967295L).toInt()))
        canvas.rotate(degrees)
        canvas.translate(-java.lang.Float.intBitsToFloat((pivot shr 32).toInt()), -java.lang.Float.intBitsToFloat((pivot and 4294967295L).toInt()))
    }

    // Shrinks the drawing size by the given insets and moves the origin to the top-left inset.
    override fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as DrawContextImpl
        val canvas = drawContext.getCanvas()
        // Example: a 100x50 size with insets left 10, top 5, right 20 and bottom 15 gives width
        // 100 - 30 = 70 and height 50 - 20 = 30.
        val width = java.lang.Float.intBitsToFloat((drawContext.getSize() shr 32).toInt()) - (right + left)
        val height = java.lang.Float.intBitsToFloat((drawContext.getSize() and 4294967295L).toInt()) - (bottom + top)
        val widthBits = java.lang.Float.floatToRawIntBits(width).toLong()
        val size = (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L) or (widthBits shl 32)
        // The negated >= form also rejects NaN, so a negative or NaN width or height is reported
        // before the size is stored.
        if (!(java.lang.Float.intBitsToFloat((size shr 32).toInt()) >= 0.0f) || !(java.lang.Float.intBitsToFloat((size and 4294967295L).toInt()) >= 0.0f)) {
            InlineChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        // The size must be stored before the translate, and later getSize calls return the reduced
        // size.
        drawContext.setSize(size)
        canvas.translate(left, top)
    }

    override fun getSize(): Long {
        return (target as DrawContextImpl).getSize()
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        // Despite its name, this clips the canvas to the rectangle and draws nothing.
        val canvas = (target as DrawContextImpl).getCanvas()
        canvas.clipRect(left, top, right, bottom, clipOp)
    }

    override fun setPaint(paint: PaintSpec) {
        // The target is cast to PaintNode and used through its NodeBase type.
        val node: NodeBase = target as PaintNode
        node.applyPaint(paint)
    }

    override fun scheduleMenuItem(menu: MenuModel, item: androidx.appcompat.view.menu.h) {
        val popup = target as androidx.appcompat.view.menu.b
        val handler = popup.f
        // All pending messages on the popup's handler are cleared, not only those for this menu.
        handler.removeCallbacksAndMessages(null)
        val arrayList = popup.h
        val size = arrayList.size
        var index = 0
        // Linear search for the shown entry whose menu is this menu; -1 means it is not shown and
        // nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (arrayList.get(index) as ShownMenu).menu) {
                break
            }
            index++
        }
        if (index == -1) return
        index++
        val nextMenu = if (index < arrayList.size) arrayList.get(index) as ShownMenu else null
        // Posted 200 ms ahead with the menu as token, so removeMenuItem can drop it by that same
        // token. If the menu is last in the list, the next entry is null.
        handler.postAtTime(HoverItemRunnable(this, nextMenu, item, menu, 0), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun cancelRequests(cancellationException: CancellationException?) {
        // Continuations are collected before any is cancelled, so the cancel loop never reads the
        // vector while cancellations run.
        val requests = target as RequestVector
        val count = requests.size
        val continuations = arrayOfNulls<PendingContinuation>(count)
        for (i in 0 until count) {
            continuations[i] = (requests.items[i] as PendingRequest).continuation
        }
        for (i in 0 until count) {
            continuations[i]!!.cancel(cancellationException)
        }
        // Cancelling is expected to have emptied the vector; any request still present is reported
        // as an illegal state.
        if (requests.size == 0) {
            return
        }
        StateChecks.throwIllegalState("uncancelled requests present")
    }

    override fun resumeAll() {
        val requests = target as RequestVector
        // Each waiting continuation is resumed with Unit in list order, and then the whole vector
        // is cleared.
        for (i in 0 until requests.size) {
            (requests.items[i] as PendingRequest).continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    override fun postDelayed2(runnable: Runnable, delayMillis: Long) {
        (target as Handler).postDelayed(runnable, delayMillis)
    }

    override fun removeCallback(runnable: Runnable) {
        (target as Handler).removeCallbacks(runnable)
    }

    override fun removeMenuItem(menu: MenuModel, item: MenuItem) {
        (target as androidx.appcompat.view.menu.b).f.removeCallbacksAndMessages(menu)
    }

    fun observeEnumPreferences(): CombinedFlow {
        // Three enum preferences are each read as a flow. If reading one fails, the error is
        // logged and that flow falls back to a constant of its default, so one bad key does not
        // stop the combined flow.
        val dataStore = target as SettingsStore
        val primary = SettingsKeys.primaryEnumKey.getValue() as EnumPreference
        val primaryFlow: ValueFlow = try {
            val data = dataStore.getData()
            PreferenceValueFlow(data, primary, 0)
        } catch (e: Exception) {
            Timber.e(e, "Could not get enum preference for key: " + primary.key)
            val defaultValue = primary.defaultValue
            ConstantFlow(defaultValue, 8)
        }
        val secondary = SettingsKeys.secondaryEnumKey.getValue() as EnumPreference
        val secondaryFlow: ValueFlow = try {
            val data = dataStore.getData()
            PreferenceValueFlow(data, secondary, 1)
        } catch (e: Exception) {
            Timber.e(e, "Could not get enum preference for key: " + secondary.key)
            val defaultValue = secondary.defaultValue
            ConstantFlow(defaultValue, 8)
        }
        val tertiary = SettingsKeys.tertiaryEnumKey.getValue() as EnumPreference
        val tertiaryFlow: ValueFlow = try {
            val data = dataStore.getData()
            PreferenceValueFlow(data, tertiary, 2)
        } catch (e: Exception) {
            Timber.e(e, "Could not get enum preference for key: " + tertiary.key)
            val defaultValue = tertiary.defaultValue
            ConstantFlow(defaultValue, 8)
        }
        // The combined flow emits from all three source flows through one PreferencesCombiner.
        return UtilityHelpers.combine(primaryFlow, secondaryFlow, tertiaryFlow, PreferencesCombiner(4, null, 4))
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        // Only the left, top and right insets are copied before the layout applies them. The
        // insets are returned unchanged.
        val layout = target as InsetsLayout
        layout.insetLeft = insets.getLeft()
        layout.insetTop = insets.getTop()
        layout.insetRight = insets.getRight()
        layout.applyInsets()
        return insets
    }

    override fun getTransformMatrix(): TransformMatrix {
        // The layer transform is copied into a new 16-value matrix, so later changes to the layer
        // do not reach the returned matrix.
        val transform = (target as LayerHolder).layer.getTransform()
        val values = PlatformUtils.toFloatArray(transform)
        val matrix = TransformMatrix(false)
        matrix.values = FloatArray(16)
        matrix.setValues(values)
        return matrix
    }

    // Sizes and offsets pack x in the high 32 bits and y in the low 32 bits.
    override fun calculatePosition(anchorBounds: AnchorBounds, windowSize: Long, layoutDirection: LayoutDir, popupContentSize: Long): Long {
        // The offset is read from the function on each call, so the popup position follows its
        // current value.
        val offset = ((target as Function0<*>).invoke() as IntOffset).packedValue
        val x = PopupMath.alignCoordinate(anchorBounds.left + (offset shr 32).toInt(), (popupContentSize shr 32).toInt(), (windowSize shr 32).toInt(), layoutDirection == LayoutDir.Ltr)
        // The vertical alignment always passes true, while the horizontal one follows the layout
        // direction.
        val y = PopupMath.alignCoordinate(anchorBounds.top + (offset and 4294967295L).toInt(), (popupContentSize and 4294967295L).toInt(), (windowSize and 4294967295L).toInt(), true)
        return (y.toLong() and 4294967295L) or (x.toLong() shl 32)
    }

    override fun attachCompleter(completer: ResultCompleter): Any {
        val chain = target as ChainedFuture
        // A second call throws IllegalStateException, because Kotlin's check fails when a
        // completer is already set.
        check(chain.completer == null) { "The result can only set once!" }
        chain.completer = completer
        // The returned string only labels the chain.
        return "FutureChain[$chain]"
    }

    suspend fun editStoredPreference() {
        val key = SettingsKeys.storedKey.getValue() as Preferences.Key<Any?>
        val dataStore = target as SettingsStore
        // The stored key is edited in the settings store of kind 26 through a
        // PreferenceEditAction.
        val action = PreferenceEditAction(key, null, 8)
        DataStoreEdits.edit(dataStore, action)
    }

    fun setCaptureRequestOption(key: CaptureRequest.Key<*>, value: Any?) {
        // The option is inserted with REQUIRED priority into the OptionsBundle that the kind-5
        // constructor creates.
        val option = CameraOptions.createCaptureRequestOption(key)
        (target as OptionsBundle).insertOption(option, OptionPriority.REQUIRED, value)
    }

    constructor(target: Any?, type: Byte) {
        // The caller supplies both the kind and a target of the matching shape.
        this.type = type
        this.target = target
    }

    override fun getState(): StateValue {
        throw NullPointerException()
    }
}
