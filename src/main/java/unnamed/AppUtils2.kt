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

/**
 * Stateless helpers, except logLevel and sharedCompositionHolder, which are mutable fields shared
 * through this object.
 */
object AppUtils2 {

    const val flagNone: Int = 0
    const val flagLoose: Int = 0
    const val flagHard: Int = 0
    const val flagSoft: Int = 0
    const val flagDefault: Int = 0
    const val flagReserved: Int = 0

    /**
     * Resolves the color resource once for this call site and keeps it in the composer slot.
     * Returns the stored packed value.
     */
    fun rememberDpSize(inputColorResId: Int, composer: Composer): Long {
        val context = composer.consume(LocalContext) as Context
        var color = composer.current()
        // Only an empty slot triggers a resource read, so a different inputColorResId on a later
        // recomposition still returns the first stored value.
        if (color == ComposerConstants.empty) {
            val extractedColor = ColorConversions.fromArgb(ResourceColors.getColor(context, inputColorResId, 0))
            val holder = ColorValue(extractedColor)
            composer.updateHolder(holder)
            color = holder
        }
        return (color as ColorValue).value
    }

    var sharedCompositionHolder: TextStyle2? = null

    /**
     * 3 equals Log.DEBUG. isLoggable passes any level at or above this, so debug, warn and error
     * messages are emitted without a system log property.
     */
    var logLevel: Byte = 3
        set(value) {
            field = value
        }

    /**
     * Accumulates items without allocating a list for a single one. Null plus x gives x, x plus y
     * gives a new list [x, y], and an existing ArrayList is appended to in place and returned. A
     * lone item that is itself an ArrayList is treated as the accumulated list.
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
     * Both limits must be positive, and min must not exceed max. (1, 1) and (2, 5) pass; (0, 3)
     * and (4, 2) fail.
     */
    fun checkLineLimits(min: Int, max: Int) {
        if (!(min > 0 && max > 0)) {
            Requirements.fail("both minLines $min and maxLines $max must be greater than zero")
        }
        if (min > max) {
            Requirements.fail("minLines $min must be less than or equal to maxLines $max")
        }
    }

    /**
     * Accepts index == size, the position just past the last element. For size 3, indices 0
     * through 3 pass.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index !in 0..size) {
            Throwers.indexOutOfBounds(Messages.twoInts("index: ", index, size, ", size: "))
        }
    }

    /**
     * Checks a half-open range [start, end) within size. Bounds are checked first, so out-of-range
     * input is reported as an index error even when start > end. For size 5, (2, 5) and (3, 3)
     * pass, (3, 2) fails as an argument error and (0, 6) as an index error.
     */
    fun checkRange(start: Int, end: Int, size: Int) {
        if (start >= 0 && end <= size) {
            if (start > end) {
                throw IllegalArgumentException(Messages.twoInts("fromIndex: ", start, end, " > toIndex: "))
            }
        } else {
            ErrorHelpers.indexOutOfBoundsWithSize(
                TextBuilders.joinTwoInts(start, end, "fromIndex: ", ", toIndex: ", ", size: "),
                size
            )
        }
    }

    /**
     * Null is ignored. Checked exceptions from close, such as IOException, are swallowed; runtime
     * exceptions propagate.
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
     * Copies until end of stream in 8192-byte chunks. Neither stream is closed or flushed here.
     */
    @Throws(IOException::class)
    fun copyStream(stream: InputStream, outputStream: OutputStream) {
        val bs = ByteArray(8192)
        while (true) {
            val n = stream.read(bs)
            // Only -1 signals the end. A zero-byte read writes nothing and reads again.
            if (n == -1) {
                return
            } else {
                outputStream.write(bs, 0, n)
            }
        }
    }

