/*
 * Builds an info surface in Compose. rememberInfoState keeps visibility, the chosen result and the
 * source in remembered state, builds three candidate pages and returns an InfoState with the page
 * matching the selection and a selection handler. InfoSurface hands that state's visibility, a
 * dismiss action and content built from the state to c5g.c. InfoContent lays out two nested
 * columns holding the title, the page body and confirm and cancel actions. Each function uses a
 * restart group, dirty flags from changed checks and remembered lambdas, so the order of
 * rememberedValue calls must stay the same on every composition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Shows the info surface while [state] is visible.
 * @param state The associated [InfoState] instance.
 */
fun InfoSurface(
    state: InfoState,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(-685135136)
    // state takes the low bits of dirty: 4 when it is a different instance, 2 when unchanged, OR'd
    // with the caller's changed flags.
    val dirty = (if (composerImpl.changedInstance(state)) 4 else 2) or changed
    // With state unchanged and changed 0, dirty is 2, so dirty and 3 equals 2 and the body is
    // skipped if the composer is skipping.
    if ((dirty and 3) != 2 || !composerImpl.skipping) {
        val visible = state.visible
        val invalid = if ((dirty and 0xe) != 4) 0 else 1
        var onDismiss = composerImpl.rememberedValue()
        // The cached dismiss lambda is reused unless state changed or the slot is still the empty
        // marker Composer.Empty.
        if (invalid != 0 || onDismiss === Composer.Empty) {
            onDismiss = InfoStateAction(state, 0)
            composerImpl.updateRememberedValue(onDismiss)
        }
        c5g.c(
            visible,
            null,
            onDismiss as Function0<Unit>,
            false,
            FragmentViewModelFactories.rememberComposableLambda(229437195, true, InfoSurfaceLambda(state), composerImpl),
            composerImpl,
            196608,
            26,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When a restart scope comes back, it gets a lambda built from state and changed so the
    // function can be rerun on recomposition.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(InfoSurfaceLambda(state, changed))
    }
}

/**
 * Renders the title, the current page and the action buttons of the info surface.
 * @param state The associated [InfoState] instance.
 * @param modifier The modifier applied to the outer column.
 */
fun InfoContent(
    state: InfoState,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(1463039866)
    val applier = composerImpl.applier
    // state contributes 4 or 2 and modifier 32 or 16; both unchanged with changed 0 gives 2 + 16 =
    // 18.
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)
    // 0x13 keeps bits 0, 1 and 4; the body is skipped only when they read 18, meaning both
    // parameters are unchanged and bit 0 is clear, and the composer is skipping.
    if ((dirty and 0x13) != 18 || !composerImpl.skipping) {
        val columnModifier = efm.G(composerImpl, modifier.fillMaxWidth(1.0f))
        val arrangement = ze0.c
        val alignment = Alignment.Start
        val measurePolicy = ip2.a(arrangement, alignment, composerImpl, 0)
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ComposeUtils.materializeModifier(composerImpl, columnModifier)
        val nodeFactory = ComposeNodeOps.Constructor
        // Emitting a node needs an applier; without one invalidApplier is called and a
        // NullPointerException is thrown.
        if (applier == null) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
        }
        // Outer column node: created from nodeFactory while inserting, reused otherwise, then its
        // measure policy, composition locals, key hash and modifier are set in that order.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy
        ComposeUpdater.set(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals
        ComposeUpdater.set(composerImpl, localMap, setLocalMap)
        val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
        ComposeUpdater.set(composerImpl, compositeKeyHash, setKeyHash)
        val applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
        ComposeUpdater.reconcile(composerImpl, applyKeyHash)
        val setModifier = ComposeNodeOps.SetModifier
        ComposeUpdater.set(composerImpl, materializedModifier, setModifier)
        b5n.g(null, 0.0f, composerImpl, 0, 3)
        val companion = Modifier
        // Inner column with 16 padding, emitted the same way except that the key hash goes through
        // fb3.l.
        val innerModifier = MatrixMath.padding(companion, 16.0f)
        val innerMeasurePolicy = ip2.a(arrangement, alignment, composerImpl, 0)
        val innerKeyHash = composerImpl.compoundKeyHash.hashCode()
        val innerLocalMap = composerImpl.currentCompositionLocalMap
        val innerMaterialized = ComposeUtils.materializeModifier(composerImpl, innerModifier)
        if (applier == null) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUpdater.set(composerImpl, innerMeasurePolicy, setMeasurePolicy)
        ComposeUpdater.set(composerImpl, innerLocalMap, setLocalMap)
        fb3.l(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash)
        ComposeUpdater.set(composerImpl, innerMaterialized, setModifier)
        val selection = state.selection
        val title: String?
        if (selection == null) {
            // Distinct replace-group keys for a null and a non-null selection keep the two
            // branches in separate groups, so switching selection does not reuse the other
            // branch's slots.
            composerImpl.startReplaceGroup(523505904)
            composerImpl.endReplaceGroup()
            title = null
        } else {
            composerImpl.startReplaceGroup(523505905)
            title = b8g.v(selection.titleRes(), composerImpl)
            composerImpl.endReplaceGroup()
        }
        val titleText = title ?: ""
        InfoPages.body(titleText, state.page, null, null, composerImpl, 64, 12)
        n5g.b(composerImpl, companion.height(24.0f.dp))
        // The confirm and cancel lambdas are rebuilt only when the state bits read 4; otherwise
        // the remembered ones are reused, each from its own slot in this order.
        val stateDirty = dirty and 0xe
        val confirmInvalid = if (stateDirty != 4) 0 else 1
        var onConfirm = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (confirmInvalid != 0 || onConfirm === empty) {
            onConfirm = InfoStateAction(state, 1)
            composerImpl.updateRememberedValue(onConfirm)
        }
        val confirm = onConfirm as Function0<Unit>
        val cancelInvalid = if (stateDirty != 4) 0 else 1
        var onCancel = composerImpl.rememberedValue()
        if (cancelInvalid != 0 || onCancel === empty) {
            onCancel = InfoStateAction(state, 2)
            composerImpl.updateRememberedValue(onCancel)
        }
        wq1.a(confirm, onCancel as Function0<Unit>, null, composerImpl, 0, 4)
        // The two endNode calls close the inner column first and then the outer one, matching the
        // two startReusableNode calls.
        composerImpl.endNode()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // The restart scope gets a ContentRestartLambda built from state, modifier and the original
    // changed flags.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ContentRestartLambda(state, modifier, changed, 4))
    }
}

