/*
 * Holds two composables for list content. showImageHeader draws the image at url inside a 32.0f
 * circle with a 2.0f border, and showItemSection lays out a full-width column holding the model's
 * title, an 8.0f spacer and a PhotoCarousel built from the model's banner images. Both follow the
 * same restartable pattern. They compute dirty bits, skip when their inputs report unchanged and
 * the composer allows skipping, and register a restarter at the end so the function can be rerun
 * with its original arguments.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.Brush;

public abstract class ListSectionComposables {
    public static final void showImageHeader(int changed, Composer taskHost, Modifier typedValue, String url) {
        Composer composer = taskHost.startRestartGroup(-455260370);
        // url's change state fills bits 4-6 (32 changed, 16 same) and is merged with the caller's
        // bits. The test passes with 18 only when no force bit is set and both the caller's slot-0
        // bit and url report same. For example, changed 2 with an unchanged url gives 18 and may
        // skip, while a new url gives 34 & 19 = 2 and the image is drawn again.
        int dirty = (composer.changed(url) ? 32 : 16) | changed;
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            androidx.compose.ui.graphics.Shape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(typedValue, shape);
            StrokeSpec border = AppUtils3.createFillBrush(ColorLongs.borderColor, 2.0f);
            float strokeThickness = border.width;
            Brush strokeBrush = border.brush;
            // The border uses the same circle shape as the clip, with width and brush taken from
            // the StrokeSpec made from borderColor and 2.0f. The 32.0f size is applied to the
            // whole clipped and bordered chain.
            Modifier imageModifier = LayoutSizes.size(clipped.then(new BorderElement(strokeThickness, strokeBrush, shape)), 32.0f);
            ScaleMode scaleMode = ScaleModes.crop;
            // (dirty >> 3) & 14 moves url's bits from slot 1 down to slot 0, because url is the
            // first argument here; for example 32 becomes 4.
            coil3.compose.j.a(url, imageModifier, DefaultOptions.defaultOptions, null, scaleMode, composer, (dirty >> 3) & 14 | 0x6030, 48, 63464);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an ImageHeaderRestarter holding the original changed, typedValue
        // and url, so a later restart calls this function again with the same inputs.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ImageHeaderRestarter(changed, typedValue, url));
        }
    }

    public static final void showItemSection(NearbyUserPhotosListItemModel nearbyUserPhotosListItemModel, Modifier typedValue, Function1 onItemClick, Composer taskHost, int changed) {
        // Throws NullPointerException at once when onItemClick is null.
        onItemClick.getClass();
        Composer composer = taskHost.startRestartGroup(-1901630845);
        // The model fills bits 1-3 (4 changed, 2 same) and onItemClick fills bits 7-9 (256, 128),
        // while typedValue's bits 4-6 come only from changed. Skipping needs 146 under mask 147,
        // so all three parameters must report same and the force bit must be clear.
        int dirty = changed | (composer.changedInstance(nearbyUserPhotosListItemModel) ? 4 : 2) | (composer.changedInstance(onItemClick) ? 256 : 128);
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Modifier columnModifier = SizeKt.fillMaxWidth(typedValue, 1.0f);
            MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.topArrangement, AlignmentConstants.verticalTop, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, columnModifier);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the column node is only built under a real applier.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new node is created from factory, and on recomposition the
            // existing node is reused. The ComposeUpdater.set calls that follow then write the
            // measure policy, locals, key hash and modifier into it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer, materializedModifier, ComposeNodeOps.SetModifier);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Only the title gets the 16.0f padding; the spacer and carousel start from the bare
            // Modifier.Companion.
            Modifier titleModifier = SuspendValueAccessor.paddingSymmetric(modifierCompanion, 16.0f, 0.0f, 2);
            String title = nearbyUserPhotosListItemModel.title;
            TextStyle textStyle = TextDefaults.styles.heading;
            // The text colour is contentColor of ColorSchemeSet.dark or ColorSchemeSet.light,
            // chosen by the system dark-theme setting during composition.
            TextComposables.Text(title, titleModifier, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).contentColor, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifierCompanion, 8.0f), composer, 0);
            Modifier carouselModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            ArrayList bannerImages = nearbyUserPhotosListItemModel.bannerImages;
            // Creates one ImageListItem per banner image, in list order, each carrying the image's
            // id boxed as a Long and its photoUrl. An empty bannerImages gives an empty items
            // list.
            ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(bannerImages, 10));
            for (NearbyUserPhotoBannerImageModel bannerImage : (ArrayList<NearbyUserPhotoBannerImageModel>) bannerImages) {
                items.add(new ImageListItem(12, Long.valueOf(bannerImage.id), bannerImage.photoUrl, null));
            }
            // (dirty >> 3) & 112 moves onItemClick's bits from slot 2 to slot 1, its position
            // among Carousel's arguments; for example 256 becomes 32. The model is also captured
            // by ItemSectionLambda for the carousel's composable content.
            PhotoCarousel.Carousel(items, onItemClick, carouselModifier, 218.0f, DpValues.box(173.0f), ComposeLambda.composableLambda(-2089812103, true, new ItemSectionLambda(nearbyUserPhotosListItemModel, (byte) 5), composer), composer, (dirty >> 3) & 112 | 0x30180, 0);
            // endNode closes the column opened by startReusableNode, so the title, spacer and
            // carousel become its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter keeps the model, typedValue, onItemClick and the original changed, so
            // a restart reruns this section with them.
            recomposeScope.updateScope(new ComposableLambdaWrapper(nearbyUserPhotosListItemModel, typedValue, onItemClick, changed, (byte) 4));
        }
    }
}
