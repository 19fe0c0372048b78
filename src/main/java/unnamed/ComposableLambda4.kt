/*
 * Five composable bodies are packed into one ComposableLambda subclass. The constructor fills five
 * untyped slots plus a kind byte, and invoke casts those slots to whatever its branch expects, so
 * the slot meaning changes with kind. Each branch first works out change flags for its scope
 * argument. If the composer can skip, it calls skipToGroupEnd; otherwise it emits groups and
 * remembers click lambdas keyed on their inputs. Kind 0 fills a grid row with cards and trailing
 * fillers. Kind 1 shows an image with a loading spinner and a close toolbar. Kind 2 builds a row
 * of text lines and two icon buttons. Kind 3 shows an action panel, and every other kind forwards
 * to a nested block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import coil3.compose.AsyncImagePainter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Composable content blocks sharing one class; [kind] selects which body [invoke] runs.
 */
class ComposableLambda4 : ComposableLambda {
    /**
     * Values 0 to 3 pick their own branch in invoke; any other value falls through to the branch
     * that forwards to a nested block.
     */
    val kind: Byte
    /**
     * These five slots are read differently per kind. For kind 0, source is the item list, extra
     * the add-click callback, content the selected id, callback the select handler and stateHolder
     * the dismiss handler.
     */
    val source: Any?
    val extra: Any?
    val content: Any?
    val callback: Any?
    val stateHolder: Any?

    constructor(
        source: Any?,
        extra: Any?,
        content: Any?,
        callback: Any?,
        stateHolder: Any?,
        kind: Byte
    ) {
        this.kind = kind
        this.source = source
        this.extra = extra
        this.content = content
        this.callback = callback
        this.stateHolder = stateHolder
    }

    /**
     * Always builds kind 2. The parameter order (extra before source) differs from the primary
     * constructor, and kind 2 reads extra as the first icon button's click and source as the
     * second's.
     */
    constructor(
        extra: Function0<*>, source: Function0<*>, content: String?, callback: String?, stateHolder: String?
    ) : this(source, extra, content, callback, stateHolder, 2)


