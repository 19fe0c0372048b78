/*
 * Draws review cards with Jetpack Compose by emitting layout nodes straight into the Composer.
 * TextCard builds a white rounded container that holds ImageCard, weighted to take the leftover
 * space, followed by a title and an optional subtitle. ImageCard stacks, inside a rounded clip, a
 * full-size bitmap, the ColorSwatchPreview gradient overlay, the model's own composable in a
 * top-end box and an optional caption at the bottom start. Each function wraps its body in a
 * restart group and skips when its inputs are unchanged. On exit, each registers a callback that
 * carries its arguments so the call can be re-run.
 */
package unnamed;

import coil3.BitmapImage;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.LayoutWeightElement;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class ComposeCards {
    public static final void ImageCard(int i, Composer taskHost, Modifier modifier2, YearlyReviewCardModel model) {
        Composer composer = taskHost.startRestartGroup(-1263929313);
        Applier<?> applier = composer.getApplier();
        int changed;
        // If the caller left model's bits (mask 6) at zero, they are filled in here: 4 means
        // changed, 2 means unchanged. modifier2 gets 32 or 16 the same way under mask 0x30.
        if ((i & 6) == 0) {
            changed = i | (composer.changedInstance(model) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(modifier2) ? 32 : 16;
        }
        // The body is skipped only when both arguments are marked unchanged and bit 0 is clear.
        // With i = 0 and nothing changed, changed = 2 | 16 = 18 and 18 & 0x13 = 18, so the old
        // output is kept. If model changed, 4 | 16 = 20 masks to 16 and the body runs.
        if (!((changed & 0x13) != 18 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            // The outer box clips to corners of radius 6, so the image, overlay and badge are all
            // cut to the card shape.
            Modifier imageName = MatrixMath.clip(modifier2, Palette.rounded(6.0f));
            AlignmentValue topStart = AlignmentConstants.topStart;
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, imageName);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // throw null guarantees the branch ends even if invalidApplier returns.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a new node is built with the ComposeUiNode constructor; on
            // recomposition the existing node is reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxMeasure, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, Integer.valueOf(hash), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            Modifier imageModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Bitmap image = model.image;
            // The bitmap fills the box and is emitted first, so the overlay and badge that follow
            // paint on top of it.
            UtilityHelpers.drawBitmap(new BitmapImage(image), imageModifier, MediaHelper.CONTENT_SCALE, composer, 25008);
            // The overlay has no parameters, so on recomposition it can be skipped whenever the
            // composer allows skipping.
            ColorSwatchPreview(0, composer);
            BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
            // Inner box for the model's composable, aligned to the top-end corner with 8 units of
            // padding on every side.
            Modifier tileModifier = boxScope.align(MatrixMath.padding(Modifier.Companion, 8.0f), AlignmentConstants.topEnd);
            MeasurePolicy segmentBox = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hash2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, tileModifier);
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, segmentBox, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals2, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, hash2, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized2, ComposeNodeOps.SetModifier);
            // The model supplies this content itself and receives change flags 0, so it checks its
            // own inputs.
            model.composableImage.invoke(composer, 0);
            // Only the inner box is closed here, so the caption below becomes another child of the
            // outer box.
            composer.endNode();
            // Distinct group keys for the null and non-null caption let the composer tell the two
            // shapes apart and drop the caption's slots when it disappears.
            if (model.caption == null) {
                composer.startReplaceGroup(1505993908);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1505993909);
                Modifier captionModifier = boxScope.align(MatrixMath.padding(Modifier.Companion, 8.0f), AlignmentConstants.bottomStart);
                String caption = model.caption;
                TextStyle captionStyle = TextDefaults.styles.caption;
                // White caption in the caption style, emitted last so it sits above the image and
                // overlay.
                TextComposables.Text(caption, captionModifier, ColorLongs.White, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 131064);
                composer.endReplaceGroup();
            }
            // Closes the outer clipped box.
            composer.endNode();
        }
        // A null scope means there is nothing to restart; otherwise CardLambda, tagged 0, keeps
        // model, modifier2 and i for a later re-run.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CardLambda(model, modifier2, i, (byte) 0));
        }
    }

    public static final void TextCard(int i, Composer taskHost, Modifier modifier2, YearlyReviewCardModel model) {
        Composer composer = taskHost.startRestartGroup(-283948708);
        int changed;
        if ((i & 6) == 0) {
            changed = i | (composer.changedInstance(model) ? 4 : 2);
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= composer.changed(modifier2) ? 32 : 16;
        }
        if (!((changed & 0x13) != 18 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            // The modifier chain applies, outer to inner: a clip to corners of radius 10, a white
            // background, then 8 units of padding so the content sits inside the white area.
            Modifier borderlessSurface = MatrixMath.padding(Backgrounds.background(MatrixMath.clip(modifier2, Palette.rounded(10.0f)), ColorLongs.White, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 8.0f);
            MeasurePolicy columnMeasure = RememberedSpecHolder.rememberSpec(AlignmentCompanion.Top, AlignmentConstants.verticalTop, composer, 0);
            int hash3 = composer.getCompoundKeyHash();
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, borderlessSurface);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnMeasure, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals3, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, Integer.valueOf(hash3), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized3, ComposeNodeOps.SetModifier);
            // Only model's change bits (changed & 14) are passed, so ImageCard reuses what this
            // call already learned about model. Its modifier bits stay zero, so ImageCard compares
            // the new weight modifier itself. A weight of 1 with fill makes the image card take
            // the space left after the texts.
            ImageCard((changed & 14) | 0, composer, new LayoutWeightElement(1.0f, true), model);
            String title = model.title;
            TextDefaults textDefaultsSet = TextDefaults.styles;
            TextStyle titleStyle = textDefaultsSet.title;
            // Default mask 13 leaves only the second value, 8, as given; the other padding
            // arguments take their defaults.
            Modifier padStart = MatrixMath.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            long textColor = ColorLongs.Black;
            // Title drawn in black; the subtitle below reuses the same color.
            TextComposables.Text(title, padStart, textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 432, 0, 131064);
            // Separate group keys for each branch, as with the caption in ImageCard.
            if (model.subtitle == null) {
                composer.startReplaceGroup(2000433190);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2000433191);
                // Mask 131066 differs from the title's 131064 by the value 2, the slot of the
                // modifier passed as null, so that argument takes its default.
                TextComposables.Text(model.subtitle, null, textColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textDefaultsSet.subtitle, composer, 384, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Tagged 1 here and 0 in ImageCard; the callback carries the same three arguments.
            endRestartGroup.updateScope(new CardLambda(model, modifier2, i, (byte) 1));
        }
    }

    /**
     * Full-size overlay of two gradient strips: one 64 units high centred at the top and one 48
     * units high centred at the bottom.
     */
    public static final void ColorSwatchPreview(int i, Composer taskHost) {
        Composer composer = taskHost.startRestartGroup(-519703994);
        // With no parameters, i carries only the force bit; i == 0 together with an allowed skip
        // keeps the previous output.
        if (!(i != 0 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            // The tint is created once. On first composition the slot holds the empty marker, so
            // the color is built and recorded; later compositions read back the stored ColorLongs.
            Object it = composer.rememberedValue();
            if (it == Composer.Companion.getEmpty()) {
                long power = androidx.compose.ui.graphics.ColorKt.Color(1140850688);
                ColorLongs next = new ColorLongs(power);
                composer.recordValue(next);
                it = next;
            }
            ColorLongs backgroundColor = (ColorLongs) it;
            Modifier previewModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.topStart, false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, previewModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, boxMeasure, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, Integer.valueOf(hash), ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
            AlignmentValue topCenter = AlignmentConstants.topCenter;
            BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
            Modifier topSwatch = LayoutSizes.height(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, topCenter), 1.0f), 64.0f);
            ColorLongs[] bottomColors = new ColorLongs[2];
            ColorLongs[] verticalColors = new ColorLongs[2];
            // The top strip's color list runs from the remembered tint to transparent; the bottom
            // strip's list below is the reverse.
            verticalColors[0] = backgroundColor;
            long transparent = ColorLongs.Transparent;
            verticalColors[1] = new ColorLongs(transparent);
            // Each strip is a leaf Box whose only content is its gradient background.
            BoxLayout.Box(Backgrounds.background(topSwatch, PagingPlatform.createWithOffsets(kotlin.collections.ArraysKt.asList(verticalColors), 0.0f, 0.0f, 14), RectangleShapeKt.getRectangleShape()), composer, 0);
            Modifier verticalSwatch = LayoutSizes.height(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, AlignmentConstants.bottomCenter), 1.0f), 48.0f);
            bottomColors[0] = new ColorLongs(transparent);
            bottomColors[1] = backgroundColor;
            BoxLayout.Box(Backgrounds.background(verticalSwatch, PagingPlatform.createWithOffsets(kotlin.collections.ArraysKt.asList(bottomColors), 0.0f, 0.0f, 14), RectangleShapeKt.getRectangleShape()), composer, 0);
            // Closes the full-size box that holds both strips.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback carries i with tag 23.
            endRestartGroup.updateScope(new PeakFinderCallback(i, (byte) 23));
        }
    }
}
