/*
 * Emits one layout node inside a composable lambda and puts the contentPadding lambda inside it.
 * The node's modifier is built in layers: the given modifier, then a tinted surface style that
 * uses the elevation in pixels, then a clickable wrapper with a ripple. The node is started as
 * reusable. Its measure policy, composition locals, compound key and modifier are then set through
 * ComposeUpdater before the content runs and the node ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.internal.ComposableLambda

class ContentLambda4(
    val modifier: Modifier,
    val textStyle: ForecastRequestFactory,
    val spacing: Long,
    val fraction: Float,
    val colors: Alignment,
    val enabled: Boolean,
    val shape: Action,
    val visible: Boolean,
    val onClick: Function0<*>,
    val elevation: Float,
    val contentPadding: ComposableLambda
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val p1 = p1 as Composer

        // Passes bit 0 of p2, and whether its low two bits differ from 2; when the skip check returns
        // false, only skipToGroupEnd runs.
        if ((p2 as Int) and 3 != 2 || !p1.skipping) {
        val billboard = ServiceLocator.primaryBus
            val emptyModifier = Modifier
        val occlusionModifer = modifier.then(emptyModifier)
        val occlusionTexture3D = SurfaceStyling.tintedColor(spacing, fraction, p1)
            // The elevation is converted to pixels with the current LocalDensity. For example, a
            // value of 4 becomes 8 pixels at density 2.
            val occlusionElevationPx = (p1.consume(androidx.compose.ui.platform.LocalDensity) as Density).toPx(elevation)
        val texture3DMod = SurfaceStyling.styled(
            occlusionModifer, textStyle,
            occlusionTexture3D, colors, occlusionElevationPx
        )
        val rippleIndex = Ripples.ripple(0L, 0f, 7, false)
        val borderMod = GeoMath.wrap(BalloonComposeUi.clickable(
            texture3DMod, enabled, shape, rippleIndex,
            visible, null, onClick
        ))
        // A top-start aligned box policy, with true passed for propagating minimum constraints.
        val modifierX = maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, true)
        // The compound hash identifies this group and is stored on the node as its key.
        val p5 = p1.idHashCode()
        val density3 = p1.currentCompositionLocalMap
        val borderMod2 = DurationFactory.resolve(p1, borderMod)
            val defaultMod = ComposeNodeOps.Constructor
        if (p1.applier == null) {
            ComposerException.throwInvalidApplier()
        }
        p1.startReusableNode()
        // A new node is constructed only while inserting; recomposition reuses the existing node.
        if (p1.inserting) {
            p1.createNode(defaultMod)
        } else {
            p1.useNode()
        }
        ComposeUpdater.update(p1, modifierX, ComposeNodeOps.setLayout)
        ComposeUpdater.update(p1, density3, ComposeNodeOps.setConfig)
        val measure = ComposeNodeOps.setKey
        // The key is written on first insertion, or when the remembered key no longer matches.
        if (p1.inserting || p1.rememberedValue() != p5) {
            BooleanBuilderUtils.updateKey(
                p5,
                p1,
                p5,
                measure
            )
        }
        ComposeUpdater.update(p1, borderMod2, ComposeNodeOps.SetModifier)
        val act = 0
        val c = contentPadding
        // The content runs with zero change flags, after all node properties are set and before
        // endNode.
        c.invoke(p1, act)
        p1.endNode()
        } else {
            p1.skipToGroupEnd()
        }
    }
}
