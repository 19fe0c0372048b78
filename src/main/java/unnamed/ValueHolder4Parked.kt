/*
 * ValueHolder4 keeps one value slot whose object the constructor picks, and most instance methods
 * cast that slot to the type they need, so an instance serves only the role its constructor gave
 * it. The kind constructor stores a registry, a queue, a platform helper, a quirk or a list. The
 * view and controller constructors store an InsetsControllerImpl or, below API 30, a wrapper of
 * the view. The companion evaluates operands into the codes 0, 1 and 2, where 2 lets a walk go on
 * and any other code ends it. The write methods frame ints, longs and byte arrays into a
 * SegmentedByteString as plain varint, zig-zag varint or fixed-width values, and the listener
 * overrides forward their callbacks to the held object.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.core.widget.NestedScrollView

import com.brinefen.tour.onboarding.ui.OnboardingFragment
import com.google.android.gms.tasks.OnSuccessListener

import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * ValueHolder4's members that stand on classes in no file or out of the build (the interfaces it was
 * merged from, the kinds' constructors, the byte writer, the evaluator, the listeners), moved here
 * unchanged; ValueHolder4 keeps its value slot and the constructors that only set it. This file stays out
 * of the build until they have their classes.
 */
class ValueHolder4 : RangeListener, ItemChangeCallback, Interceptor, ValueEvaluator, OnSuccessListener<Any?>, ResultListener, MapCallback, EventCallback, SuccessBridge, ByteSink, ScrollController, ResourceHook, HeaderSink, SnapshotSource, StatusListener, HeaderBuilder {

