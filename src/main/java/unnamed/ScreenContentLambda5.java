/*
 * Renders one of twenty-nine small composable bodies, or a plural text in the default branch,
 * chosen by the byte given at construction. Each call receives the Composer and the changed flags
 * and runs the shared skip check. It then either emits its body or calls skipToGroupEnd. Several
 * bodies keep click, select or dismiss callbacks in the composer through rememberedValue and
 * updateRememberedValue, so those callbacks are created on the first pass and reused afterwards.
 * Cases 4 and 11 open a layout node themselves, emit children into it and close it with endNode,
 * so the start and end calls must stay paired.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Content lambda taking a Composer and a changed-flags int. caseIndex picks one body, and every
 * body returns Unit.INSTANCE.
 */
public final class ScreenContentLambda5 implements Function2 {
   // Selects which composable content this instance renders
   public final byte caseIndex;

   /**
    * Any byte is accepted. Values 0 to 28 select their own body, and every other value, negative
    * bytes included, falls through to the default plural text.
    */
   public ScreenContentLambda5(byte caseIndex) {
      this.caseIndex = caseIndex;
   }

   /**
    * In every case obj must be a Composer and obj2 an Integer. Other types throw
    * ClassCastException, and a null obj2 throws NullPointerException on unboxing.
    */
   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Both values are read before the switch on every call, but only cases 4 and 11 use them.
      // Those cases pass them to rememberSpec to get the measure policy of the node they build.
      Alignment.Horizontal verticalTop = AlignmentConstants.verticalTop;
      LayoutArrangement arrangement = LayoutArrangements.defaultArrangement;
      Composer composer;
      int changed;
      // caseIndex is final, so an instance always renders the same body. Recomposition only
      // decides whether that body is emitted or skipped.
      switch (this.caseIndex) {
         case 0:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            // Bit 0 of changed is passed through as is. The second argument is false only when the
            // low two bits equal 2: changed 3 gives (1, true), changed 2 gives (0, false), and
            // changed 6 also gives (0, false) because 6 & 3 is 2. When the skip check returns false
            // nothing is emitted and skipToGroupEnd runs instead. Every case below follows this
            // shape.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Cases 0 and 1 differ only in the drawable id passed to StatusIcon; the trailing
               // arguments 0 and 2 are the same in both.
               StatusIcons.StatusIcon(2131231118, null, composer, 0, 2);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 1:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               StatusIcons.StatusIcon(2131230916, null, composer, 0, 2);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 2:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // The drawable is resolved through IconResolver with the current composer before
               // Icon runs. The tint comes from ColorValue.TINT, unlike case 10, which passes 0L.
               IconComposables.Icon(IconResolver.resolve(2131231163, composer, 0), null, null, ColorValue.TINT, composer, 3128, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 3:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Case 3 spans the full width, fraction 1.0, and passes a 13 sp size next to the
               // body style from TextDefaults.
               Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               String text = StringResources_androidKt.stringResource(2132019392, composer, 0);
               TextStyle style = TextDefaults.styles.body;
               long fontSize = TextUnitKt.getSp(13);
               long textColor;
               // The colour is chosen on each composition from isSystemInDarkTheme. A pass in dark
               // mode uses ColorSchemeSet.dark.textColor, and a pass in light mode uses
               // ColorSchemeSet.light.textColor.
               if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                  textColor = ColorSchemeSet.dark.textColor;
               } else {
                  textColor = ColorSchemeSet.light.textColor;
               }

               TextComposables.Text(text, modifier, textColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 24624, 0, 131048);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 4:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Case 4 builds its layout node by hand. It gathers the measure policy, the
               // compound key hash, the current composition locals and the materialised modifier
               // before opening the node, because the updater calls below need all four as soon as
               // the node exists.
               MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(arrangement, verticalTop, composer, 0);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
               EventListener3.DEFAULT.getClass();
               Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
               // Without an applier no node can be created, so this branch ends in invalidApplier
               // instead of emitting children.
               if (composer.getApplier() != null) {
                  composer.startReusableNode();
                  // While inserting, a new node is made from the ComposeUiNode constructor. On
                  // later passes the existing node is taken with useNode, and the updater calls
                  // apply to that reused node.
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  // These updater calls must come after createNode or useNode and before the first
                  // child is emitted, since they target the node that was just opened.
                  ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                  ComposeUpdater.set(composer, density, ComposeNodeOps.SetResolvedCompositionLocals);
                  ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                  ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                  ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
                  // The four ActivityStateContent calls below become children of this node in the
                  // order available, unavailable, loading, failed. Each reads its own select and
                  // dismiss pair from the remember slots in that same order.
                  ToursAvailable toursAvailable = new ToursAvailable(42);
                  // Callbacks are remembered: created once and stored in the composer
                  Object availableSelect = composer.rememberedValue();
                  // rememberedValue takes no key, so stored callbacks are matched purely by the order
                  // of these reads. On the first pass it returns EMPTY, and a new lambda is stored
                  // with updateRememberedValue. Later passes get the stored object back. Inserting, removing
                  // or reordering a read shifts what every later read receives.
                  if (availableSelect == Composer.Companion.getEmpty()) {
                     availableSelect = new ValueLambda((byte)21);
                     composer.updateRememberedValue(availableSelect);
                  }

                  Function1 availableSelectFn = (Function1)availableSelect;
                  Object availableDismiss = composer.rememberedValue();
                  if (availableDismiss == Composer.Companion.getEmpty()) {
                     availableDismiss = new DispatchingFunction2((byte)6);
                     composer.updateRememberedValue(availableDismiss);
                  }

                  ActivityComposables.ActivityStateContent(toursAvailable, availableSelectFn, (Function0)availableDismiss, null, composer, 432, 8);
                  Object unavailableSelect = composer.rememberedValue();
                  if (unavailableSelect == Composer.Companion.getEmpty()) {
                     unavailableSelect = new ValueLambda((byte)22);
                     composer.updateRememberedValue(unavailableSelect);
                  }

                  Function1 unavailableSelectFn = (Function1)unavailableSelect;
                  Object unavailableDismiss = composer.rememberedValue();
                  if (unavailableDismiss == Composer.Companion.getEmpty()) {
                     unavailableDismiss = new DispatchingFunction2((byte)7);
                     composer.updateRememberedValue(unavailableDismiss);
                  }

                  Function0 unavailableDismissFn = (Function0)unavailableDismiss;
                  // ToursUnavailable, ToursLoading and ToursFailed are shared singletons, while
                  // ToursAvailable is allocated again on every pass. Only the callbacks, not the
                  // state objects, are kept across recomposition.
                  ActivityComposables.ActivityStateContent(ToursUnavailable.INSTANCE, unavailableSelectFn, unavailableDismissFn, null, composer, 438, 8);
                  Object loadingSelect = composer.rememberedValue();
                  if (loadingSelect == Composer.Companion.getEmpty()) {
                     loadingSelect = new ValueLambda((byte)23);
                     composer.updateRememberedValue(loadingSelect);
                  }

                  Function1 loadingSelectFn = (Function1)loadingSelect;
                  Object loadingDismiss = composer.rememberedValue();
                  if (loadingDismiss == Composer.Companion.getEmpty()) {
                     loadingDismiss = new DispatchingFunction2((byte)8);
                     composer.updateRememberedValue(loadingDismiss);
                  }

                  Function0 loadingDismissFn = (Function0)loadingDismiss;
                  ActivityComposables.ActivityStateContent(ToursLoading.INSTANCE, loadingSelectFn, loadingDismissFn, null, composer, 438, 8);
                  Object failedSelect = composer.rememberedValue();
                  if (failedSelect == Composer.Companion.getEmpty()) {
                     failedSelect = new ValueLambda((byte)19);
                     composer.updateRememberedValue(failedSelect);
                  }

                  Function1 failedSelectFn = (Function1)failedSelect;
                  Object failedDismiss = composer.rememberedValue();
                  if (failedDismiss == Composer.Companion.getEmpty()) {
                     failedDismiss = new DispatchingFunction2((byte)4);
                     composer.updateRememberedValue(failedDismiss);
                  }

                  Function0 failedDismissFn = (Function0)failedDismiss;
                  ActivityComposables.ActivityStateContent(ToursFailed.INSTANCE, failedSelectFn, failedDismissFn, null, composer, 438, 8);
                  // endNode pairs with the startReusableNode call above. Every
                  // ActivityStateContent emitted between the two belongs to this node, so adding a
                  // child after this line would place it outside the node.
                  composer.endNode();
               } else {
                  ComposablesKt.invalidApplier();
                  // invalidApplier throws, so control never reaches this throw. It only keeps the
                  // branch from falling through to the return below.
                  throw null;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 5:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Case 5 shows the overview with an empty result list. Its select and dismiss
               // callbacks are remembered as in case 4, select first and then dismiss, so swapping
               // the two reads would hand each slot the other's object.
               SearchToursState searchState = new SearchToursState(EmptyList.INSTANCE, 118);
               Object onSelect = composer.rememberedValue();
               if (onSelect == Composer.Companion.getEmpty()) {
                  onSelect = new ValueLambda((byte)20);
                  composer.updateRememberedValue(onSelect);
               }

               Function1 onSelectFn = (Function1)onSelect;
               Object onDismiss = composer.rememberedValue();
               if (onDismiss == Composer.Companion.getEmpty()) {
                  onDismiss = new DispatchingFunction2((byte)5);
                  composer.updateRememberedValue(onDismiss);
               }

               ActivityComposables.ActivityOverviewContent(searchState, onSelectFn, (Function0)onDismiss, composer, 432);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 6:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Case 6 and case 14 each call a single composable with 0 as the changed value and
               // nothing remembered.
               SectionComposables.Section(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 7:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Case 7 passes only the content from FileUtils.surfaceContent. The nulls and
               // zeros, with the trailing mask, leave every other Surface argument to the callee.
               SurfaceComposables.Surface(null, null, 0L, 0L, 0.0F, 0.0F, null, FileUtils.surfaceContent, composer, 12582912, 127);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 8:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Case 8 follows the same pattern as case 7, with FileUtils.balloonContent as the
               // only supplied argument.
               BalloonComposeUi.Balloon(null, null, null, null, FileUtils.balloonContent, composer, 24576, 15);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 9:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               String text = StringResources_androidKt.stringResource(2132019660, composer, 0);
               TextStyle style = TextDefaults.styles.title;
               // Unlike the plain text cases, case 9 passes the title style and a 1 in the twelfth
               // argument where they pass 0, and its trailing flag values differ as well.
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 24576, 114686);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 10:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               IconComposables.Icon(IconResolver.resolve(2131231123, composer, 0), null, null, 0L, composer, 56, 12);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 11:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Case 11 repeats the node-building sequence of case 4 and emits two OptionRow
               // children, the one given true first.
               MeasurePolicy measurePolicy = RememberedSpecHolder.rememberSpec(arrangement, verticalTop, composer, 0);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
               EventListener3.DEFAULT.getClass();
               Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
               if (composer.getApplier() != null) {
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  ComposeUpdater.set(composer, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
                  ComposeUpdater.set(composer, density, ComposeNodeOps.SetResolvedCompositionLocals);
                  ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                  ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                  ComposeUpdater.set(composer, modifier, ComposeNodeOps.SetModifier);
                  // The two click callbacks use separate remember slots, in the order selected
                  // then unselected, so each row keeps its own DispatchingFunction2 across
                  // recompositions.
                  Object selectedClick = composer.rememberedValue();
                  if (selectedClick == Composer.Companion.getEmpty()) {
                     selectedClick = new DispatchingFunction2((byte)9);
                     composer.updateRememberedValue(selectedClick);
                  }

                  BoxLayouts.OptionRow(true, (Function0)selectedClick, null, composer, 54, 4);
                  Object unselectedClick = composer.rememberedValue();
                  if (unselectedClick == Composer.Companion.getEmpty()) {
                     unselectedClick = new DispatchingFunction2((byte)10);
                     composer.updateRememberedValue(unselectedClick);
                  }

                  BoxLayouts.OptionRow(false, (Function0)unselectedClick, null, composer, 54, 4);
                  composer.endNode();
               } else {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 12:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            // Case 12 emits no content. It only calls skipToGroupEnd when the skip check returns
            // false.
            if (!((changed & 3) != 2 || !composer.getSkipping())) {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 13:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // The click handler is created on the first pass and stored, so ShowContent gets
               // the same instance on every later pass.
               Object onClick = composer.rememberedValue();
               if (onClick == Composer.Companion.getEmpty()) {
                  onClick = new DispatchingFunction2((byte)11);
                  composer.updateRememberedValue(onClick);
               }

               ShowContent.Content((Function0)onClick, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 14:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               ThreeDMapComposables.ThreeDMapLabel(0, composer);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 15:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // The button state is built again on each composition with a new PreviewCallback,
               // while only the toggle callback is remembered across passes.
               PreviewCallback callback = new PreviewCallback((byte)6);
               ThreeDMapIdle mode = ThreeDMapIdle.INSTANCE;
               TextStyles styles = TextStyles.INSTANCE;
               ThreeDMapButtonState buttonState = new ThreeDMapButtonState(mode, styles, callback);
               Object onToggle = composer.rememberedValue();
               if (onToggle == Composer.Companion.getEmpty()) {
                  onToggle = new ValueLambda((byte)24);
                  composer.updateRememberedValue(onToggle);
               }

               ThreeDMapComposables.ThreeDMapButton(buttonState, (Function1)onToggle, null, composer, 48, 4);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 16:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Case 16 follows the same single remember-then-call shape as case 13, with its own
               // DispatchingFunction2 index.
               Object onAction = composer.rememberedValue();
               if (onAction == Composer.Companion.getEmpty()) {
                  onAction = new DispatchingFunction2((byte)12);
                  composer.updateRememberedValue(onAction);
               }

               EmptyStateScreen.EmptyStateView((Function0)onAction, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 17:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // The fillMaxSize modifier, with fraction 1.0, is passed through b.t with 2 before
               // it reaches Indicator. The other arguments are zero and rely on the trailing mask.
               ProgressIndicators.Indicator(androidx.compose.foundation.layout.b.t(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 2), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 18:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Cases 18 to 23, 25, 26 and 28 share this plain Text call and differ only in the
               // string resource they read.
               String text = StringResources_androidKt.stringResource(2132018037, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 19:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               String text = StringResources_androidKt.stringResource(2132019407, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 20:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               String text = StringResources_androidKt.stringResource(2132018036, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 21:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               String text = StringResources_androidKt.stringResource(2132019516, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 22:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               String text = StringResources_androidKt.stringResource(2132018035, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 23:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               String text = StringResources_androidKt.stringResource(2132019515, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 24:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // Case 24 builds a sample item from literal strings and a fixed drawable id.
               // Nothing here is remembered, so the item and its callback are rebuilt on every
               // composition.
               Integer iconRes = 2131231483;
               PreviewCallback callback = new PreviewCallback((byte)22);
               TextStyles styles = TextStyles.INSTANCE;
               TourDetailEditItem item = new TourDetailEditItem("Title", "Short Description", "Long Description", "Hiking", iconRes, styles, callback);
               TourDetailEditFieldsKt.EditItemCard(item, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 25:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               String text = StringResources_androidKt.stringResource(2132017443, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 26:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               String text = StringResources_androidKt.stringResource(2132017618, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 27:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               Unit unit = Unit.INSTANCE;
               // The stat values and overlay titles are fixed literals, so the card shows the same
               // sample figures on every pass. The item itself is rebuilt each time.
               TourStatValues stats = new TourStatValues(new FormattedValue("1234", "unit"), new FormattedValue("1234", "unit"), new OverlayTitle("tourUiModel.minMaxAltitudeFormattedValue(unitFormatter).simpleString"), new FormattedValue("1234", "unit"), new OverlayTitle("unitFormatter.formatAltitudeToString(tourUiModel.elevationLoss).simpleString"));
               Visibility visibility = Visibility.PUBLIC;
               PreviewCallback callback = new PreviewCallback((byte)23);
               TextStyles styles = TextStyles.INSTANCE;
               ProfileTourItem item = new ProfileTourItem(unit, stats, visibility, false, styles, callback);
               ProfileComposables.ProfileTourCard(item, composer, 8);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         case 28:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               String text = StringResources_androidKt.stringResource(2132019000, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         default:
            composer = (Composer)obj;
            changed = (Integer)obj2;
            if ((changed & 3) != 2 || !composer.getSkipping()) {
               // The plural resource is looked up for a quantity of 1, and the same 1 is the only
               // format argument. The number inserted into the text therefore always matches the
               // quantity used to pick the plural form.
               String text = StringResources_androidKt.pluralStringResource(2131886096, 1, new Object[]{1}, composer, 0);
               TextComposables.Text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
      }
   }
}
