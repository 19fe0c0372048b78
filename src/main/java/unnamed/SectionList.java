/*
 * Composes one nearby-objects section as a layout node holding the title, an 8 dp spacer and an
 * image carousel of the geo objects. The body is skipped when the composer is skipping and neither
 * section nor onClick changed. The mapped carousel items are cached in the composer's remembered
 * slot, and a lambda is registered that re-invokes drawSection with the same arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.Dp;

public abstract class SectionList {
   public static final void drawSection(NearbyGeoObjectsListItem section, Function1 onClick, Modifier modifier, Composer composer, int changed) {
      ArrayList geoObjects = section.geoObjects;
      onClick.getClass();
      Composer composerImpl = composer.startRestartGroup(1018007296);
      // Folds the caller's changed bits with whether section and onClick are new instances; the
      // test below compares the masked result with a fixed pattern to decide whether the body may
      // be skipped.
      int dirty = changed | (composerImpl.changedInstance(section) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
      if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
         boolean listChanged = composerImpl.changed(geoObjects);
         Object remembered = composerImpl.rememberedValue();
         // The mapped list is rebuilt only when geoObjects changed or nothing is remembered yet,
         // as on first composition; otherwise the stored list is reused.
         if (listChanged || remembered == Composer.Companion.getEmpty()) {
            ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(geoObjects, 10));
            remembered = mapped;

            for (NearbyGeoObjectItemModel geoObject : (ArrayList<NearbyGeoObjectItemModel>) geoObjects) {
               mapped.add(new ContwiseDayItem(8, geoObject.id, geoObject.photo, geoObject.title));
            }

            composerImpl.updateRememberedValue(remembered);
         }

         List items = (List) remembered;
         MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(AlignmentCompanion.top, AlignmentConstants.verticalTop, composerImpl, 0);
         int keyHash = composerImpl.getCompoundKeyHash();
         CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
         EventListener3.DEFAULT.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         if (composerImpl.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         composerImpl.startReusableNode();
         // A fresh node is created while inserting; on recomposition the existing node is reused
         // and the setters below update it.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(factory);
         } else {
            composerImpl.useNode();
         }

         // These updates must run between startReusableNode and endNode; the caller's modifier
         // applies to this outer node, not to the title or the carousel.
         ComposeUpdater.set(composerImpl, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
         ComposeUpdater.set(composerImpl, localMap, ComposeNodeOps.SetResolvedCompositionLocals);
         ComposeUpdater.set(composerImpl, keyHash, ComposeNodeOps.SetCompositeKeyHash);
         ComposeUpdater.reconcile(composerImpl, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
         ComposeUpdater.set(composerImpl, materialized, ComposeNodeOps.SetModifier);
         Modifier.Companion base = Modifier.Companion;
         Modifier titleModifier = MatrixMath.padding(base, 16.0F, 0.0F, 2);
         String title = section.title;
         TextStyle titleStyle = TextDefaults.styles.title;
         // The text colour follows the system dark-theme setting, picking ColorSchemeSet.dark or
         // ColorSchemeSet.light.
         TextComposables.text(title, titleModifier, (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor,
               null, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 131064);
         androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(base, 8.0F), composerImpl, 0);
         // The mask keeps the onClick change bits set from 32 or 16 above, so the carousel learns
         // whether onClick changed.
         ImageCarousel.show(items, onClick, SizeKt.fillMaxWidth(base, 1.0F), 150.0F, DpValues.box(120.0F), null, composerImpl,
               dirty & 112 | 384, 32);
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // Passes the original changed rather than dirty, so the re-run recomputes its change
         // flags.
         scope.updateScope(new ComposableLambdaWrapper(section, onClick, modifier, changed, (byte)1));
      }

   }
}