    /**
     * The kind picks the slot's object: 2 a registry activated once, 9 a concurrent queue, 18 an
     * SDK-dependent helper, 21 the registered cropping quirk, and any other kind an
     * ObjectArrayList built over a 16-element null array.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            2 -> {
                val registry = DisposableRegistry()
                value = registry
                // A disposed registry is stored without activation; otherwise one already marked
                // cleared fails, and a fresh one is activated and then marked cleared, so a second
                // activation of the same registry fails.
                if (!registry.disposed) {
                    if (registry.cleared) {
                        RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    registry.activate()
                    registry.cleared = true
                }
            }
            9 -> value = ConcurrentLinkedQueue<Any?>()
            // API 28 and up gets Api28Helper; older devices get PlatformCallbackHelper with mode
            // 13.
            18 -> value = if (Build.VERSION.SDK_INT >= 28) Api28Helper() else PlatformCallbackHelper(13.toByte())
            // The cast is nullable, so the slot holds null when no ExtraCroppingQuirk is
            // registered.
            21 -> value = QuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            else -> value = ObjectArrayList(0, arrayOfNulls<PendingEntry>(16))
        }
    }

    /**
     * From API 30 the slot holds an InsetsControllerImpl bound to the view; below that it holds a
     * PolymorphicWrapper of the view; both are built with mode 3.
     */
    constructor(view: View) {
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerImpl(view, 3.toByte())
            controller.view = view
            value = controller
        } else {
            value = PolymorphicWrapper(view, 3.toByte())
        }
    }

    /**
     * Wraps an existing platform controller; the impl gets no view, only the controller.
     */
    constructor(controller: WindowInsetsController) {
        val impl = InsetsControllerImpl(null, 3.toByte())
        impl.controller = controller
        value = impl
    }


    companion object {
        @JvmStatic
        fun writeDefault(holder: ValueHolder4, buffer: SegmentedByteString, number: Int) {
            holder.writeInt(buffer, number, EncodingMode.DEFAULT)
        }

        @JvmStatic
        fun evaluateOperand(ctx: EvalContext, operand: Operand): Int {
            if (operand is GroupOperand) {
                return evaluateGroup(ctx, operand)
            }
            if (operand is CompositeOperand) {
                val children = operand.children
                val length = children.size
                var index = 0
                var nested: OperandIterator? = null
                var atRoot = true
                // Visits the composite itself first, then its children, descending into nested composites.
                while (true) {
                    val hasMore: Boolean
                    if (!atRoot) {
                        if (nested != null && nested.hasNext()) {
                            hasMore = true
                        } else {
                            nested = null
                            hasMore = index < length
                        }
                    } else {
                        hasMore = true
                    }
                    if (!hasMore) {
                        // Every member gave 2, so the composite as a whole gives 2.
                        return 2
                    }
                    val next: Any?
                    if (atRoot) {
                        next = operand
                        atRoot = false
                    } else if (nested != null && nested.hasNext()) {
                        next = nested.next()
                    } else {
                        nested = null
                        if (index >= length) {
                            Preconditions2.noSuchElement()
                            return 0
                        }
                        var child: Any? = children[index++]
                        if (child is CompositeOperand) {
                            // A nested composite is walked through an OperandIterator; its first
                            // element is taken now and the rest on later turns.
                            val iterator = OperandIterator(child)
                            nested = iterator
                            child = iterator.next()
                        }
                        next = child
                    }
                    val current = next as Operand
                    // The first turn yields the composite itself, and skipping it keeps
                    // evaluateOperand from recursing into the same operand without end.
                    if (current !== operand) {
                        val result = evaluateOperand(ctx, current)
                        if (result != 2) {
                            return result
                        }
                    }
                }
            }
            return 2
        }

        @JvmStatic
        fun evaluateGroup(ctx: EvalContext, group: GroupOperand): Int {
            val primary = group.primary
            if (!primary.isDisabled()) {
                val result = if (!primary.scope().appliesTo(ctx)) {
                    2
                } else {
                    VersionedDevice.resolve(ctx, primary.node.key())
                }
                if (result != 0) {
                    return result
                }
                var i = 0
                while (true) {
                    val members = group.members
                    if (i >= members.size) {
                        return 0
                    }
                    val member = members[i]
                    val memberResult = if (!member.scope().appliesTo(ctx)) {
                        2
                    } else {
                        VersionedDevice.resolve(ctx, member.node.key())
                    }
                    if (memberResult == 1) {
                        return 1
                    }
                    if (memberResult == 0) {
                        return 2
                    }
                    i++
                }
            }
            return 2
        }
    }

    /**
     * Writes the length through writeDefault and then appends the bytes after the buffer's current
     * size; an empty array writes only the 0 length.
     */
    fun writeBytes(bytes: ByteArray) {
        val buffer = value as SegmentedByteString
        writeDefault(this, buffer, bytes.size)
        val length = bytes.size
        if (length == 0) {
            return
        }
        // ensureCapacity runs before buffer.bytes is read, so target is the array after any
        // growth.
        buffer.ensureCapacity(length)
        val target = buffer.bytes
        ArrayConcatenator.copy(buffer.size, 0, length, bytes, target)
        buffer.size += length
    }

    /**
     * Same framing as writeBytes, for another buffer's first size bytes, but without the early
     * return when that size is 0.
     */
    fun writeBuffer(other: SegmentedByteString) {
        val buffer = value as SegmentedByteString
        writeDefault(this, buffer, other.size)
        val length = other.size
        buffer.ensureCapacity(length)
        val source = other.bytes
        val target = buffer.bytes
        ArrayConcatenator.copy(buffer.size, 0, length, source, target)
        buffer.size += length
    }

    /**
     * Writes a field tag and then the value: FIXED mode tags the field with the i32 wire type and
     * every other mode with VARINT, and the value goes through writeInt in the same mode.
     */
    fun writeField(number: Int, fieldNumber: Int, mode: EncodingMode) {
        val buffer = value as SegmentedByteString
        writeDefault(this, buffer, (if (mode == EncodingMode.FIXED) WireType.i32 else WireType.VARINT).tag(fieldNumber))
        writeInt(buffer, number, mode)
    }

    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any {
        val state = value as ListFutureState
        // Only one completer may attach, so a second call fails the check; the returned string
        // labels the future.
        AppUtils4.checkCondition("The result can only set once!", state.completer == null)
        state.completer = completer
        return "ListFuture[" + this + "]"
    }

    fun abortScroll() {
        (value as NestedScrollView).d.abortAnimation()
    }

    override fun evaluate(ctx: EvalContext): Int {
        val operand = value as Operand
        // A disabled operand, or one whose scope doesn't apply to ctx, gives 2 without being
        // walked.
        if (operand.isDisabled() || !operand.scope().appliesTo(ctx)) {
            return 2
        }
        return evaluateOperand(ctx, operand)
    }

    override fun onEvent(event: ChangeEvent) {
        val channel = (value as EventHost).channel
        (channel.target as EventSink).dispatch(if (event is TypedChangeEvent) event else null, DeferredAction(event, 7.toByte()))
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = value as OnboardingFragment
        val parentFragmentManager = fragment.parentFragmentManager
        // Fails when the navigation delegate has not been injected yet.
        fragment.onboardingNavigationDelegate
        // The listener is cleared before the view model is told, so the auth_finished result is
        // handled only once.
        parentFragmentManager.clearFragmentResultListener("auth_finished")
        fragment.viewModel.onAuthFinished()
    }

    override fun onMapIdle(reason: Int) {
        ((value as TourMapController).mapView as org.maplibre.android.maps.m).t()
    }

    override fun onStatusChanged(status: Int) {}

    override fun onRangeChanged(start: Int, count: Int) {
        // An empty range changes nothing, so only a count above 0 refreshes the level; the three
        // range callbacks share this rule.
        if (count > 0) {
            (value as StateHolder5).refreshLevel()
        }
    }

    override fun onRangeInserted(start: Int, count: Int) {
        if (count > 0) {
            (value as StateHolder5).refreshLevel()
        }
    }

    override fun onRangeRemoved(start: Int, count: Int) {
        if (count > 0) {
            (value as StateHolder5).refreshLevel()
        }
    }

    override fun onSuccess(result: Any?) {
        (value as CloseHandler).invoke(result)
    }

    fun setCacheControl(directive: String) {
        val headers = value as LinkedHashMap<String, Any?>
        // The key is stored lowercased, and the directive replaces any earlier value under it as a
        // one-element list.
        val key = "Cache-Control".lowercase(Locale.ROOT)
        headers.put(key, ListUtils.of(arrayOf(directive)))
    }

    /**
     * Reads the held source's state at call time and wraps it in NotificationParams.
     */
    fun snapshot(): NotificationParams {
        val state = (value as StateSource).currentState()
        return NotificationParams(state)
    }

    // Mode 0 writes a plain varint, 1 a zig-zag varint, 2 a fixed-width value into the held buffer.
    fun writeInt(buffer: SegmentedByteString, number: Int, mode: EncodingMode) {
        // Mode 0 widens number to Long first, so a negative Int is written as a full 64-bit
        // varint; the byte count comes from VARINT_LENGTHS indexed by the leading-zero count.
        when (mode.ordinal) {
            0 -> {
                val longValue = number.toLong()
                val byteCount = SegmentedByteString.VARINT_LENGTHS[java.lang.Long.numberOfLeadingZeros(longValue)]
                buffer.ensureCapacity(byteCount + 1)
                buffer.writeVarint(byteCount, longValue)
            }
            1 -> {
                // Zig-zag maps signed to unsigned values so small magnitudes stay short: 0 becomes
                // 0, -1 becomes 1, 1 becomes 2, -2 becomes 3 and 2 becomes 4.
                val zigZag = (number shl 1) xor (number shr 31)
                // Five bytes hold any 32-bit varint.
                buffer.ensureCapacity(5)
                // Values below 128 are written directly as one byte. Larger ones are masked to
                // their unsigned 32-bit value first, so the Long is not sign-extended;
                // Int.MIN_VALUE, whose zig-zag form is -1 as an Int, becomes 0xffffffff.
                if ((zigZag and 0x7f.inv()) == 0) {
                    buffer.bytes[buffer.size++] = zigZag.toByte()
                } else {
                    val longValue = zigZag.toLong() and 0xffffffffL
                    buffer.writeVarint(SegmentedByteString.VARINT_LENGTHS[java.lang.Long.numberOfLeadingZeros(longValue)], longValue)
                }
            }
            // Mode 2 reverses the byte order before writeFixedInt and writes through the slot's
            // buffer.
            2 -> (value as SegmentedByteString).writeFixedInt(java.lang.Integer.reverseBytes(number))
            else -> Unreachable.noBranch()
        }
    }

    /**
     * Same three modes for a Long. Mode 1 uses (n shr 63) xor (n shl 1), so -1L becomes 1L, and it
     * always takes the table-sized varint path. Mode 2 reverses all eight bytes.
     */
    fun writeLong(buffer: SegmentedByteString, number: Long, mode: EncodingMode) {
        when (mode.ordinal) {
            0 -> {
                val byteCount = SegmentedByteString.VARINT_LENGTHS[java.lang.Long.numberOfLeadingZeros(number)]
                buffer.ensureCapacity(byteCount + 1)
                buffer.writeVarint(byteCount, number)
            }
            1 -> {
                val zigZag = (number shr 63) xor (number shl 1)
                val byteCount = SegmentedByteString.VARINT_LENGTHS[java.lang.Long.numberOfLeadingZeros(zigZag)]
                buffer.ensureCapacity(byteCount + 1)
                buffer.writeVarint(byteCount, zigZag)
            }
            2 -> (value as SegmentedByteString).writeFixedLong(java.lang.Long.reverseBytes(number))
            else -> Unreachable.noBranch()
        }
    }
}
