/*
 * Compose status indicator that switches between two layouts based on completed. When completed,
 * it shows a row with a small leading marker and the text label. Otherwise it shows a full-width
 * checkbox row and, while a progress value is present, an overlay with a progress indicator that
 * is determinate above zero and indeterminate otherwise. Per-argument change flags decide whether
 * recomposition can be skipped, and a restart lambda re-invokes with the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.EmptyList;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.draw.ClipKt;
import java.util.List;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorKt;

public abstract class ProgressStatusKt {
    /**
     * Five widths descending from 400 to 240 in steps of 40, as Dp values.
     */
    public static final List sizeSteps = kotlin.collections.CollectionsKt.listOf(new Dp[]{DpValues.box(400.0F), DpValues.box(360.0F),
            DpValues.box(320.0F), DpValues.box(280.0F), DpValues.box(240.0F)});

    public static final void StatusIndicator(boolean completed, String text, boolean checked, Float progress,
            Function0 onAction, Modifier modifier, ProminenceStyle prominenceStyle, Composer host, int changedFlags) {
        // A null text or onAction throws NullPointerException here, before the restart group
        // starts.
        text.getClass();
        onAction.getClass();
        Composer composer = host.startRestartGroup(406692696);
        Applier<?> applier = composer.getApplier();
        // Change flags per parameter, only computed where the caller did not supply them
        int flags;
        // Each argument owns a 3-bit slot starting at bits 1, 4, 7, 10, 13 and 16 for completed,
        // text, checked, progress, onAction and modifier. A slot the caller already filled is
        // kept, and an empty one gets the composer's answer: completed changed gives 4, unchanged
        // gives 2.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(completed) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(text) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changed(checked) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            // progress is a boxed Float compared by equality, so null followed by null counts as
            // unchanged.
            flags |= composer.changed(progress) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // onAction is compared by identity, so a new lambda on each call always counts as
            // changed.
            flags |= composer.changedInstance(onAction) ? 16384 : 8192;
        }
        // 0x180000 is always set, filling the prominenceStyle slot so that argument never blocks
        // skipping.
        int dirty = ((0x30000 & changedFlags) == 0 ? flags | (composer.changed(modifier) ? 131072 : 65536) : flags)
                | 0x180000;
        ProminenceStyle prominence;
        // The mask keeps the force bit and the low bit of each slot. Example: all six compared
        // arguments unchanged gives 2, 16, 128, 1024, 8192 and 65536 plus 0x180000, and masked
        // that is exactly 599186, so the call may skip.
        if ((0x92493 & dirty) != 599186 || !composer.getSkipping()) {
            // Composing always uses ProminenceStyle.Prominent; the prominenceStyle argument is
            // kept only for the restart lambda when this call is skipped.
            prominence = ProminenceStyle.Prominent;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            AlignmentCompanion alignmentCompanion = AlignmentConstants.center;
            // Replace groups with distinct keys keep the two layouts in separate slot ranges, so
            // switching completed discards one layout's nodes and state instead of reusing them.
            if (completed) {
                composer.startReplaceGroup(-320257557);
                Modifier rowModifier = MatrixMath.padding(
                        SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 1);
                RowMeasurePolicy rowPolicy = StyleCache.rememberStyle(
                        new BorderStroke(8.0F, true, new DrawablePaddingEdges((byte) 10)),
                        AlignmentConstants.centerVertically, composer, 54);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                EventListener3.DEFAULT.getClass();
                Function0<ComposeUiNode> composeUiNode = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(composeUiNode);
                } else {
                    composer.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
                ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
                ComposeUpdater.set(composer, currentDensity, setLocals);
                Integer hash = hashCode;
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                ComposeUpdater.set(composer, hash, setCompositeKeyHash);
                Function1<ComposeUiNode, Unit> applyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                ComposeUpdater.reconcile(composer, applyHash);
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                ComposeUpdater.set(composer, materialized, setModifier);
                // Branch on prominence's ordinal: 1 draws the cached check-circle vector, 0 draws
                // a small circular badge holding a tinted drawable, and any other value throws
                // through ComposeErrors.invalidBranch.
                int ordinal = prominence.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw ComposeErrors.invalidBranch(composer, 451618709, false);
                    }
                    composer.startReplaceGroup(451640271);
                    // The check circle vector is built once and cached
                    ImageVector imageVector = ActivityExtKt.cachedIcon;
                    if (imageVector == null) {
                        ImageVector.Builder builder = ImageVectors.builder("Outlined.CheckCircle", 24.0F, 24.0F,
                                24.0F, 24.0F);
                        EmptyList pathData = (EmptyList) VectorKt.getEmptyPath();
                        SolidColor targetBrush = ImageVectors.solidColor(ColorValue.INSTANCE.getBlack());
                        // The path has an outer circle of radius 10 around (12, 12), an inner
                        // circle of radius 8 that hollows it into a ring, and a check-mark outline
                        // with its lower point at (10, 17) and its right tip at (18, 9).
                        PathBuilder pathBuilder = new PathBuilder().moveTo(12.0F, 2.0F);
                        pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        pathBuilder.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        pathBuilder.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(12.0F, 20.0F);
                        pathBuilder.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        pathBuilder.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        pathBuilder.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        pathBuilder.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.59F, 7.58F);
                        pathBuilder.lineTo(10.0F, 14.17F);
                        pathBuilder.lineToRelative(-2.59F, -2.58F);
                        pathBuilder.lineTo(6.0F, 13.0F);
                        pathBuilder.lineToRelative(4.0F, 4.0F);
                        pathBuilder.lineToRelative(8.0F, -8.0F);
                        pathBuilder.close();
                        // The path is added with a solid black fill brush, and the builder's
                        // result is stored in the static field for later calls.
                        ImageVectors.addPath(builder, pathBuilder.getNodes(), targetBrush);
                        imageVector = builder.build();
                        ActivityExtKt.cachedIcon = imageVector;
                    }
                    // The icon is 16 in size and tinted with the theme's contentColor.
                    IconComposables.Icon(imageVector, null,
                            LayoutSizes.size(modifierCompanion, 16.0F),
                            GeoMath.colors(composer).contentColor, composer, 432, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(451620779);
                    // The badge is a 13 circle in the accent color, centering a 12 drawable tinted
                    // with checkTint.
                    Modifier badgeModifier = Backgrounds.background(
                            LayoutSizes.size(modifierCompanion, 13.0F),
                            GeoMath.colors(composer).accent, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
                    MeasurePolicy alignBox = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion, false);
                    int badgeHashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap badgeDensity = composer.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeUiNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, alignBox, setMeasurePolicy);
                    ComposeUpdater.set(composer, badgeDensity, setLocals);
                    ComposeUpdater.set(composer, badgeHashCode, setCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, applyHash);
                    ComposeUpdater.set(composer, badgeMaterialized, setModifier);
                    IconComposables.IconWithTint(IconResolver.painter(2131231559, composer, 0), null,
                            LayoutSizes.size(modifierCompanion, 12.0F), ColorLongs.checkTint,
                            composer, 3512, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                TextStyle labelStyle = TextDefaults.styles.label;
                // The label's change bits are moved from the text slot into Text's first slot by
                // (dirty >> 3) & 0xe. Example: text unchanged gives 16, and shifted right by 3
                // that is 2, which Text reads as unchanged.
                TextComposables.Text(text, null, GeoMath.colors(composer).contentColor, null, 0L, null, 0L, null, 0L,
                        2, false, 1, 0, labelStyle, composer, (dirty >> 3) & 0xe, 24960, 110586);
                // Closes the row node, then the completed replace group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-318726963);
                // The layout for the not-completed case is a top-start box filling the width; the
                // checkbox row is its first child, and the optional overlay stacks over it.
                Modifier containerModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy alignBox = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, containerModifier);
                EventListener3.DEFAULT.getClass();
                Function0<ComposeUiNode> composeUiNode = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(composeUiNode);
                } else {
                    composer.useNode();
                }
                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
                ComposeUpdater.set(composer, alignBox, setMeasurePolicy);
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
                ComposeUpdater.set(composer, currentDensity, setLocals);
                Integer hash = hashCode;
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeNodeOps.SetCompositeKeyHash;
                ComposeUpdater.set(composer, hash, setCompositeKeyHash);
                Function1<ComposeUiNode, Unit> applyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                ComposeUpdater.reconcile(composer, applyHash);
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
                ComposeUpdater.set(composer, materialized, setModifier);
                Modifier checkModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                ComposableLambdaImpl composableLambdaImpl = ColorUtils.checkboxColors;
                // Passed as the fourth checkboxRow argument; it is true exactly when no progress
                // value is given.
                boolean noProgress = progress == null;
                // Flags for checkboxRow: checked's slot is shifted down by 6 into bits 1 to 3, and
                // onAction's slot down by 9 into bits 4 to 6. Example: checked changed (256)
                // becomes 4, and onAction unchanged (8192) becomes 16.
                BitFlags.checkboxRow(checked, onAction, checkModifier, noProgress, composableLambdaImpl,
                        FragmentViewModelFactories.composableLambda(-105509443, true, new ViewBinderLambda((byte) 11),
                                composer),
                        composer, ((dirty >> 6) & 0xe) | 0x30180 | ((dirty >> 9) & 0x70), 0);
                // The empty group for null progress keeps the group structure stable when progress
                // later appears or goes away.
                if (progress == null) {
                    composer.startReplaceGroup(402697163);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(402697164);
                    float floatValue = progress.floatValue();
                    // Overlay covering the row while a progress value is present
                    Modifier overlayModifier = Backgrounds.background(
                            ClipKt.clip(BoxScopeInstance.INSTANCE.matchParentSize(modifierCompanion),
                                    Palette.rounded(8.0F)),
                            (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light)
                                    .progressBackground,
                            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    MeasurePolicy overlayBox = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion, false);
                    int overlayHashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap overlayDensity = composer.getCurrentCompositionLocalMap();
                    Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composer, overlayModifier);
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeUiNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, overlayBox, setMeasurePolicy);
                    ComposeUpdater.set(composer, overlayDensity, setLocals);
                    ComposeUpdater.set(composer, overlayHashCode, setCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, applyHash);
                    ComposeUpdater.set(composer, overlayMaterialized, setModifier);
                    // Example: progress 0.5 shows the determinate indicator, while 0, negative
                    // values and NaN all fail the greater-than-zero test and show the
                    // indeterminate one.
                    if (((double) floatValue) > 0.0d) {
                        composer.startReplaceGroup(-1948180297);
                        // The progress supplier is remembered per value and rebuilt only when
                        // floatValue changes, so it keeps its identity across recompositions with
                        // the same progress.
                        boolean changed = composer.changed(floatValue);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ProgressLambda(floatValue);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ProgressIndicators.determinate((Function0) rememberedValue,
                                LayoutSizes.size(modifierCompanion, 24.0F), 0L, 2.0F, 0L, 0,
                                0.0F, composer, 3120, 116);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1947905792);
                        ProgressIndicators.indeterminate(
                                LayoutSizes.size(modifierCompanion, 24.0F), 0L, 2.0F, 0L, 0,
                                0.0F, composer, 390, 58);
                        composer.endReplaceGroup();
                    }
                    // Closes the overlay node and its group; the enclosing box closes afterwards.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            prominence = prominenceStyle;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the resolved prominence: a skipped call forwards the
            // caller's style, and a composed call forwards Prominent.
            endRestartGroup.updateScope(new StatusIndicatorRestart(completed, text, checked, progress, onAction, modifier,
                    prominence, changedFlags));
        }
    }
}
