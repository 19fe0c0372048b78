/*
 * Dispatches on the kind byte to one of many small behaviours, each of which casts the captured
 * target and the two invoke arguments to the types that branch expects. Most branches run inside
 * Compose. Some are composable bodies that take a Composer and a changed bitmask, and either emit
 * layout nodes or skip to the group end. Others are presenter-style builders that open a replace
 * group, remember scopes, mutable states and callback lambdas, and return an immutable state
 * object. The rest are plain callbacks for panel changes, selection, file events, drags, sheet
 * anchors and observer notification. Within any Compose branch, remembered slots are read
 * positionally, so the order of rememberedValue calls and the balance of group start and end calls
 * must stay the same on every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.Patterns
import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment
import com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel
import com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosViewModel
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel

/**
 * Stores the target and the selector byte; invoke casts target to whatever the chosen kind needs,
 * so pairing a kind with the wrong target type fails with a ClassCastException at call time.
 */
class SwitchLambda4(val target: Any?, val kind: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * Delegates to the primary constructor with only target and kind.
     */
    constructor(target: Any?, flags: Int, kind: Byte) : this(target, kind)

    /**
     * Builds the consent UI state. It creates one ConsentFlow per composition from the first three
     * config components and a composition-bound scope, starts it through an effect, then maps the
     * flow's phase to a ConsentResult. Idle and Loading give NONE, Failed gives a message carrying
     * lastError and Done gives an empty message. Required runs a nested dialog state machine whose
     * overlay decides the result. Any other phase throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rememberConsentState(p1: Any?, p2: Any?): Any? {
        val host = target as ConsentHost
        val composer = p1 as Composer
        composer.startReplaceGroup(-1555749964)
        val config = host.config
        // On first composition rememberedValue returns the Composer.Empty sentinel, which is the
        // only case where the scope is created; later compositions get the stored scope back from
        // the same slot position.
        var scopeValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (scopeValue === empty) {
            scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CompositionScope
        var flowValue = composer.rememberedValue()
        if (flowValue === empty) {
            // Remembered without keys, so the flow is built from the config seen on first
            // composition only; later config instances reach the start task but not this
            // ConsentFlow.
            flowValue = ConsentFlow(
                config.first as List<*>,
                config.second as ConsentOptions,
                config.third as ConsentStore,
                scope
            )
            composer.updateRememberedValue(flowValue)
        }
        val flow = flowValue as ConsentFlow
        // Uses the non-short-circuit or so that both changedInstance calls run and each records
        // its current value in its own slot; with || a true first result would skip the second
        // call and shift the slot layout.
        val flowChanged = composer.changedInstance(flow) or composer.changedInstance(config)
        var startTask = composer.rememberedValue()
        if (flowChanged || startTask === empty) {
            startTask = FlowLambda(flow, config, null, 23.toByte())
            composer.updateRememberedValue(startTask)
        }
        // The effect is keyed on the flow instance only, so a rebuilt startTask caused by a config
        // change does not restart a running effect.
        Effects.launchedEffect(composer, flow, startTask as Function2<Any?, Any?, Any?>)
        // Reading state.value during composition subscribes this group, so a phase change in the
        // flow triggers recomposition and a new result.
        val phase = flow.state.value as ConsentPhase?
        val idle = phase == PhaseIdle.INSTANCE
        var result: ConsentResult = ConsentResults.NONE
        if (!idle && phase != PhaseLoading.INSTANCE) {
            if (phase is PhaseRequired) {
                composer.startReplaceGroup(-1848216992)
                // The dialog model comes from the fourth config component; its bundle drives the
                // text, the collect task and the action handler.
                val dialogModel = config.fourth as ConsentDialogModel
                composer.startReplaceGroup(357974191)
                var outcomeValue = composer.rememberedValue()
                if (outcomeValue === empty) {
                    // Holds the consent outcome, starting at null; it is handed to the dismiss
                    // lambda and read back when the dialog reaches DialogDone.
                    outcomeValue = StateFactory.mutableState(null)
                    composer.updateRememberedValue(outcomeValue)
                }
                val outcome: ValueState = outcomeValue as MutableState<Any?>
                val bundle = dialogModel.bundle as ValueHolder
                val modelChanged = composer.changedInstance(dialogModel)
                var onDismissValue = composer.rememberedValue()
                // The dismiss callback is rebuilt whenever the dialog model instance changes, so
                // it always captures the current model together with the same outcome state.
                if (modelChanged || onDismissValue === empty) {
                    onDismissValue = DialogLambda(dialogModel, outcome, 5.toByte())
                    composer.updateRememberedValue(onDismissValue)
                }
                val onDismiss = onDismissValue as Function0<Any?>
                var dialogPhaseValue = composer.rememberedValue()
                if (dialogPhaseValue === empty) {
                    // Dialog phase starts at DialogIdle; both the collect task and the action
                    // lambda receive this state object, and they are the only places here that can
                    // move it on.
                    dialogPhaseValue = StateFactory.mutableState(DialogIdle.INSTANCE)
                    composer.updateRememberedValue(dialogPhaseValue)
                }
                val dialogPhase = dialogPhaseValue as MutableState<Any?>
                var dialogScopeValue = composer.rememberedValue()
                if (dialogScopeValue === empty) {
                    dialogScopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(dialogScopeValue)
                }
                val dialogScope = dialogScopeValue as CompositionScope
                var guardValue = composer.rememberedValue()
                if (guardValue === empty) {
                    // Remembered once without keys, so the guard's internal state persists for as
                    // long as this group stays in composition.
                    guardValue = ClickGuard()
                    composer.updateRememberedValue(guardValue)
                }
                val guard = guardValue as ClickGuard
                // Wraps onDismiss in a state whose value is refreshed every composition, letting
                // the long-lived action lambda call the newest dismiss callback.
                val currentOnDismiss = StateFactory.rememberUpdated(onDismiss, composer)
                val bundleChanged = composer.changedInstance(bundle)
                var collectTask = composer.rememberedValue()
                if (bundleChanged || collectTask === empty) {
                    collectTask = CollectLambda(bundle, dialogPhase, null, 3.toByte())
                    composer.updateRememberedValue(collectTask)
                }
                // Keyed on Unit, so the collection starts once when the Required branch enters
                // composition; a changed bundle rebuilds collectTask but does not restart the
                // running effect.
                Effects.launchedEffect(composer, Unit, collectTask as Function2<Any?, Any?, Any?>)
                val current = dialogPhase.value as DialogPhase
                val texts = bundle.fourth as DialogTexts
                // All four checks run because or does not short-circuit, keeping one slot per
                // tracked value; any change rebuilds the action lambda with the new captures.
                val actionChanged = composer.changedInstance(bundle) or composer.changedInstance(guard) or
                    composer.changedInstance(dialogScope) or composer.changed(currentOnDismiss)
                var onActionValue = composer.rememberedValue()
                if (actionChanged || onActionValue === empty) {
                    onActionValue = DialogActionLambda(bundle, guard, dialogScope, dialogPhase, currentOnDismiss, 1.toByte())
                    composer.updateRememberedValue(onActionValue)
                }
                val onAction = onActionValue as (Any?) -> Unit
                // Rebuilt on every composition from the current dialog phase, texts and action, so
                // the overlay content always reflects the latest values.
                val content = DialogContent(current, texts, onAction)
                val overlay: Any
                // Overlay selection: DialogIdle gives no overlay, DialogShowing wraps the content
                // in a remembered composable, and DialogDone turns the outcome into a
                // ResultOverlay; any other phase throws.
                if (current == DialogIdle.INSTANCE) {
                    composer.startReplaceGroup(415823409)
                    composer.endReplaceGroup()
                    overlay = NoOverlay.INSTANCE
                } else if (current is DialogShowing) {
                    composer.startReplaceGroup(415826453)
                    // The composable lambda is remembered under a fixed key, and the flag passed
                    // as true lets its captured content update without creating a new lambda
                    // instance.
                    overlay = ComposableOverlay(
                        ComposableLambdas.remember(1713412333, true, ContentLambda(content, 3.toByte()), composer)
                    )
                    composer.endReplaceGroup()
                } else {
                    if (current != DialogDone.INSTANCE) {
                        throw ComposeHelpers.unexpectedBranch(415821831, composer)
                    }
                    composer.startReplaceGroup(415830439)
                    composer.endReplaceGroup()
                    overlay = ResultOverlay(outcome.value as ConsentOutcome?)
                }
                composer.endReplaceGroup()
                val isResult = overlay is ResultOverlay
                // Non-null only when the dialog is done; this value is both the effect key and a
                // capture of the outcome task.
                val resultOverlay: ResultOverlay? = if (isResult) overlay as ResultOverlay else null
                val outcomeChanged = composer.changedInstance(resultOverlay) or composer.changedInstance(flow)
                var outcomeTask = composer.rememberedValue()
                if (outcomeChanged || outcomeTask === empty) {
                    outcomeTask = OutcomeLambda(resultOverlay, flow, null, 11.toByte())
                    composer.updateRememberedValue(outcomeTask)
                }
                // Keyed on the result overlay, so the effect restarts each time a new
                // ResultOverlay appears, for example when the phase first reaches DialogDone with
                // a chosen outcome.
                Effects.launchedEffect(composer, resultOverlay, outcomeTask as Function2<Any?, Any?, Any?>)
                // Maps the overlay to the result. NoOverlay leaves NONE, a composable overlay
                // becomes ResultContent, and a ResultOverlay becomes a message with no error. For
                // example, Required plus DialogDone yields ResultMessage(null).
                if (overlay != NoOverlay.INSTANCE) {
                    if (overlay is ComposableOverlay) {
                        result = ResultContent(overlay.content)
                    } else {
                        if (!isResult) {
                            Branches.noMatch()
                            return null
                        }
                        result = ResultMessage(null)
                    }
                }
                // Closes the Required branch group opened when the phase was found to be
                // PhaseRequired.
                composer.endReplaceGroup()
            } else if (phase is PhaseFailed) {
                composer.startReplaceGroup(-1848214655)
                composer.endReplaceGroup()
                // A failed phase surfaces the flow's last error as the message.
                result = ResultMessage(flow.lastError)
            } else {
                if (phase != PhaseDone.INSTANCE) {
                    throw ComposeHelpers.unexpectedBranch(-1848221395, composer)
                }
                composer.startReplaceGroup(-1848212353)
                composer.endReplaceGroup()
                result = ResultMessage(null)
            }
        } else {
            // Idle and Loading still open and close a group, so the group structure stays
            // consistent whichever branch runs.
            composer.startReplaceGroup(-1848218886)
            composer.endReplaceGroup()
        }
        val uiState = ConsentUiState(result)
        // Closes the group opened at entry; the throwing branches and the early null return leave
        // before this point.
        composer.endReplaceGroup()
        return uiState
    }

    /**
     * Under the registry lock, hands the changed set to a NotifyLambda for every element of the
     * observers set, then completes every waiter with Unit and empties the waiter set. The second
     * argument is not used.
     */
    private fun notifyObservers(p1: Any?, p2: Any?): Any? {
        val registry = target as ObserverRegistry
        val changes = p1 as Set<*>
        synchronized(registry.lock) {
            val observers = registry.observers
            val notify = NotifyLambda(changes, registry, 27.toByte())
            val elements = observers.elements
            val metadata = observers.metadata
            // Scans metadata words 0 through size-2; a metadata array of fewer than two words
            // leaves nothing to scan. For example, three words means groups 0 and 1.
            val lastGroup = metadata.size - 2
            // Scatter-set scan: a metadata byte below 0x80 marks an occupied slot
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // The mask test lets the loop skip a whole group of eight slots when none of
                    // them is occupied.
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // Computes eight slots for every group before the last and seven for the
                        // last. For group 0 with lastGroup 2, the difference is -2, its inverse 1
                        // shifts to 0, giving 8; for group 2 the difference 0 inverts to -1, whose
                        // top bit gives 1, giving 7.
                        val slots = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until slots) {
                            if ((word and 0xffL) < 128L) {
                                // Each group holds eight slots, so the element index is group
                                // times eight plus the slot, for example group 1, slot 3 gives
                                // index 11.
                                notify.invoke(elements[(group shl 3) + slot])
                            }
                            // Shifts the next slot's metadata byte into the low eight bits tested
                            // above.
                            word = word shr 8
                        }
                        // Only the last group has fewer than eight slots, so finishing it ends the
                        // scan.
                        if (slots != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
            // Same scan over the waiter set; each occupied slot is a CompletableSignal completed
            // with Unit while the lock is still held.
            val waiters = registry.waiters
            val waiterElements = waiters.elements
            val waiterMetadata = waiters.metadata
            val lastWaiterGroup = waiterMetadata.size - 2
            if (lastWaiterGroup >= 0) {
                var group = 0
                while (true) {
                    var word = waiterMetadata[group]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        val slots = 8 - ((group - lastWaiterGroup).inv() ushr 31)
                        for (slot in 0 until slots) {
                            if ((word and 0xffL) < 128L) {
                                (waiterElements[(group shl 3) + slot] as CompletableSignal).complete(Unit)
                            }
                            word = word shr 8
                        }
                        if (slots != 8) {
                            break
                        }
                    }
                    if (group == lastWaiterGroup) {
                        break
                    }
                    group++
                }
            }
            // Cleared after the completions and inside the lock, so a waiter registered after this
            // call waits for the next notification.
            registry.waiters.clear()
        }
        return Unit
    }

    /**
     * Emits a column holding a row and a 16dp spacer. The row has 24dp end padding and contains a
     * 60dp image with 8dp rounded corners, a 12dp spacer and an inner column with the title and
     * subtitle. Every node follows the same sequence: check the applier, start a reusable node,
     * create or reuse it, then apply the measure policy, locals, key hash and modifier.
     */
    private fun renderProfileCard(p1: Any?, p2: Any?): Any? {
        val card = target as ProfileCardModel
        val composer = p1 as Composer
        val changed = p2 as Int
        // Recomposes unless the low two bits of changed equal 2 while the composer is skipping.
        // For example, changed 6 masks to 2, so a skipping composer jumps to the group end
        // instead.
        if (changed and 3 != 2 || !composer.skipping) {
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier = UiModifierCompanion.INSTANCE
            val columnModifier = ComposeUtils.materializeModifier(composer, modifier)
            val factory = ComposeNodeOps.Constructor
            // Fails before any node is started when the composer has no applier, leaving no
            // half-open node.
            if (composer.applier == null) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // When inserting, a new node is built from the factory; on recomposition the existing
            // node at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy
            // Each set runs its node operation on insertion or when the value differs from the one
            // stored, so unchanged policies and modifiers cost nothing on recomposition.
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals
            ComposeUpdater.set(composer, localMap, setLocalMap)
            val boxedHash: Int = keyHash
            val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
            ComposeUpdater.set(composer, boxedHash, setKeyHash)
            val applyNode = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
            // Applies the deactivated-node assertion to the node created or reused above.
            ComposeUpdater.reconcile(composer, applyNode)
            val setModifier = ComposeNodeOps.SetModifier
            ComposeUpdater.set(composer, columnModifier, setModifier)
            val rowModifier = modifier.padding(end = 24.0f.dp)
            val rowPolicy = RowLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val materializedRow = ComposeUtils.materializeModifier(composer, rowModifier)
            if (composer.applier == null) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            ComposeUpdater.set(composer, rowLocalMap, setLocalMap)
            // Combines the key hash set and the reconcile step for the row node, replacing the
            // separate calls used for the outer column.
            ComposeHelpers.setCompositeHash(rowKeyHash, composer, setKeyHash, composer, applyNode)
            ComposeUpdater.set(composer, materializedRow, setModifier)
            val imageUrl = card.imageUrl
            // Placeholder and error painters load the same resource id.
            val placeholder = UiHelpers.painter(2131231535, composer, 0)
            val errorImage = UiHelpers.painter(2131231535, composer, 0)
            // Receives the card's image URL and the 60dp modifier clipped to 8dp rounded corners,
            // together with the painters loaded above.
            coil3.compose.h.b(
                imageUrl,
                ClipModifiers.clip(modifier.size(60.0f.dp), RoundedCornerShape(8.0f.dp)),
                placeholder,
                errorImage,
                null,
                composer,
                36912,
                6,
                31712
            )
            SpacerView.spacer(composer, modifier.size(12.0f.dp))
            val textPolicy = ColumnLayout.measurePolicy(top, start, composer, 0)
            val textKeyHash = composer.compoundKeyHash.hashCode()
            val textLocalMap = composer.currentCompositionLocalMap
            val textModifier = ComposeUtils.materializeModifier(composer, modifier)
            if (composer.applier == null) {
                RuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, textPolicy, setMeasurePolicy)
            ComposeUpdater.set(composer, textLocalMap, setLocalMap)
            ComposeHelpers.setCompositeHash(textKeyHash, composer, setKeyHash, composer, applyNode)
            ComposeUpdater.set(composer, textModifier, setModifier)
            val title = card.title
            val typography = TextDefaults.styles
            val titleStyle = typography.title
            // The title colour comes from the LocalColors composition local through consume, so a
            // change to that local recomposes this text.
            TextUi.text(
                title, null, (composer.consume(LocalColors.key) as AppColors).textPrimary, null, 0L, null, 0L,
                null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 110586
            )
            val subtitle = card.subtitle
            val bodyStyle = typography.body
            // The subtitle colour picks the dark or light palette from the current dark-mode check
            // on every composition.
            TextUi.text(
                subtitle, null, (if (DarkMode.isDark(composer)) Palettes.DARK else Palettes.LIGHT).secondary, null,
                0L, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 24960, 110586
            )
            // The first two endNode calls close the inner text column and the row; the 16dp spacer
            // is then added to the outer column before the last endNode closes it.
            composer.endNode()
            composer.endNode()
            SpacerView.spacer(composer, modifier.height(16.0f.dp))
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Selects the behaviour by kind; a kind value that matches no listed case, including negative
     * bytes, falls through to the badge branch at the end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared sentinel that every remember block below compares against to detect a slot that
        // is not yet filled.
        val empty = Composer.Empty
        when (kind.toInt()) {
            0 -> {
                // Wraps the old and new entries in a SidePanelLayout and passes it to the
                // controller's change callback.
                val controller = target as PanelController
                val from = p1 as PanelEntry
                val to = p2 as PanelEntry
                controller.onChange.invoke(
                    SidePanelLayout(from, to)
                )
                return Unit
            }
            1 -> {
                // Composable body: a box filling the screen with 16dp padding plus navigation-bar
                // insets, containing a centred column with one line of centred body text taken
                // from an optional resource id.
                val labelRes = target as Int?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 3 != 2 || !composer.skipping) {
                    val modifier = UiModifierCompanion.INSTANCE
                    val fullWidth = modifier.fillMaxSize(1.0f)
                    composer.consume(LocalDimensions.key)
                    // The 16dp padding is applied before the navigation-bar padding in the
                    // modifier chain.
                    val boxModifier = InsetModifiers.navigationBarsPadding(fullWidth.padding(16.0f.dp))
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedBox = ComposeUtils.materializeModifier(composer, boxModifier)
                    val factory = ComposeNodeOps.Constructor
                    if (composer.applier == null) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy
                    ComposeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeOps.SetResolvedCompositionLocals
                    ComposeUpdater.set(composer, localMap, setLocalMap)
                    val boxedHash: Int = keyHash
                    val setKeyHash = ComposeNodeOps.SetCompositeKeyHash
                    ComposeUpdater.set(composer, boxedHash, setKeyHash)
                    val applyNode = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion
                    ComposeUpdater.reconcile(composer, applyNode)
                    val setModifier = ComposeNodeOps.SetModifier
                    ComposeUpdater.set(composer, materializedBox, setModifier)
                    val columnModifier = with(BoxScopeInstance) { modifier.align(Alignments.center) }
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val materializedColumn = ComposeUtils.materializeModifier(composer, columnModifier)
                    if (composer.applier == null) {
                        RuntimeHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    ComposeUpdater.set(composer, columnLocalMap, setLocalMap)
                    ComposeHelpers.setCompositeHash(columnKeyHash, composer, setKeyHash, composer, applyNode)
                    ComposeUpdater.set(composer, materializedColumn, setModifier)
                    composer.startReplaceGroup(-1369356107)
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(-1368977689)
                    val string: String?
                    if (labelRes == null) {
                        composer.startReplaceGroup(-1368977690)
                        composer.endReplaceGroup()
                        string = null
                    } else {
                        composer.startReplaceGroup(-1368977689)
                        string = ResourceText.string(labelRes, composer)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                    // A missing label renders as empty text rather than skipping the Text call,
                    // keeping the composition shape stable.
                    val text = string ?: ""
                    TextUi.text(
                        text, null, 0L, null, 0L, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
                        TextDefaults.styles.body, composer, 0, 0, 130046
                    )
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Forwards the possibly null id and the selection flag to the view model's event
                // callback; reading viewModelLazy.value creates the view model on first use.
                val host = target as SelectionHost
                val id = p1 as Long?
                val selected = p2 as Boolean
                (host.viewModelLazy.value as SelectionViewModel).onEvent.invoke(
                    SelectionChanged(id, selected)
                )
                return Unit
            }
            3 -> {
                // Handles a file-system event for a set of watches. Each watch whose file name
                // equals the event name has its result completed: with the file, or null if the
                // file is now missing, on modify or create events, and with null on move-out or
                // delete events.
                val watches = target as Set<*>
                val mask = p1 as Int
                val name = p2 as String?
                for (entry in watches) {
                    val watch = entry as FileWatch
                    // The mask 0x3ca is the union of 0x18a and 0x240 described below, so any other
                    // event bit is ignored. For example, an event mask of 0x200 passes this test
                    // and hits only the removal mask, completing with null.
                    if (mask and 0x3ca != 0) {
                        val result = watch.result
                        val file = watch.file
                        // A null name never matches, so events without a file name complete
                        // nothing.
                        if (name != null && name == file.name) {
                            // FileObserver masks: 0x18a = modified, written, moved in or created; 0x240 = moved out or deleted
                            val removed = mask and 0x240 != 0
                            if (mask and 0x18a != 0) {
                                // Existence is checked again, so a modify event for a file that
                                // has already been removed completes with null.
                                result.complete(if (file.exists()) file else null)
                                // Skips the removal check, so an event carrying both kinds of bits
                                // completes once, with the file.
                                continue
                            }
                            if (removed) {
                                result.complete(null)
                            }
                        }
                    }
                }
                return Unit
            }
            4 -> {
                // Collects the selected option and rebuilds its label and icon pair only when the
                // option differs by equals from the previous composition.
                val provider = target as OptionProvider
                val composer = p1 as Composer
                composer.startReplaceGroup(404512308)
                val option = StateCollection.collectAsState(provider.optionFlow(), composer, 0).value as ThemeOption
                val changed = composer.changed(option)
                var labeledValue = composer.rememberedValue()
                if (changed || labeledValue === empty) {
                    val label = option.getLabel()
                    val icon = IconResolver.resolve(IconSet.DEFAULT, option)
                    labeledValue = LabeledIcon(label, icon)
                    composer.updateRememberedValue(labeledValue)
                }
                val labeled = labeledValue as LabeledIcon
                composer.endReplaceGroup()
                return labeled
            }
            5 -> {
                // Presenter for the friends screen. It collects loading, account, friends,
                // suggestions and request flows, keeps share and profile-dialog state in
                // remembered slots, derives per-item statuses from the id sets, and returns one
                // FriendsScreenState with a single action callback. The optional profile section
                // appears only when a user is selected.
                val model = target as FriendsScreenModel
                val context: Context = model.context
                val composer = p1 as Composer
                composer.startReplaceGroup(1169585509)
                val loadingSource = model.loadingSource
                val repository = model.friendsRepository
                val loadingState = StateCollection.collectAsState(RuntimeHelpers.asFlow(loadingSource), composer, 0)
                val accountSource = model.accountSource
                var shareEventsValue = composer.rememberedValue()
                if (shareEventsValue === empty) {
                    // Remembered once, so share events emitted across recompositions go through
                    // the same flow instance.
                    shareEventsValue = Flows.sharedFlow(20, 5, null)
                    composer.updateRememberedValue(shareEventsValue)
                }
                val shareEvents = shareEventsValue as EventFlow
                var sharingValue = composer.rememberedValue()
                if (sharingValue === empty) {
                    sharingValue = StateFactory.mutableState(false)
                    composer.updateRememberedValue(sharingValue)
                }
                val sharing: ValueState = sharingValue as MutableState<Any?>
                // The user id from the account source drives the profile share link.
                val userName = StateCollection.collectAsState(
                    RuntimeHelpers.valueFlow(accountSource.userId),
                    composer,
                    0
                ).value as String?
                val profileUrl: String? = if (userName != null) {
                    "https://www.tours.example/apps/touren/users/" + userName
                } else {
                    null
                }
                val sharingActive = sharing.value as Boolean
                // changed compares the URL by equals, so a new but equal string does not rebuild
                // the share callback.
                val shareChanged = composer.changed(profileUrl) or composer.changedInstance(shareEvents)
                var onShareValue = composer.rememberedValue()
                if (shareChanged || onShareValue === empty) {
                    onShareValue = ShareLambda(profileUrl, sharing, shareEvents, 18.toByte())
                    composer.updateRememberedValue(onShareValue)
                }
                val shareState = ShareState(sharingActive, profileUrl, shareEvents, onShareValue as (Any?) -> Unit)
                val selectedUserId = model.selectedUserId.value as String?
                val profileAction: ProfileActionState?
                if (selectedUserId == null) {
                    composer.startReplaceGroup(-1947548117)
                    composer.endReplaceGroup()
                    profileAction = null
                } else {
                    composer.startReplaceGroup(-1947548116)
                    val loader = model.userProfileLoader
                    val loaderRepository = loader.repository as FriendsRepository
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === empty) {
                        scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CompositionScope
                    var channelValue = composer.rememberedValue()
                    if (channelValue === empty) {
                        // The channel is created with Int.MAX_VALUE capacity and remembered, so
                        // profile events queued before anyone collects them are kept across
                        // recompositions.
                        channelValue = ComposeUtils.createChannel(Int.MAX_VALUE, null, null, 6)
                        composer.updateRememberedValue(channelValue)
                    }
                    val channel = channelValue as Channel<Any?>
                    var loadingFlagValue = composer.rememberedValue()
                    if (loadingFlagValue === empty) {
                        // The loading flag starts true and is handed to the load task; busy and
                        // confirming both start false.
                        loadingFlagValue = StateFactory.mutableState(true)
                        composer.updateRememberedValue(loadingFlagValue)
                    }
                    val loadingFlag = loadingFlagValue as MutableState<Any?>
                    var busyValue = composer.rememberedValue()
                    if (busyValue === empty) {
                        busyValue = StateFactory.mutableState(false)
                        composer.updateRememberedValue(busyValue)
                    }
                    val busyFlag = busyValue as MutableState<Any?>
                    var confirmingValue = composer.rememberedValue()
                    if (confirmingValue === empty) {
                        confirmingValue = StateFactory.mutableState(false)
                        composer.updateRememberedValue(confirmingValue)
                    }
                    val confirmingFlag = confirmingValue as MutableState<Any?>
                    val loadChanged = composer.changedInstance(loader) or composer.changed(selectedUserId) or
                        composer.changedInstance(channel)
                    var loadTask = composer.rememberedValue()
                    if (loadChanged || loadTask === empty) {
                        loadTask = LoadProfileTask(loader, selectedUserId, channel, loadingFlag, null)
                        composer.updateRememberedValue(loadTask)
                    }
                    // produce is keyed on the selected user id, so choosing a different user
                    // restarts the load task and the profile is null until that task provides a
                    // value.
                    val profile = ProducedState.produce(
                        selectedUserId,
                        loadTask as Function2<Any?, Any?, Any?>,
                        composer,
                        6
                    ).value as UserProfile?
                    val incomingFlow = loaderRepository.incomingRequests()
                    val noItems = emptyList<Nothing>()
                    // An empty initial list means the first composition sees no incoming or
                    // outgoing requests and no friend ids.
                    val incoming = StateCollection.collectWithInitial(incomingFlow, noItems, null, composer, 48, 2)
                    val outgoing = StateCollection.collectWithInitial(loaderRepository.outgoingRequests(), noItems, null, composer, 48, 2)
                    val isFriend = (StateCollection.collectWithInitial(loaderRepository.friendIds(), noItems, null, composer, 48, 2)
                        .value as List<*>).contains(selectedUserId)
                    // No action when the user is already a friend or the profile relation is Block
                    // or Friend. Otherwise the action is accept if an incoming request comes from
                    // this user, revoke if an outgoing one goes to them, and add in all other
                    // cases. With the profile still null, the relation is null, which is not in
                    // the list, so a non-friend with an incoming request gets AcceptRequest.
                    val action: FriendAction? =
                        if (!isFriend && profile?.relation !in listOf<Relation?>(Relation.Block, Relation.Friend)) {
                            when {
                                (incoming.value as List<*>).any { (it as UserSummary).id == selectedUserId } ->
                                    FriendAction.AcceptRequest
                                (outgoing.value as List<*>).any { (it as UserSummary).id == selectedUserId } ->
                                    FriendAction.RevokeRequest
                                else -> FriendAction.AddAsFriend
                            }
                        } else {
                            null
                        }
                    val loading = loadingFlag.value as Boolean
                    val busy = busyFlag.value as Boolean
                    val confirming = confirmingFlag.value as Boolean
                    val avatar = profile?.avatar
                    // Before the profile loads, the avatar and tours count stay null and the
                    // display name is empty.
                    val displayName = profile?.displayName ?: ""
                    val toursCount: Int? = profile?.toursCount
                    // receiveAsFlow lets each channel element go to only one collector.
                    val events = ChannelFlows.receiveAsFlow(channel)
                    val handlerChanged = composer.changedInstance(scope) or composer.changedInstance(loader) or
                        composer.changed(selectedUserId) or composer.changedInstance(channel)
                    var handlerValue = composer.rememberedValue()
                    if (handlerChanged || handlerValue === empty) {
                        // The profile action handler is rebuilt when the scope, loader, user id or
                        // channel changes, and captures the confirming and busy flags it may
                        // update.
                        handlerValue = StateActionLambda(scope, confirmingFlag, loader, selectedUserId, busyFlag, channel)
                        composer.updateRememberedValue(handlerValue)
                    }
                    profileAction = ProfileActionState(
                        confirming,
                        loading,
                        busy,
                        avatar,
                        displayName,
                        toursCount,
                        isFriend,
                        action,
                        events,
                        handlerValue as (Any?) -> Unit
                    )
                    composer.endReplaceGroup()
                }
                // Runs the deep-link effect only when a deep-link user is set and a profile action
                // state exists; because it is keyed on Unit, a new profileAction rebuilds the task
                // without restarting an effect that is already running.
                if (model.deepLinkUser != null && profileAction != null) {
                    composer.startReplaceGroup(-1947418784)
                    val actionChanged = composer.changedInstance(profileAction)
                    var effectValue = composer.rememberedValue()
                    if (actionChanged || effectValue === empty) {
                        effectValue = EffectLambda(profileAction, null, 12.toByte())
                        composer.updateRememberedValue(effectValue)
                    }
                    Effects.launchedEffect(composer, Unit, effectValue as Function2<Any?, Any?, Any?>)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1947298659)
                    composer.endReplaceGroup()
                }
                val friendsState = StateCollection.collectWithInitial(repository.friends(), emptyList(), null, composer, 48, 2)
                // Friend ids are taken from the current friends list and used both for suggestion
                // statuses and in the action handler.
                val friendIds = (friendsState.value as List<Friend>).map { it.id }.toSet()
                val suggestionsState = StateCollection.collectAsState(model.suggestionsFlow, composer, 0)
                val incomingFlow = repository.incomingRequests()
                val noItems = emptyList<Nothing>()
                val incomingState = StateCollection.collectWithInitial(incomingFlow, noItems, null, composer, 48, 2)
                val outgoingState = StateCollection.collectWithInitial(repository.outgoingRequests(), noItems, null, composer, 48, 2)
                val discoverState = StateCollection.collectWithInitial(repository.suggestions(), noItems, null, composer, 48, 2)
                val outgoingIds = (outgoingState.value as List<UserSummary>).map { it.id }.toSet()
                val incomingIds = (incomingState.value as List<UserSummary>).map { it.id }.toSet()
                val searchField = model.searchField
                val searchQuery = model.searchState.value as SearchQuery?
                val search = SearchState(searchField, searchQuery)
                val isLoading = loadingState.value as Boolean
                val refreshing = model.refreshing.value as Boolean
                val searching = model.searching.value as Boolean
                // distinctBy keeps the first friend for each id. Each item gets a plural string
                // with the count passed as both quantity and format argument, and shows Loading
                // status while its id is in the model's loading set.
                val friendItems = (friendsState.value as List<Friend>).distinctBy { it.id }.map { friend ->
                    val resources: Resources = context.resources
                    val count = friend.count
                    val quantityString = resources.getQuantityString(2131886105, count, count)
                    val id = friend.id
                    FriendListItem.withStatus(
                        FriendListItem(id, friend.name, friend.avatarUrl ?: "", friend.subtitle, quantityString),
                        if (model.getLoadingIds().contains(id)) ItemStatus.Loading else ItemStatus.None
                    )
                }
                val suggestionItems = (suggestionsState.value as List<UserSummary>).distinctBy { it.id }.map { user ->
                    val id = user.id
                    // Status priority is friend, then loading, then outgoing, then incoming. For
                    // example, an id that appears in both the outgoing and the incoming sets shows
                    // RevokeInvite, and a friend shows None even while loading.
                    val status = when {
                        friendIds.contains(id) -> ItemStatus.None
                        model.getLoadingIds().contains(id) -> ItemStatus.Loading
                        outgoingIds.contains(id) -> ItemStatus.RevokeInvite
                        incomingIds.contains(id) -> ItemStatus.AcceptDecline
                        else -> ItemStatus.Invite
                    }
                    val resources: Resources = context.resources
                    val count = user.count
                    val quantityString = resources.getQuantityString(2131886105, count, count)
                    FriendListItem(user.id, user.name, user.avatarUrl ?: "", user.subtitle, quantityString, status)
                }
                // Incoming and discover items are built by the model's toListItem, while outgoing
                // items are built inline here; all three lists go through the model's sortItems.
                val incomingItems = model.sortItems(
                    (incomingState.value as List<UserSummary>).distinctBy { it.id }.map { user ->
                        model.toListItem(user, ItemStatus.AcceptDecline)
                    }
                )
                val outgoingItems = model.sortItems(
                    (outgoingState.value as List<UserSummary>).distinctBy { it.id }.map { user ->
                        val status = ItemStatus.RevokeInvite
                        val resources: Resources = context.resources
                        val count = user.count
                        val quantityString = resources.getQuantityString(2131886105, count, count)
                        FriendListItem(user.id, user.name, user.avatarUrl ?: "", user.subtitle, quantityString, status)
                    }
                )
                val discoverItems = model.sortItems(
                    (discoverState.value as List<UserSummary>).distinctBy { it.id }.map { user ->
                        model.toListItem(user, ItemStatus.Invite)
                    }
                )
                val events = model.events
                // changed(loadingState) compares the state holder, not its value, so a new loading
                // value alone does not rebuild the handler.
                val screenChanged = composer.changedInstance(model) or composer.changed(loadingState) or
                    composer.changedInstance(shareState) or composer.changedInstance(friendIds)
                var onActionValue = composer.rememberedValue()
                if (screenChanged || onActionValue === empty) {
                    val handler = ScreenActionLambda(model, shareState, friendIds, loadingState, 10.toByte())
                    composer.updateRememberedValue(handler)
                    onActionValue = handler
                }
                val screenState = FriendsScreenState(
                    search,
                    isLoading,
                    refreshing,
                    searching,
                    shareState,
                    profileAction,
                    friendItems,
                    suggestionItems,
                    incomingItems,
                    outgoingItems,
                    discoverItems,
                    events,
                    onActionValue as (Any?) -> Unit
                )
                composer.endReplaceGroup()
                return screenState
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 3 != 2 || !composer.skipping) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                return Unit
            }
            7 -> {
                val geoObjectDetailFragment = target as GeoObjectDetailFragment
                val viewModelLazy = geoObjectDetailFragment.viewModelLazy
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 3 != 2 || !composer.skipping) {
                    // Both collections read the view model through viewModelLazy, which returns
                    // the same instance once created; the current detail and header values are
                    // captured by the content lambda.
                    val detail = StateCollection.collectAsState(
                        (viewModelLazy.value as GeoObjectDetailViewModel).detailState(),
                        composer,
                        0
                    ).value as GeoObjectDetail?
                    val header = StateCollection.collectAsState(
                        (viewModelLazy.value as GeoObjectDetailViewModel).headerState,
                        composer,
                        0
                    ).value as HeaderState?
                    AppTheme.content(
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(
                            -650952468,
                            true,
                            DetailLambda(geoObjectDetailFragment, header, detail, 17.toByte()),
                            composer
                        ),
                        composer,
                        24576,
                        15
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Shows the detail together with its own sections list.
                val detail = target as GeoObjectDetail
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 3 != 2 || !composer.skipping) {
                    GeoObjectDetailContent.show(
                        detail,
                        detail.sections,
                        null,
                        composer,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val host = target as GeoObjectHost
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 3 != 2 || !composer.skipping) {
                    // Passes the State itself rather than its value, so this body does not read
                    // the detail, and only code that reads it inside the sheet content subscribes
                    // to changes.
                    val detailState = StateCollection.collectAsState(
                        (host.viewModelLazy.value as GeoObjectDetailViewModel).detailState(),
                        composer,
                        0
                    )
                    AppTheme.content(
                        null,
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(
                            89924933,
                            true,
                            SheetLambda(host, detailState, 0.toByte()),
                            composer
                        ),
                        composer,
                        24576,
                        15
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val geoObjectDetailViewModel = target as GeoObjectDetailViewModel
                val composer = p1 as Composer
                // Delegates to the header model's present call inside its own replace group and
                // returns that result unchanged.
                composer.startReplaceGroup(1810889623)
                val header = geoObjectDetailViewModel.headerModel.present(composer)
                composer.endReplaceGroup()
                return header
            }
            11 -> {
                val geoObjectPhotosViewModel = target as GeoObjectPhotosViewModel
                val composer = p1 as Composer
                composer.startReplaceGroup(-1667652266)
                // Maps the photo load result. Loading becomes the shared LoadingResult instance,
                // an error passes through unchanged, and success is replaced by a result wrapping
                // a gallery with paged items. A null or unknown result throws.
                var result = StateCollection.collectAsState(
                    geoObjectPhotosViewModel.photosState,
                    composer,
                    0
                ).value as LoadResult?
                if (result is LoadingResult) {
                    composer.startReplaceGroup(-591023075)
                    composer.endReplaceGroup()
                    result = LoadingResult.INSTANCE
                } else if (result is ErrorResult) {
                    composer.startReplaceGroup(-591021985)
                    composer.endReplaceGroup()
                } else {
                    if (result !is SuccessResult) {
                        throw ComposeHelpers.unexpectedBranch(-591025290, composer)
                    }
                    composer.startReplaceGroup(-591020433)
                    val page = result.data as PhotoPage
                    val gallery = PhotoGallery(
                        page.title,
                        page.total,
                        geoObjectPhotosViewModel.pager.collect(
                            PhotoSources.from(page),
                            PhotoSizes.DEFAULT,
                            geoObjectPhotosViewModel.scope,
                            composer,
                            ChangedFlags.STABLE shl 9,
                            0
                        )
                    )
                    val success = SuccessResult(gallery)
                    composer.endReplaceGroup()
                    result = success
                }
                composer.endReplaceGroup()
                return result
            }
            12 -> {
                // Presenter for the suggestions list. It remembers a scope, an expanded flag and
                // an item state list, collects the items with an empty initial list, and returns
                // their values with a handler that captures all of these.
                val suggestions = target as SuggestionsModel
                val composer = p1 as Composer
                composer.startReplaceGroup(1487720772)
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CompositionScope
                val itemsState = StateCollection.collectWithInitial(
                    suggestions.source.items(),
                    emptyList(),
                    null,
                    composer,
                    48,
                    2
                )
                var expandedValue = composer.rememberedValue()
                if (expandedValue === empty) {
                    expandedValue = StateFactory.mutableState(false)
                    composer.updateRememberedValue(expandedValue)
                }
                val expanded = expandedValue as MutableState<Any?>
                var selectionValue = composer.rememberedValue()
                if (selectionValue === empty) {
                    selectionValue = ItemStateList()
                    composer.updateRememberedValue(selectionValue)
                }
                val selection = selectionValue as ItemStateList
                val items = itemsState.value as List<*>
                // The empty message shows only when the list is empty and the section is expanded;
                // for example, an empty list while collapsed gives false.
                val showEmpty = (itemsState.value as List<*>).isEmpty() && expanded.value as Boolean
                val isExpanded = expanded.value as Boolean
                // The handler is rebuilt when the scope, the model instance or the items state
                // holder changes; all three checks run because or does not short-circuit.
                val handlerChanged = composer.changedInstance(scope) or composer.changedInstance(suggestions) or
                    composer.changed(itemsState)
                var handlerValue = composer.rememberedValue()
                if (handlerChanged || handlerValue === empty) {
                    val handler = ScreenActionLambda(scope, selection, expanded, suggestions, itemsState)
                    composer.updateRememberedValue(handler)
                    handlerValue = handler
                }
                val state = SuggestionsState(items, showEmpty, isExpanded, handlerValue as (Any?) -> Unit)
                composer.endReplaceGroup()
                return state
            }
            13 -> {
                // Renders the section with a fresh update flag of 1.
                val sectionView = target as SectionView
                val composer = p1 as Composer
                sectionView.render(
                    RecomposeFlags.update(1),
                    composer
                )
                return Unit
            }
            14 -> {
                // Renders the overlay state with an update flag of 7.
                val overlayState = target as OverlayState
                val composer = p1 as Composer
                OverlayView.render(
                    overlayState,
                    composer,
                    RecomposeFlags.update(7)
                )
                return Unit
            }
            15 -> {
                // Runs the builder on the node context and casts the result to NodeElement; any
                // other result type throws ClassCastException.
                val builder = target as NodeBuilder
                val context = p1 as NodeContext
                return builder
                    .invoke(
                        context
                    ) as NodeElement
            }
            16 -> {
                // Presenter for the email export form. When no export file exists it returns
                // NoFileState; otherwise it returns the message, the email, whether a default
                // email exists, the sending flag, email validity and a send handler.
                val emailModel = target as EmailExportModel
                val composer = p1 as Composer
                composer.startReplaceGroup(-141411788)
                val defaultEmail = emailModel.defaultEmail
                // This inner group is closed on both branches before the outer group closes at the
                // end of the branch.
                composer.startReplaceGroup(1894393755)
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CompositionScope
                var messageValue = composer.rememberedValue()
                if (messageValue === empty) {
                    messageValue = StateFactory.mutableState("")
                    composer.updateRememberedValue(messageValue)
                }
                val messageState: ValueState = messageValue as MutableState<Any?>
                var emailValue = composer.rememberedValue()
                if (emailValue === empty) {
                    // The email field is seeded from the default email, or empty when there is
                    // none, only on first composition; later changes to the default do not
                    // overwrite what the user typed.
                    emailValue = StateFactory.mutableState(defaultEmail ?: "")
                    composer.updateRememberedValue(emailValue)
                }
                val emailState: ValueState = emailValue as MutableState<Any?>
                var sendingValue = composer.rememberedValue()
                if (sendingValue === empty) {
                    sendingValue = StateFactory.mutableState(false)
                    composer.updateRememberedValue(sendingValue)
                }
                val sendingState: ValueState = sendingValue as MutableState<Any?>
                val exportFile = emailModel.exportFile.value as File?
                val result: Any
                // Without an export file the form values are not returned, though they stay
                // remembered for when a file appears.
                if (exportFile == null) {
                    composer.endReplaceGroup()
                    result = NoFileState.INSTANCE
                } else {
                    val message = messageState.value as String
                    val email = emailState.value as String
                    // A default counts only when it is non-null and not blank, so an address of
                    // spaces gives false.
                    val hasDefault = !(defaultEmail == null || defaultEmail.isBlank())
                    val sending = sendingState.value as Boolean
                    val currentEmail = emailState.value as String
                    // Validates the current text with the platform email pattern; an empty field
                    // does not match.
                    val isValid = Patterns.EMAIL_ADDRESS.matcher(currentEmail).matches()
                    val handlerChanged = composer.changedInstance(scope) or composer.changedInstance(emailModel) or
                        composer.changedInstance(exportFile)
                    var handlerValue = composer.rememberedValue()
                    if (handlerChanged || handlerValue === empty) {
                        // The send handler captures the email, message and sending states together
                        // with the model and file, and is rebuilt when the scope, model or file
                        // changes.
                        val handler = StateActionLambda(scope, emailState, messageState, emailModel, exportFile, sendingState, 4.toByte())
                        composer.updateRememberedValue(handler)
                        handlerValue = handler
                    }
                    val formState = EmailFormState(message, email, hasDefault, sending, isValid, handlerValue as (Any?) -> Unit)
                    composer.endReplaceGroup()
                    result = formState
                }
                composer.endReplaceGroup()
                return result
            }
            17 -> {
                // Forwards the packed drag delta from the second argument; the first argument is
                // not read.
                val dragHandler = target as DragHandler
                dragHandler.onDrag(
                    (p2 as DragDelta).packed
                )
                return Unit
            }
            18 -> return rememberConsentState(p1, p2)
            19 -> {
                val bannerView = target as BannerView
                val composer = p1 as Composer
                bannerView.render(
                    RecomposeFlags.update(1),
                    composer
                )
                return Unit
            }
            20 -> {
                // Builds the anchors for a bottom sheet. Hidden always sits at the maximum height.
                // PartiallyExpanded sits at half of it when the sheet is taller than half and
                // partial expansion is allowed. Expanded sits at the maximum height minus the
                // sheet height, never below 0, when the sheet has a height.
                val config = target as SheetAnchorsConfig
                val size = p1 as IntSizeValue
                val maxHeight = ConstraintsValue.maxHeight((p2 as ConstraintsValue).packed)
                val anchors = LinkedHashMap<SheetPosition, Float>()
                anchors.put(SheetPosition.Hidden, maxHeight)
                // The sheet height is the low 32 bits of the packed size. For example, with
                // maxHeight 1000 and height 600 the anchors are Hidden 1000, PartiallyExpanded 500
                // and Expanded 400; with height 300 they are Hidden 1000 and Expanded 700.
                val height = (size.packed and 0xffffffffL).toInt().toFloat()
                val half = maxHeight / 2.0f
                if (height > half && !config.skipPartiallyExpanded) {
                    anchors.put(SheetPosition.PartiallyExpanded, half)
                }
                val heightPx = (size.packed and 0xffffffffL).toInt()
                // A zero height adds no Expanded anchor, and since 0 is never above half, only
                // Hidden remains.
                if (heightPx != 0) {
                    anchors.put(SheetPosition.Expanded, maxOf(0f, maxHeight - heightPx))
                }
                val anchorMap = AnchorMap(anchors)
                // Chooses the anchor matching the sheet's current target by ordinal. Ordinal 0
                // maps to Hidden. Ordinal 1 maps to Expanded if present, else Hidden. Ordinal 2
                // prefers PartiallyExpanded, then Expanded, then Hidden. Any other ordinal returns
                // null.
                val ordinal = (config.sheetState.targetValue.value as SheetPosition).ordinal
                val selected = when (ordinal) {
                    0 -> SheetPosition.Hidden
                    1 -> if (anchors.containsKey(SheetPosition.Expanded)) SheetPosition.Expanded else SheetPosition.Hidden
                    2 -> when {
                        anchors.containsKey(SheetPosition.PartiallyExpanded) -> SheetPosition.PartiallyExpanded
                        anchors.containsKey(SheetPosition.Expanded) -> SheetPosition.Expanded
                        else -> SheetPosition.Hidden
                    }
                    else -> {
                        Branches.noMatch()
                        return null
                    }
                }
                // Returns the anchor map paired with the selected position.
                return anchorMap to selected
            }
            21 -> {
                // Filter and sort presenters each run their present call inside their own replace
                // group.
                val filterPresenter = target as FilterPresenter
                val composer = p1 as Composer
                composer.startReplaceGroup(1860888627)
                val presented = filterPresenter.present(composer)
                composer.endReplaceGroup()
                return presented
            }
            22 -> {
                val sortPresenter = target as SortPresenter
                val composer = p1 as Composer
                composer.startReplaceGroup(885958624)
                val presented = sortPresenter.present(composer)
                composer.endReplaceGroup()
                return presented
            }
            23 -> return notifyObservers(p1, p2)
            24 -> return renderProfileCard(p1, p2)
            25 -> {
                val statsCard = target as StatsCardModel
                val composer = p1 as Composer
                StatsCardView.render(
                    statsCard,
                    composer,
                    RecomposeFlags.update(1)
                )
                return Unit
            }
            26 -> {
                // Renders the calendar state with an update flag of 1.
                val calendarState = target as CalendarState
                val composer = p1 as Composer
                CalendarView.render(
                    calendarState,
                    composer,
                    RecomposeFlags.update(1)
                )
                return Unit
            }
            27 -> {
                // Builds calendar state from the model's range and events; the handler is rebuilt
                // only when the model instance changes.
                val calendarModel = target as CalendarModel
                val composer = p1 as Composer
                composer.startReplaceGroup(1534951336)
                val range = calendarModel.range
                val events = calendarModel.events
                val changed = composer.changedInstance(calendarModel)
                var handlerValue = composer.rememberedValue()
                if (changed || handlerValue === empty) {
                    handlerValue = CalendarLambda(calendarModel, 23.toByte())
                    composer.updateRememberedValue(handlerValue)
                }
                val state = CalendarState(range, events, handlerValue as (Any?) -> Unit)
                composer.endReplaceGroup()
                return state
            }
            28 -> {
                // Composable body showing the label for the toggle mode: ordinal 0 and ordinal 1
                // each pick a different string resource, and any other ordinal returns null.
                val mode = target as ToggleMode
                val composer = p1 as Composer
                val changed = p2 as Int
                if (changed and 3 != 2 || !composer.skipping) {
                    val ordinal = mode.ordinal
                    val labelRes: Int
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Branches.noMatch()
                            return null
                        }
                        labelRes = 2132017269
                    } else {
                        labelRes = 2132017268
                    }
                    TextUi.text(
                        ResourceText.string(labelRes, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any kind not matched above renders the badge with an update flag of 1.
                val badge = target as BadgeModel
                val composer = p1 as Composer
                UiHelpers.show(
                    badge,
                    composer,
                    RecomposeFlags.update(1)
                )
                return Unit
            }
        }
    }
}