    /**
     * Copies exactly count bytes, and each read must fill the requested chunk. For count 10000 the
     * reads are 8192 and then 1808 bytes. A count of zero or less copies nothing.
     */
    @Throws(IOException::class)
    fun copyBytes(source: XmlAttributeAction, stream: OutputStream, count: Int) {
        var i = count
        val buffer = ByteArray(8192)
        while (i > 0) {
            val read = source.read(buffer, 0, minOf(i, 8192))
            // A short read is reported as a failure rather than retried, and its bytes are not
            // written.
            if (read != minOf(i, 8192)) {
                ErrorHelpers.ioFailure("Failed to copy the given amount of bytes from the inputstream to the output stream.")
                break
            } else {
                i -= read
                stream.write(buffer, 0, read)
            }
        }
    }

    /**
     * True when bs1 is a prefix of bs. A null prefix gives false and an empty one gives true. For
     * bs [1, 2, 3], [1, 2] matches and [2] does not.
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
     * Binary search over newline-separated entries in [bytes] for the entry equal to the
     * dot-joined [labels] starting at [labelIndex].
     */
    fun binarySearchLines(bytes: Bytes, labels: Array<Bytes>, labelIndex: Int): String? {
        // Entries must be sorted in unsigned byte order, with the labels compared as if joined by
        // '.'. The matching line is returned decoded as UTF-8, or null when absent.
        var high = bytes.size()
        var low = 0
        while (low < high) {
            // Back up to the newline before the midpoint, then find the end of that line.
            var mid = (low + high) / 2
            // Stops at -1 when the midpoint lies in the first line, so start becomes 0.
            while (mid > -1 && bytes.byteAt(mid) != 10.toByte()) {
                mid--
            }
            val start = mid + 1
            // Scanning starts one byte past start, so every entry is taken to be at least one byte
            // long.
            var end = 1
            var lineEnd = 0
            while (true) {
                lineEnd = start + end
                // Every entry, the last included, must end with '\n'; this scan has no other stop.
                if (bytes.byteAt(lineEnd) == 10.toByte()) {
                    break
                }
                end++
            }
            val lineLength = lineEnd - start

            var currentLabel = labelIndex
            var expectDot = false
            var labelByteIndex = 0
            var lineByteIndex = 0
            var compareResult = 0
            while (true) {
                val labelByte: Int
                if (expectDot) {
                    // 46 is '.', compared between consecutive labels.
                    labelByte = 46
                    expectDot = false
                } else {
                    // Masking with 0xff compares bytes as unsigned, so bytes of 0x80 and above
                    // sort after ASCII.
                    labelByte = labels[currentLabel].byteAt(labelByteIndex).toInt() and 0xff
                }
                val lineByte = bytes.byteAt(start + lineByteIndex).toInt() and 0xff
                compareResult = labelByte - lineByte
                if (compareResult != 0) {
                    break
                }
                lineByteIndex++
                labelByteIndex++
                if (lineByteIndex == lineLength) {
                    // The line ran out first, so the remaining lengths decide below.
                    break
                }
                if (labels[currentLabel].size() != labelByteIndex) {
                    continue
                }
                // All labels are consumed, so the remaining lengths decide below.
                if (currentLabel == labels.size - 1) {
                    break
                }
                // labelByteIndex becomes -1 because the dot iteration also increments it, so the
                // next label is read from byte 0.
                currentLabel++
                labelByteIndex = -1
                expectDot = true
            }

            // A positive difference means the key sorts after this line, and the search continues
            // past lineEnd. A negative one moves high down to this line.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1
                    continue
                }
                // When all compared bytes are equal, the side with bytes left sorts later. Key "a"
                // against line "ab" leaves 0 key bytes and 1 line byte, so the key sorts first and
                // high moves down.
                val lineBytesLeft = lineLength - lineByteIndex
                var labelBytesLeft = labels[currentLabel].size() - labelByteIndex
                currentLabel++
                while (currentLabel < labels.size) {
                    labelBytesLeft += labels[currentLabel].size()
                    currentLabel++
                }
                if (labelBytesLeft >= lineBytesLeft) {
                    if (labelBytesLeft <= lineBytesLeft) {
                        // Equal remaining lengths with all bytes equal mean the whole line is the
                        // match.
                        return bytes.slice(start, lineLength + start).decode(Charsets.UTF_8)
                    }
                    low = lineEnd + 1
                    continue
                }
            }
            high = mid
        }
        return null
    }

    fun parseMediaType(s: String): MediaType? {
        val typeMatch = MediaType.typeSubtypeRegex.matchAtIndex(0, s) ?: run {
            throw IllegalArgumentException(Messages.withChar('"', "No subtype found for: \"", s))
        }
        // Type and subtype are lowercased. Parameter names and values keep their case, and the
        // unmodified input is passed as the first constructor argument.
        val s1 = (typeMatch.groupValues()[1] as String).lowercase()
        val s2 = (typeMatch.groupValues()[2] as String).lowercase()
        val list = ArrayList<String>()
        // Each parameter must match exactly at this index, so parsing consumes the input left to
        // right with no gaps.
        var index = typeMatch.range().last + 1
        while (index < s.length) {
            val match = MediaType.parameterRegex.matchAtIndex(index, s) ?: run {
                ErrorHelpers.badParameter(
                    "Parameter is not formatted correctly: \"",
                    s.substring(index),
                    "\" for: \"",
                    s,
                    34
                )
                return null
            }
            val groups = match.groups
            val name = groups.group(1)?.value
            // A match without a name adds nothing and only moves past the matched text.
            if (name == null) {
                index = match.range().last + 1
                continue
            }
            var value = groups.group(2)?.value
            if (value == null) {
                // When group 2 is absent, group 3 must be present; a null there throws
                // NullPointerException.
                value = groups.group(3)!!.value
            } else if (value.isNotEmpty() &&
                value[0].equals('\'', ignoreCase = false) &&
                value.endsWith('\'') &&
                value.length > 2
            ) {
                // Strips single quotes only when something lies between them: "'x'" becomes "x",
                // while "''" stays as is.
                value = value.substring(1, value.length - 1)
            }
            // Names and values alternate in the list: even positions hold names, odd positions
            // their values.
            list.add(name)
            list.add(value)
            index = match.range().last + 1
        }

        return MediaType(s, s1, s2, list.toTypedArray())
    }

    fun DialogLayout(
        onAction: () -> Unit,
        modifier: UiModifier,
        isEnabled: Boolean,
        isLoading: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        // A centered box shows a progress indicator while isLoading, followed by an inner box with
        // the content. Default bit 4 means isEnabled was omitted, and true is used instead.
        val impl = composer.startRestartGroup(-1018354911)
        val applier = impl.applier
        var enabled = isEnabled
        // Change flags for each parameter, unless the caller already supplied them
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changedInstance(onAction)) 4 else 2) or changed
        } else {
            changed
        }
        // Each parameter owns a 3-bit slot in dirty. 4, 32, 256, 2048 and 16384 mark a changed
        // argument; 2, 16, 128, 1024 and 8192 mark an unchanged one. Slots the caller already
        // filled in changed are kept.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }
        val enabledDefault = default and 4
        // An omitted isEnabled sets both bits of its slot (0x180), so it never counts as changed.
        if (enabledDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(isLoading)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(content)) 16384 else 8192)
        }
        // 9362 is 0x2492: the unchanged bit of all five slots, with bit 0 clear. Any changed
        // argument, or bit 0, makes the second argument true.
        if ((dirty and 0x2493) != 9362 || !impl.skipping) {
            if (enabledDefault != 0) {
                enabled = true
            }
            // Outer centered box holding the progress indicator and the content
            val outerPolicy = BoxPolicies.measurePolicy(Alignments.center, true)
            val outerHash = impl.compoundKeyHash.hashCode()
            val outerLocals = impl.currentCompositionLocalMap
            val outerModifier = ModifierMaterializer.materialize(impl, modifier)
            val factory = ComposeNodeOps.Constructor
            // No node can be created without an applier, so this path always throws.
            if (applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            // The setters below apply to the node just created or reused, so they must follow
            // createNode or useNode.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy
            ComposeUpdater.set(impl, outerPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals
            ComposeUpdater.set(impl, outerLocals, setLocalMap)
            val setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash
            ComposeUpdater.set(impl, outerHash, setCompositeKeyHash)
            val applyOnInit = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
            ComposeUpdater.reconcile(impl, applyOnInit)
            val setModifier = ComposeNodeOps.SetModifier
            ComposeUpdater.set(impl, outerModifier, setModifier)
            val modifierCompanion = Modifier
            // Both branches open a replace group with its own key, so the slot table stays aligned
            // whether or not the indicator is present.
            if (isLoading) {
                impl.startReplaceGroup(1300139669)
                ProgressIndicators.circular(
                    androidx.compose.foundation.layout.b.t(modifierCompanion, 2),
                    0L, 0f, 0L, 0, 0f, impl, 6, 62
                )
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1300268443)
                impl.endReplaceGroup()
            }
            // Inner box hides the content while loading
            val innerModifierBase = ModifierAlpha.alpha(modifierCompanion, if (isLoading) 0f else 1f)
            val innerPolicy = BoxPolicies.measurePolicy(Alignments.topStart, false)
            val innerHash = impl.compoundKeyHash.hashCode()
            val innerLocals = impl.currentCompositionLocalMap
            val innerModifier = ModifierMaterializer.materialize(impl, innerModifierBase)
            if (applier == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeUpdater.set(impl, innerPolicy, setMeasurePolicy)
            ComposeUpdater.set(impl, innerLocals, setLocalMap)
            ComposeUpdater.set(impl, innerHash, setCompositeKeyHash)
            ComposeUpdater.reconcile(impl, applyOnInit)
            ComposeUpdater.set(impl, innerModifier, setModifier)
            // Clicks are disabled while loading. Change bits are forwarded by position: onAction's
            // slot 0 and content's slot 4 match the callee's parameter order, and 0x30 marks the
            // slot-1 modifier as static.
            StyledSurfaces.styledSurface(
                onAction,
                modifierCompanion.fillMaxWidth(1.0f),
                enabled && !isLoading,
                null,
                content,
                impl,
                (dirty and 0xe) or 0x30 or (dirty and 0xe000),
                8
            )
            // Closes the inner node, then the outer one.
            impl.endNode()
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // Recomposition restarts this function with these arguments and the caller's original
            // change and default bits.
            scope.updateScope(DialogLayoutRestarter(onAction, modifier, enabled, isLoading, content, changed, default))
        }
    }

    /**
     * Does nothing below API 30. requireView throws when the fragment has no view.
     */
    fun performHapticFeedback2(o1: Fragment) {
        if (Build.VERSION.SDK_INT >= 30) {
            o1.requireView().performHapticFeedback(16)
        }
    }

    /**
     * A count of 0 is accepted; only negative counts are rejected.
     */
    fun dropElements(flow: Flow, count: Int): SuspendWrapper2? {
        if (count >= 0) {
            return SuspendWrapper2(flow, count, 0.toByte())
        }
        throw IllegalArgumentException(Messages.withInt("Drop count should be non-negative, but had ", count))
    }

    /**
     * Chunk size must be at least 1.
     */
    fun chunked(flow: Flow, chunkSize: Int): AbortableFlow? {
        if (chunkSize <= 0) {
            throw IllegalArgumentException(TextBuilders.wrapInt(chunkSize, "Requested element count ", " should be positive"))
        }
        return AbortableFlow(flow, chunkSize)
    }

    /**
     * For each node, reads the first data slot of its group. When that slot holds a
     * RecomposeScope, listener becomes its owner.
     */
    fun applyLayoutCallbacks(layout: SlotLayout, list: List<*>, listener: Listener) {
        if (list.isNotEmpty()) {
            val size = list.size
            var i = 0
            while (i < size) {
                val anchor = layout.anchorIndex(list[i] as LayoutNode)
                val slot = layout.slotStart(layout.groupAddress(anchor), layout.groups)
                val groups = layout.groups
                // A group's data ends where the next group's data begins. An equal index means the
                // group has no data, and the empty marker is used instead.
                val value = if (slot < layout.dataIndex(layout.groupAddress(anchor + 1), groups)) {
                    layout.slots[layout.dataIndexToAddress(slot)]
                } else {
                    ComposerConstants.empty
                }
                val scope = if (value is RecomposeScope) {
                    value
                } else {
                    null
                }
                if (scope != null) {
                    scope.owner = listener
                }
                i++
            }
        }
    }

    /**
     * Unlike checkPositionIndex, size itself is rejected. With size 0, every index fails.
     */
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            Throwers.indexOutOfBounds(Messages.twoInts("index: ", index, size, ", size: "))
        }
    }

    fun logDebug(tag: String, message: String) {
        // The tag is trimmed before isLoggable, which rejects tags longer than 23 characters on
        // API 25 and below.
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

    fun logWarning(tag: String, message: String) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.WARN, safeTag)) {
            // Warnings and errors go through SentryLogcatAdapter, while debug lines call Log
            // directly.
            SentryLogcatAdapter.w(safeTag, message)
        }
    }

    fun logWarningWithThrowable(tag: String, message: String, throwable: Throwable) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.WARN, safeTag)) {
            SentryLogcatAdapter.w(safeTag, message, throwable)
        }
    }

    fun logErrorWithThrowable(tag: String, message: String, throwable: Throwable) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.ERROR, safeTag)) {
            SentryLogcatAdapter.e(safeTag, message, throwable)
        }
    }

    fun logError(tag: String, message: String) {
        val safeTag = toDisplayText(tag)
        if (isLoggable(Log.ERROR, safeTag)) {
            SentryLogcatAdapter.e(safeTag, message)
        }
    }

    /** Emits [value] to [collector], then aborts the flow carrying [owner]. */
    suspend fun emitValue(collector: FlowCollector, value: Any?, owner: Any?): Nothing {
        collector.emit(value)
        // Always thrown, even after a successful emit, so callers never continue past one emitted
        // value.
        throw AbortFlowException(owner)
    }

    /** Return a loggable tag which meets the requirements of the Android framework.  */
    fun toDisplayText(msg: String) =
        if (Build.VERSION.SDK_INT <= 25 && msg.length > 23) msg.substring(0, 23) else msg

    /**
     * A level passes when it is at or above logLevel, or when the system enables the tag. With
     * logLevel 3, Log.VERBOSE (2) passes only through the system setting.
     */
    fun isLoggable(logLevel: Int, tag: String): Boolean {
        // Qualified because the parameter shadows the property of the same name.
        return AppUtils2.logLevel <= logLevel || Log.isLoggable(tag, logLevel)
    }

    fun openInBrowser(fragment: Fragment, uri: Uri) {
        val activity: FragmentActivity? = fragment.activity
        // A detached fragment or a finishing activity opens nothing.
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
        // Checking resolution first avoids ActivityNotFoundException; when no browser resolves,
        // nothing opens.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }

    /**
     * An empty permission list yields true. The check stops at the first permission not granted.
     */
    fun hasPermissions(o1: Fragment, vararg permissions: String): Boolean {
        val context = o1.requireContext()
        for (permission in permissions) {
            if (PermissionChecks.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    fun <T> subscribeTo(handler: BackInvokedHandler2, owner: LifecycleOwner?, function: (T) -> Unit) {
        val callback: BackCallback =
            Flags(function, false, 5.toByte())
        // With an owner, handler.addCallback does the registration. Otherwise the callback is
        // appended straight to the dispatcher's list, and its cancellable is also recorded on the
        // callback.
        if (owner != null) {
            handler.addCallback(owner, callback)
            return
        }
        val registration = CallbackRegistration(null, callback)
        val cancellable =
            CallbackCancellable(callback, registration)
        callback.cancellables.add(cancellable)
        ListOps.addLast(handler.dispatcherState().callbacks, cancellable)
    }

    fun getPeakFinderCount(z: Store): Int {
        val freePeakFinderAccessedCounter =
            z.update("freePeakFinderAccessedCounter", "teaser-peakfinder-count")
        return freePeakFinderAccessedCounter
    }

    /**
     * Maps by ordinal, so reordering or inserting ReportCategory constants silently changes the
     * result.
     */
    fun mapReportReason(reason: ReportCategory): ReportReason3? {
        val ele = when (reason.ordinal) {
            0 -> ReportReason3.Inaccessible
            1 -> ReportReason3.Inappropriate
            2 -> ReportReason3.Spam
            3 -> ReportReason3.PrivacyInfringement
            4 -> ReportReason3.CopyrightInfringement
            5 -> ReportReason3.WrongInformation
            6 -> ReportReason3.Other
            else -> {
                Throwers.noWhenBranch()
                null
            }
        }
        return ele
    }

    fun openPlayStore(o1: Fragment, s: String) {
        val packageName = s
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        val resolveInfo =
            o1.requireActivity().packageManager.resolveActivity(intent, 0)
        // Nothing happens when no installed app handles market: links.
        if (resolveInfo != null) {
            o1.requireActivity().startActivity(intent)
        }
    }

    fun notifyHostActivity(o1: Fragment, i: Int) {
        val activity = o1.activity
        val callback = if (activity is HostActivityCallback) activity else null
        // Fires only when the activity implements HostActivityCallback and is not finishing.
        if (callback != null && !o1.requireActivity().isFinishing) {
            callback.onHostEvent(i)
        }
    }

    /**
     * An IntArray is widened into a new LongArray, and a LongArray is returned as the same
     * instance. Null and any other type give null.
     */
    fun toLongArray(serializable: Serializable?): LongArray? {
        return when (serializable) {
            is IntArray -> LongArray(serializable.size) { serializable[it].toLong() }
            is LongArray -> serializable
            else -> null
        }
    }

    /**
     * Packs two chars as high * 128 + low, so codes 1 and 2 give 130. position + 1 must lie within
     * s.
     */
    fun readCharPair(position: Int, s: String): Int {
        val high = s[position].code
        val low = s[position + 1].code
        return (high shl 7) + low
    }

    /**
     * Every item must be a RecordWithRelation. Records without a position, start or end time are
     * dropped, and the rest keep their order.
     */
    fun convertToRecords(list: List<*>): ArrayList<RecordModel> {
        val result: ArrayList<RecordModel> = TextBuilders.arrayListFor(list)
        for (item in list) {
            val entry = item as RecordWithRelation
            val record = entry.record
            val position = record.position
            var model: RecordModel? = null
            // Only complete records are converted
            if (position != null && record.startedAt != null && record.endedAt != null) {
                val relation = entry.relation
                val relationModel = if (relation != null) RelationMapper.toModel(relation) else null
                model = RecordModel(
                    record.id,
                    record.createdAt,
                    record.updatedAt,
                    record.location,
                    position,
                    record.startedAt,
                    record.endedAt,
                    record.isPublic,
                    relationModel,
                    record.title,
                    record.description,
                    record.imageUrl
                )
            }
            if (model != null) {
                result.add(model)
            }
        }
        return result
    }

    fun toListItem(tour: TourEntity, selected: Boolean): TourListItem {
        val id = tour.id
        val imageUrl = TourImages.imageUrl(tour)
        // Falls back to a preview URL built from the tour id when no image URL exists.
        val previewUrl = imageUrl
            ?: StringJoins.wrapLong(tour.id, "https://www.tourapp.example/api/apps/touren/touren/", "/preview-landscape")
        // The secondary image is used only alongside a primary image URL.
        val secondaryUrl = if (TourImages.imageUrl(tour) != null) TourImages.secondaryImageUrl(tour) else null
        // Missing difficulty and descent become 0, and a missing title becomes the empty string.
        val difficulty = tour.difficulty ?: 0
        val title = tour.title ?: ""
        val descent = tour.descent ?: 0L
        return TourListItem(
            id,
            previewUrl,
            secondaryUrl,
            difficulty,
            title,
            tour.category,
            tour.length,
            tour.rating,
            tour.ascent,
            tour.duration,
            descent,
            null,
            false,
            selected
        )
    }

    fun wrapAsParser(rth1: TextCodec, n4b1: MediaType): SerializerConverterFactory {
        return SerializerConverterFactory(n4b1, PolymorphicWrapper(rth1), 0.toByte())
    }

    fun ItemRow(items: ItemsSource, holder: Any?, index: Int, item: Any?, composer: Composer, changed: Int) {
        val impl = composer.startRestartGroup(1439843069)
        // Every argument is compared on each call, and the caller's bits are OR-ed in.
        val dirty = (if (impl.changed(items)) 4 else 2) or changed or
            (if (impl.changed(holder)) 32 else 16) or
            (if (impl.changed(index)) 256 else 128) or
            (if (impl.changed(item)) 2048 else 1024)
        // 1170 is 0x492: the unchanged bit of all four slots, with bit 0 clear.
        if ((dirty and 0x493) != 1170 || !impl.skipping) {
            (holder as ComposeIconHolder).content(
                item,
                ComposableLambdas.composableLambda(980966366, true, ItemRowContent(items, index, item, 16.toByte()), impl),
                impl,
                48
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ItemRowRestarter(items, holder, index, item, changed))
        }
    }

    fun buildHikingSummary(
        characteristics: List<*>,
        currentTime: String,
        formatter: UnitFormatter
    ): HikingSummary? {
        // Returns null unless the hiking characteristics hold a distance with a positive amount.
        // Only the first trait of each type is used.
        val hikingCharacteristics = Characteristics.forSport(characteristics, SportType.HIKING)
        val distanceTrait =
            SharedHelpers.firstInstanceOf(hikingCharacteristics, DistanceTrait::class.java) as DistanceTrait?
        if (distanceTrait != null) {
            val value = distanceTrait.value
            if (value != null) {
                // A zero or negative distance yields no summary.
                val distance = value.amount.toFloat().takeIf { it > 0f }
                if (distance != null) {
                    // Missing gradient or duration become 0, while a missing elevation stays null.
                    val elevationTrait =
                        SharedHelpers.firstInstanceOf(hikingCharacteristics, ElevationTrait::class.java) as ElevationTrait?
                    val maxElevation = if (elevationTrait != null) elevationTrait.value else null
                    val gradientTrait =
                        SharedHelpers.firstInstanceOf(hikingCharacteristics, GradientTrait::class.java) as GradientTrait?
                    val maxGradient = if (gradientTrait != null) Rounding.toRoundedInt(gradientTrait.value) else 0
                    val durationTrait =
                        SharedHelpers.firstInstanceOf(hikingCharacteristics, DurationTrait::class.java) as DurationTrait?
                    val duration = if (durationTrait != null) Rounding.toRoundedInt(durationTrait.value) else 0
                    return HikingSummary(
                        currentTime,
                        distance,
                        formatter.formatDistance(distance),
                        maxElevation,
                        formatter.formatNumber(maxGradient),
                        formatter.formatNumber(duration)
                    )
                }
            }
        }
        return null
    }
}