/**
 * Remembers the [InfoState] for [source], keeping visibility, the current selection and the pages in composition state.
 * @param source The source the pages are built from.
 * @param config The configuration passed to each page.
 * @param onResult The callback handed to the selection handler.
 */
fun rememberInfoState(
    source: InfoSource,
    config: InfoConfig,
    onResult: Function1<*, *>,
    composer: Composer,
): InfoState? {
    // Each rememberedValue reads the next slot, so the sequence of remember blocks is part of the
    // stored layout: visible starts false, selection starts null, then source.
    var visibleSlot = composer.rememberedValue()
    val empty = Composer.Empty
    if (visibleSlot === empty) {
        visibleSlot = mutableStateOf(false)
        composer.updateRememberedValue(visibleSlot)
    }
    val visibleState = visibleSlot as MutableState<Boolean>
    var selectionSlot = composer.rememberedValue()
    if (selectionSlot === empty) {
        selectionSlot = mutableStateOf(null)
        composer.updateRememberedValue(selectionSlot)
    }
    val selectionState = selectionSlot as MutableState<InfoMessage.Result?>
    var sourceSlot = composer.rememberedValue()
    if (sourceSlot === empty) {
        sourceSlot = mutableStateOf(source)
        composer.updateRememberedValue(sourceSlot)
    }
    val sourceState = sourceSlot as MutableState<InfoSource>
    // The sync effect is rebuilt when source is a different instance, then handed to dh5.d
    // together with source.
    val sourceChanged = composer.changedInstance(source)
    var syncEffect = composer.rememberedValue()
    if (sourceChanged || syncEffect === empty) {
        syncEffect = SourceSyncEffect(source, sourceState, null, 2)
        composer.updateRememberedValue(syncEffect)
    }
    dh5.d(composer, source, syncEffect as Function2<Any?, Any?, Any?>)
    // All three page calls run on every pass whatever the selection; each gets its own remembered
    // StateUpdateLambda over sourceState, with 2, 3 and 4 as the second argument.
    val primarySource = sourceState.value
    var primaryUpdate = composer.rememberedValue()
    if (primaryUpdate === empty) {
        primaryUpdate = StateUpdateLambda(sourceState, 2)
        composer.updateRememberedValue(primaryUpdate)
    }
    var page = InfoPages.rememberPrimaryPage(primarySource, config, primaryUpdate as Function1<Any?, Unit>, composer)
    val secondarySource = sourceState.value
    var secondaryUpdate = composer.rememberedValue()
    if (secondaryUpdate === empty) {
        secondaryUpdate = StateUpdateLambda(sourceState, 3)
        composer.updateRememberedValue(secondaryUpdate)
    }
    val secondaryPage = InfoPages.rememberSecondaryPage(secondarySource, config, secondaryUpdate as Function1<Any?, Unit>, composer)
    val tertiarySource = sourceState.value
    var tertiaryUpdate = composer.rememberedValue()
    if (tertiaryUpdate === empty) {
        tertiaryUpdate = StateUpdateLambda(sourceState, 4)
        composer.updateRememberedValue(tertiaryUpdate)
    }
    val tertiaryPage = InfoPages.rememberTertiaryPage(tertiarySource, config, tertiaryUpdate as Function1<Any?, Unit>, composer)
    val visible: Boolean = visibleState.value
    val selection = selectionState.value
    val current = selectionState.value
    // Picks the page that matches the current selection.
    if (current != PrimaryResult) {
        // PrimaryResult keeps the primary page, SecondaryResult and TertiaryResult pick theirs,
        // null gives an empty InfoPage, and any other value calls hvf.p and returns null.
        if (current == SecondaryResult) {
            page = secondaryPage
        } else if (current == TertiaryResult) {
            page = tertiaryPage
        } else {
            if (current != null) {
                hvf.p()
                return null
            }
            page = InfoPage()
        }
    }
    // Kotlin's or on Booleans does not short-circuit, so both changed checks run and record their
    // slots even when the first is true.
    val handlerInvalid = composer.changedInstance(source) or composer.changed(onResult)
    var onSelect = composer.rememberedValue()
    if (handlerInvalid || onSelect === empty) {
        onSelect = SelectionHandler(source, onResult, selectionState, visibleState, sourceState, 1)
        composer.updateRememberedValue(onSelect)
    }
    // The returned InfoState carries visible and selection as read during this pass.
    return InfoState(visible, selection, page, onSelect as Function1<Any?, Unit>)
}
