/*
 * Draws an attachment preview with Jetpack Compose: an outer column holds a square, rounded box
 * that stacks a placeholder, the image and its preview, and then a second box with an overlay. The
 * state's favorite flag picks the mode: when set, a progress indicator over a scrim shows until
 * both image and preview exist; when clear, a clear button covers the square and a clickable scrim
 * covers the overlay. Both functions follow the Compose restart-group protocol, skipping when
 * their input is unchanged and registering a lambda that reruns them with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.draw.ClipKt;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

/**
 * Abstract holder for static composables only.
 */
public abstract class ImagePreviewComposables {

    /**
     * Renders the image preview: a placeholder, the image and its preview, an overlay and,
     * unless the state is marked as favorite, a clear button and a clickable scrim.
     */
    public static final void AttachmentPreview(WeatherRadarMapState state, Modifier modifier, Composer composer, int $changed) {

        GradientBrush s = ShapeDefaults.DEFAULT_SHAPE;
        // The fixed group key lets the slot table find this call's state again on recomposition.
        Composer dh2 = composer.startRestartGroup(1372395621);
        Applier<?> nodeApplier = dh2.getApplier();
        // changedInstance adds 4 when state is a different instance from last time and 2 when it
        // is the same one.
        int $dirty = $changed | (dh2.changedInstance(state) ? 4 : 2);
        // The body is skipped only when the masked flags equal 18 and the composer allows
        // skipping; e.g. with $changed 16 and the same state, $dirty is 18, so a skipping composer
        // jumps to the group end.
        if (($dirty & 0x13) != 18 || !dh2.getSkipping()) {
            MeasurePolicy outerBoxMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new BorderStroke(16.0F, false, null), AlignmentConstants.START, dh2, 6);
            int compositeKeyHash = dh2.getCompoundKeyHash();
            CompositionLocalMap localDensity = dh2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ComposedModifierKt.materializeModifier(dh2, modifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null applier aborts composition here, before any node is emitted.
            if (nodeApplier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused.
            dh2.startReusableNode();
            if (dh2.getInserting()) {
                dh2.createNode(nodeFactory);
            } else {
                dh2.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are pushed to the node
            // in this order, and the same four setters plus the reconcile step repeat for each
            // node below.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeNodeOps.SetMeasurePolicy;
            ComposeUpdater.set(dh2, outerBoxMeasurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeNodeOps.SetResolvedCompositionLocals;
            ComposeUpdater.set(dh2, localDensity, setLocals);
            Integer compositeKeyHashValue = compositeKeyHash;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeNodeOps.SetCompositeKeyHash;
            ComposeUpdater.set(dh2, compositeKeyHashValue, setKeyHash);
            Function1<ComposeUiNode, Unit> applyKeyHash = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
            ComposeUpdater.reconcile(dh2, applyKeyHash);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeNodeOps.SetModifier;
            ComposeUpdater.set(dh2, modifierMaterialized, setModifier);
            Modifier modifier2 = Modifier.Companion;
            // The square box is padded by 16, clipped to a rounded shape of 8, kept at aspect
            // ratio 1 and made to fill the width.
            Modifier boxModifier = SizeKt.fillMaxWidth(ComposerException.aspectRatio(ClipKt.clip(ComposeMapUtils.padding(modifier2, 16.0F, 0.0F, 2), Palette.rounded(8.0F)), 1.0F), 1.0F);
            BoxAlignment topStart = AlignmentConstants.TOP_START;
            // Children of a top-start box are stacked in call order, so each layer added later
            // draws above the earlier ones.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int cachedBoxKey = dh2.getCompoundKeyHash();
            CompositionLocalMap localDensity2 = dh2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized2 = ComposedModifierKt.materializeModifier(dh2, boxModifier);
            if (nodeApplier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            dh2.startReusableNode();
            if (dh2.getInserting()) {
                dh2.createNode(nodeFactory);
            } else {
                dh2.useNode();
            }
            ComposeUpdater.set(dh2, boxMeasurePolicy, setMeasurePolicy);
            ComposeUpdater.set(dh2, localDensity2, setLocals);
            ComposeUpdater.set(dh2, cachedBoxKey, setKeyHash);
            ComposeUpdater.reconcile(dh2, applyKeyHash);
            ComposeUpdater.set(dh2, modifierMaterialized2, setModifier);
            Modifier placeholderModifier = SizeKt.fillMaxSize(modifier2, 1.0F);
            // The cropped placeholder is drawn first, so the later layers cover it once they draw
            // something.
            ImagePainter2 placeholderPainter = IconResolver.painterResource(2131231535, dh2, 0);
            ContentScaleValue contentScale = ContentScales.CROP;
            ImageComposables.image(placeholderPainter, null, placeholderModifier, null, contentScale, 0.0F, null, dh2, 25016, 104);
            Modifier imageModifier = SizeKt.fillMaxSize(modifier2, 1.0F);
            Uri image = state.image;
            boolean isFavorite = state.favorite;
            // The image and then the preview each get a full-size, crop-scaled layer; the preview
            // comes second and so lies above the image.
            coil3.compose.h.a(image, null, imageModifier, contentScale, dh2, 1573296, 1976);
            Modifier previewModifier = SizeKt.fillMaxSize(modifier2, 1.0F);
            coil3.compose.h.a(state.preview, null, previewModifier, contentScale, dh2, 14156208, 1848);
            // Sentinel the composer returns when nothing has been remembered in a slot yet.
            Object composeEmptyMarker = Composer.Companion.getEmpty();
            if (isFavorite) {
                // Each branch opens a replace group with its own key, so flipping the flag swaps
                // the slots instead of misreading them.
                dh2.startReplaceGroup(-769129822);
                if (state.image != null && state.preview != null) {
                    // With both image and preview present nothing is drawn, but the empty group
                    // keeps the branch structure stable.
                    dh2.startReplaceGroup(-768744895);
                    dh2.endReplaceGroup();
                } else {
                    dh2.startReplaceGroup(-769044727);
                    // Otherwise a progress indicator fills the box over a scrim at 25% alpha.
                    ProgressIndicators.progressIndicator(androidx.compose.foundation.layout.b.t(SizeKt.fillMaxSize(Backgrounds.background(modifier2, ColorLongs.withAlpha(ColorLongs.SCRIM, 0.25F), s), 1.0F), 2), 0L, 0.0F, 0L, 0, 0.0F, dh2, 6, 62);
                    dh2.endReplaceGroup();
                }
                dh2.endReplaceGroup();
            } else {
                dh2.startReplaceGroup(-768721149);
                // The action lambda is rebuilt only when state changed or nothing is remembered;
                // otherwise the same instance is passed on, so ClearButton sees no change and can
                // skip.
                boolean changed = ($dirty & 0xe) == 4 || dh2.changedInstance(state);
                Object obj = dh2.rememberedValue();
                if (changed || obj == composeEmptyMarker) {
                    obj = new PreviewActionLambda(state, (byte) 0);
                    dh2.updateRememberedValue(obj);
                }
                ClearButton((Function0) obj, dh2, 0);
                dh2.endReplaceGroup();
            }
            // Closes the square box; the overlay box below becomes the column's second child.
            dh2.endNode();
            // The overlay box gets the bare modifier, so it sizes to its content.
            MeasurePolicy boxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int cachedColumnKey = dh2.getCompoundKeyHash();
            CompositionLocalMap localDensity3 = dh2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized3 = ComposedModifierKt.materializeModifier(dh2, modifier2);
            if (nodeApplier == null) {
                ComposerException.invalidApplier();
                throw null;
            }
            dh2.startReusableNode();
            if (dh2.getInserting()) {
                dh2.createNode(nodeFactory);
            } else {
                dh2.useNode();
            }
            ComposeUpdater.set(dh2, boxMeasurePolicy2, setMeasurePolicy);
            ComposeUpdater.set(dh2, localDensity3, setLocals);
            ComposeUpdater.set(dh2, cachedColumnKey, setKeyHash);
            ComposeUpdater.reconcile(dh2, applyKeyHash);
            ComposeUpdater.set(dh2, modifierMaterialized3, setModifier);
            // The overlay is the box's first child, so the scrim added after it draws on top.
            PreviewOverlay.overlay(ComposeMapUtils.padding(modifier2, 16.0F, 0.0F, 2), state.overlayData, dh2, 70, 0);
            if (!isFavorite) {
                dh2.startReplaceGroup(1931355414);
                // The scrim uses the dark or light scheme's surface color, chosen from the current
                // theme, at 70% alpha.
                Modifier modifierL = Backgrounds.background(modifier2, ColorLongs.withAlpha((ThemeUtils.isDarkTheme(dh2) ? ColorSchemes.DARK : ColorSchemes.LIGHT).surface, 0.7F), s);
                boolean changed = ($dirty & 0xe) == 4 || dh2.changedInstance(state);
                Object obj = dh2.rememberedValue();
                if (changed || obj == composeEmptyMarker) {
                    obj = new PreviewActionLambda(state, (byte) 1);
                    dh2.updateRememberedValue(obj);
                }
                Modifier modifierA = ClickModifiers.clickable(modifierL, (Function0) obj, dh2);
                // matchParentSize lets the scrim cover the overlay without changing the box's
                // measured size.
                BoxKt.Box(BoxScopeInstance.INSTANCE.matchParentSize(modifierA), dh2, 0);
                dh2.endReplaceGroup();
            } else {
                dh2.startReplaceGroup(1931651402);
                dh2.endReplaceGroup();
            }
            // Closes the overlay box, then the outer column.
            dh2.endNode();
            dh2.endNode();
        } else {
            dh2.skipToGroupEnd();
        }
        // The scope is null when nothing in the group can invalidate it; otherwise the lambda
        // reruns this function with the same state, modifier and flags.
        ScopeUpdateScope endRestartGroupScope = dh2.endRestartGroup();
        if (endRestartGroupScope != null) {
            endRestartGroupScope.updateScope(new PreviewRestartLambda(state, modifier, $changed, (byte) 20));
        }
    }

    /**
     * Clickable icon on a translucent background.
     */
    public static final void ClearButton(Function0 onClick, Composer composer, int $changed) {
        Composer dh3 = composer.startRestartGroup(-297681130);
        // The flags get 4 when onClick is a different instance from last time and 2 when it is the
        // same.
        int $dirty = (dh3.changedInstance(onClick) ? 4 : 2) | $changed;
        // Skips when the low two bits equal 2, meaning unchanged, and the composer allows
        // skipping.
        if (($dirty & 3) != 2 || !dh3.getSkipping()) {
            // E.g. $changed 0 and a new onClick give a $dirty of 4, so the remembered wrapper is
            // rebuilt.
            boolean changed = ($dirty & 0xe) == 4;
            Object it2 = dh3.rememberedValue();
            if (changed || it2 == Composer.Companion.getEmpty()) {
                it2 = new FunctionLambda(onClick, (byte) 25);
                dh3.updateRememberedValue(it2);
            }
            Function0 onClick2 = (Function0) it2;
            // The clickable region fills the available space on a surface-colored background at
            // 70% alpha, chosen for the dark or light theme.
            Modifier modifierTanFE = androidx.compose.foundation.layout.b.t(SizeKt.fillMaxSize(Backgrounds.background(ClickModifiers.clickable(Modifier.Companion, onClick2, dh3), ColorLongs.withAlpha((ThemeUtils.isDarkTheme(dh3) ? ColorSchemes.DARK : ColorSchemes.LIGHT).surface, 0.7F), ShapeDefaults.DEFAULT_SHAPE), 1.0F), 2);
            ImagePainter2 iconPainter = IconResolver.painterResource(2131231552, dh3, 0);
            IconComposables.icon(iconPainter, null, modifierTanFE, ColorLongs.ICON_TINT, dh3, 3128, 0);
        } else {
            dh3.skipToGroupEnd();
        }
        // As in AttachmentPreview, the registered lambda reruns ClearButton with the same onClick
        // and flags.
        ScopeUpdateScope endRestartGroupScope = dh3.endRestartGroup();
        if (endRestartGroupScope != null) {
            endRestartGroupScope.updateScope(new ButtonLambda(onClick, $changed, (byte) 20));
        }
    }

}