    /**
     * p1 is the scope receiver, p2 the Composer and p3 the caller's changed flags. Every branch
     * ends by returning Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierRoot = Modifier
        // A remembered slot that was never written reads back as Composer.Empty, so each remember
        // block below compares against it by identity to build its lambda on first composition.
        val empty = Composer.Empty
        when (kind.toInt()) {
            0 -> {
                val items = source as List<*>
                val onAddClick = extra as Function0<*>
                val selectedId = content as Long?
                val onSelect = callback as Function1<*, *>
                val onDismiss = stateHolder as Function1<*, *>
                val rowScope: WeightScope = p1 as ComposeSetterHolder
                val composer = p2 as Composer
                var flags = p3 as Int

                // When bits 1 and 2 are both clear, the caller gave no change information, so it
                // is worked out here: 4 if the scope changed and 2 if it is the same.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(rowScope)) 4 else 2)
                }
                // The body is skipped only when the masked flags equal 18 and the composer is
                // skipping. For example, flags 2 or 16 gives 18 and skips, while 4 or 16 gives 20
                // and recomposes.
                if ((flags and 0x13) != 18 || !composer.skipping) {
                    // The outer replace group wraps the whole loop, so the per-item groups inside
                    // can change in number and type between compositions.
                    composer.startReplaceGroup(299970278)
                    // Each item must be AddGridItem.INSTANCE, a TextGridItem or a LinkedGridItem;
                    // anything else reaches unexpectedBranch and throws.
                    for (item in items as List<GridItem>) {
                        // Every cell, and every filler emitted after the loop, is built from the
                        // same blend call with 1.0F, so all positions in the row get the same
                        // modifier shape.
                        val cellModifier = ComposeUtils.withRatio(rowScope.blend(1.0F, modifierRoot, false), 1.0F)
                        // The add tile passes onAddClick straight through, so no remembered lambda
                        // is needed for it.
                        if (item == AddGridItem.INSTANCE) {
                            composer.startReplaceGroup(1885383592)
                            ImageCards.AddCard(0, composer, cellModifier, onAddClick)
                            composer.endReplaceGroup()
                            continue
                        }
                        if (item is TextGridItem) {
                            composer.startReplaceGroup(-1682454560)
                            val title = item.title
                            val id = item.id
                            // An item is marked selected only if selectedId is non-null and equal
                            // to its id, so a null selection highlights no card.
                            val selected = selectedId != null && selectedId == id
                            // The click lambda is rebuilt when onSelect or the item instance
                            // changes. The remembered slots are read in a fixed order, click then
                            // long click, on every composition, and that order must stay the same.
                            val clickChanged = composer.changed(onSelect) or composer.changedInstance(item)
                            var onClick = composer.rememberedValue()
                            if (clickChanged || onClick === empty) {
                                // Text items build CallbackLambda with byte 1, linked items with
                                // byte 2 and the image branch with byte 3, so each call site
                                // passes its own byte.
                                onClick = CallbackLambda(onSelect, item, 1.toByte())
                                composer.updateRememberedValue(onClick)
                            }
                            val onClickAction = onClick as Function0<*>
                            // The long-click lambda depends on the item, onSelect and onDismiss
                            // together, so a change to any of them rebuilds it.
                            val callbacksChanged = composer.changed(onSelect) or composer.changed(onDismiss)
                            val longClickChanged = composer.changedInstance(item) or callbacksChanged
                            var onLongClick = composer.rememberedValue()
                            if (longClickChanged || onLongClick === empty) {
                                onLongClick = ActionLambda(onSelect, onDismiss, item, 0.toByte())
                                composer.updateRememberedValue(onLongClick)
                            }
                            ImageCards.ImageCard(title, selected, onClickAction, onLongClick as Function0<*>, cellModifier, composer, 0)
                            composer.endReplaceGroup()
                            continue
                        }
                        // Once the add tile and text items are handled, only linked items remain
                        // valid; any other type throws with this group key.
                        if (item !is LinkedGridItem) {
                            throw OutlinedHelpers.unexpectedBranch(1885382523, composer)
                        }
                        composer.startReplaceGroup(-1681951244)
                        // Linked items show the label of their attachment instead of a title, but
                        // select and long-click work the same way as for text items.
                        val label = item.attachment.label
                        val id = item.id
                        val selected = selectedId != null && selectedId == id
                        val clickChanged = composer.changed(onSelect) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        if (clickChanged || onClick === empty) {
                            onClick = CallbackLambda(onSelect, item, 2.toByte())
                            composer.updateRememberedValue(onClick)
                        }
                        val onClickAction = onClick as Function0<*>
                        val callbacksChanged = composer.changed(onSelect) or composer.changed(onDismiss)
                        val longClickChanged = composer.changedInstance(item) or callbacksChanged
                        var onLongClick = composer.rememberedValue()
                        if (longClickChanged || onLongClick === empty) {
                            onLongClick = ActionLambda(onSelect, onDismiss, item, 1.toByte())
                            composer.updateRememberedValue(onLongClick)
                        }
                        ImageCards.ImageCard(label, selected, onClickAction, onLongClick as Function0<*>, cellModifier, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // This counts the fillers needed to round the list up to a multiple of 4. For
                    // example, 6 items give (4 - 2) % 4 = 2 fillers, while 8 items give (4 - 0) %
                    // 4 = 0.
                    val count = (4 - items.size % 4) % 4
                    for (i in 0 until count) {
                        // Emits one filler per missing position, using the same cell modifier as
                        // real cards.
                        Modifier(composer, rowScope.blend(1.0F, modifierRoot, false))
                    }
                } else {
                    // When skipping, the previous output of this group is kept unchanged.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Slots are read as the viewer, the preview item, the painter, the close callback
                // and the state that holds the painter's current state.
                val viewer = source as ImageViewer
                val previewItem = extra as PreviewItem
                val painter = content as AsyncImagePainter
                val onClose = callback as Function1<*, *>
                val imageState: ValueState = stateHolder as MutableState<Any?>
                val parent = p1 as CarouselState
                val composer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(parent)) 4 else 2)
                }
                if ((flags and 0x13) != 18 || !composer.skipping) {
                    // Only AsyncImagePainter.State.Success counts as loaded; Empty, Loading and
                    // Error all show the centered circular indicator.
                    val loaded = imageState.value is AsyncImagePainter.State.Success
                    val center = AlignmentConstants.center
                    if (!loaded) {
                        // Both outcomes open a replace group with its own key, so switching
                        // between loading and loaded keeps the slot table aligned.
                        composer.startReplaceGroup(2093700453)
                        ProgressIndicators.circular(parent.align(modifierRoot, center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2093820578)
                        composer.endReplaceGroup()
                    }
                    val fillModifier = modifierRoot.fillMaxSize(1.0F)
                    // The image click lambda is keyed on instance changes of both the viewer and
                    // the preview item.
                    val clickChanged = composer.changedInstance(viewer) or composer.changedInstance(previewItem)
                    var onImageClick = composer.rememberedValue()
                    if (clickChanged || onImageClick === empty) {
                        onImageClick = CallbackLambda(viewer, previewItem, 3.toByte())
                        composer.updateRememberedValue(onImageClick)
                    }
                    // The image fills the parent and is clickable. It is aligned bottom-center for
                    // FramedPreviewItem and centered for every other preview item.
                    ImageViews.image(
                        painter,
                        null,
                        fillModifier.clickable(onClick = onImageClick as Function0<*>),
                        if (previewItem is FramedPreviewItem) AlignmentConstants.bottomCenter else center,
                        ContentScales.imageScale,
                        0.0F,
                        null,
                        composer,
                        24624,
                        96
                    )
                    val state = imageState.value
                    val success = if (state is AsyncImagePainter.State.Success) state else null
                    // The aspect ratio is width divided by height, and only when both are
                    // positive. For example, 1200 by 800 gives 1.5, while a zero dimension gives
                    // null, which avoids dividing by zero.
                    val ratio: Number? = if (success != null) {
                        success.a.a
                            ?.takeIf { it.width > 0 && it.height > 0 }
                            ?.let { it.width.toFloat() / it.height }
                    } else {
                        null
                    }
                    // With a ratio, the width is capped at the height times the ratio. For
                    // example, a parent 400 wide and 300 high gives min(400, 450) = 400 for ratio
                    // 1.5, and min(400, 300) = 300 for ratio 1.0. Without a ratio the full max
                    // width is used.
                    val maxWidth = if (ratio != null) {
                        val aspect = ratio.toFloat()
                        Math.min(parent.maxWidth(), parent.maxHeight() * aspect)
                    } else {
                        parent.maxWidth()
                    }
                    val topAligned = parent.align(modifierRoot, AlignmentConstants.topCenter)
                    val viewMap = ViewInsetsRegistry.viewMap
                    // After 16dp of padding on each side, the content is limited to maxWidth minus
                    // 32, so the padded toolbar stays within maxWidth.
                    val toolbarModifier = topAligned.background(ThemeResources.colors(composer).toolbarBackground).padding(
                            16.0F.dp
                        ).widthIn(max = (maxWidth - 32.0F).dp)
                    // The close lambda depends only on onClose, so it survives recompositions in
                    // which only the image changes.
                    val closeChanged = composer.changed(onClose)
                    var onCloseClick = composer.rememberedValue()
                    if (closeChanged || onCloseClick === empty) {
                        onCloseClick = ForwardLambda(onClose, 0.toByte())
                        composer.updateRememberedValue(onCloseClick)
                    }
                    ToolbarActions.ToolbarActionButton(0, composer, toolbarModifier, onCloseClick as Function0<*>)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // Slots are swapped relative to the names here: extra becomes the first button's
                // click and source the second's.
                val onPrimaryClick = extra as Function0<*>
                val onSecondaryClick = source as Function0<*>
                val title = content as String?
                val subtitle = callback as String?
                val caption = stateHolder as String?
                val data = p1 as ComposeNodeOps
                val composer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(data)) 4 else 2)
                }
                if ((flags and 0x13) != 18 || !composer.skipping) {
                    val typography = TextDefaults.styles
                    val titleStyle = typography.title
                    val bodyStyle = typography.body
                    val captionStyle = typography.caption
                    // Everything needed by the outer row node (measure policy, compound key hash,
                    // composition locals, materialized modifier) is gathered before the node is
                    // started.
                    val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, AlignmentConstants.top, composer, 0)
                    val rowHash = composer.compoundKeyHash.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composer, modifierRoot)
                    val nodeFactory = ComposeNodeOps.Constructor
                    // Emitting a node needs an applier; without one, invalidApplier is called and
                    // a NullPointerException is thrown.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Each node is created on first insertion and reused afterwards. Then, in the
                    // same order every time, its measure policy, locals and key hash are set, the
                    // node is reconciled and its modifier is set. The box and column repeat this
                    // order below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy
                    ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeOps.SetResolvedCompositionLocals
                    ComposeUpdater.set(composer, rowLocals, setLocals)
                    val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
                    ComposeUpdater.set(composer, rowHash, setKeyHash)
                    val applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
                    ComposeUpdater.reconcile(composer, applyKeyHash)
                    val setModifier = ComposeNodeOps.SetModifier
                    ComposeUpdater.set(composer, rowModifier, setModifier)

                    // The box weighted by WeightModifier gets 16dp padding at the start and 8dp at
                    // the top, and holds the column of text lines.
                    val boxModifier = WeightModifier(1.0F, true).padding(start = 16.0F.dp, top = 8.0F.dp)
                    val boxPolicy = maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false)
                    val boxHash = composer.compoundKeyHash.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxContentModifier = ModifierMaterializer.materialize(composer, boxModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    ComposeUpdater.set(composer, boxLocals, setLocals)
                    ComposeUpdater.set(composer, boxHash, setKeyHash)
                    ComposeUpdater.reconcile(composer, applyKeyHash)
                    ComposeUpdater.set(composer, boxContentModifier, setModifier)

                    val start = AlignmentConstants.start
                    val topArrangement = Arrangements.top
                    // With a null title, three DrawingToolbar calls at fractions 0.6, 0.4 and 0.25
                    // use the title, body and caption styles instead of text. Each branch has its
                    // own group key.
                    if (title == null) {
                        composer.startReplaceGroup(467767790)
                        val columnPolicy = ColumnMeasure.columnMeasurePolicy(topArrangement, start, composer, 0)
                        val columnHash = composer.compoundKeyHash.hashCode()
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnModifier = ModifierMaterializer.materialize(composer, modifierRoot)
                        if (composer.applier == null) {
                            ComposeUtils.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                        ComposeUpdater.set(composer, columnLocals, setLocals)
                        ComposeUpdater.set(composer, columnHash, setKeyHash)
                        ComposeUpdater.reconcile(composer, applyKeyHash)
                        ComposeUpdater.set(composer, columnModifier, setModifier)
                        // Bits 1 to 3 of the incoming flags carry the scope's change state, and
                        // 0x180 is added. For example, flags 0x14 give 0x4 or 0x180 = 0x184.
                        val lineFlags = (flags and 0xe) or 0x180
                        DrawingToolbars.DrawingToolbar(data, null, 0.6F, titleStyle, composer, lineFlags)
                        DrawingToolbars.DrawingToolbar(data, null, 0.4F, bodyStyle, composer, lineFlags)
                        DrawingToolbars.DrawingToolbar(data, null, 0.25F, captionStyle, composer, lineFlags)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(467778530)
                        val columnPolicy = ColumnMeasure.columnMeasurePolicy(topArrangement, start, composer, 0)
                        val columnHash = composer.compoundKeyHash.hashCode()
                        val columnLocals = composer.currentCompositionLocalMap
                        val columnModifier = ModifierMaterializer.materialize(composer, modifierRoot)
                        if (composer.applier == null) {
                            ComposeUtils.invalidApplier()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                        ComposeUpdater.set(composer, columnLocals, setLocals)
                        ComposeUpdater.set(composer, columnHash, setKeyHash)
                        ComposeUpdater.reconcile(composer, applyKeyHash)
                        ComposeUpdater.set(composer, columnModifier, setModifier)
                        // The title color is taken from the dark or light text palette, chosen by
                        // ThemeState.isDark on each composition.
                        StringUtil2.emptyPlaceholder(
                            title, null,
                            (if (ThemeState.isDark(composer)) TextPalettes.dark else TextPalettes.light).primaryText,
                            null, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586
                        )
                        // A null subtitle or caption becomes an empty string, so the column always
                        // emits three text calls and its shape does not change.
                        val subtitleText = subtitle ?: ""
                        StringUtil2.emptyPlaceholder(
                            subtitleText, null, ColorResources.colorResource(2131100677, composer),
                            null, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066
                        )
                        val captionText = caption ?: ""
                        StringUtil2.emptyPlaceholder(
                            captionText, null,
                            (if (ThemeState.isDark(composer)) TextPalettes.dark else TextPalettes.light).primaryText,
                            null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066
                        )
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // endNode calls must mirror the starts: the column closes inside its branch,
                    // this call closes the box, and the one after the buttons closes the row.
                    composer.endNode()
                    // Both icon buttons follow the box inside the row. The second one also gets
                    // 4dp of end padding.
                    ToolbarButtons.iconButton(
                        2131231073, ThemeResources.stringResource(2132017492, composer), 12.0F, 4.0F,
                        onPrimaryClick, null, composer, 3456, 32
                    )
                    val endPadding = modifierRoot.padding(end = 4.0F.dp)
                    ToolbarButtons.iconButton(
                        2131231163, ThemeResources.stringResource(2132017447, composer), 4.0F, 12.0F,
                        onSecondaryClick, endPadding, composer, 200064, 0
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val launchScope = source as CoroutineScope
                val dataState = extra as ComposeDataState
                val panelConfig = content as PanelConfig
                val onAction = callback as Function1<*, *>
                val visibility = stateHolder as MutableState<Any?>
                val state = p1 as ScrollController2
                val composer = p2 as Composer
                val flags = p3 as Int

                // This branch never checks whether the scope changed. It skips only when the flags
                // masked with 0x11 equal 16 and the composer is skipping; for example, 16 skips
                // and 17 recomposes.
                if ((flags and 0x11) != 16 || !composer.skipping) {
                    // The dismiss lambda is rebuilt when the launch scope instance or the data
                    // state changes.
                    val changed = composer.changedInstance(launchScope) or composer.changed(dataState)
                    var onDismiss = composer.rememberedValue()
                    if (changed || onDismiss === empty) {
                        onDismiss = ActionLambda(launchScope, dataState, visibility, 22.toByte())
                        composer.updateRememberedValue(onDismiss)
                    }
                    ActionPanels.panel(onDismiss as Function0<*>, panelConfig, onAction, composer, 64)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Slots are read as a converter, a nested composable block, the painter, the slot
                // state and the slot config.
                val converter = source as ConverterUtils
                val block = extra as ComposableLambda
                val painter = content as AsyncImagePainter
                val slotState = callback as SlotContentState
                val slotConfig = stateHolder as SlotContentConfig
                val parent = p1 as CarouselState
                val composer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(parent)) 4 else 2)
                }
                if ((flags and 0x13) != 18 || !composer.skipping) {
                    (converter as ConstraintsConverter).updateConstraints(parent.constraints())
                    // A new ImageSlotScope is built on each composition and passed to the nested
                    // block with changed flags of 0.
                    block.invoke(ImageSlotScope(parent, painter, slotState, slotConfig), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch reaches this point unless skipToGroupEnd was taken or an exception was
        // thrown, and the result is always Unit.
        return Unit
    }
}
