/*
 * Collects unrelated helpers in one stateless object, apart from the mutable sharedCache field. It
 * has index precondition checks that format their messages with Formats.lenientFormat, a search of
 * a layout node's modifier chain for a semantics modifier, and composable functions that drive the
 * Composer by hand through change flags, remembered slots and restart scopes. Other members decode
 * byte arrays written with object streams into URI sets or offset requests, map small integer
 * model codes to other codes, and parse UUID text in two lengths. The rest build image requests,
 * font-scale-independent text metrics and locale-dependent bold text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.createCompositionCoroutineScope

object WorkSupport {
    const val NO_FLAGS = 0
    var sharedCache: SharedCache? = null
    const val NO_STYLE = 0
    const val defaultFlags = 0

    /**
     * Meant for an index already out of range: a negative index is reported first, otherwise it is
     * taken to exceed size. A negative size throws IllegalArgumentException.
     */
    fun badIndexMessage(index: Int, size: Int, desc: String): String? {
        // Example: index -1 with desc "start index" gives "start index (-1) must not be negative",
        // while index 7 with size 5 gives "start index (7) must not be greater than size (5)".
        return if (index < 0) Formats.lenientFormat("%s (%s) must not be negative", desc, index)
        else if (size >= 0) Formats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        else {
            throw IllegalArgumentException("negative size: $size")
            null
        }
    }

    // Walks the node chain for the first semantics modifier and wraps it with the node's configuration.
    fun findModifierNode(node: LayoutNode, z: Boolean): SemanticsTreeNode {
        // f!! requires the node to have a head modifier; the walk then follows child links from
        // that head.
        var f: ModifierNode? = node.F.f
        var found: ModifierNode? = null
        // The 8 flag in aggregateKinds means some node from here down the chain carries that kind,
        // so a head without it skips the whole walk.
        if ((f!!.aggregateKinds and 8) != 0) {
            outer@ while (f != null) {
                // Only nodes whose own kinds carry the 8 flag are searched, together with their
                // delegates.
                if ((f.kinds and 8) != 0) {
                    var current: ModifierNode? = f
                    var stack: ObjectArrayList<ModifierNode?>? = null
                    while (current != null) {
                        if (current is SemanticsModifier) {
                            found = current
                            break@outer
                        }
                        // A delegating node is opened: its delegate list is scanned through child
                        // links, and delegates carrying the 8 flag are counted in i.
                        if ((current.kinds and 8) != 0 && current is DelegatingModifierNode) {
                            var i = 0
                            var delegate: ModifierNode? = current.delegate
                            while (delegate != null) {
                                if ((delegate.kinds and 8) != 0) {
                                    i++
                                    if (i == 1) {
                                        // With exactly one matching delegate so far, the search
                                        // can descend into it without using the stack.
                                        current = delegate
                                    } else {
                                        // A second match allocates the stack lazily with room for
                                        // 16, moves the first match held in current onto it, then
                                        // pushes this and every later match.
                                        if (stack == null) {
                                            stack = ObjectArrayList(0, arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (current != null) {
                                            stack.add(current)
                                            current = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            // Exactly one match means loop again on that delegate; with zero or
                            // several matches the next node comes from NodeVectors.pop on the
                            // stack.
                            if (i == 1) continue
                        }
                        current = NodeVectors.pop(stack)
                    }
                }
                // Stops once no later node carries the 8 kind, instead of walking to the end of
                // the chain.
                if ((f.aggregateKinds and 8) == 0) break
                f = f.child
            }
        }
        // If no semantics modifier was found, found!! throws NullPointerException, so callers must
        // pass a node that has one.
        val outerNode = (found!! as SemanticsModifier).node()
        // A node without its own configuration gets a fresh SemanticsConfig.
        val config = node.G() ?: SemanticsConfig()
        return SemanticsTreeNode(outerNode, z, node, config)
    }

    fun SetupContent(
        dropContentSetup: SetupScreenState,
        changeLayout: () -> Unit,
        composer: Composer,
        i: Int,
    ) {
        // Every startRestartGroup here is matched by endRestartGroup on both the run path and the
        // skip path below.
        val composerImpl = composer.startRestartGroup(-173122897)
        // dropContentSetup adds 4 when the composer reports it changed and 2 otherwise,
        // changeLayout adds 32 or 16, and the caller's bits in i are merged in.
        val flg0 =
            (if (composerImpl.changed(dropContentSetup)) 4 else 2) or
                i or
                (if (composerImpl.changed(changeLayout)) 32 else 16)
        // Mask 19 keeps bits 1, 2 and 16; only 18, both unchanged markers with bit 1 clear, lets a
        // skipping composer skip. E.g. 2 or 16 gives 18 and skips, 4 or 16 gives 20 and runs.
        if ((flg0 and 19) != 18 || !composerImpl.skipping) {
            // rememberedValue reads the next slot in call order, so the number and order of the
            // remember steps in this body must stay the same on every pass.
            var rememberedValue = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (rememberedValue === empty) {
                // The predicate is created on first composition only and reused on every later
                // pass.
                rememberedValue = ChangePredicate(14.toByte())
                composerImpl.updateRememberedValue(rememberedValue)
            }
            val sheetState =
                SheetStates.remember(
                    54,
                    0,
                    composerImpl,
                    rememberedValue as ChangePredicate,
                )
            val hostService =
                composerImpl.consume(
                    CompositionLocalKeys.LocalScreenService,
                ) as ScreenService
            val appController =
                composerImpl.consume(
                    AppLocals.LocalAppController,
                ) as AppController
            val context =
                composerImpl.consume(
                    LocalContext,
                ) as Context
            var rememberedValue2 = composerImpl.rememberedValue()
            if (rememberedValue2 === empty) {
                // The coroutine scope is created once and kept, so later passes hand the same
                // scope to the effect.
                rememberedValue2 =
                    createCompositionCoroutineScope(
                        EmptyCoroutineContext,
                        composerImpl,
                    )
                composerImpl.updateRememberedValue(
                    rememberedValue2,
                )
            }
            val scope = rememberedValue2 as EffectScope
            val effectKey = dropContentSetup.effectKey
            // (flg0 and 14) == 4 holds when the 4 changed marker is set with bits 2 and 8 clear;
            // otherwise the composer is asked directly.
            val stateChanged =
                ((flg0 and 14) == 4 || composerImpl.changed(dropContentSetup)) or
                    composerImpl.changed(scope) or
                    composerImpl.changedInstance(hostService) or
                    composerImpl.changedInstance(sheetState)
            val i3 = flg0 and 112
            val effectChanged =
                (i3 == 32) or
                    stateChanged or
                    composerImpl.changed(appController) or
                    composerImpl.changed(context)
            var rememberedValue3 = composerImpl.rememberedValue()
            // The effect object is rebuilt whenever any value it captures changed, so it never
            // holds old arguments; with no change the stored one is reused.
            if (effectChanged || rememberedValue3 === empty) {
                val effect =
                    SetupEffect(
                        dropContentSetup,
                        appController,
                        context,
                        scope,
                        hostService,
                        changeLayout,
                        sheetState,
                        null,
                        1.toByte(),
                    )
                composerImpl.updateRememberedValue(effect)
                rememberedValue3 = effect
            }
            // The effect is launched under dropContentSetup.effectKey, not under the effect object
            // itself.
            Effects.launchedEffect(composerImpl, effectKey, rememberedValue3 as SetupEffect)
            val functionChanged = i3 == 32
            var rememberedValue4 = composerImpl.rememberedValue()
            // The dismiss callback captures only changeLayout, so only that argument's 32 changed
            // marker forces a new one.
            if (functionChanged ||
                rememberedValue4 === empty
            ) {
                rememberedValue4 =
                    DismissCallback(
                        changeLayout,
                        12.toByte(),
                    )
                composerImpl.updateRememberedValue(
                    rememberedValue4,
                )
            }
            // The sheet is shown with the remembered sheet state and dismiss callback; its content
            // lambda is remembered under a fixed key and wraps SetupSheetContent for the current
            // state.
            BottomSheets.show(
                sheetState,
                0L,
                0L,
                rememberedValue4 as DismissCallback,
                ComposableLambdas.remember(
                    471562411,
                    true,
                    SetupSheetContent(dropContentSetup, 1.toByte()),
                    composerImpl,
                ),
                composerImpl,
                24576,
                6,
            )
        } else {
            // Even when skipped, the group must be closed through skipToGroupEnd so the slots that
            // follow stay aligned.
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        // A non-null restart scope receives a SetupRecompose holding the same arguments and i, so
        // the composition can rerun this function when it is invalidated.
        if (restartScope != null) {
            restartScope.updateScope(SetupRecompose(
                    dropContentSetup,
                    changeLayout,
                    i,
                    1.toByte(),
                ))
        }
    }

    fun ActivityContent(
        dropContentActivity: ActivityScreenState,
        composer: Composer,
        i: Int,
    ) {
        val composerImpl = composer.startRestartGroup(-1718300922)
        // Only one argument is tracked: 4 when it changed, 2 otherwise, merged with i. The mask 3
        // test below lets a skipping composer skip on 2 and run on 4.
        val flg0 = (if (composerImpl.changed(dropContentActivity)) 4 else 2) or i
        if ((flg0 and 3) != 2 || !composerImpl.skipping) {
            val provider = BooleanLocals.LocalEnabled
            val provider1 = ActivityLocals.LocalActivity
            val owner = composerImpl.consume(provider1) as Activity
            val owner1 = Owners.current(composerImpl)
            val safeProvider =
                composerImpl.consume(provider) as Boolean
            var rememberedValue =
                composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (rememberedValue === empty) {
                // The controller is built once from the activity, the enabled flag and the owner
                // seen on first composition; later changes to these do not rebuild it.
                rememberedValue =
                    ActivityController(
                        owner,
                        safeProvider,
                        ControllerCallback(owner1, null, 25.toByte()),
                    )
                composerImpl.updateRememberedValue(rememberedValue)
            }
            val controller = rememberedValue as ActivityController
            // The owner and activity are read again here so that a change in either rebuilds the
            // effect below.
            val owner2 = Owners.current(composerImpl)
            val activity =
                composerImpl.consume(provider1) as Activity
            val context =
                composerImpl.consume(LocalContext) as Context
            // With Unit as key, the launched effect is tied to a constant key rather than to any
            // argument.
            val key = Unit
            val stateChanged = (flg0 and 14) == 4 || composerImpl.changed(dropContentActivity)
            val effectChanged =
                composerImpl.changed(controller) or
                    stateChanged or
                    composerImpl.changed(context) or
                    composerImpl.changed(owner2) or
                    composerImpl.changed(activity)
            var rememberedValue2 = composerImpl.rememberedValue()
            // The effect is rebuilt when the controller, state, context, owner or activity
            // changed, or on first composition.
            if (effectChanged ||
                rememberedValue2 === empty
            ) {
                rememberedValue2 =
                    ActivityEffect(dropContentActivity, controller, context, owner2, activity, null, 10.toByte())
                composerImpl.updateRememberedValue(
                    rememberedValue2,
                )
            }
            Effects.launchedEffect(
                composerImpl,
                key,
                rememberedValue2 as ActivityEffect,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // The restart scope gets an ActivityRecompose carrying the same state and i, so this
            // function can be rerun later.
            restartScope.updateScope(ActivityRecompose(
                    dropContentActivity,
                    i,
                    15.toByte(),
                ))
        }
    }

    fun TimeLabel(
        hour: Int,
        param: ShadowPreset,
        modifier: Modifier?,
        composer: Composer,
        i: Int,
        i2: Int,
    ) {
        val dp = param.fontSize
        val composerImpl = composer.startRestartGroup(-2063966526)
        // hour adds 4 when the composer reports it changed and 2 otherwise.
        val i3 = i or (if (composerImpl.changed(hour)) 4 else 2)
        // Bit 4 of i2 marks the modifier as not supplied; it is then counted as unchanged (384)
        // and replaced by EmptyModifier2.INSTANCE inside the body.
        val i4 = i2 and 4
        val i5: Int
        var resolvedModifier: Modifier?
        if (i4 != 0) {
            i5 = i3 or 384
            resolvedModifier = modifier
        } else {
            resolvedModifier = modifier
            // A supplied modifier adds 256 if it changed and 128 if not.
            i5 = i3 or (if (composerImpl.changedInstance(modifier)) 256 else 128)
        }
        // Mask 147 keeps bits 1, 2, 16 and 128; only 146, with the unchanged markers set and bit 1
        // clear, lets a skipping composer skip.
        if (((i5 and 147) != 146 || !composerImpl.skipping)
        ) {
            if (i4 != 0) {
                resolvedModifier = EmptyModifier2.INSTANCE
            }
            val valueOf = hour.toString()
            // hour's decimal text needs at least four characters or substring throws; e.g. 1230
            // gives "12" and "30", and any characters past the fourth are dropped.
            val substring = valueOf.substring(0, 2)
            val substring2 = valueOf.substring(2, 4)
            // A box layout node is built by hand: its measure policy, composition locals, key hash
            // and materialized modifier are set between startReusableNode and endNode.
            val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignments.DEFAULT, false)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val locals = composerImpl.currentCompositionLocalMap
            val composed = ModifierMaterializer.materialize(composerImpl, resolvedModifier)
            val factory = ComposeNodeOps.Constructor
            // A missing applier is reported before any node is created.
            if (composerImpl.applier == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused.
            if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
            ComposeUpdater.set(composerImpl, boxMeasurePolicy, ComposeNodeOps.SetMeasurePolicy)
            ComposeUpdater.set(composerImpl, locals, ComposeNodeOps.SetResolvedCompositionLocals)
            ComposeUpdater.set(composerImpl, hashCode, ComposeNodeOps.SetCompositeKeyHash)
            ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
            ComposeUpdater.set(composerImpl, composed, ComposeNodeOps.SetModifier)
            val value =
                StringBuilder(substring).append("\n").append(substring2).toString()
            // Line height is lineSpacing plus fontSize while the font size stays fontSize; e.g.
            // spacing 4 and size 20 give line height 24 and size 20.
            val sp3 = TextUnits.pack(4294967296L, param.lineSpacing + dp)
            val sp4 = TextUnits.pack(4294967296L, dp)
            val regularFontWeight = FontWeights.REGULAR
            // The first text draws the label in the theme's color with a 0.2-alpha shadow; in the
            // box it lies under the second text drawn at the same place.
            val theme =
                if (ThemeChecks.isDark(composerImpl)) LabelPalette.DARK else LabelPalette.LIGHT
            val shadow =
                TextShadow(
                    ColorValue.withAlpha(
                        ColorValue.SHADOW,
                        0.2f,
                    ),
                    2,
                    5.0f,
                )
            TextViews.text(
                value,
                null,
                theme.color,
                null,
                0L,
                null,
                0L,
                null,
                sp3,
                0,
                false,
                0,
                0,
                TextStyleSpec(
                    0L,
                    sp4,
                    regularFontWeight,
                    null,
                    0L,
                    shadow,
                    0,
                    0,
                    0L,
                    16769017,
                ),
                composerImpl,
                0,
                0,
                129018,
            )
            val labelColor = ColorValue.LABEL
            // The second text repeats the same string, size and line height, but fills the glyphs
            // with a gradient from the label color at 0.4 alpha to the full label color.
            val gradient =
                GradientBrush(
                    Lists.of(
                        arrayOf(
                            ColorValue(
                                ColorValue.withAlpha(
                                    labelColor,
                                    0.4f,
                                ),
                            ),
                            ColorValue(labelColor),
                        ),
                    ),
                    null,
                    0L,
                    9187343241974906880L,
                )
            val unsetUnit =
                TextUnitValues.UNSET
            val backgroundColor =
                ColorValue.BACKGROUND
            TextViews.text(
                value,
                null,
                labelColor,
                null,
                0L,
                null,
                0L,
                null,
                sp3,
                0,
                false,
                0,
                0,
                TextStyleSpec(
                    SpanStyleSpec(
                        BrushFill(gradient, Float.NaN),
                        sp4,
                        regularFontWeight,
                        null,
                        null,
                        null,
                        null,
                        unsetUnit,
                        null,
                        null,
                        null,
                        backgroundColor,
                        null,
                        null,
                        null,
                        null,
                    ),
                    ParagraphStyleSpec(0, 0, unsetUnit, null, null, null, 0, 0, null),
                    null,
                ),
                composerImpl,
                384,
                0,
                129018,
            )
            // Closes the box node opened by startReusableNode, after both texts were added as its
            // children.
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) {
            // After a pass that used the default, resolvedModifier holds EmptyModifier2.INSTANCE,
            // so the restart lambda carries that rather than the caller's null.
            restartScope.updateScope(TimeLabelRecompose(hour, param, resolvedModifier, i, i2))
        }
    }

    fun deserializeUris(data: ByteArray): LinkedHashSet<UriTrigger> {
        val linkedHashSet = LinkedHashSet<UriTrigger>()
        // An empty array yields an empty set without opening a stream.
        if (data.isEmpty()) {
            return linkedHashSet
        }
        ByteArrayInputStream(data).use { byteArrayInputStream ->
            try {
                // The format is an Int count, then for each entry a UTF string parsed as a Uri
                // followed by a Boolean flag.
                ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                    val sizeUsed = objectInputStream.readInt()
                    var index = 0
                    while (index < sizeUsed) {
                        val uri = Uri.parse(objectInputStream.readUTF())
                        val flag = objectInputStream.readBoolean()
                        // The LinkedHashSet keeps read order and drops an entry equal to one
                        // already added.
                        linkedHashSet.add(UriTrigger(flag, Objects.requireNonNull(uri)))
                        index++
                    }
                }
            } catch (e: IOException) {
                // On an IOException, such as a stream cut short, the stack trace is printed and
                // the entries read before the failure are still returned.
                e.printStackTrace()
            }
        }
        return linkedHashSet
    }

    fun hitTestOffset(text: EditorState, position: SelectionDrag, selectionEdge: TextLayoutHolder, selectionStart: Long): Long {
        val keyInput = position.dragPosition()
        // Work is done only when the drag position, after the mask, differs from the fallback
        // value returned at the end, and the text is not empty.
        if ((keyInput and 9223372034707292159L) != 9205357640488583168L && text.currentValue().text.length != 0) {
            val selection = text.currentValue().selection
            val handle = position.draggedHandle()
            val branch: Int =
                if (handle == null) {
                    -1
                } else {
                    // A null handle maps to -1 and falls through to the fallback. Branches 1 and 2
                    // read the selection's high 32 bits, branch 3 reads its low 32 bits, and any
                    // other value throws NoWhenBranchMatchedException.
                    HandleKindMapping.`$SwitchMap$unnamed$HandleKind`[
                        handle.ordinal,
                    ]
                }
            if (branch != -1) {
                val offsetBits: Long
                if (branch != 1 && branch != 2) {
                    if (branch != 3) {
                        throw NoWhenBranchMatchedException()
                    }
                    offsetBits = selection and 4294967295L
                } else {
                    offsetBits = selection shr 32
                }
                // The chosen 32-bit half is a text offset, and lineForOffset maps it to the line
                // holding that offset.
                val lineIndex = offsetBits.toInt()
                val textLayout = selectionEdge.layoutCache.result()
                if (textLayout != null) {
                    val multiParagraph = textLayout.paragraphs
                    // The drag position's high 32 bits are the raw float bits of its x coordinate.
                    val xOffset = java.lang.Float.intBitsToFloat((keyInput shr 32).toInt())
                    val line = multiParagraph.lineForOffset(lineIndex)
                    val lineStart = textLayout.lineLeft(line)
                    val lineEnd = textLayout.lineRight(line)
                    // x is clamped to the line's horizontal extent; taking min and max keeps the
                    // range valid whichever of lineLeft and lineRight is larger.
                    val clampedOffset = Ranges.clamp(xOffset, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                    // A zero selectionStart accepts any distance; otherwise x may lie outside the
                    // line by at most half of selectionStart's high 32 bits read as an Int, e.g.
                    // 40 allows 20. A farther drag falls through to the fallback.
                    if (PackedSizes.equal(selectionStart, 0L) || !(Math.abs(xOffset - clampedOffset) > (selectionStart shr 32).toInt() / 2)) {
                        val lineTop = multiParagraph.lineTop(line)
                        // The vertical target is the middle of the line: top 10 and bottom 30 give
                        // 20.
                        val centerY = (multiParagraph.lineBottom(line) - lineTop) / 2.0f + lineTop
                        // The clamped x goes into the high 32 bits and the center y into the low
                        // 32 bits, both as raw float bits.
                        var offsetFromFloat =
                            (java.lang.Float.floatToRawIntBits(centerY).toLong() and 4294967295L) or
                                (java.lang.Float.floatToRawIntBits(clampedOffset).toLong() shl 32)
                        var layoutCoordinates = selectionEdge.layoutCoordinates()
                        var converted: OffsetBox? = null
                        // Attached layout coordinates combine their origin into the offset;
                        // detached or missing ones leave it unchanged.
                        if (layoutCoordinates != null) {
                            if (!layoutCoordinates.isAttached()) {
                                layoutCoordinates = null
                            }
                            if (layoutCoordinates != null) {
                                offsetFromFloat = Offsets.combine(offsetFromFloat, Coordinates.origin(layoutCoordinates))
                            }
                        }
                        var sourceCoordinates = selectionEdge.layoutCoordinates()
                        if (sourceCoordinates != null) {
                            if (!sourceCoordinates.isAttached()) {
                                sourceCoordinates = null
                            }
                            if (sourceCoordinates != null) {
                                // When the layout coordinates and the decorator coordinates are
                                // both attached, the offset is converted into the decorator's
                                // space and returned; otherwise the unconverted offset is
                                // returned.
                                var decorator = selectionEdge.decoratorCoordinates.value as NodeCoordinates?
                                if (decorator != null) {
                                    if (!decorator.isAttached()) {
                                        decorator = null
                                    }
                                    if (decorator != null) {
                                        val convertedOffset = decorator.localPositionOf(sourceCoordinates, offsetFromFloat)
                                        converted = OffsetBox(convertedOffset)
                                    }
                                }
                                if (converted != null) {
                                    return converted.packed
                                }
                            }
                        }
                        return offsetFromFloat
                    }
                }
            }
        }
        // Returned for an empty text, an unset drag, a null handle, a missing layout, or a drag
        // too far from the line.
        return 9205357640488583168L
    }

    fun convertToDensityScaled(longValue: Long, context: Composer): Long {
        val float =
            (context.consume(CompositionLocalKeys.LocalDensityInfo) as androidx.compose.ui.unit.Density).fontScale
        // Dividing by fontScale cancels the user's font scaling: an amount of 15 at fontScale 1.5
        // becomes 10, which renders back at 15 after scaling.
        val floatValue = TextUnitValues.amount(longValue) / float
        return TextUnits.pack(4294967296L, floatValue)
    }

    fun getOrCreateViewHolder(context: View): AttachedViewState {
        val holder =
            context.getTag(2131362046) as? AttachedViewState
        // The fast path reads the tag without locking when a holder is already stored.
        if (holder != null) return holder
        // Locking on the view and reading the tag again stops two threads from each creating and
        // registering a holder for the same view.
        synchronized(context) {
            var t: AttachedViewState? =
                context.getTag(2131362046) as?
                    AttachedViewState
            if (t == null) {
                t = AttachedViewState(context)
                // The new holder is registered as an attach-state listener before it is stored in
                // the tag.
                context.addOnAttachStateChangeListener(t)
                context.setTag(2131362046, t)
            }
            return t
        }
    }

    fun createSmallPadding(context: Composer): TextMetrics {
        // Font size 9 and line height 13 are divided by the font scale, while the 0.25 letter
        // spacing is left unscaled.
        return TextMetrics(
            convertToDensityScaled(TextUnits.sp(9), context),
            convertToDensityScaled(TextUnits.sp(13), context),
            TextUnits.spDecimal(0.25),
        )
    }

    fun createLargePadding(context: Composer): TextMetrics {
        return TextMetrics(
            convertToDensityScaled(TextUnits.sp(15), context),
            convertToDensityScaled(TextUnits.sp(28), context),
            TextUnits.spDecimal(0.25),
        )
    }

    fun rememberColorScheme(theme: Composer): SurfaceColors {
        // The current theme is looked up twice, once for the card container color and once for the
        // page background.
        val cardContainerColor =
            ThemeHolders
                .current(theme)
                .cardContainer
        val pageBackground = ThemeHolders.current(theme).pageBackground
        return SurfaceColors(cardContainerColor, pageBackground)
    }

    /**
     * Model values map to value + 1. An unknown value throws IllegalArgumentException.
     */
    fun toBackoffPolicy(backoffPolicy_model: Int): Int {
        return when (backoffPolicy_model) {
            0 -> 1
            1 -> 2
            else -> {
                throw IllegalArgumentException("Could not convert $backoffPolicy_model to BackoffPolicy")
                0
            }
        }
    }

    fun toNetworkType(networkType_model: Int): Int {
        // Codes 0 to 4 map to 1 to 5. Code 5 maps to 6 only on API level 30 or later; below that
        // it throws like any other unknown code.
        return when (networkType_model) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else ->
                if (Build.VERSION.SDK_INT >= 30 && networkType_model == 5) {
                    6
                } else {
                    throw IllegalArgumentException("Could not convert $networkType_model to NetworkType")
                    0
                }
        }
    }

    fun toOutOfQuotaPolicy(outOfQuotaPolicy_model: Int): Int {
        // 0 gives 1 and 1 gives 2; any other value, negatives included, throws.
        return when (outOfQuotaPolicy_model) {
            0 -> 1
            1 -> 2
            else -> {
                throw IllegalArgumentException("Could not convert $outOfQuotaPolicy_model to OutOfQuotaPolicy")
                0
            }
        }
    }

    fun toWorkState(state_model: Int): Int {
        // Codes 0 to 5 map to 1 to 6, e.g. 3 gives 4; anything else throws.
        return when (state_model) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> {
                throw IllegalArgumentException("Could not convert $state_model to State")
                0
            }
        }
    }

    fun buildScoreData(i: Long): DataPayload {
        // The map holds a single "score" entry with the given value.
        val map: MutableMap<String, Any?> = LinkedHashMap()
        map["score"] = i
        val copy: Map<*, *> = map.toMap()
        val list = ArrayList<Any?>(copy.size)
        // Each entry is passed with its key cast to String, and TrackingParameters.addEntry
        // receives the list that becomes the payload.
        for (entry in copy.entries) {
            TrackingParameters.addEntry(entry, entry.key as String, list)
        }
        return DataPayload(list)
    }

    // Packs four 15-bit values into one long and sets the top bit.
    fun packFourShorts(r8: Int, g: Int, b: Int, a: Int): Long {
        // r8 fills bits 0 to 14, g 15 to 29, b 30 to 44 and a 45 to 59, leaving bits 60 to 62
        // clear; e.g. g = 2 contributes 0x10000. An input above 0x7FFF keeps only its low 15 bits,
        // so 0x8001 packs as 1.
        val gShifted = (0x7FFF and g).toLong() shl 15
        return gShifted or (0x7FFF and r8).toLong() or ((0x7FFF and b).toLong() shl 30) or ((0x7FFF and a).toLong() shl 45) or 0x8000000000000000uL.toLong()
    }

    fun parseUuid(string: String): UuidValue {
        var i: Int
        var l3: Long
        var l13: Long

        // The format is chosen by length alone; any length other than 32 or 36 is rejected before
        // any character is read.
        return when (string.length) {
            32 -> {
                // In the 32-character form the first 16 hex digits build the high half, four bits
                // per digit, most significant digit first.
                i = 0
                l3 = 0L
                while (true) {
                    if (i < 16) {
                        val l = l3 shl 4
                        val charAt = string.get(i)
                        val code = charAt.toLong()
                        // A character whose code is 256 or more is rejected before the lookup,
                        // which keeps the table index below 256; a negative table entry marks a
                        // character that is not a hex digit.
                        val highByteZero = ((code ushr 8) == 0L)
                        if (highByteZero) {
                            val b = HexTable.VALUES[charAt.toInt()]
                            val isValid2 = b >= 0L
                            if (isValid2) {
                                l3 = l or b
                                i++
                                continue
                            }
                        }
                        // The failing index and the expected kind of character are passed for the
                        // error report.
                        UuidErrors.unexpectedChar(i, string, "a hexadecimal digit")
                        throw NullPointerException()
                    } else
                        break
                }
                // The last 16 digits build the low half the same way.
                var i2 = 16
                l13 = 0L

                while (true) {
                    if (i2 < 32) {
                        val l = l13 shl 4
                        val charAt = string.get(i2)
                        val code = charAt.toLong()
                        val highByteZero = ((code ushr 8) == 0L)
                        if (highByteZero) {
                            val b = HexTable.VALUES[charAt.toInt()]
                            val isValid2 = b >= 0L
                            if (isValid2) {
                                l13 = l or b
                                i2++
                                continue
                            }
                        }
                        UuidErrors.unexpectedChar(i2, string, "a hexadecimal digit")
                        throw NullPointerException()
                    }
                    break
                }
                // When both halves are zero, the shared UuidValue.NIL is returned instead of a new
                // object.
                val isZero3 = (l3 == 0L && l13 == 0L)
                if (isZero3) UuidValue.NIL else UuidValue(l3, l13)
            }
            // The 36-character form needs hex groups of 8, 4, 4, 4 and 12 digits with hyphens
            // exactly at indexes 8, 13, 18 and 23.
            36 -> {
                i = 0
                var timeLow = 0L
                while (true) {
                    if (i < 8) {
                        val l = timeLow shl 4
                        val charAt = string.get(i)
                        val code = charAt.toLong()
                        val highByteZero = ((code ushr 8) == 0L)
                        if (highByteZero) {
                            val b = HexTable.VALUES[charAt.toInt()]
                            val isValid2 = b >= 0L
                            if (isValid2) {
                                timeLow = l or b
                                i++
                                continue
                            }
                        }
                        UuidErrors.unexpectedChar(i, string, "a hexadecimal digit")
                        throw NullPointerException()
                    } else
                        break
                }
                val dashFound5 = string.get(8) == '-'
                if (!dashFound5) {
                    UuidErrors.unexpectedChar(8, string, "'-' (hyphen)")
                    throw NullPointerException()
                }
                var i3 = 9
                var timeMid = 0L
                while (true) {
                    if (i3 < 13) {
                        val l = timeMid shl 4
                        val charAt = string.get(i3)
                        val code = charAt.toLong()
                        val highByteZero = ((code ushr 8) == 0L)
                        if (highByteZero) {
                            val b = HexTable.VALUES[charAt.toInt()]
                            val isValid2 = b >= 0L
                            if (isValid2) {
                                timeMid = l or b
                                i3++
                                continue
                            }
                        }
                        UuidErrors.unexpectedChar(i3, string, "a hexadecimal digit")
                        throw NullPointerException()
                    } else
                        break
                }
                val dashFound6 = string.get(13) == '-'
                if (!dashFound6) {
                    UuidErrors.unexpectedChar(13, string, "'-' (hyphen)")
                    throw NullPointerException()
                }
                i = 14
                var timeHigh = 0L

                while (true) {
                    if (i < 18) {
                        val l = timeHigh shl 4
                        val charAt = string.get(i)
                        val code = charAt.toLong()
                        val highByteZero = ((code ushr 8) == 0L)
                        if (highByteZero) {
                            val b = HexTable.VALUES[charAt.toInt()]
                            val isValid2 = b >= 0L
                            if (isValid2) {
                                timeHigh = l or b
                                i++
                                continue
                            }
                        }
                        UuidErrors.unexpectedChar(i, string, "a hexadecimal digit")
                        throw NullPointerException()
                    } else
                        break
                }
                val dashFound4 = string.get(18) == '-'
                if (!dashFound4) {
                    UuidErrors.unexpectedChar(18, string, "'-' (hyphen)")
                    throw NullPointerException()
                }
                i = 19
                var clockSeq = 0L

                while (true) {
                    if (i < 23) {
                        val l = clockSeq shl 4
                        val charAt = string.get(i)
                        val code = charAt.toLong()
                        val highByteZero = ((code ushr 8) == 0L)
                        if (highByteZero) {
                            val b = HexTable.VALUES[charAt.toInt()]
                            val isValid2 = b >= 0L
                            if (isValid2) {
                                clockSeq = l or b
                                i++
                                continue
                            }
                        }
                        UuidErrors.unexpectedChar(i, string, "a hexadecimal digit")
                        throw NullPointerException()
                    } else
                        break
                }
                val dashFound3 = string.get(23) == '-'
                if (!dashFound3) {
                    UuidErrors.unexpectedChar(23, string, "'-' (hyphen)")
                    throw NullPointerException()
                }
                i = 24
                var nodePart = 0L
                while (true) {
                    if (i < 36) {
                        val l = nodePart shl 4
                        val charAt = string.get(i)
                        val code = charAt.toLong()
                        val highByteZero = ((code ushr 8) == 0L)
                        if (highByteZero) {
                            val b = HexTable.VALUES[charAt.toInt()]
                            val isValid2 = b >= 0L
                            if (isValid2) {
                                nodePart = l or b
                                i++
                                continue
                            }
                        }
                        UuidErrors.unexpectedChar(i, string, "a hexadecimal digit")
                        throw NullPointerException()
                    } else
                        break
                }
                // Example: timeLow 0x12345678, timeMid 0x9abc and timeHigh 0xdef0 give the high
                // half 0x123456789abcdef0.
                val mostSignificant = (timeLow shl 32) or (timeMid shl 16) or timeHigh
                // The clock sequence fills the top 16 bits of the low half and the 12-digit node
                // fills the remaining 48 bits.
                val leastSignificant = (clockSeq shl 48) or nodePart
                val isZero = (mostSignificant == 0L && leastSignificant == 0L)
                if (isZero) UuidValue.NIL else UuidValue(mostSignificant, leastSignificant)
            }
            else ->
                throw IllegalArgumentException(
                    "Expected either a 36-char string in the standard hex-and-dash UUID format or a 32-char hexadecimal string, but was \"" +
                        (
                            if (string.length <= 64) {
                                string
                            } else {
                                // Input longer than 64 characters is cut to 64 plus "..." in the
                                // message, while the stated length is still the full length.
                                string.substring(0, 64).plus("...")
                            }
                        ) + "\" of length " + string.length,
                )
        }
    }

    fun toResultType(resultType: Int): Int {
        // A zero code throws NullPointerException before ResultTypes.ordinal is called.
        if (resultType == 0) {
            throw NullPointerException()
        } else {
            // Ordinals 0 to 5 are returned unchanged; any other ordinal throws.
            val value = ResultTypes.ordinal(resultType)
            when (value) {
                0 -> return 0
                1 -> return 1
                2 -> return 2
                3 -> return 3
                4 -> return 4
                5 -> return 5
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    fun deserializeOffsets(data: ByteArray): CapabilityRequest {
        // Below API level 28, or for empty data, returns CapabilityRequest(null) without reading
        // anything.
        if (Build.VERSION.SDK_INT >= 28 && data.isNotEmpty()) {
            // Each array is stored as an Int count followed by that many Ints; a negative count
            // makes IntArray throw. Read failures are not caught here and reach the caller.
            ByteArrayInputStream(data).use { byteArrayInputStream ->
                ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
                    val firstArray = IntArray(objectInputStream.readInt()) {
                        objectInputStream.readInt()
                    }
                    val secondArray = IntArray(objectInputStream.readInt()) {
                        objectInputStream.readInt()
                    }
                    // The arrays are passed in reverse of their read order, the second array
                    // first.
                    return CapabilityRequests.create(secondArray, firstArray)
                }
            }
        }
        return CapabilityRequest(null)
    }

    fun createPlainCard(
        appContext: Context,
        pkgInstanceId: String?,
        displayName: String?,
    ): RequestBuilder {
        val builder = RequestBuilder(appContext)
        // The id serves as data, disk cache key and memory cache key; a null id leaves all three
        // null.
        builder.data = pkgInstanceId
        builder.diskCacheKey = pkgInstanceId
        val resolvedKey = pkgInstanceId
        builder.memoryCacheKey = resolvedKey
        // A label is set only when displayName is non-null.
        builder.label = displayName?.let { Label(it) }
        builder.setOption(RequestOptions.PRESET)
        RequestFlags.applyFlag(builder, false)
        return builder
    }

    fun createThumbnailCard(
        appContext: Context,
        widthPx: Int,
        heightPx: Int,
        pkgInstanceId: String,
    ): RequestBuilder {
        val builder = RequestBuilder(appContext)
        builder.data = pkgInstanceId
        builder.diskCacheKey = pkgInstanceId
        // The memory key gets a "#thumbnail" suffix, e.g. "abc" becomes "abc#thumbnail", so the
        // sized thumbnail and the plain card for the same id use different memory entries while
        // sharing one disk key.
        val resolvedKey = "$pkgInstanceId#thumbnail"
        builder.memoryCacheKey = resolvedKey
        builder.size(widthPx, heightPx)
        RequestFlags.applyFlag(builder, false)
        return builder
    }

    fun buildBoldPrefixedText(
        fullLabel: String,
    ): SpannedString {
        val result = SpannableStringBuilder()
        // Only the language codes "en" and "fr" bold the first piece; every other language appends
        // i0's result in plain style.
        val isEnglishOrFrench = when (Locale.getDefault().language) {
            "en",
            "fr", -> true
            else -> false
        }
        if (isEnglishOrFrench) {
            val boldStart = result.length
            result.append(fullLabel.g0(" "))
            val boldStyle = StyleSpan(Typeface.BOLD)
            val boldEnd = result.length
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the span would take the
            // bold style and text at its end would not.
            result.setSpan(boldStyle, boldStart, boldEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val plainBefore = fullLabel.i0(" ")
            result.append(plainBefore)
        }
        // A single space always separates the two pieces, whatever the language.
        result.append(" ")
        // Only German bolds the second piece, built by e0; other languages append c0's result in
        // plain style.
        val isGerman = Locale.getDefault().language == "de"
        if (isGerman) {
            val boldStart3 = result.length
            result.append(fullLabel.e0(" ", fullLabel))
            val boldStyle3 = StyleSpan(Typeface.BOLD)
            val boldEnd3 = result.length
            result.setSpan(boldStyle3, boldStart3, boldEnd3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            val plainAfter = fullLabel.c0(" ")
            result.append(plainAfter)
        }
        // The builder is copied into an immutable SpannedString that keeps its bold spans.
        return SpannedString(result)
    }

    fun createGoogleApiClient(
        data: Context
    ): PlayServicesClient {
        // The client is created with no API options and the default GoogleApi settings.
        return PlayServicesClient(data, PlayServicesClient.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS)
    }

    /**
     * Passes when 0 <= index < size, so index 5 with size 5 throws "index (5) must be less than
     * size (5)". A negative size with a non-negative index throws IllegalArgumentException.
     */
    fun checkElementIndex(index: Int, size: Int) {
        // The test below reduces to index >= 0 && index < size, because a negative index takes the
        // inner else, which is then false.
        val errorMessage: String?

        errorMessage = if ((if (index >= 0) index < size else index >= 0)) {
            return
        } else if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
        } else {
            Formats.lenientFormat("%s (%s) must not be negative", "index", index)
        }

        // Both message cases end here with IndexOutOfBoundsException; only a negative size reaches
        // IllegalArgumentException instead.
        throw IndexOutOfBoundsException(errorMessage)
    }

    fun checkPositionIndexes(positionStart: Int, positionEnd: Int, collectionSize: Int) {
        val message: String?
        val lowerBoundStable = positionStart
        // Passes when 0 <= start <= end <= size; e.g. start 2, end 4 and size 5 pass. The start
        // index is reported first when both are bad.
        if (lowerBoundStable !in 0..collectionSize || positionEnd !in lowerBoundStable..collectionSize) {
            message = if (lowerBoundStable !in 0..collectionSize) {
                badIndexMessage(lowerBoundStable, collectionSize, "start index")
            } else if (positionEnd !in 0..collectionSize) {
                // The end index is checked against 0..size here, so an end inside that range but
                // below start falls to the next message.
                badIndexMessage(positionEnd, collectionSize, "end index")
            } else {
                // Example: start 3, end 1 and size 5 give "end index (1) must not be less than
                // start index (3)". A negative size makes badIndexMessage throw
                // IllegalArgumentException instead.
                Formats.lenientFormat(
                    "end index (%s) must not be less than start index (%s)",
                    positionEnd,
                    lowerBoundStable,
                )
            }
            throw IndexOutOfBoundsException(message)
        }
    }
}
