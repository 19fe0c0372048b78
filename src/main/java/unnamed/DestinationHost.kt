/*
 * Composes navigation destinations so that every destination visited stays in the composition.
 * destinationNavigator reads the current destination from a NavigatorState, launches an effect for
 * it with the screen controller taken from composition locals, and passes it to destinationHost.
 * destinationHost remembers a KeyedContentState whose entries gain one keyed entry each time an
 * unseen destination becomes current. It composes all entries in one top-start box node. Both
 * functions skip when their inputs report no change and re-register themselves to recompose with
 * the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.ArrayList
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.ceil
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy

object DestinationHost {

    // Keeps one keyed content entry per destination seen so far and renders all of them in a box.
    fun destinationHost(current: Destination, modifier: Modifier, composer: Composer, changed: Int) {
        val content = ComposableSingletons.defaultContent
        val restartComposer = composer.startRestartGroup(-977568115)
        // Each argument owns a group of bits in changed: 6 for current, 0x30 for modifier, 0x180
        // for content. When a group is zero the composer compares the value itself and records
        // changed (4, 32, 256) or same (2, 16, 128) in dirty.
        var dirty = if ((changed and 6) == 0) {
            (if (restartComposer.changed(current)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restartComposer.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content)) 256 else 128)
        }
        // 0x93 keeps bit 0 and each group's same bit. It equals 146 only when all three read same
        // and bit 0 is clear, and only then may the body be skipped. A restart passes changed or
        // 1, so it never skips.
        if ((dirty and 0x93) != 146 || !restartComposer.skipping) {
            val label = StringResources.stringResource(2132018406, restartComposer)
            var remembered = restartComposer.rememberedValue()
            // The first composition makes the state with currentKey set to a fresh Any(), which
            // equals no destination, so the rebuild branch runs at once and adds the first entry.
            if (remembered === Composer.Empty) {
                val newState = KeyedContentState()
                remembered = newState
                newState.currentKey = Any()
                newState.entries = ArrayList()
                restartComposer.updateRememberedValue(remembered)
            }
            val state = remembered as KeyedContentState
            val previousKey = state.currentKey
            val entries = state.entries
            // Entries are rebuilt only when current differs from the last key. Keys keep
            // first-seen order and current is appended only if new. Example: A, then B, then A
            // gives keys [A], [A, B], [A, B], and each rebuild hands every entry the new current.
            if (current != previousKey) {
                restartComposer.startReplaceGroup(1154891761)
                state.currentKey = current
                val knownKeys = ArrayList<Destination?>(entries.size)
                for (index in 0 until entries.size) {
                    knownKeys.add((entries[index] as KeyedContent).key as Destination?)
                }
                val allKeys = ArrayList(knownKeys)
                if (!allKeys.contains(current)) {
                    allKeys.add(current)
                }
                entries.clear()
                // Null keys are dropped, so every rebuilt entry has a destination that the drawing
                // loop can cast to Destination.
                val presentKeys = ArrayList<Destination>(allKeys.size)
                for (index in 0 until allKeys.size) {
                    val key = allKeys[index]
                    if (key != null) {
                        presentKeys.add(key)
                    }
                }
                for (index in 0 until presentKeys.size) {
                    val destination = presentKeys[index]
                    entries.add(
                        KeyedContent(
                            destination,
                            ComposableLambdas.rememberComposableLambda(
                                -1952400805,
                                true,
                                DestinationEntryContent(destination, current, state, label),
                                restartComposer
                            )
                        )
                    )
                }
                restartComposer.endReplaceGroup()
            } else {
                restartComposer.startReplaceGroup(1443908949)
                restartComposer.endReplaceGroup()
            }
            // A box policy with top-start alignment that does not pass minimum constraints to
            // children, so all entries stack at the top left.
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignments.topStart, false)
            val compositeKeyHash = restartComposer.compoundKeyHash
            val localMap = restartComposer.currentCompositionLocalMap
            val materializedModifier = ComposedModifiers.materialize(restartComposer, modifier)
            val nodeConstructor = UiNodeCallbacks.constructor
            if (restartComposer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeConstructor)
            } else {
                restartComposer.useNode()
            }
            Updaters.set(restartComposer, measurePolicy, UiNodeCallbacks.setMeasurePolicy)
            Updaters.set(restartComposer, localMap, UiNodeCallbacks.setCompositionLocalMap)
            val setCompositeKeyHash = UiNodeCallbacks.setCompositeKeyHash
            if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
                CommonHelpers.updateCompositeKeyHash(
                    compositeKeyHash,
                    restartComposer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            Updaters.set(restartComposer, materializedModifier, UiNodeCallbacks.setModifier)
            // The recompose scope must exist. It is marked used and stored in state.scope for
            // holders of the state.
            val recomposeScope = restartComposer.recomposeScope ?: error("no recompose scope found")
            restartComposer.recordUsed(recomposeScope)
            state.scope = recomposeScope
            restartComposer.startReplaceGroup(-1888182177)
            for (index in 0 until entries.size) {
                val entry = entries[index] as KeyedContent
                val destination = entry.key as Destination
                val entryContent = entry.content
                // Keying the movable group by destination lets each entry's composition follow its
                // destination rather than its index in entries.
                restartComposer.startMovableGroup(1325010085, destination)
                entryContent.invoke(
                    ComposableLambdas.rememberComposableLambda(
                        -1893791890,
                        true,
                        DestinationSlot(destination),
                        restartComposer
                    ),
                    restartComposer,
                    6
                )
                restartComposer.endReplaceGroup()
            }
            restartComposer.endReplaceGroup()
            restartComposer.endNode()
        } else {
            restartComposer.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when this call read invalidating state. That scope
        // re-runs destinationHost with the same arguments and bit 0 set.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            destinationHost(current, modifier, nextComposer, changed or 1)
        }
    }

    fun destinationNavigator(
        navigatorState: NavigatorState,
        modifier: Modifier,
        content: ComposableContent,
        composer: Composer,
        changed: Int
    ) {
        val restartComposer = composer.startRestartGroup(-1077081618)
        // Only navigatorState is compared. 0x1b0 fills the modifier and content groups, so those
        // two read as same in the skip test.
        val dirty = (if (restartComposer.changed(navigatorState)) 4 else 2) or changed or 0x1b0
        var resolvedContent = content
        val resolvedModifier: Modifier
        if ((dirty and 0x93) != 146 || !restartComposer.skipping) {
            // When the body runs, content becomes the default content and modifier becomes the
            // empty Modifier, and the restart lambda captures these values.
            resolvedContent = ComposableSingletons.defaultContent
            val destination = navigatorState.currentDestination.value as Destination
            val controller = restartComposer.consume(CompositionLocals.screenController) as ScreenController
            val invalid = restartComposer.changed(destination) or restartComposer.changedInstance(controller)
            var effect = restartComposer.rememberedValue()
            // The effect block is rebuilt only when the destination changes or the controller
            // changes by instance.
            if (invalid || effect === Composer.Empty) {
                effect = EffectBlocks(destination, controller, null, 5)
                restartComposer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.launchedEffect(restartComposer, destination, effect as Function2<Any?, Any?, Any?>)
            val currentDestination = navigatorState.currentDestination.value as Destination
            val emptyModifier = Modifier
            // 432 is 0x30 plus 0x180, so destinationHost compares only current itself.
            destinationHost(currentDestination, emptyModifier, restartComposer, 432)
            resolvedModifier = emptyModifier
        } else {
            restartComposer.skipToGroupEnd()
            resolvedModifier = modifier
        }
        val finalContent = resolvedContent
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            destinationNavigator(navigatorState, resolvedModifier, finalContent, nextComposer, changed or 1)
        }
    }
}
