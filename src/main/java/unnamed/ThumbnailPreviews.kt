/*
 * Composes a thumbnail Box for url, overlaid with two vertical gradient backgrounds. It follows
 * Compose's restartable group protocol. It opens a restart group and skips the body when url is
 * unchanged and the composer is skipping. Otherwise it emits a Box node with its measure policy,
 * composition locals, key hash and modifier, and then fills it. After the group ends, it registers
 * ThumbnailPreviewRestart so Compose can recompose it with the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import unnamed.AppUtilities.colorFromArgb
import unnamed.AppUtilities.colorFromArgbLong
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy

object ThumbnailPreviews {
    fun ThumbnailPreview(changed: Int, composer: Composer, modifier: Modifier, url: String) {
        var resultModifier = modifier
        val group = composer.startRestartGroup(700620523)
        // url adds 4 when changed and 2 when not. For example, an unchanged url with changed 0
        // gives 2 or 0x30 = 0x32, and a changed url gives 0x34.
        val dirty = (if (group.changed(url)) 4 else 2) or changed or 0x30
        // Masking with 0x13 gives 18 only when url is unchanged: 0x32 gives 18, which can skip,
        // while 0x34 gives 16, which runs the body.
        if ((dirty and 0x13) != 18 || !group.skipping) {
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignments.topStart, false)
            val keyHash = java.lang.Long.hashCode(group.compoundKeyHash)
            val localMap = group.currentCompositionLocalMap
            val emptyModifier = Modifier
            val materialized = ComposeInterop.materialize(group, emptyModifier)
            val factory = ComposeNodeOps.Constructor
            // A node can only be emitted with an applier, so without one this reports it and
            // throws.
            if (group.applier == null) {
                ComposerChecks.invalidApplier()
                throw NullPointerException()
            }
            group.startReusableNode()
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (group.inserting) {
                group.createNode(factory)
            } else {
                group.useNode()
            }
            ComposeUpdater.set(group, measurePolicy, ComposeNodeOps.SetMeasurePolicy)
            ComposeUpdater.set(group, localMap, ComposeNodeOps.SetResolvedCompositionLocals)
            ComposeUpdater.set(group, keyHash, ComposeNodeOps.SetCompositeKeyHash)
            ComposeUpdater.reconcile(group, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion)
            ComposeUpdater.set(group, materialized, ComposeNodeOps.SetModifier)
            // The infix calls group left to right as (dirty and 0xe) or 0x1801b0, keeping url's 4
            // or 2 bit.
            coil3.compose.h.a(
                url, null, emptyModifier.fillMaxSize(1.0f), ImageScales.crop, group,
                dirty and 0xe or 0x1801b0, 1976,
            )
            // Dark scrim fading out from the top edge.
            val gradient = Backgrounds.background(
                emptyModifier,
                Gradients.vertical(
                    listOf(ColorValue(colorFromArgb(1140850688)), ColorValue(ColorValue.transparent)),
                    0.0f,
                    DisplayUnits.dpToPx(45.0f).toFloat(),
                    8,
                ),
            )
            // This second gradient runs from transparent at 75 dp to the secondary color at 150
            // dp, layered over the first.
            val primary = ColorValue(ColorValue.transparent)
            val secondary = ColorValue(colorFromArgbLong(2147483648L))
            BoxLayouts.box(
                androidx.compose.foundation.layout.b.d(
                    Backgrounds.background(
                        gradient,
                        Gradients.vertical(
                            listOf(primary, secondary),
                            DisplayUnits.dpToPx(75.0f).toFloat(),
                            DisplayUnits.dpToPx(150.0f).toFloat(),
                            8,
                        ),
                    ),
                    1.0f,
                ),
                group,
                0,
            )
            group.endNode()
            // Once the body has run, the restart receives the plain Modifier; after a skip it
            // keeps the caller's modifier.
            resultModifier = emptyModifier
        } else {
            group.skipToGroupEnd()
        }
        val scope = group.endRestartGroup()
        // A scope is returned only when this group can be restarted, so only then is the restart
        // registered.
        if (scope != null) {
            scope.updateScope(ThumbnailPreviewRestart(url, resultModifier, changed, 0.toByte()))
        }
    }
}
