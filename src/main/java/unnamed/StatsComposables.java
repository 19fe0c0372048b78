/*
 * Compose UI for a page that ranks popular activity types. PopularActivityTypesPage lays out a
 * title, a column with one ActivityRow per item numbered from 1, and a footer. Each row holds a
 * remembered horizontal offset, starts an effect with its rank, and splits its width between
 * ActivityIconBar and ActivityDetails; ActivityDetails in turn draws a title line with a count
 * badge and three StatLabel entries. Each function follows the same restart-group protocol: build
 * per-parameter dirty bits, skip when nothing changed, emit layout nodes between matched startNode
 * and endNode calls, then register an updater for recomposition.
 */
package unnamed;

import coil3.compose.ImagePainter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.draw.ClipKt;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;

public abstract class StatsComposables {
    /**
     * The caller's changed flags are ORed in as they are; activityType and modifier2 are always
     * compared here, whatever those flags already say.
     */
    public static final void ActivityIconBar(final int changed, final long activityType, Composer composer, final Modifier modifier2) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(15138778);
        final Applier<?> applier = composerImplStartRestartGroup.getApplier();
        // activityType sets 4 when it differs and 2 when it is the same; modifier2 sets 32 or 16
        // in the next three-bit slot.
        int dirty = changed | (composerImplStartRestartGroup.changed(activityType) ? 4 : 2) | (composerImplStartRestartGroup.changed(modifier2) ? 32 : 16);
        // Mask 19 keeps the force bit 1 plus the "same" bits 2 and 16. Only 2|16 = 18, meaning
        // both arguments are unchanged and nothing is forced, allows skipping. If activityType
        // changed, dirty & 19 is 16 and the body runs again.
        if ((dirty & 19) != 18 || !composerImplStartRestartGroup.getSkipping()) {
            MeasurePolicy measurePolicyRememberPolicy = StyleCache.rememberPolicy(AlignmentCompanion.start, AlignmentConstants.horizontalStart, composerImplStartRestartGroup, 0);
            int compoundKey = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap density = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2MaterializeModifier = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Nodes cannot be emitted without an applier, so a null applier throws before
            // startNode.
            if (applier == null) {
                ComposerKt.throwInvalidApplier();
                throw null;
            }
            // On first composition the composer is inserting and creates a new node from the
            // factory; on later passes it reuses the node already in place.
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> layoutNodeSetter = ComposeNodeOps.SetMeasurePolicy;
            // The measure policy, composition locals, key hash and materialized modifier are
            // written to the node in this order, with the reconcile step between the key hash and
            // the modifier.
            ComposeUpdater.set(composerImplStartRestartGroup, measurePolicyRememberPolicy, layoutNodeSetter);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> layoutNodeSetter2 = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImplStartRestartGroup, density, layoutNodeSetter2);
            Function2<ComposeUiNode, Integer, Unit> layoutNodeSetter3 = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImplStartRestartGroup, compoundKey, layoutNodeSetter3);
            Function1<ComposeUiNode, Unit> composeSetterHolder = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImplStartRestartGroup, composeSetterHolder);
            Function2<ComposeUiNode, Modifier, Unit> layoutNodeSetter4 = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerImplStartRestartGroup, modifier2MaterializeModifier, layoutNodeSetter4);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A spacer 60 high with weight 1 fills the width left over by the icon box and draws a
            // gradient from PRIMARY to ON_SURFACE at 25% alpha.
            Modifier modifier2Weighted = StringConcat.weight(1.0f, LayoutSizes.height(modifierCompanion, 60.0f), true);
            ColorLongs[] gradientColors = new ColorLongs[2];
            long primary = ColorLongs.PRIMARY;
            gradientColors[0] = new ColorLongs(primary);
            long onSurface = ColorLongs.ON_SURFACE;
            long translucentOnSurface = ColorLongs.withAlpha(onSurface, 0.25f);
            gradientColors[1] = new ColorLongs(translucentOnSurface);
            SpacerKt.Spacer(Backgrounds.background(modifier2Weighted, PagingPlatform.createWithBounds(kotlin.collections.ArraysKt.asList(gradientColors), 0.0f, 0.0f, 14)), composerImplStartRestartGroup, 0);
            // A 60 by 60 box, clipped with two corners of 60 and two of 0 and tinted with
            // ON_SURFACE at 25% alpha, holds the centered icon.
            Modifier modifier2Then = Backgrounds.background(LayoutSizes.size(ClipKt.clip(modifierCompanion, Palette.roundedCorners(0.0f, 60.0f, 60.0f, 0.0f)), 60.0f), ColorLongs.withAlpha(onSurface, 0.25f), AppUtilities.roundedShape);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.center, false);
            int compoundKey2 = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap density2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2MaterializeModifier2 = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifier2Then);
            if (applier == null) {
                ComposerKt.throwInvalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeUpdater.set(composerImplStartRestartGroup, boxMeasurePolicy, layoutNodeSetter);
            ComposeUpdater.set(composerImplStartRestartGroup, density2, layoutNodeSetter2);
            ComposeUpdater.set(composerImplStartRestartGroup, compoundKey2, layoutNodeSetter3);
            ComposeUpdater.reconcile(composerImplStartRestartGroup, composeSetterHolder);
            ComposeUpdater.set(composerImplStartRestartGroup, modifier2MaterializeModifier2, layoutNodeSetter4);
            // The painter comes from the drawable mapped to activityType and is drawn at 24 in
            // ON_SURFACE.
            IconComposable.Icon(IconResolver.rememberPainter(IconResourceMap.getIconResId(activityType), composerImplStartRestartGroup, 0), null, LayoutSizes.size(modifierCompanion, 24.0f), onSurface, composerImplStartRestartGroup, 3512, 0);
            // The two endNode calls close the icon box first and then the outer node, in reverse
            // order of their startNode calls.
            composerImplStartRestartGroup.endNode();
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // On recomposition the updater calls this function again with the same arguments and
            // the original changed value, not the computed dirty bits.
            recomposeScopeEndRestartGroup.updateScope(new ColoredIconUpdater(activityType, modifier2, changed));
        }
    }

    public static final void ActivityDetails(final int rank, final String str, final int count, final FormattedValue formattedValue, final FormattedValue formattedValue2, final FormattedValue formattedValue3, Modifier modifier2, Composer composer, final int changed) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-1345294883);
        final Applier<?> applier = composerImplStartRestartGroup.getApplier();
        int dirty;
        // Each parameter has a three-bit slot starting at bit 1: rank 2 to 8, str 16 to 64, count
        // 128 to 512, and so on up to modifier2. When the caller left a slot's two low bits clear,
        // the composer compares the value itself and sets the upper of those bits for "different"
        // or the lower one for "same".
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changed(rank) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImplStartRestartGroup.changed(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changed(count) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // The top bit of a slot, here 4096, makes the check use changedInstance, which
            // compares by identity, instead of changed.
            dirty |= ((changed & 4096) == 0 ? composerImplStartRestartGroup.changed(formattedValue) : composerImplStartRestartGroup.changedInstance(formattedValue)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= ((32768 & changed) == 0 ? composerImplStartRestartGroup.changed(formattedValue2) : composerImplStartRestartGroup.changedInstance(formattedValue2)) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= ((262144 & changed) == 0 ? composerImplStartRestartGroup.changed(formattedValue3) : composerImplStartRestartGroup.changedInstance(formattedValue3)) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImplStartRestartGroup.changed(modifier2) ? 1048576 : 524288;
        }
        // 599186 is the sum of the "same" bits of all seven slots (2, 16, 128, 1024, 8192, 65536
        // and 524288), and 599187 adds the force bit 1. The body is skipped only when every
        // argument is unchanged and recomposition is not forced.
        if ((599187 & dirty) != 599186 || !composerImplStartRestartGroup.getSkipping()) {
            // The outer node is built with the caller's modifier; its two rows below use a bare
            // Modifier.Companion.
            ColumnMeasureSpec columnMeasureSpec = MeasurePolicy.rememberSpec(AlignmentCompanion.top, AlignmentConstants.verticalTop, composerImplStartRestartGroup, 0);
            int compoundKey = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap density = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2MaterializeModifier = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposerKt.throwInvalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> layoutNodeSetter = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerImplStartRestartGroup, columnMeasureSpec, layoutNodeSetter);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> layoutNodeSetter2 = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImplStartRestartGroup, density, layoutNodeSetter2);
            Function2<ComposeUiNode, Integer, Unit> layoutNodeSetter3 = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImplStartRestartGroup, compoundKey, layoutNodeSetter3);
            Function1<ComposeUiNode, Unit> composeSetterHolder = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImplStartRestartGroup, composeSetterHolder);
            Function2<ComposeUiNode, Modifier, Unit> layoutNodeSetter4 = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerImplStartRestartGroup, modifier2MaterializeModifier, layoutNodeSetter4);
            HorizontalArrangement arrangement = AlignmentCompanion.start;
            AlignmentFraction alignmentFraction = AlignmentConstants.horizontalCenter;
            MeasurePolicy titleRowPolicy = StyleCache.rememberPolicy(arrangement, alignmentFraction, composerImplStartRestartGroup, 48);
            int compoundKey2 = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap density2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier2MaterializeModifier2 = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifierCompanion);
            if (applier == null) {
                ComposerKt.throwInvalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeUpdater.set(composerImplStartRestartGroup, titleRowPolicy, layoutNodeSetter);
            ComposeUpdater.set(composerImplStartRestartGroup, density2, layoutNodeSetter2);
            ComposeUpdater.set(composerImplStartRestartGroup, compoundKey2, layoutNodeSetter3);
            ComposeUpdater.reconcile(composerImplStartRestartGroup, composeSetterHolder);
            ComposeUpdater.set(composerImplStartRestartGroup, modifier2MaterializeModifier2, layoutNodeSetter4);
            // The title is built from "#", the rank, a space and the name, so rank 2 and "Running"
            // give "#2 Running".
            String title = StringConcat.concat(new StringBuilder("#").append(rank), " ", str);
            TextDefaults styles = TextDefaults.styles;
            TextStyle labelStyle = styles.label;
            long onSurface = ColorLongs.ON_SURFACE;
            TextLabel.Text(title, null, onSurface, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composerImplStartRestartGroup, 384, 24960, 110586);
            // The count badge has 4 of start padding, a fully rounded ON_SURFACE background at 25%
            // alpha, and is offset by 6 horizontally and 2 vertically.
            Modifier countBadgeModifier = MatrixMath.offset(Backgrounds.background(MatrixMath.padding(modifierCompanion, 4.0f, 0.0f, 0.0f, 0.0f, 14), ColorLongs.withAlpha(onSurface, 0.25f), Palette.rounded(99.0f)), 6.0f, 2.0f);
            TextLabel.Text(TextFormat.appendSuffix(count, " x"), countBadgeModifier, onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.value, composerImplStartRestartGroup, 384, 0, 131064);
            // The title row must be closed here so that the values row opens as its sibling inside
            // the outer node.
            composerImplStartRestartGroup.endNode();
            MeasurePolicy valuesRowPolicy = StyleCache.rememberPolicy(arrangement, alignmentFraction, composerImplStartRestartGroup, 48);
            int compoundKey3 = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap density3 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2MaterializeModifier3 = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifierCompanion);
            if (applier == null) {
                ComposerKt.throwInvalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeUpdater.set(composerImplStartRestartGroup, valuesRowPolicy, layoutNodeSetter);
            ComposeUpdater.set(composerImplStartRestartGroup, density3, layoutNodeSetter2);
            ComposeUpdater.set(composerImplStartRestartGroup, compoundKey3, layoutNodeSetter3);
            ComposeUpdater.reconcile(composerImplStartRestartGroup, composeSetterHolder);
            ComposeUpdater.set(composerImplStartRestartGroup, modifier2MaterializeModifier3, layoutNodeSetter4);
            // The first label passes defaults 4, so StatLabel substitutes Modifier.Companion. The
            // next two pass 8 of start padding and changed 384, which sets both low bits of
            // StatLabel's modifier slot. StatLabel then skips comparing the modifier, and 384
            // still contains the 128 its skip test needs.
            StatLabel(2131231095, MessageFormatter.join(formattedValue.value, " ", formattedValue.unit), null, composerImplStartRestartGroup, 0, 4);
            Modifier secondPadding = MatrixMath.padding(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            StatLabel(2131231098, MessageFormatter.join(formattedValue2.value, " ", formattedValue2.unit), secondPadding, composerImplStartRestartGroup, 384, 0);
            Modifier thirdPadding = MatrixMath.padding(modifierCompanion, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            StatLabel(2131231615, MessageFormatter.join(formattedValue3.value, " ", formattedValue3.unit), thirdPadding, composerImplStartRestartGroup, 384, 0);
            composerImplStartRestartGroup.endNode();
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new StatsRowUpdater(rank, str, count, formattedValue, formattedValue2, formattedValue3, modifier2, changed));
        }
    }

    /**
     * iconRes and str are always compared here; only the modifier slot uses the caller's bits or
     * the defaults mask.
     */
    public static final void StatLabel(final int iconRes, final String str, Modifier modifier2, Composer composer, final int changed, final int defaults) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-820806791);
        int dirty = (composerImplStartRestartGroup.changed(iconRes) ? 4 : 2) | changed | (composerImplStartRestartGroup.changed(str) ? 32 : 16);
        // Bit 4 of defaults marks modifier2 as omitted: the slot is filled with 384 so it counts
        // as unchanged, and modifier2 is replaced by Modifier.Companion before use.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changed(modifier2) ? 256 : 128;
        }
        // Mask 147 keeps the force bit and the "same" bits 2, 16 and 128. When icon, text and
        // modifier are all unchanged the result is 146, and the body may skip.
        if ((dirty & 147) != 146 || !composerImplStartRestartGroup.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = modifierCompanion;
            }
            // The caller's modifier sizes the 12 icon; the text gets its own 2 of start padding
            // instead.
            Modifier iconModifier = LayoutSizes.size(modifier2, 12.0f);
            ImagePainter painter = IconResolver.rememberPainter(iconRes, composerImplStartRestartGroup, dirty & 14);
            long onSurface = ColorLongs.ON_SURFACE;
            IconComposable.Icon(painter, null, iconModifier, onSurface, composerImplStartRestartGroup, 3128, 0);
            // Shifting dirty right by 3 and masking with 14 moves str's slot (bits 4 to 6) into
            // the first-parameter slot (bits 1 to 3) expected by Text.
            TextLabel.Text(str, MatrixMath.padding(modifierCompanion, 2.0f, 0.0f, 0.0f, 0.0f, 14), onSurface, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.caption, composerImplStartRestartGroup, ((dirty >> 3) & 14) | 432, 0, 131064);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The updater receives modifier2 after any default substitution, together with the
            // original defaults mask.
            recomposeScopeEndRestartGroup.updateScope(new ComposableLambda5(iconRes, str, modifier2, changed, defaults));
        }
    }

    /**
     * The slots are rank at bits 1 to 3, activityTypeItem at bits 4 to 6 (with 64 choosing
     * identity comparison), and slideIn at bits 7 to 9.
     */
    public static final void ActivityRow(final int rank, final ActivityTypeItem activityTypeItem, final boolean slideIn, Composer composer, final int changed) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(408021415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImplStartRestartGroup.changed(rank) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composerImplStartRestartGroup.changed(activityTypeItem) : composerImplStartRestartGroup.changedInstance(activityTypeItem)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImplStartRestartGroup.changed(slideIn) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composerImplStartRestartGroup.getSkipping()) {
            // Screen width in dp, read from the current Configuration.
            float screenWidth = ((Configuration) composerImplStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            Object objRememberedValue = composerImplStartRestartGroup.rememberedValue();
            Object composeEmptyMarker = Composer.Companion.getEmpty();
            // The offset holder is created only on first composition, when the stored value is the
            // empty marker; later changes to slideIn or screen width do not reset it. For example,
            // on a 400 dp wide screen with slideIn set, it starts at -400.
            if (objRememberedValue == composeEmptyMarker) {
                // Rows that slide in start one screen width to the left.
                float initialOffset = slideIn ? -screenWidth : 0.0f;
                objRememberedValue = new SlotHolder(DpValues.box(initialOffset), NullableSerializers.DpToVector, null, 12);
                composerImplStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            SlotHolder slotHolder = (SlotHolder) objRememberedValue;
            Unit unit = Unit.INSTANCE;
            int rankFlags = dirty & 14;
            // The non-short-circuit | makes changedInstance run on every pass, so the composer
            // reads its stored comparison values in the same order each time. A rank slot of 4
            // (different) or a new holder rebuilds the effect lambda.
            boolean invalid = rankFlags == 4 | composerImplStartRestartGroup.changedInstance(slotHolder);
            Object effect = composerImplStartRestartGroup.rememberedValue();
            if (invalid || effect == composeEmptyMarker) {
                effect = new DelayedShowLambda(rank, slotHolder, null, (byte) 1);
                composerImplStartRestartGroup.updateRememberedValue(effect);
            }
            // Keyed on Unit, the effect starts once when the row enters composition and is not
            // restarted when the lambda is rebuilt.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) effect, composerImplStartRestartGroup, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row fills the full width and is shifted horizontally by the holder's current dp
            // value.
            Modifier rowModifier = OffsetModifiers.offset(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ((Dp) slotHolder.getValue()).getValue(), 0.0f, 2);
            MeasurePolicy measurePolicyRememberPolicy = StyleCache.rememberPolicy(AlignmentCompanion.start, AlignmentConstants.horizontalCenter, composerImplStartRestartGroup, 48);
            int compoundKey = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap density = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2MaterializeModifier = ModifierMaterializer.materialize(composerImplStartRestartGroup, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImplStartRestartGroup.getApplier() == null) {
                ComposerKt.throwInvalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeUpdater.set(composerImplStartRestartGroup, measurePolicyRememberPolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composerImplStartRestartGroup, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composerImplStartRestartGroup, compoundKey, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composerImplStartRestartGroup, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composerImplStartRestartGroup, modifier2MaterializeModifier, ComposeNodeOps.SetModifier);
            // The bar weight goes through the same checks the details weight gets below: it must
            // be positive and is capped at Float.MAX_VALUE.
            float barWeight = 0.8F;
            if (!(0.8F > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement barModifier = new LayoutWeightElement(0.8F > Float.MAX_VALUE ? Float.MAX_VALUE : barWeight, true);
            ActivityIconBar(0, activityTypeItem.activityType, composerImplStartRestartGroup, barModifier);
            String name = activityTypeItem.name;
            int count = activityTypeItem.count;
            FormattedValue firstValue = activityTypeItem.firstValue;
            FormattedValue secondValue = activityTypeItem.secondValue;
            FormattedValue thirdValue = activityTypeItem.thirdValue;
            Modifier detailsPadding = MatrixMath.padding(modifierCompanion, 16.0f, 0.0f, 0.0f, 0.0f, 14);
            // Later ranks give the details more width, which shortens the bar.
            float detailsWeight = rank * 0.6F + 1.0F;
            // The page numbers ranks from 1, so this weight is at least 1.6 there; only a rank
            // below about -1.66 would make it non-positive and throw.
            if (!(detailsWeight > 0.0)) {
                InlineChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier detailsModifier = detailsPadding.then(new LayoutWeightElement(detailsWeight > Float.MAX_VALUE ? Float.MAX_VALUE : detailsWeight, true));
            FormattedValue defaultValue = FormattedValue.EMPTY;
            // Only the rank slot bits are forwarded, in the same position as ActivityDetails' rank
            // slot, so it reuses this comparison and compares all other arguments itself.
            ActivityDetails(rank, name, count, firstValue, secondValue, thirdValue, detailsModifier, composerImplStartRestartGroup, rankFlags);
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The updater replays this row with its original arguments and changed flags.
            recomposeScopeEndRestartGroup.updateScope(new AnimatedBarUpdater(rank, activityTypeItem, slideIn, changed, (byte) 3));
        }
    }

    /**
     * The model uses bits 1 to 3, with 8 choosing identity comparison, and slideIn uses bits 4 to
     * 6.
     */
    public static final void PopularActivityTypesPage(final YearlyReviewPopularActivityTypesPageModel yearlyReviewPopularActivityTypesPageModel, final boolean slideIn, Composer composer, final int changed) {
        Composer composerImplStartRestartGroup = composer.startRestartGroup(-472766675);
        final Applier<?> applier = composerImplStartRestartGroup.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImplStartRestartGroup.changed(yearlyReviewPopularActivityTypesPageModel) : composerImplStartRestartGroup.changedInstance(yearlyReviewPopularActivityTypesPageModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 48) == 0 ? dirty | (composerImplStartRestartGroup.changed(slideIn) ? 32 : 16) : dirty;
        // As in ActivityIconBar, only 2|16 = 18, meaning both arguments are unchanged and nothing
        // is forced, lets the page skip.
        if ((dirty2 & 19) != 18 || !composerImplStartRestartGroup.getSkipping()) {
            Alignment.Horizontal verticalAlignment = AlignmentConstants.verticalCenter;
            ColumnMeasureSpec columnMeasureSpec = MeasurePolicy.rememberSpec(AlignmentCompanion.top, verticalAlignment, composerImplStartRestartGroup, 48);
            int compoundKey = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap density = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier2MaterializeModifier = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                ComposerKt.throwInvalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> layoutNodeSetter = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(composerImplStartRestartGroup, columnMeasureSpec, layoutNodeSetter);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> layoutNodeSetter2 = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(composerImplStartRestartGroup, density, layoutNodeSetter2);
            Function2<ComposeUiNode, Integer, Unit> layoutNodeSetter3 = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(composerImplStartRestartGroup, compoundKey, layoutNodeSetter3);
            Function1<ComposeUiNode, Unit> composeSetterHolder = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(composerImplStartRestartGroup, composeSetterHolder);
            Function2<ComposeUiNode, Modifier, Unit> layoutNodeSetter4 = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(composerImplStartRestartGroup, modifier2MaterializeModifier, layoutNodeSetter4);
            Spacers.Spacer(composerImplStartRestartGroup, LayoutSizes.height(modifierCompanion, 2.0f));
            Modifier titlePadding = MatrixMath.padding(modifierCompanion, 16.0f, 0.0f, 2);
            String title = BufferThreading.stringResource(2132020155, composerImplStartRestartGroup);
            // The title style is the shared title style with the font size replaced by 32 sp.
            LabelStyle titleStyle = LabelStyle.copy(TextDefaults.styles.title, 0L, TextUnits.sp(32), null, null, 0L, null, 0L, null, 16777213);
            TextLabel.Text(title, titlePadding, 0L, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, titleStyle, composerImplStartRestartGroup, 48, 0, 130044);
            Spacers.Spacer(composerImplStartRestartGroup, LayoutSizes.height(modifierCompanion, 1.0f));
            // The inner column places its rows 32 apart.
            ColumnMeasureSpec listMeasureSpec = MeasurePolicy.rememberSpec(new SpacedArrangement(32.0f, true, new AlignmentBias((byte) 10)), AlignmentConstants.verticalTop, composerImplStartRestartGroup, 6);
            int compoundKey2 = composerImplStartRestartGroup.getCompoundKeyHash();
            CompositionLocalMap density2 = composerImplStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2MaterializeModifier2 = ModifierMaterializer.materialize(composerImplStartRestartGroup, modifierCompanion);
            if (applier == null) {
                ComposerKt.throwInvalidApplier();
                throw null;
            }
            composerImplStartRestartGroup.startNode();
            if (composerImplStartRestartGroup.getInserting()) {
                composerImplStartRestartGroup.createNode(nodeFactory);
            } else {
                composerImplStartRestartGroup.useNode();
            }
            ComposeUpdater.set(composerImplStartRestartGroup, listMeasureSpec, layoutNodeSetter);
            ComposeUpdater.set(composerImplStartRestartGroup, density2, layoutNodeSetter2);
            ComposeUpdater.set(composerImplStartRestartGroup, compoundKey2, layoutNodeSetter3);
            ComposeUpdater.reconcile(composerImplStartRestartGroup, composeSetterHolder);
            ComposeUpdater.set(composerImplStartRestartGroup, modifier2MaterializeModifier2, layoutNodeSetter4);
            // The loop sits in a replaceable group so that a changing number of rows is tracked as
            // one group; endReplaceGroup must close it before the column's endNode.
            composerImplStartRestartGroup.startReplaceableGroup(719661212);
            Iterator iterator = yearlyReviewPopularActivityTypesPageModel.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Ranks start at 1. index only goes negative after int overflow, which throws
                // instead of producing a wrong rank, and each item must be an ActivityTypeItem or
                // the cast throws.
                int rank = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ActivityTypeItem activityTypeItem = (ActivityTypeItem) item;
                ActivityTypeItemCompanion itemCompanion = ActivityTypeItem.Companion;
                // Shifting left by 3 and masking with 896 moves slideIn's slot from bits 4 to 6
                // into ActivityRow's third slot at bits 7 to 9. An unchanged slideIn (16) arrives
                // as 128, while the rank and item slots stay 0 so the row compares them itself.
                ActivityRow(rank, activityTypeItem, slideIn, composerImplStartRestartGroup, (dirty2 << 3) & 896);
                index = rank;
            }
            composerImplStartRestartGroup.endReplaceGroup();
            // Closes the list column so that the footer below is added to the outer column.
            composerImplStartRestartGroup.endNode();
            Spacers.Spacer(composerImplStartRestartGroup, LayoutSizes.height(modifierCompanion, 1.0f));
            Modifier footerPadding = MatrixMath.padding(modifierCompanion, 16.0f, 0.0f, 2);
            // Every literal "%%" in the footer string resource becomes a single "%", matched
            // case-sensitively.
            String footer = kotlin.text.StringsKt.replace(BufferThreading.stringResource(2132020148, composerImplStartRestartGroup), "%%", "%", false);
            TextStyle bodyStyle = TextDefaults.styles.body;
            TextLabel.Text(footer, footerPadding, ColorLongs.ON_SURFACE, null, 0L, null, 0L, TextAligns.of(3), 0L, 0, false, 0, 0, bodyStyle, composerImplStartRestartGroup, 432, 0, 130040);
            Spacers.Spacer(composerImplStartRestartGroup, LayoutSizes.height(modifierCompanion, 3.0f));
            composerImplStartRestartGroup.endNode();
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new BarChartUpdater(yearlyReviewPopularActivityTypesPageModel, slideIn, changed, (byte) 6));
        }
    }
}
