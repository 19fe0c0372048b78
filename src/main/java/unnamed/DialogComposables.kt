/*
 * Composables written directly against the Composer API, doing the group, change-flag and node
 * bookkeeping by hand. rememberDpSize keeps a resolved resource color in the composer's current
 * slot. DialogLayout nests two layout nodes: a centered outer box that shows a circular progress
 * indicator while loading, and an inner box holding the StyledSurfaces.styledSurface content.
 * ItemRow hands its item and a composable lambda built from ItemRowContent to a ComposeIconHolder.
 * Both composables skip when no parameter changed, and on exit they register a restarter that
 * reruns them with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy


object DialogComposables {

    /**
     * The color resource is resolved through LocalContext only when the slot is empty, on first
     * composition, and is then stored with updateHolder; later compositions return the stored
     * value without reading resources.
     */
    fun rememberDpSize(inputColorResId: Int, composer: Composer): Long {
        val context = composer.consume(LocalContext) as Context
        var color = composer.current()
        if (color == ComposerConstants.empty) {
            val extractedColor = ColorConversions.fromArgb(ResourceColors.getColor(context, inputColorResId, 0))
            val holder = ColorValue(extractedColor)
            composer.updateHolder(holder)
            color = holder
        }
        return (color as ColorValue).value
    }

    fun DialogLayout(
        onAction: () -> Unit,
        modifier: Modifier,
        isEnabled: Boolean,
        isLoading: Boolean,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val impl = composer.startRestartGroup(-1018354911)
        val applier = impl.applier
        var enabled = isEnabled
        // Change flags for each parameter, unless the caller already supplied them
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changedInstance(onAction)) 4 else 2) or changed
        } else {
            changed
        }
        // Each parameter owns three bits of dirty, starting at bit 1: 2 or 4 for onAction, 16 or
        // 32 for modifier, 128 or 256 for isEnabled, 1024 or 2048 for isLoading, and 8192 or 16384
        // for content, where the higher value means changed.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }
        // The value 4 in default means isEnabled was not passed; its slot is then set to 0x180
        // (static), and enabled becomes true before use.
        val enabledDefault = default and 4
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
        // 0x2493 picks bit 0 and each slot's lowest bit, and the result equals 9362 only when
        // every slot is unchanged or static. For example, if isLoading changed, its slot holds
        // 2048, bit 10 is clear, the result is 8338, and the body runs.
        if ((dirty and 0x2493) != 9362 || !impl.skipping) {
            if (enabledDefault != 0) {
                enabled = true
            }
            // Outer centered box holding the progress indicator and the content
            val outerPolicy = maybeCachedBoxMeasurePolicy(Alignments.center, true)
            val outerHash = impl.compoundKeyHash.hashCode()
            val outerLocals = impl.currentCompositionLocalMap
            val outerModifier = ModifierMaterializer.materialize(impl, modifier)
            val factory = ComposeNodeOps.Constructor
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
            // Separate replace groups keep the indicator's slots apart from the empty branch when
            // isLoading flips.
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
            val innerPolicy = maybeCachedBoxMeasurePolicy(Alignments.topStart, false)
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
            // The surface's enabled argument is enabled && !isLoading, so loading turns it off
            // even when isEnabled is true; the flags forward onAction's and content's slots and
            // mark the modifier as static with 0x30.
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
            impl.endNode()
            impl.endNode()
        } else {
            impl.skipToGroupEnd()
        }
        // The restarter gets the original changed and default flags, together with enabled, which
        // may already have been set to true.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(DialogLayoutRestarter(onAction, modifier, enabled, isLoading, content, changed, default))
        }
    }

    fun ItemRow(items: ItemsSource, holder: Any?, index: Int, item: Any?, composer: Composer, changed: Int) {
        val impl = composer.startRestartGroup(1439843069)
        // Unlike in DialogLayout, all four checks run regardless of changed, which is simply ORed
        // in.
        val dirty = (if (impl.changed(items)) 4 else 2) or changed or
            (if (impl.changed(holder)) 32 else 16) or
            (if (impl.changed(index)) 256 else 128) or
            (if (impl.changed(item)) 2048 else 1024)
        // 0x493 covers bit 0 and the four slots' low bits, and 1170 means all four are unchanged.
        // The 48 passed to content marks its lambda argument as static.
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
}
