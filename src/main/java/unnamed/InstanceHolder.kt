/*
 * Wraps one value together with a one-byte type tag, so that a single object can serve many
 * unrelated callback and writer interfaces; each method casts value to the type it needs. The
 * largest role is a protobuf field writer. The write* methods forward to a streaming ProtoOutput
 * and may throw IOException, while the put* methods forward to a flat-array ArrayProtoOutput and
 * throw WriteOverflowException when it is full. The constructors that take either output register
 * this holder as the output's wrapper, and putMessage and putGroup hand the holder to schema code,
 * so nested messages and groups are written back through these same methods. Other methods forward
 * to a scroll state, a layout manager, a diff dispatcher, a media format, a locale repository, a
 * model provider, a completion source or content info, and three of them drive suspend state
 * machines.
 */
package unnamed

import android.content.ClipDescription
import android.graphics.Typeface
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.material.appbar.AppBarLayout

import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.media.MediaFormat
import androidx.compose.runtime.snapshotFlow

/**
 * A holder works only through the methods that match the value its constructor stored; any other
 * method fails at the cast on value.
 */
class InstanceHolder : ProtoFieldWriter, WindowInsetsHandler, TypefaceSource, FormatMatcher, RangeChangeCallback,
    ChildBoundsCallback, ByteSequence, OffsetAnimator, StateAwaiter, ResponseListener, LiteMessageInfoFactory,
    ProtoMessageInfoFactory, FieldSink, ConfigSource, FormatChecker, ContentInfoSource, CompletionTarget,
    NodeProviderSource, ModelLookup, LocaleInfoSource {
    /**
     * Set once by the constructor. After construction only isSupported (tag 15 versus any other)
     * and toString (tag 1) branch on it.
     */
    @JvmField
    val type: Byte
    /**
     * Never reassigned after construction, though the object itself may be mutable, as with the
     * AtomicReference, AtomicBoolean or HashSet the constructors create.
     */
    @JvmField
    val value: Any?

    companion object {
        @Volatile
        @JvmField
        var instance: InstanceHolder? = null

        // Bradford chromatic adaptation matrix.
        @JvmField
        val bradford: InstanceHolder =
            InstanceHolder(
                floatArrayOf(
                    0.8951f, -0.7502f, 0.0389f,
                    0.2664f, 1.7135f, -0.0685f,
                    -0.1614f, 0.0367f, 1.0296f
                ),
                1.toByte()
            )

        // Fallback second entry for the type-8 constructor when the reflective lookup fails, so
        // the factory array built there always has two non-null entries.
        @JvmField
        val EMPTY_FACTORY: BasicInfoFactory = BasicInfoFactory(1.toByte())

        @JvmField
        val defaultTask: SwitchedTask = SwitchedTask(26.toByte())
    }

    /**
     * Tags 8, 18, 25 and 29 build a specific object. Any other tag gets a fresh empty HashSet, so
     * an unlisted tag never leaves value null.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            8 -> {
                val runtime = ProtoRuntime.current
                var descriptorFactory: InfoFactory
                // Prefers the descriptor-based factory when that class is on the classpath.
                try {
                    // getInstance is static, so invoke gets a null receiver. A missing class, a
                    // missing method, a throwing call or a result that is not an InfoFactory all
                    // end in the catch below.
                    descriptorFactory =
                        Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance").invoke(null) as InfoFactory
                } catch (e: Exception) {
                    descriptorFactory = EMPTY_FACTORY
                }
                // BasicInfoFactory.shared always takes slot 0 and the descriptor factory, or
                // EMPTY_FACTORY, takes slot 1.
                val factories = arrayOf<InfoFactory>(BasicInfoFactory.shared, descriptorFactory)
                val composite = CompositeInfoFactory()
                composite.factories = factories
                val charset = ProtoCharsets.DEFAULT
                this.value = composite
            }
            18 -> {
                // Both node providers receive this holder, so the API-specific object can call
                // back into it.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = NodeProviderApi26(this)
                } else {
                    this.value = NodeProviderLegacy(this)
                }
            }
            25 -> {
                val stateFlow = FlowAdapters.asReadOnly(ProcessLifecycleOwner.i.f.j)
                this.value = FlowOps.wrap(MappedFlow(stateFlow, 0.toByte()))
            }
            29 -> {
                this.value = AtomicReference<Any?>(null)
            }
            else -> {
                this.value = HashSet<Any?>()
            }
        }
    }

    /**
     * Setting b.wrapper lets serializers that only hold the output find this holder again. Tag 14
     * marks the flat-array writer that the put* methods expect.
     */
    constructor(b: ArrayProtoOutput) {
        this.type = 14.toByte()
        val charset = LiteCharsets.DEFAULT
        this.value = b
        b.wrapper = this
    }

    constructor(b: LocaleInfoRepository) {
        this.type = 20.toByte()
        this.value = b
    }

    /**
     * The writeGroup method depends on this back-reference, because it passes b.wrapper, not this,
     * to the schema.
     */
    constructor(b: ProtoOutput) {
        this.type = 3.toByte()
        val charset = ProtoCharsets.DEFAULT
        this.value = b
        b.wrapper = this
    }

    /**
     * Stores the value and tag as given, with no checks; the bradford matrix is built this way
     * with tag 1.
     */
    constructor(value: Any?, type: Byte) {
        this.type = type
        this.value = value
    }

    /**
     * The AtomicBoolean lets the flag be read and changed from several threads without extra
     * locking.
     */
    constructor(z: Boolean) {
        this.type = 28.toByte()
        this.value = AtomicBoolean(z)
    }

    /**
     * The get method later casts value back to ModelProviderImpl, so only a tag-13 holder can
     * serve model lookups.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: ExtrasBundle) {
        this.type = 13.toByte()
        val h7f1 = ModelProviderImpl(store, factory, extras)
        this.value = h7f1
    }

    /**
     * On API 28 and above a null device throws NullPointerException here. Below 28 a null device
     * is passed through as is, and only the handler is wrapped.
     */
    constructor(device: CameraDevice?, handler: Handler?) {
        this.type = 2.toByte()
        if (Build.VERSION.SDK_INT >= 28) {
            this.value = CameraDeviceApi28(Objects.requireNonNull(device), null)
        } else {
            this.value = CameraDeviceBase(device, CameraHandlerWrapper(handler))
        }
    }

    /**
     * The two branches pass the same three arguments; only the legacy form adds its own tag byte.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        this.type = 7.toByte()
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = ContentInfoApi25(contentUri, description, linkUri)
        } else {
            this.value = ContentInfoLegacy(contentUri, description, linkUri, 5.toByte())
        }
    }

    constructor(b: OffsetScrollState) {
        this.type = 10.toByte()
        this.value = b
    }

    /**
     * Keeps only the first format of group i and drops the rest. A bad index, or a group whose
     * formats array is empty, throws at get.
     */
    constructor(xo: TrackSource, i: Int) {
        this.type = 6.toByte()
        this.value = Collections.unmodifiableList(Arrays.asList(*(xo.groups().get(i) as TrackGroupInfo).formats))
            .get(0) as MediaFormat
    }

    /**
     * The put* methods all target the flat array. Running past its limit surfaces as
     * WriteOverflowException, not IOException.
     */
    @Throws(WriteOverflowException::class)
    fun putBytes(i: Int, bytes: ByteChunk) {
        (this.value as ArrayProtoOutput).writeBytes(i, bytes)
    }

    // Writes each element ZigZag-encoded, packed into one length-delimited field when requested.
    @Throws(IOException::class)
    override fun writeSInt64List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            // The packed form writes the byte length before the values, so a first pass must size
            // every ZigZag value. For [-1, 1] the encoded values are 1 and 2, one byte each, so
            // the length is 2.
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                val longValue = list[i3] as Long
                // ZigZag maps signed to unsigned so that small magnitudes stay short: -2 gives
                // (-1) xor (-4) = 3, and 2 gives 0 xor 4 = 4.
                dataSize += ProtoOutput.computeUInt64SizeNoTag(longValue shr 63 xor (longValue shl 1))
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                val longValue = list[i1] as Long
                b.writeUInt64NoTag(longValue shr 63 xor (longValue shl 1))
                i1++
            }
        } else {
            // Unpacked, each element carries its own tag. An empty list then writes nothing,
            // whereas the packed branch still writes a tag and a zero length.
            while (i1 < list.size) {
                val longValue = list[i1] as Long
                b.writeUInt64(fieldNumber, longValue shr 63 xor (longValue shl 1))
                i1++
            }
        }
    }

    // Label 0 waits for the first matching snapshot, label 1 resumes from it, label 2 resumes from the delay.
    override fun awaitThenDelay(a: Long, continuation: SuspendContinuation): Any? {
        // A local does not survive suspension, so the delay is copied into the frame before each
        // suspend point and read back on resume.
        var delayMillis = a
        val frame: AwaitDelayContinuation
        // A set sign bit marks a resume of this same frame; clearing it recovers the real label.
        // Any other continuation is a fresh call and gets a new frame that wraps the caller.
        if (continuation is AwaitDelayContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AwaitDelayContinuation(this, continuation)
        }
        val result = frame.result
        val mj = COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                // A failed result stored by the resumer is rethrown here before any work starts.
                ResultChecks.throwOnFailure(result)
                val flow = snapshotFlow(SnapshotReader(this, 0.toByte()))
                val predicate = PredicateBlock(2, null, 7.toByte())
                frame.savedDelay = delayMillis
                frame.label = 1
                // If first completes without suspending, control falls through to the delay step
                // at once.
                if (FlowTerminal.first(flow, predicate, frame) === mj) {
                    return mj
                }
            }
            1 -> {
                // The delay value is restored from the frame, because the local was reset to the
                // argument when the method was re-entered on resume.
                delayMillis = frame.savedDelay
                ResultChecks.throwOnFailure(result)
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached either straight from label 0 or after a resume at label 1. In both cases the
        // next resume must land at label 2 and return the delay's result.
        frame.savedDelay = delayMillis
        frame.label = 2
        val delayed = Delays.delay(delayMillis, frame)
        if (delayed !== mj) {
            return delayed
        }
        return mj
    }

    /**
     * The raw bit pattern is written, so NaN payloads are kept as they are; the value always takes
     * eight bytes after the tag.
     */
    @Throws(WriteOverflowException::class)
    fun putDouble(i: Int, d: Double) {
        (this.value as ArrayProtoOutput).writeFixed64(i, java.lang.Double.doubleToRawLongBits(d))
    }

    /**
     * ZigZag encoding before the varint write: 1 becomes 2, -1 becomes 1 and -3 becomes 5.
     */
    @Throws(IOException::class)
    override fun writeSInt64(i: Int, l: Long) {
        (this.value as ProtoOutput).writeUInt64(i, l shr 63 xor (l shl 1))
    }

    @Throws(WriteOverflowException::class)
    fun putInt32(i: Int, i1: Int) {
        (this.value as ArrayProtoOutput).writeInt32(i, i1)
    }

    /**
     * A zero or negative count is ignored, so an empty change never reaches the adapter. The
     * change payload is always null.
     */
    override fun onChanged(i: Int, i1: Int) {
        if (i1 > 0) {
            (this.value as DiffDispatcher).adapter.notifyRangeChanged(i, i1, null)
        }
    }

    @Throws(WriteOverflowException::class)
    fun putFixed32(i: Int, i1: Int) {
        (this.value as ArrayProtoOutput).writeFixed32(i, i1)
    }

    @Throws(IOException::class)
    override fun writeBytes(i: Int, bytes: ByteBlock) {
        (this.value as ProtoOutput).writeBytes(i, bytes)
    }

    @Throws(WriteOverflowException::class)
    fun putFixed64(i: Int, l: Long) {
        (this.value as ArrayProtoOutput).writeFixed64(i, l)
    }

    @Throws(IOException::class)
    override fun writeInt32List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // The int is widened to a long before sizing, so a negative value is sized as its
                // sign-extended 64-bit form: -1 takes ten bytes, 5 takes one.
                dataSize += ProtoOutput.computeUInt64SizeNoTag((list[i3] as Int).toLong())
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeInt32NoTag(list[i1] as Int)
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeInt32(fieldNumber, list[i1] as Int)
                i1++
            }
        }
    }

    @Throws(WriteOverflowException::class)
    fun putFloat(f: Float, i: Int) {
        (this.value as ArrayProtoOutput).writeFixed32(i, java.lang.Float.floatToRawIntBits(f))
    }

    @Throws(IOException::class)
    override fun writeMessage(i: Int, o: Any?, schema: MessageSchema) {
        (this.value as ProtoOutput).writeMessage(i, o as ProtoMessage, schema)
    }

    /**
     * The start and end group tags bracket the body, and no length prefix is written, so no size
     * pass is needed. The schema receives this holder, so nested fields are written into the same
     * flat buffer.
     */
    @Throws(WriteOverflowException::class)
    fun putGroup(i: Int, o: Any?, schema: LiteSchema) {
        val b: ArrayProtoOutput = this.value as ArrayProtoOutput
        val message: LiteMessage = o as LiteMessage
        b.writeTag(i, 3)
        schema.serialize(message, this)
        b.writeTag(i, 4)
    }

    @Throws(IOException::class)
    override fun writeUInt32(i: Int, i1: Int) {
        (this.value as ProtoOutput).writeUInt32(i, i1)
    }

    @Throws(WriteOverflowException::class)
    fun putEnum(i: Int, i1: Int) {
        (this.value as ArrayProtoOutput).writeInt32(i, i1)
    }

    @Throws(IOException::class)
    override fun writeDouble(i: Int, d: Double) {
        (this.value as ProtoOutput).writeFixed64(i, java.lang.Double.doubleToRawLongBits(d))
    }

    /**
     * Written as an unsigned varint of the two's-complement value, so any negative long takes ten
     * bytes.
     */
    @Throws(WriteOverflowException::class)
    fun putInt64(i: Int, l: Long) {
        (this.value as ArrayProtoOutput).writeUInt64(i, l)
    }

    @Throws(IOException::class)
    override fun writeFixed64List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // element must be a non-null Long
                list[i3] as Long
                // Each fixed64 is exactly eight bytes, so the packed length is eight times the
                // count; three elements give 24.
                dataSize += 8
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeFixed64NoTag(list[i1] as Long)
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeFixed64(fieldNumber, list[i1] as Long)
                i1++
            }
        }
    }

    /**
     * A length-delimited field needs its size before the body, so serializedSize is written as a
     * varint first. Then the schema writes the body back through this holder.
     */
    @Throws(WriteOverflowException::class)
    fun putMessage(i: Int, o: Any?, schema: LiteSchema) {
        val b: ArrayProtoOutput = this.value as ArrayProtoOutput
        val message: LiteMessage = o as LiteMessage
        b.writeTag(i, 2)
        b.writeUInt32NoTag(message.serializedSize(schema))
        schema.serialize(message, this)
    }

    @Throws(IOException::class)
    override fun writeInt64List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // Values are sized and written as unsigned varints of the raw long, so negative
                // entries take ten bytes each.
                dataSize += ProtoOutput.computeUInt64SizeNoTag(list[i3] as Long)
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeUInt64NoTag(list[i1] as Long)
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeUInt64(fieldNumber, list[i1] as Long)
                i1++
            }
        }
    }

    @Throws(WriteOverflowException::class)
    fun putSFixed32(i: Int, i1: Int) {
        (this.value as ArrayProtoOutput).writeFixed32(i, i1)
    }

    /**
     * Scrolls by the rounded target minus the current offset, so the animation ends at the rounded
     * target wherever it started. The duration passes through Durations.toMillis and is narrowed
     * to Int for the tween.
     */
    override fun animateTo(f: Float, l: Long, continuation: ScrollContinuation): Any? {
        val b: OffsetScrollState = this.value as OffsetScrollState
        val b1 = Rounding.round(f)
        val b2 = ScrollDefaults.defaultValue
        val spec = AnimationSpecs.tween(Durations.toMillis(l).toInt(), 2, Easings.standard)
        val o = ScrollAnimations.animateScrollBy(b, b1 - b.offsetHolder.currentOffset(), spec, continuation)
        // A suspended animation returns the marker so that the caller suspends; otherwise the call
        // completed at once and Unit is returned.
        if (o === COROUTINE_SUSPENDED) {
            return o
        }
        return Unit
    }

    @Throws(IOException::class)
    override fun writeFixed64(i: Int, l: Long) {
        (this.value as ProtoOutput).writeFixed64(i, l)
    }

    /**
     * Valid only on a holder whose value is a Typeface, which only the generic value-and-tag
     * constructor can supply.
     */
    override fun getTypeface(): Typeface {
        return value as Typeface
    }

    @Throws(IOException::class)
    override fun writeFloat(f: Float, i: Int) {
        (this.value as ProtoOutput).writeFixed32(i, java.lang.Float.floatToRawIntBits(f))
    }

    @Throws(IOException::class)
    override fun writeInt64(i: Int, l: Long) {
        (this.value as ProtoOutput).writeUInt64(i, l)
    }

    @Throws(IOException::class)
    override fun writeBool(i: Int, z: Boolean) {
        (this.value as ProtoOutput).writeBool(i, z)
    }

    @Throws(IOException::class)
    override fun writeFixed32(i: Int, i1: Int) {
        (this.value as ProtoOutput).writeFixed32(i, i1)
    }

    /**
     * Writes wire type 3. It must be paired with writeEndGroup for the same field number, with the
     * group's fields written in between.
     */
    @Throws(IOException::class)
    override fun writeStartGroup(i: Int) {
        (this.value as ProtoOutput).writeTag(i, 3)
    }

    /**
     * Width minus right padding; a width of 1080 with padding 16 gives 1064.
     */
    override fun getParentEnd(): Int {
        val b: ChildLayoutManager = this.value as ChildLayoutManager
        return b.layoutWidth - b.getPaddingRight()
    }

    @Throws(IOException::class)
    override fun writeSFixed64List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // element must be a non-null Long
                list[i3] as Long
                dataSize += 8
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeFixed64NoTag(list[i1] as Long)
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeFixed64(fieldNumber, list[i1] as Long)
                i1++
            }
        }
    }

    @Throws(IOException::class)
    override fun writeFixed32List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            // Each fixed32 is four bytes, so five elements give a packed length of 20.
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // element must be a non-null Int
                list[i3] as Int
                dataSize += 4
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeFixed32NoTag(list[i1] as Int)
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeFixed32(fieldNumber, list[i1] as Int)
                i1++
            }
        }
    }

    @Throws(IOException::class)
    override fun writeBoolList(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            // A packed bool is always one byte, so the length equals the count: [true, false,
            // true] writes length 3, then bytes 1, 0, 1.
            while (i3 < list.size) {
                // element must be a non-null Boolean
                list[i3] as Boolean
                dataSize++
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeRawByte(if (list[i1] as Boolean) 1.toByte() else 0.toByte())
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeBool(fieldNumber, list[i1] as Boolean)
                i1++
            }
        }
    }

    @Throws(IOException::class)
    override fun writeGroupList(i: Int, list: List<*>, schema: MessageSchema) {
        var i1 = 0
        // Each element becomes its own start/end group pair under the same field number, in list
        // order.
        while (i1 < list.size) {
            writeGroup(i, list[i1], schema)
            i1++
        }
    }

    override fun byteAt(i: Int): Byte {
        return (this.value as ByteRange).byteAt(i)
    }

    /**
     * Keeps the insets only when the layout fits system windows, and stores null otherwise. The
     * incoming insets are returned unchanged either way.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val appBarLayout: AppBarLayout = this.value as AppBarLayout
        val ucmVar: InsetsCompat?
        if (appBarLayout.fitsSystemWindows) {
            ucmVar = insets
        } else {
            ucmVar = null
        }
        // Objects.equals treats two nulls as equal, so repeated identical or absent insets cause
        // no redraw flag change and no relayout.
        if (!Objects.equals(appBarLayout.g, ucmVar)) {
            appBarLayout.g = ucmVar
            // Drawing is enabled only when u is non-null and the top inset is positive; otherwise
            // the view is marked as not drawing.
            appBarLayout.setWillNotDraw(!(appBarLayout.u != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    /**
     * Tries array slots 0 and 1 in order, and the first factory that supports the class answers.
     * When both support it, slot 0 wins.
     */
    override fun liteMessageInfoFor(c: Class<*>): LiteMessageInfo? {
        var i = 0
        while (i < 2) {
            val factory: LiteMessageInfoFactory = (this.value as Array<LiteMessageInfoFactory>)[i]
            if (factory.isSupported(c)) {
                return factory.liteMessageInfoFor(c)
            }
            i++
        }
        // Reached only when neither factory supports the class. Null is returned only if raise
        // itself returns.
        ArgumentFailures.raise("No factory is available for message type: " + c.name)
        return null
    }

    override fun getChildAt(i: Int): View {
        return (this.value as ChildLayoutManager).getChildAt(i)
    }

    /**
     * Counts of zero or less are ignored, matching onChanged and onRemoved.
     */
    override fun onInserted(i: Int, i1: Int) {
        if (i1 > 0) {
            (this.value as DiffDispatcher).adapter.notifyRangeInserted(i, i1)
        }
    }

    @Throws(IOException::class)
    override fun writeEndGroup(i: Int) {
        (this.value as ProtoOutput).writeTag(i, 4)
    }

    /**
     * Tag 15 reads value as lite factories and every other tag reads it as proto factories. Only
     * the first two entries are checked, and the loop stops at the first supporting one.
     */
    override fun isSupported(c: Class<*>): Boolean {
        val a = this.type
        val b = this.value
        var z = false
        when (a.toInt()) {
            15 -> {
                for (i in 0 until 2) {
                    if ((b as Array<LiteMessageInfoFactory>)[i].isSupported(c)) {
                        z = true
                        break
                    }
                }
                return z
            }

            else -> {
                for (i in 0 until 2) {
                    if ((b as Array<ProtoMessageInfoFactory>)[i].isSupported(c)) {
                        z = true
                        break
                    }
                }
                return z
            }
        }
    }

    @Throws(IOException::class)
    override fun writeSInt32List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                val intValue = list[i3] as Int
                // The 32-bit ZigZag uses an arithmetic shift by 31: -1 gives (-1) xor (-2) = 1,
                // and 3 gives 6, each sized as one byte.
                dataSize += ProtoOutput.computeUInt32SizeNoTag(intValue shr 31 xor (intValue shl 1))
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                val intValue = list[i1] as Int
                b.writeUInt32NoTag(intValue shr 31 xor (intValue shl 1))
                i1++
            }
        } else {
            while (i1 < list.size) {
                val intValue = list[i1] as Int
                b.writeUInt32(fieldNumber, intValue shr 31 xor (intValue shl 1))
                i1++
            }
        }
    }

    override fun matches(filter: FormatFilter): Boolean {
        return filter.accepts(this.value as MediaFormat)
    }

    /**
     * Adds the right margin to the decorated right edge, so a child ending at 300 with margin 8
     * reports 308.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        return ChildLayoutManager.getDecoratedRight(view) + layoutParams.rightMargin
    }

    /**
     * Holds a single format, so the first match is either that format or null.
     */
    override fun firstMatch(filter: FormatFilter): MediaFormat? {
        val format: MediaFormat = this.value as MediaFormat
        if (filter.accepts(format)) {
            return format
        }
        return null
    }

    @Throws(IOException::class)
    override fun writeInt32(i: Int, i1: Int) {
        (this.value as ProtoOutput).writeInt32(i, i1)
    }

    override fun firstMatch(check: FormatCheck): MediaFormat? {
        val format: MediaFormat = this.value as MediaFormat
        if (check.accepts(format)) {
            return format
        }
        return null
    }

    @Throws(IOException::class)
    override fun writeUInt64List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // Unsigned sizing of the raw long; values of 128 or more need a second byte, for
                // example 300 needs two.
                dataSize += ProtoOutput.computeUInt64SizeNoTag(list[i3] as Long)
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeUInt64NoTag(list[i1] as Long)
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeUInt64(fieldNumber, list[i1] as Long)
                i1++
            }
        }
    }

    /**
     * Counts of zero or less are ignored, so an empty removal never reaches the adapter.
     */
    override fun onRemoved(i: Int, i1: Int) {
        if (i1 > 0) {
            (this.value as DiffDispatcher).adapter.notifyRangeRemoved(i, i1)
        }
    }

    @Throws(IOException::class)
    override fun writeDoubleList(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // element must be a non-null Double
                list[i3] as Double
                // Doubles are packed as eight-byte raw bit patterns, so the length is eight per
                // element.
                dataSize += 8
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeFixed64NoTag(java.lang.Double.doubleToRawLongBits(list[i1] as Double))
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeFixed64(fieldNumber, java.lang.Double.doubleToRawLongBits(list[i1] as Double))
                i1++
            }
        }
    }

    /**
     * Reads the current offset from the same holder that animateTo measures its distance against.
     */
    override fun getOffset(): Float {
        return (this.value as OffsetScrollState).offsetHolder.currentOffset()
    }

    override fun matches(check: FormatCheck): Boolean {
        return check.accepts(value as MediaFormat)
    }

    /**
     * For example 1 is written as 2, -1 as 1 and Int.MIN_VALUE as the all-ones unsigned value.
     */
    @Throws(IOException::class)
    override fun writeSInt32(i: Int, i1: Int) {
        (this.value as ProtoOutput).writeUInt32(i, i1 shr 31 xor (i1 shl 1))
    }

    /**
     * Passes all five arguments through unchanged, nulls included.
     */
    override fun onResponse(s: String?, i: Int, e: Throwable?, bs: ByteArray?, map: Map<*, *>?) {
        (this.value as ResponseHandler).handleResponse(s, i, e, bs, map)
    }

    @Throws(IOException::class)
    override fun writeBytesList(i: Int, list: List<*>) {
        var i1 = 0
        // Each element is written as its own length-delimited field; byte fields have no packed
        // form.
        while (i1 < list.size) {
            (this.value as ProtoOutput).writeBytes(i, list[i1] as ByteBlock)
            i1++
        }
    }

    override fun getConfig(): ConfigSnapshot {
        return value as ConfigSnapshot
    }

    fun addExtraDataToAccessibilityNodeInfo(i: Int, info: NodeInfoCompat?, s: String?, bundle: Bundle?) {}

    @Throws(IOException::class)
    override fun writeFloatList(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // element must be a non-null Float
                list[i3] as Float
                // Floats are packed as four-byte raw bit patterns, so three elements give a length
                // of 12.
                dataSize += 4
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeFixed32NoTag(java.lang.Float.floatToRawIntBits(list[i1] as Float))
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeFixed32(fieldNumber, java.lang.Float.floatToRawIntBits(list[i1] as Float))
                i1++
            }
        }
    }

    fun createAccessibilityNodeInfo(i: Int): NodeInfoCompat? {
        return null
    }

    @Throws(IOException::class)
    override fun writeSFixed32(i: Int, i1: Int) {
        (this.value as ProtoOutput).writeFixed32(i, i1)
    }

    /**
     * Suspends at most once, for the repository fetch. Label 0 starts the fetch and label 1
     * resumes with its outcome.
     */
    fun loadLocaleInfo(continuation: SuspendContinuation): Any? {
        val frame: LocaleInfoContinuation
        if (continuation is LocaleInfoContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = LocaleInfoContinuation(this, continuation)
        }
        var a = frame.result
        val mj = COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(a)
                val repository: LocaleInfoRepository = this.value as LocaleInfoRepository
                // Reads the default locale's language at call time, so a locale change between
                // calls changes the key fetched.
                val language: String = Locale.getDefault().language
                frame.label = 1
                a = repository.fetch(language, frame)
                if (a === mj) {
                    return mj
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(a)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Reached either when fetch returned a value directly or after a resume at label 1; both
        // leave the outcome in a.
        val outcome: Outcome = a as Outcome
        // Any outcome that is not a SuccessOutcome, and a success without payload or details, all
        // yield null. Each URI is turned into a string, and a null URI stays null.
        if (outcome is SuccessOutcome) {
            val payload = (outcome.data as InfoResponse).payload
            if (payload != null) {
                val details = payload.details
                if (details != null) {
                    return LocaleInfo(
                        details.title,
                        details.iconUri?.toString(),
                        details.imageUri?.toString(),
                        details.linkUri?.toString(),
                        details.previewUri?.toString(),
                        details.thumbnailUri?.toString(),
                        details.sourceUri?.toString(),
                        details.subtitle,
                        details.description,
                        details.category
                    )
                }
            }
        }
        return null
    }

    @Throws(IOException::class)
    override fun writeMap(i: Int, metadata: MapEntryMetadata, map: Map<*, *>) {
        val b: ProtoOutput = this.value as ProtoOutput
        // Each entry is written as its own length-delimited record under field i, with its size
        // computed before the entry is written. An empty map writes nothing.
        for (entry in map.entries) {
            b.writeTag(i, 2)
            b.writeUInt32NoTag(MapEntryCodec.computeSerializedSize(metadata, entry.key, entry.value))
            MapEntryCodec.writeTo(b, metadata, entry.key, entry.value)
        }
    }

    fun findFocus(i: Int): NodeInfoCompat? {
        return null
    }

    /**
     * Subtracts the left margin from the decorated left edge, so a child at 40 with margin 8
     * reports 32.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        return ChildLayoutManager.getDecoratedLeft(view) - layoutParams.leftMargin
    }

    fun get(type: TypeRef): Model? {
        val provider: ModelProviderImpl = this.value as ModelProviderImpl
        // The key is the prefix followed by the qualified name, so a class named x.Foo is stored
        // under the key ending in ":x.Foo". A type with no qualified name is rejected below.
        val str: String? = type.qualifiedName()
        if (str != null) {
            return provider.getModel(type, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + str)
        }
        throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    }

    @Throws(IOException::class)
    override fun writeStringList(i: Int, list: List<*>) {
        val b: ProtoOutput = this.value as ProtoOutput
        val z = list is LazyStrings
        var i1 = 0
        // A LazyStrings entry may be a String or raw bytes. Bytes are written directly as a bytes
        // field without decoding; every element of any other list must be a String.
        if (z) {
            val strings = list as LazyStrings
            while (i1 < list.size) {
                val o = strings.rawValue(i1)
                if (o is String) {
                    b.writeString(i, o)
                } else {
                    b.writeBytes(i, o as ByteBlock)
                }
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeString(i, list[i1] as String)
                i1++
            }
        }
    }

    fun getDescription(): ClipDescription? {
        return (this.value as ContentInfoImpl).getDescription()
    }

    override fun getParentStart(): Int {
        return (this.value as ChildLayoutManager).getPaddingLeft()
    }

    fun performAction(i: Int, i1: Int, bundle: Bundle?): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun writeString(i: Int, s: String?) {
        (this.value as ProtoOutput).writeString(i, s)
    }

    fun releasePermission() {
        (this.value as ContentInfoImpl).releasePermission()
    }

    @Throws(IOException::class)
    override fun writeUInt64(i: Int, l: Long) {
        (this.value as ProtoOutput).writeUInt64(i, l)
    }

    /**
     * Forwards to the completion source. setException below is the failing counterpart.
     */
    fun setResult(o: Any?) {
        (this.value as CompletionSource).setResult(o)
    }

    @Throws(IOException::class)
    override fun writeGroup(i: Int, o: Any?, schema: MessageSchema) {
        val b: ProtoOutput = this.value as ProtoOutput
        val message: ProtoMessage = o as ProtoMessage
        b.writeTag(i, 3)
        // Passes the output's registered wrapper, which the ProtoOutput constructor sets to this
        // holder, so nested fields are written back through these write methods.
        schema.writeTo(message, b.wrapper)
        b.writeTag(i, 4)
    }

    fun setException(e: Exception?) {
        (this.value as CompletionSource).setException(e)
    }

    override fun size(): Int {
        return (this.value as ByteRange).size()
    }

    // Label 0 waits for the first matching snapshot value, label 1 resumes from it.
    override fun awaitValue(continuation: SuspendContinuation): Any? {
        val frame: AwaitValueContinuation
        if (continuation is AwaitValueContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AwaitValueContinuation(this, continuation)
        }
        var a = frame.result
        val mj = COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(a)
                val flow = snapshotFlow(SnapshotReader(this, 1.toByte()))
                val ht = MatchBlock(2, null, 2.toByte())
                frame.label = 1
                a = FlowTerminal.first(flow, ht, frame)
                if (a === mj) {
                    return mj
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(a)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // The value is truncated to Int before becoming a Float, so 3.7 yields 3.0 and -2.9 yields
        // -2.0.
        val f: Float = (a as Number).toInt().toFloat()
        return f
    }

    @Throws(WriteOverflowException::class)
    fun putSFixed64(i: Int, l: Long) {
        (this.value as ArrayProtoOutput).writeFixed64(i, l)
    }

    override fun toString(): String {
        // Only tag 1 has a custom name; every other tag uses the default Object form.
        when (this.type.toInt()) {
            1 -> return "Bradford"
            else -> return super.toString()
        }
    }

    @Throws(IOException::class)
    override fun writeEnumList(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // Enums share the int32 encoding, so a negative enum value is sized and written as
                // ten bytes.
                dataSize += ProtoOutput.computeUInt64SizeNoTag((list[i3] as Int).toLong())
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeInt32NoTag(list[i1] as Int)
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeInt32(fieldNumber, list[i1] as Int)
                i1++
            }
        }
    }

    /**
     * i1 + i1 equals a left shift by one, wrapping on overflow, so this is ZigZag: -3 gives (-1)
     * xor (-6) = 5.
     */
    @Throws(WriteOverflowException::class)
    fun putSInt32(i: Int, i1: Int) {
        (this.value as ArrayProtoOutput).writeUInt32(i, (i1 shr 31) xor (i1 + i1))
    }

    @Throws(IOException::class)
    override fun writeEnum(i: Int, i1: Int) {
        (this.value as ProtoOutput).writeInt32(i, i1)
    }

    /**
     * The 64-bit ZigZag: -1 gives 1 and 2 gives 4.
     */
    @Throws(WriteOverflowException::class)
    fun putSInt64(i: Int, l: Long) {
        (this.value as ArrayProtoOutput).writeUInt64(i, (l shr 63) xor (l + l))
    }

    @Throws(IOException::class)
    override fun writeSFixed64(i: Int, l: Long) {
        (this.value as ProtoOutput).writeFixed64(i, l)
    }

    // Writes each string straight into the flat buffer, reserving the length prefix in front of it.
    @Throws(WriteOverflowException::class)
    fun putStringList(i: Int, list: List<*>) {
        val b: ArrayProtoOutput = this.value as ArrayProtoOutput
        // The buffer and limit are read once, and every encode below is bounded by c, the writable
        // end of the array.
        val b1: ByteArray = b.buffer
        val c: Int = b.limit
        val z = list is LazyStringSeq
        var i1 = 0
        if (z) {
            val strings = list as LazyStringSeq
            while (i1 < list.size) {
                val o = strings.rawEntry(i1)
                if (o is String) {
                    val s: String = o
                    // Tag with wire type 2, built by hand; field 3 gives 26.
                    b.writeUInt32NoTag((i shl 3) or 2)
                    val d = b.position
                    try {
                        // The UTF-8 size lies between length and three times length bytes. When
                        // both bounds need the same varint width, the prefix width is known in
                        // advance: 10 chars gives 10 to 30 bytes, one prefix byte either way, so
                        // the text is encoded first and the length filled in afterwards.
                        val o1 = ArrayProtoOutput.computeUInt32SizeNoTag(s.length * 3)
                        val o2 = ArrayProtoOutput.computeUInt32SizeNoTag(s.length)
                        if (o2 == o1) {
                            val i2 = d + o2
                            b.position = i2
                            val a = Utf8Codec.encode(s, i2, c - i2, b1)
                            b.position = d
                            // The bytes actually encoded are a minus the start of the text, d +
                            // o2; the position is then moved to a, just past the text.
                            b.writeUInt32NoTag(a - d - o2)
                            b.position = a
                        } else {
                            // Otherwise, for example 50 chars where 150 needs two prefix bytes but
                            // 50 needs one, the exact UTF-8 length is computed first and the text
                            // is encoded after it.
                            b.writeUInt32NoTag(Utf8Codec.encodedLength(s))
                            val d1 = b.position
                            b.position = Utf8Codec.encode(s, d1, c - d1, b1)
                        }
                    } catch (e: IndexOutOfBoundsException) {
                        throw WriteOverflowException(
                            "CodedOutputStream was writing to a flat byte array and ran out of space.", e
                        )
                    }
                } else {
                    // A non-String entry is written as raw bytes without re-encoding.
                    b.writeBytes(i, o as ByteChunk)
                }
                i1++
            }
        } else {
            // For a plain list every element must be a String; each takes the same
            // reserve-or-measure path as above.
            while (i1 < list.size) {
                val s: String = list[i1] as String
                b.writeUInt32NoTag((i shl 3) or 2)
                val d = b.position
                try {
                    val o = ArrayProtoOutput.computeUInt32SizeNoTag(s.length * 3)
                    val o1 = ArrayProtoOutput.computeUInt32SizeNoTag(s.length)
                    if (o1 == o) {
                        val i2 = d + o1
                        b.position = i2
                        val a = Utf8Codec.encode(s, i2, c - i2, b1)
                        b.position = d
                        b.writeUInt32NoTag(a - d - o1)
                        b.position = a
                    } else {
                        b.writeUInt32NoTag(Utf8Codec.encodedLength(s))
                        val d1 = b.position
                        b.position = Utf8Codec.encode(s, d1, c - d1, b1)
                    }
                } catch (e: IndexOutOfBoundsException) {
                    throw WriteOverflowException(
                        "CodedOutputStream was writing to a flat byte array and ran out of space.", e
                    )
                }
                i1++
            }
        }
    }

    @Throws(IOException::class)
    override fun writeSFixed32List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // element must be a non-null Int
                list[i3] as Int
                dataSize += 4
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeFixed32NoTag(list[i1] as Int)
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeFixed32(fieldNumber, list[i1] as Int)
                i1++
            }
        }
    }

    @Throws(WriteOverflowException::class)
    fun putUInt32(i: Int, i1: Int) {
        (this.value as ArrayProtoOutput).writeUInt32(i, i1)
    }

    @Throws(IOException::class)
    override fun writeMessageList(i: Int, list: List<*>, schema: MessageSchema) {
        var i1 = 0
        while (i1 < list.size) {
            writeMessage(i, list[i1], schema)
            i1++
        }
    }

    @Throws(WriteOverflowException::class)
    fun putUInt64(i: Int, l: Long) {
        (this.value as ArrayProtoOutput).writeUInt64(i, l)
    }

    @Throws(IOException::class)
    override fun writeUInt32List(fieldNumber: Int, list: List<*>, packed: Boolean) {
        val b: ProtoOutput = this.value as ProtoOutput
        var i1 = 0
        if (packed) {
            b.writeTag(fieldNumber, 2)
            var dataSize = 0
            var i3 = 0
            while (i3 < list.size) {
                // Sized as unsigned 32-bit, so a negative int such as -1 takes five bytes, not
                // ten.
                dataSize += ProtoOutput.computeUInt32SizeNoTag(list[i3] as Int)
                i3++
            }
            b.writeUInt32NoTag(dataSize)
            while (i1 < list.size) {
                b.writeUInt32NoTag(list[i1] as Int)
                i1++
            }
        } else {
            while (i1 < list.size) {
                b.writeUInt32(fieldNumber, list[i1] as Int)
                i1++
            }
        }
    }

    @Throws(WriteOverflowException::class)
    fun putBool(i: Int, z: Boolean) {
        val b: ArrayProtoOutput = this.value as ArrayProtoOutput
        // Tag with wire type 0, built by hand, followed by a single raw byte; field 5 with true
        // writes 40 and then 1.
        b.writeUInt32NoTag(i shl 3)
        b.writeRawByte(if (z) 1.toByte() else 0.toByte())
    }

    /**
     * Same two-slot search as liteMessageInfoFor, but over proto factories; slot 0 wins when both
     * support the class.
     */
    override fun messageInfoFor(c: Class<*>): ProtoMessageInfo? {
        var i = 0
        while (i < 2) {
            val factory: ProtoMessageInfoFactory = (this.value as Array<ProtoMessageInfoFactory>)[i]
            if (factory.isSupported(c)) {
                return factory.messageInfoFor(c)
            }
            i++
        }
        ArgumentFailures.raise("No factory is available for message type: " + c.name)
        return null
    }
}
