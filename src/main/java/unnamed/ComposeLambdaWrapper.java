/*
 * Packs a kind byte and up to four captured objects into one Function2 that Compose calls with a
 * Composer and an Integer of changed flags. The constructors differ only in which argument lands
 * in which capture field, and invoke switches on kind to cast those fields back and either pass
 * them to another composable or emit layout nodes inline. The inline cases share one pattern: run
 * the skip check, open a Box, Column or Row node through the composer, write its measure policy,
 * composition locals, key hash and modifier, emit children, then close the node with endNode.
 * Remembered callbacks are read from the composer's slot table in a fixed order within each case,
 * so that order has to stay the same from one pass to the next.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ColorScheme;
import com.google.android.material.badge.BadgeState;
import androidx.compose.material3.CardColors;
import kotlin.collections.EmptyList;
import androidx.compose.ui.graphics.vector.PathBuilder;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.AwaitKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorKt;

/**
 * Composable lambda shared by many screens; {@code kind} selects which content it renders.
 */
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the branch of invoke; 0 to 27 have their own cases and any other value, negative
     * bytes included, goes to the default banner case.
     */
    public final byte kind;
    /**
     * Most cases cast this field to a Modifier, but cases 1, 2, 11, 14, 16, 17, 18 and 20 read
     * another type here, so the type stored must match the kind.
     */
    public final Object firstCapture;
    /**
     * Holds a callback, content lambda, string or model, depending on kind; each case casts it to
     * the type its callee expects.
     */
    public final Object secondCapture;
    /**
     * Cast per case like the other capture fields; in case 20 it supplies the ChipModifierSet and
     * in case 17 the dialog fragment.
     */
    public final Object thirdCapture;
    /**
     * In many cases this holds the main state or model object, such as the chip state in case 9,
     * the dialog fragment in case 16 or the preset row in case 20.
     */
    public final Object fourthCapture;

    /**
     * Builds the kind-11 wrapper. The top bar callback goes to thirdCapture and the bottom sheet
     * controller to fourthCapture, which is the field order case 11 casts back; the int argument
     * is not stored.
     */
    public ComposeLambdaWrapper(ScrollState scrollState, ComposableLambda content, MapCameraController bottomSheet, Function1 topBar, int ignored) {
        this.kind = 11;
        this.firstCapture = scrollState;
        this.secondCapture = content;
        this.fourthCapture = bottomSheet;
        this.thirdCapture = topBar;
    }

    /**
     * Stores the callback in fourthCapture and the modifier in firstCapture, with kind from the
     * caller. The three overloads that take a LambdaBase put it in different fields, so the
     * overload Java picks from the static argument types decides where each value lands, and the
     * case for that kind must read the same fields.
     */
    public ComposeLambdaWrapper(LambdaBase callback, Modifier modifier, Object second, Object third, int ignored, byte kind) {
        this.kind = kind;
        this.fourthCapture = callback;
        this.firstCapture = modifier;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    /**
     * Builds the kind-14 wrapper: the view goes to firstCapture, the state-change callback to
     * secondCapture, the carousel state to thirdCapture and the discard dialog state to
     * fourthCapture, matching the casts in case 14.
     */
    public ComposeLambdaWrapper(View view, Function1 onStateChange, CarouselState carouselState, MutableState discardDialogState) {
        this.kind = 14;
        this.firstCapture = view;
        this.secondCapture = onStateChange;
        this.thirdCapture = carouselState;
        this.fourthCapture = discardDialogState;
    }

    /**
     * Puts the first argument in fourthCapture and the callback in secondCapture. When a call fits
     * both this overload and the one whose third parameter is Object, Java picks this one because
     * Modifier is the more specific type.
     */
    public ComposeLambdaWrapper(Object fourth, LambdaBase callback, Modifier modifier, Object third, int ignored, byte kind) {
        this.kind = kind;
        this.fourthCapture = fourth;
        this.secondCapture = callback;
        this.firstCapture = modifier;
        this.thirdCapture = third;
    }

    /**
     * Keeps the first argument in firstCapture and sends the callback to fourthCapture, the
     * reverse of the previous overload's placement of the callback.
     */
    public ComposeLambdaWrapper(Object first, LambdaBase callback, Object second, Object third, int ignored, byte kind) {
        this.kind = kind;
        this.firstCapture = first;
        this.fourthCapture = callback;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    /**
     * The Modifier is the fourth parameter here but is stored in firstCapture, where most cases
     * expect it; the first argument goes to fourthCapture.
     */
    public ComposeLambdaWrapper(Object fourth, Object second, Object third, Modifier modifier, int ignored, byte kind) {
        this.kind = kind;
        this.fourthCapture = fourth;
        this.secondCapture = second;
        this.thirdCapture = third;
        this.firstCapture = modifier;
    }

    /**
     * Has no int parameter and stores its arguments as first, fourth, second, third, so the second
     * argument ends up in fourthCapture.
     */
    public ComposeLambdaWrapper(Object first, Object fourth, Object second, Object third, byte kind) {
        this.kind = kind;
        this.firstCapture = first;
        this.fourthCapture = fourth;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    /**
     * composer is cast to Composer and changed to an Integer of flags; every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The byte is widened to int before the switch, so a negative kind stays negative and
        // matches no case label.
        int i = this.kind;
        // Read once before the switch; cases 0, 16 and 17 use it as their Box alignment.
        Alignment topStart = AlignmentConstants.topStart;
        switch (i) {
            case 0:
                Composer composerImpl6 = (Composer) composer;
                int flags0 = (Integer) changed;
                // The body runs only when the skip check agrees. Its second argument is false only
                // when the low two bits of the flags equal 2: flags 6 give false, flags 3 give
                // true. When it disagrees, skipToGroupEnd runs and nothing below is emitted.
                if ((flags0 & 3) != 2 || !composerImpl6.getSkipping()) {
                    // rememberedValue reads the next slot of the current group. The updater is
                    // built only while that slot is empty, so later passes reuse the first
                    // instance even if fourthCapture now holds another state object.
                    Object obj2 = composerImpl6.rememberedValue();
                    if (obj2 == Composer.Companion.getEmpty()) {
                        obj2 = new ArStateUpdater((MutableState) this.fourthCapture, (byte) 5);
                        composerImpl6.updateRememberedValue(obj2);
                    }
                    // The remembered updater is combined with the caller's modifier from
                    // firstCapture before the chain is materialized for the node.
                    Modifier withCallback = AwaitKt.withCallback((Modifier) this.firstCapture, (Function1) obj2);
                    MeasurePolicy boxPolicy = BoxMeasurePolicies.boxPolicy(topStart, true);
                    int hashCode = composerImpl6.getCompoundKeyHash();
                    CompositionLocalMap density = composerImpl6.getCurrentCompositionLocalMap();
                    Modifier composed = ComposedModifierKt.materializeModifier(composerImpl6, withCallback);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // Without an applier the composer cannot build nodes; throwInvalidApplier is
                    // expected to throw, and if it ever returned, throw null raises a
                    // NullPointerException so no node is started.
                    if (composerImpl6.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    // On first composition, while inserting, createNode runs the constructor; on
                    // later passes useNode reuses the node already in the tree. The updates that
                    // follow write measure policy, resolved locals, key hash, a reconcile step and
                    // the modifier in the same order each pass.
                    composerImpl6.startReusableNode();
                    if (composerImpl6.getInserting()) {
                        composerImpl6.createNode(constructor);
                    } else {
                        composerImpl6.useNode();
                    }
                    ComposeUpdater.set(composerImpl6, boxPolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composerImpl6, density, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composerImpl6, Integer.valueOf(hashCode), ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composerImpl6, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composerImpl6, composed, ComposeNodeOps.SetModifier);
                    ((ComposableLambda) this.secondCapture).invoke(composerImpl6, 0);
                    // Second remembered slot in this case, read after the content lambda runs
                    // inside the box so whatever it emits becomes a child of the box. If the two
                    // remember steps were swapped, each would receive the other's object and its
                    // cast could fail.
                    Object current = composerImpl6.rememberedValue();
                    if (current == Composer.Companion.getEmpty()) {
                        current = new StateRunnable((MutableState) this.fourthCapture, (byte) 3);
                        composerImpl6.updateRememberedValue(current);
                    }
                    ((ActionHandler3) this.thirdCapture).handle((Function0) current, composerImpl6, 6);
                    // Closes the box opened by startReusableNode; the action handler above was
                    // called with flags 6 while the node was still open.
                    composerImpl6.endNode();
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composerImpl7 = (Composer) composer;
                int intValue3 = ((Integer) changed).intValue();
                // Passes the Swipe model from firstCapture, callbacks from fourth and second, and
                // the selection model from thirdCapture; the callee gets the constant 9 run
                // through updateChangedFlags as its flags.
                SwipeComposables.show((Swipe) this.firstCapture, (Function1) this.fourthCapture, (Function1) this.secondCapture, (SelectionModel) this.thirdCapture, composerImpl7, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 2:
                Composer composerImpl8 = (Composer) composer;
                int intValue4 = ((Integer) changed).intValue();
                // Two Function0 callbacks come from first and fourth, the string from second and
                // the Function1 from third; the cast order follows the constructor used for kind
                // 2.
                ViewModelScreen.showContent((Function0) this.firstCapture, (Function0) this.fourthCapture, (String) this.secondCapture, (Function1) this.thirdCapture, composerImpl8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                Composer composerImpl9 = (Composer) composer;
                int flags3 = (Integer) changed;
                if ((flags3 & 3) != 2 || !composerImpl9.getSkipping()) {
                    // The surface uses the caller's modifier made clickable with the callback from
                    // fourthCapture, an 8 dp value and the surface colour of the dark or light
                    // scheme picked by isSystemInDarkTheme on this pass. Its content is a
                    // composableLambda with a fixed key that wraps the heatmap info and card
                    // defaults in a kind-25 SwitchedComposeLambda.
                    SurfaceComposables.surface(Clickables.clickable((Modifier) this.firstCapture, false, null, (Function0) this.fourthCapture, 15), Dp.of(8.0f), (DarkThemeKt.isSystemInDarkTheme(composerImpl9, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).surface, 0L, 0.0f, 0.0f, null, ComposeLambda.composableLambda(-120614235, true, new SwitchedComposeLambda((TourHeatmapInfo) this.secondCapture, (HikeCardDefaults) this.thirdCapture, (byte) 25), composerImpl9), composerImpl9, 12582912, 120);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composerImpl10 = (Composer) composer;
                int intValue5 = ((Integer) changed).intValue();
                // Here the modifier from firstCapture is the last argument and three Function0
                // callbacks come from fourth, second and third.
                FlowUtils.observe((Function0) this.fourthCapture, (Function0) this.secondCapture, (Function0) this.thirdCapture, (Modifier) this.firstCapture, composerImpl10, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 5:
                Composer composerImpl11 = (Composer) composer;
                int intValue6 = ((Integer) changed).intValue();
                // Dialog surface: the dismiss-style callback from fourthCapture goes first, then
                // the modifier, then the scheduler and measurer from second and third.
                UtilityHelpers.drawDialogSurface((Function0) this.fourthCapture, (Modifier) this.firstCapture, (PrefetchScheduler) this.secondCapture, (LayoutMeasurer) this.thirdCapture, composerImpl11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composerImpl12 = (Composer) composer;
                int intValue7 = ((Integer) changed).intValue();
                // Sheet content: firstCapture supplies the modifier and secondCapture a
                // ComposableLambda, so both must be stored with those exact types for kind 6.
                SheetComposables.show((Function1) this.fourthCapture, (Modifier) this.firstCapture, (ComposableLambda) this.secondCapture, (ComposableContent2) this.thirdCapture, composerImpl12, RecomposeScopeImplKt.updateChangedFlags(27697));
                return Unit.INSTANCE;
            case 7:
                Composer composerImpl13 = (Composer) composer;
                int intValue8 = ((Integer) changed).intValue();
                // Both chip texts are strings from fourth and second; the click callback is a
                // Function1 from thirdCapture.
                ChipComposables.chipRow((String) this.fourthCapture, (String) this.secondCapture, (Function1) this.thirdCapture, (Modifier) this.firstCapture, composerImpl13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composerImpl14 = (Composer) composer;
                int intValue9 = ((Integer) changed).intValue();
                // The tracking level from fourthCapture drives the chip; its action handler comes
                // from thirdCapture.
                ChipComposables.chipAction((TrackingLevel) this.fourthCapture, (Function0) this.secondCapture, (ActionHandler) this.thirdCapture, (Modifier) this.firstCapture, composerImpl14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composerImpl15 = (Composer) composer;
                int flags9 = (Integer) changed;
                if ((flags9 & 3) != 2 || !composerImpl15.getSkipping()) {
                    // The outer box fills the space left by the caller's modifier and centres its
                    // children.
                    Modifier modifier6 = SizeKt.fillMaxSize((Modifier) this.firstCapture, 1.0f);
                    MeasurePolicy boxPolicy2 = BoxMeasurePolicies.boxPolicy(AlignmentConstants.center, false);
                    int hashCode2 = composerImpl15.getCompoundKeyHash();
                    CompositionLocalMap density2 = composerImpl15.getCurrentCompositionLocalMap();
                    Modifier composed2 = ComposedModifierKt.materializeModifier(composerImpl15, modifier6);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl15.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl15.startReusableNode();
                    if (composerImpl15.getInserting()) {
                        composerImpl15.createNode(constructor2);
                    } else {
                        composerImpl15.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setmeasurepolicy = ComposeNodeOps.SetMeasurePolicy;
                    ComposeUpdater.set(composerImpl15, boxPolicy2, setmeasurepolicy);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setdensity = ComposeNodeOps.SetResolvedCompositionLocals;
                    ComposeUpdater.set(composerImpl15, density2, setdensity);
                    Integer valueOf = Integer.valueOf(hashCode2);
                    Function2<ComposeUiNode, Integer, Unit> setid = ComposeNodeOps.SetCompositeKeyHash;
                    ComposeUpdater.set(composerImpl15, valueOf, setid);
                    Function1<ComposeUiNode, Unit> setresolved = ComposeNodeOps.ApplyOnDeactivatedNodeAssertion;
                    ComposeUpdater.reconcile(composerImpl15, setresolved);
                    Function2<ComposeUiNode, Modifier, Unit> setmodifier = ComposeNodeOps.SetModifier;
                    ComposeUpdater.set(composerImpl15, composed2, setmodifier);
                    // The inner column fills the whole box and stacks from the top. It is opened
                    // before the box is closed, so it becomes a child of the box and reuses the
                    // node constructor fetched above.
                    Modifier modifier7 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy spec = RememberedSpecHolder.rememberSpec(AlignmentCompanion.VERTICAL, AlignmentConstants.verticalTop, composerImpl15, 0);
                    int hashCode3 = composerImpl15.getCompoundKeyHash();
                    CompositionLocalMap density3 = composerImpl15.getCurrentCompositionLocalMap();
                    Modifier composed3 = ComposedModifierKt.materializeModifier(composerImpl15, modifier7);
                    if (composerImpl15.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl15.startReusableNode();
                    if (composerImpl15.getInserting()) {
                        composerImpl15.createNode(constructor2);
                    } else {
                        composerImpl15.useNode();
                    }
                    ComposeUpdater.set(composerImpl15, spec, setmeasurepolicy);
                    ComposeUpdater.set(composerImpl15, density3, setdensity);
                    ComposeUpdater.set(composerImpl15, hashCode3, setid);
                    ComposeUpdater.reconcile(composerImpl15, setresolved);
                    ComposeUpdater.set(composerImpl15, composed3, setmodifier);
                    // A text button labelled from a string resource, with its click going to the
                    // callback in secondCapture.
                    PoseConverter.textButton(StringResources_androidKt.stringResource(2132019430, composerImpl15, 0), (Function0) this.secondCapture, null, null, composerImpl15, 0);
                    // z records whether the state is a ChipSelected; it is read again after the
                    // column closes to decide on the progress indicator.
                    boolean z = ((ChipState) this.fourthCapture) instanceof ChipSelected;
                    if (z) {
                        // The two arms use different keys so their contents are kept apart. Each
                        // startReplaceGroup is closed by endReplaceGroup before the column ends.
                        composerImpl15.startReplaceGroup(748634647);
                        ChipComposables.selectedChip((ChipSelected) this.fourthCapture, (Function0) this.thirdCapture, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composerImpl15, 384);
                        composerImpl15.endReplaceGroup();
                    } else {
                        composerImpl15.startReplaceGroup(748857599);
                        composerImpl15.endReplaceGroup();
                    }
                    // Closes the column; what follows is emitted directly into the outer box.
                    composerImpl15.endNode();
                    // The indicator is shown when the state is ChipUnselected or a ChipSelected
                    // with enabled true. A selected chip with enabled false, or any other
                    // ChipState type, takes the empty group instead.
                    if (!(((ChipState) this.fourthCapture) instanceof ChipUnselected) && (!z || !((ChipSelected) this.fourthCapture).enabled)) {
                        composerImpl15.startReplaceGroup(-184312311);
                        composerImpl15.endReplaceGroup();
                    } else {
                        composerImpl15.startReplaceGroup(-184369010);
                        ProgressComposables.indicator(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl15, 0, 63);
                        composerImpl15.endReplaceGroup();
                    }
                    // Closes the outer box, so both endNode calls balance the two
                    // startReusableNode calls of this case.
                    composerImpl15.endNode();
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composerImpl16 = (Composer) composer;
                int intValue10 = ((Integer) changed).intValue();
                // The list item model from fourthCapture, its callback from second, the modifier
                // from first and the selection model from third are passed on with the constant
                // 393.
                NearbyActivitiesList.show((NearbyActivitiesListItemModel) this.fourthCapture, (Function1) this.secondCapture, (Modifier) this.firstCapture, (SelectionModel) this.thirdCapture, composerImpl16, RecomposeScopeImplKt.updateChangedFlags(393));
                return Unit.INSTANCE;
            case 11:
                Composer composerImpl17 = (Composer) composer;
                int intValue11 = ((Integer) changed).intValue();
                // Reads the fields in the order the kind-11 constructor filled them: scroll state,
                // content, bottom sheet controller, then top bar callback.
                ScrollComposables.scrollContent((ScrollState) this.firstCapture, (ComposableLambda) this.secondCapture, (MapCameraController) this.fourthCapture, (Function1) this.thirdCapture, composerImpl17, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 12:
                Composer composerImpl18 = (Composer) composer;
                int intValue12 = ((Integer) changed).intValue();
                // Item card gets the switch state from fourthCapture and the click and change
                // callbacks from second and third.
                StatusCardsKt.ItemCard((SwitchState2) this.fourthCapture, (Function0) this.secondCapture, (Function1) this.thirdCapture, (Modifier) this.firstCapture, composerImpl18, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 13:
                Composer composerImpl19 = (Composer) composer;
                int intValue13 = ((Integer) changed).intValue();
                // The location, a string and a Flow come from fourth, second and third; the
                // modifier comes from firstCapture as usual.
                BitFlags.renderMap((GeoLocation) this.fourthCapture, (String) this.secondCapture, (Flow) this.thirdCapture, (Modifier) this.firstCapture, composerImpl19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composerImpl20 = (Composer) composer;
                int flags14 = (Integer) changed;
                if ((flags14 & 3) != 2 || !composerImpl20.getSkipping()) {
                    Unit unit = Unit.INSTANCE;
                    // Using | instead of || makes both change checks run on every pass, so the
                    // slots they record stay in the same positions. The touch handler is rebuilt
                    // when the view instance or the callback changes, or while its slot is still
                    // empty.
                    boolean zTouch = composerImpl20.changedInstance(this.firstCapture) | composerImpl20.changed(this.secondCapture);
                    Object touchHandler = composerImpl20.rememberedValue();
                    if (zTouch || touchHandler == Composer.Companion.getEmpty()) {
                        touchHandler = new ViewTouchLambda((View) this.firstCapture, (Function1) this.secondCapture, (byte) 2);
                        composerImpl20.updateRememberedValue(touchHandler);
                    }
                    // The pointer input is keyed on Unit and uses the remembered touch handler.
                    Modifier pointerInput = PointerInputComposables.pointerInput(Modifier.Companion, unit, (PointerInputEventHandler) touchHandler);
                    // The carousel's items, extra items, offset and flags are read from the state
                    // on this pass and handed to the carousel below as plain values.
                    List list = ((CarouselState) this.thirdCapture).items;
                    List list2 = ((CarouselState) this.thirdCapture).extraItems;
                    float f = ((CarouselState) this.thirdCapture).offset;
                    boolean z2 = ((CarouselState) this.thirdCapture).enabled;
                    boolean z3 = ((CarouselState) this.thirdCapture).visible;
                    // z4 is true only when the selection mode's kind is ALL.
                    boolean z4 = ((CarouselState) this.thirdCapture).mode.kind == SelectionMode.ALL;
                    // Two separate slots hold callbacks built from the same secondCapture: a
                    // Function1 SheetCallback and a Function0 CallbackLambda. A change to that
                    // callback rebuilds both, each in its own slot.
                    boolean zK = composerImpl20.changed(this.secondCapture);
                    Object current2 = composerImpl20.rememberedValue();
                    if (zK || current2 == Composer.Companion.getEmpty()) {
                        current2 = new SheetCallback((Function1) this.secondCapture, (byte) 29);
                        composerImpl20.updateRememberedValue(current2);
                    }
                    Function1 function1 = (Function1) current2;
                    boolean zK2 = composerImpl20.changed(this.secondCapture);
                    Object current3 = composerImpl20.rememberedValue();
                    if (zK2 || current3 == Composer.Companion.getEmpty()) {
                        current3 = new CallbackLambda((Function1) this.secondCapture, (byte) 21);
                        composerImpl20.updateRememberedValue(current3);
                    }
                    Function0 function0 = (Function0) current3;
                    // The dialog-state updater is created only while its slot is empty, so one
                    // instance is kept for as long as this slot exists.
                    Object current4 = composerImpl20.rememberedValue();
                    if (current4 == Composer.Companion.getEmpty()) {
                        current4 = new ArStateUpdater((MutableState) this.fourthCapture, (byte) 23);
                        composerImpl20.updateRememberedValue(current4);
                    }
                    // Everything is passed to the carousel, with the pointer-input modifier last
                    // before the composer.
                    MatrixMath.carousel(list, list2, f, z2, z3, z4, function1, function0, (Function1) current4, pointerInput, composerImpl20, 100663296);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composerImpl21 = (Composer) composer;
                int intValue14 = ((Integer) changed).intValue();
                // The sort row gets the dialog state from fourthCapture and two Function0
                // callbacks from second and third.
                ComposableSections.SortOptionRow((DialogState) this.fourthCapture, (Function0) this.secondCapture, (Function0) this.thirdCapture, (Modifier) this.firstCapture, composerImpl21, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composerImpl22 = (Composer) composer;
                // Declared as IntValue, so the captured value must be an IntValue.
                // computeInt runs on every pass that is not skipped.
                IntValue photoCount = (IntValue) this.thirdCapture;
                int intValue15 = ((Integer) changed).intValue();
                TableSpec tableSpec13 = BaseComposeDialogFragment.pagerConfig;
                if ((intValue15 & 3) != 2 || !composerImpl22.getSkipping()) {
                    Modifier modifier8 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    MeasurePolicy boxPolicy3 = BoxMeasurePolicies.boxPolicy(topStart, false);
                    int hashCode4 = composerImpl22.getCompoundKeyHash();
                    CompositionLocalMap density4 = composerImpl22.getCurrentCompositionLocalMap();
                    Modifier composed4 = ComposedModifierKt.materializeModifier(composerImpl22, modifier8);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor3 = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl22.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl22.startReusableNode();
                    if (composerImpl22.getInserting()) {
                        composerImpl22.createNode(constructor3);
                    } else {
                        composerImpl22.useNode();
                    }
                    ComposeUpdater.set(composerImpl22, boxPolicy3, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composerImpl22, density4, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composerImpl22, Integer.valueOf(hashCode4), ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composerImpl22, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composerImpl22, composed4, ComposeNodeOps.SetModifier);
                    // The coroutine scope comes from createPhotoState on the fragment, called on
                    // each pass that is not skipped.
                    CoroutineScope scope = ((BaseComposeDialogFragment) this.fourthCapture).createPhotoState().getScope();
                    // The dialog action is rebuilt when the fragment or the button action instance
                    // changes; changedInstance compares by identity.
                    boolean zX = composerImpl22.changedInstance(this.fourthCapture) | composerImpl22.changedInstance(this.secondCapture);
                    Object current5 = composerImpl22.rememberedValue();
                    if (zX || current5 == Composer.Companion.getEmpty()) {
                        current5 = new DialogActionLambda((BaseComposeDialogFragment) this.fourthCapture, (ButtonAction) this.secondCapture, (byte) 1);
                        composerImpl22.updateRememberedValue(current5);
                    }
                    Function0 function02 = (Function0) current5;
                    int count = photoCount.computeInt();
                    // The page content is a composableLambda with a fixed key wrapping the
                    // fragment in a kind-20 ComposeSwitchLambda.
                    ComposableLambda composableLambda2 = ComposeLambda.composableLambda(-1462956560, true, new ComposeSwitchLambda((BaseComposeDialogFragment) this.fourthCapture, (byte) 20), composerImpl22);
                    int i2 = PhotosState.DEFAULT_INDEX;
                    // The photos state from firstCapture, the scope, the remembered action, the
                    // count and the content lambda are passed to display with flags 24576.
                    PhotosDisplay.display((PhotosState) this.firstCapture, scope, function02, count, composableLambda2, composerImpl22, 24576);
                    // On SDK levels below 29, a full-width spacer is placed at the bottom centre
                    // of the box, filled with the owner's background colour in a rectangle shape.
                    // Other levels open and close an empty group under a different key, so the two
                    // arms keep separate slots.
                    if (Build.VERSION.SDK_INT < 29) {
                        composerImpl22.startReplaceGroup(788933201);
                        Alignment alignment = AlignmentConstants.bottomCenter;
                        Modifier alignedModifier = BoxScopeHolder.INSTANCE.align(Modifier.Companion, alignment);
                        Modifier modifier9 = SizeKt.fillMaxWidth(alignedModifier, 1.0f);
                        WeakHashMap weakHashMap = ViewCaches.cache;
                        androidx.compose.foundation.layout.SpacerKt.Spacer(BitmapUtils.toColorBox(ResourceResolver.resolveBackground(modifier9, TourUtils.rememberComposeOwner(composerImpl22).backgroundColor), BaseComposeDialogFragment.cacheKey, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composerImpl22, 0);
                        composerImpl22.endReplaceGroup();
                    } else {
                        composerImpl22.startReplaceGroup(789340665);
                        composerImpl22.endReplaceGroup();
                    }
                    composerImpl22.endNode();
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composerImpl23 = (Composer) composer;
                int intValue16 = ((Integer) changed).intValue();
                TableSpec tableSpec14 = BaseComposeDialogFragment.pagerConfig;
                if ((intValue16 & 3) != 2 || !composerImpl23.getSkipping()) {
                    // This box is sized by AwaitKt.fill rather than by the caller's modifier.
                    Modifier modifierFill = AwaitKt.fill(Modifier.Companion);
                    MeasurePolicy boxPolicy4 = BoxMeasurePolicies.boxPolicy(topStart, false);
                    int hashCode5 = composerImpl23.getCompoundKeyHash();
                    CompositionLocalMap density5 = composerImpl23.getCurrentCompositionLocalMap();
                    Modifier composed5 = ComposedModifierKt.materializeModifier(composerImpl23, modifierFill);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor4 = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl23.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl23.startReusableNode();
                    if (composerImpl23.getInserting()) {
                        composerImpl23.createNode(constructor4);
                    } else {
                        composerImpl23.useNode();
                    }
                    ComposeUpdater.set(composerImpl23, boxPolicy4, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composerImpl23, density5, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composerImpl23, Integer.valueOf(hashCode5), ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composerImpl23, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composerImpl23, composed5, ComposeNodeOps.SetModifier);
                    // The colour scheme is checked with changed, which compares by equality, and
                    // the action with changedInstance, which compares by identity; either change
                    // rebuilds the SwitchLambda.
                    boolean zK3 = composerImpl23.changed(this.fourthCapture) | composerImpl23.changedInstance(this.secondCapture);
                    Object current6 = composerImpl23.rememberedValue();
                    if (zK3 || current6 == Composer.Companion.getEmpty()) {
                        current6 = new SwitchLambda((ButtonAction) this.secondCapture, (ColorScheme) this.fourthCapture, (byte) 23);
                        composerImpl23.updateRememberedValue(current6);
                    }
                    Function1 function12 = (Function1) current6;
                    // A second remembered action, built from the fragment in thirdCapture and the
                    // same button action, is rebuilt when either instance changes.
                    boolean zX2 = composerImpl23.changedInstance(this.thirdCapture) | composerImpl23.changedInstance(this.secondCapture);
                    Object current7 = composerImpl23.rememberedValue();
                    if (zX2 || current7 == Composer.Companion.getEmpty()) {
                        current7 = new DialogActionLambda((BaseComposeDialogFragment) this.thirdCapture, (ButtonAction) this.secondCapture, (byte) 0);
                        composerImpl23.updateRememberedValue(current7);
                    }
                    Function0 function03 = (Function0) current7;
                    int i3 = PhotoGalleryModel.NO_ID;
                    // The gallery model from firstCapture is rendered with both remembered
                    // callbacks and flags 0.
                    Lists.render((PhotoGalleryModel) this.firstCapture, function12, function03, composerImpl23, 0);
                    composerImpl23.endNode();
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composerImpl24 = (Composer) composer;
                int intValue17 = ((Integer) changed).intValue();
                // Tab content takes two ComposableLambda values from second and third, so these
                // fields must hold that type for kind 18.
                CoordinateConverter.tabContent((TabState) this.firstCapture, (Function0) this.fourthCapture, (ComposableLambda) this.secondCapture, (ComposableLambda) this.thirdCapture, composerImpl24, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            case 19:
                Composer composerImpl25 = (Composer) composer;
                int intValue18 = ((Integer) changed).intValue();
                // The choice list gets card colours from fourthCapture and an ArrayList of choices
                // from secondCapture.
                PlaceholderKt.showChoiceList((CardColors) this.fourthCapture, (ArrayList) this.secondCapture, (Function1) this.thirdCapture, (Modifier) this.firstCapture, composerImpl25, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer composerImpl26 = (Composer) composer;
                // Read before the skip check, so isSelected is taken from the row on every call,
                // even when the body is then skipped.
                boolean isSelected = ((PresetRow) this.fourthCapture).isSelected;
                int flags20 = (Integer) changed;
                if ((flags20 & 3) != 2 || !composerImpl26.getSkipping()) {
                    // The row fills the width, is clickable through the callback in firstCapture
                    // and is sized with SizeMode.Min; padding then gets 16 as its first value and
                    // zero for the others.
                    Modifier modifier10 = ComposeSurface.sizeIn(SizeKt.fillMaxWidth(Clickables.clickable(Modifier.Companion, false, null, (Function0) this.firstCapture, 15), 1.0f), SizeMode.Min);
                    Modifier modifier11 = MatrixMath.padding(modifier10, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    RowPolicy rowPolicy = StyleCache.rememberStyle(AlignmentCompanion.HORIZONTAL, AlignmentConstants.horizontalCenter, composerImpl26, 48);
                    int hashCode6 = composerImpl26.getCompoundKeyHash();
                    CompositionLocalMap density6 = composerImpl26.getCurrentCompositionLocalMap();
                    Modifier composed6 = ComposedModifierKt.materializeModifier(composerImpl26, modifier11);
                    EventListener3.DEFAULT.getClass();
                    Function0<ComposeUiNode> constructor5 = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl26.getApplier() == null) {
                        ComposerException.throwInvalidApplier();
                        throw null;
                    }
                    composerImpl26.startReusableNode();
                    if (composerImpl26.getInserting()) {
                        composerImpl26.createNode(constructor5);
                    } else {
                        composerImpl26.useNode();
                    }
                    ComposeUpdater.set(composerImpl26, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composerImpl26, density6, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composerImpl26, Integer.valueOf(hashCode6), ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composerImpl26, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composerImpl26, composed6, ComposeNodeOps.SetModifier);
                    Modifier modifier12 = LayoutSizes.size(Modifier.Companion, 22.0f);
                    LabelItem labelItem2 = ((PresetRow) this.fourthCapture).autoUseFor;
                    // Selected rows get the filled icon tinted with the scheme's primary colour;
                    // other rows get the other icon tinted with onSurface. Each arm opens its own
                    // replace group, and the single endReplaceGroup after the if closes whichever
                    // one was opened.
                    ImageVector stateIcon = isSelected ? ConverterUtils.filled() : BalloonComposeUi.getIcon();
                    long iconTint;
                    if (isSelected) {
                        composerImpl26.startReplaceGroup(-390505291);
                        iconTint = (DarkThemeKt.isSystemInDarkTheme(composerImpl26, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary;
                    } else {
                        composerImpl26.startReplaceGroup(-390504231);
                        iconTint = (DarkThemeKt.isSystemInDarkTheme(composerImpl26, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).onSurface;
                    }
                    composerImpl26.endReplaceGroup();
                    IconComposables.drawIcon(stateIcon, null, modifier12, iconTint, composerImpl26, 432, 0);
                    // The preset text takes the remaining row width through weight 1.0 with fill
                    // true, after a padding and a vertical offset.
                    Modifier modifier13 = StringConcat.weighted(1.0f, MatrixMath.offset(MatrixMath.padding(Modifier.Companion, 12.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 16.0f, 1), true);
                    TextDefaults defaults = TextDefaults.styles;
                    TextComposables.text(((PresetRow) this.fourthCapture).preset.text, modifier13, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, defaults.base, composerImpl26, 0, 0, 131068);
                    Number number;
                    // number stays null when the row has no autoUseFor item or that item has no
                    // iconRes, and then no label icon is drawn. Because number can only be
                    // non-null when labelItem2 exists, the else branch can use labelItem2 without
                    // a null check.
                    if (labelItem2 != null) {
                        number = labelItem2.iconRes;
                    } else {
                        number = null;
                    }
                    if (number == null) {
                        composerImpl26.startReplaceGroup(779675805);
                        composerImpl26.endReplaceGroup();
                    } else {
                        composerImpl26.startReplaceGroup(779675806);
                        int iconRes = number.intValue();
                        Modifier modifier14 = LayoutSizes.size(Modifier.Companion, 22.0f);
                        ImagePainter2 imagePainter2Resolve = IconResolver.resolve(iconRes, composerImpl26, 0);
                        long labelTint;
                        // A selected label is tinted with the primary colour and an unselected one
                        // with outline, each in its own balanced replace group.
                        if (labelItem2.selected) {
                            composerImpl26.startReplaceGroup(-1748984789);
                            labelTint = (DarkThemeKt.isSystemInDarkTheme(composerImpl26, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).primary;
                            composerImpl26.endReplaceGroup();
                        } else {
                            composerImpl26.startReplaceGroup(-1748982871);
                            labelTint = (DarkThemeKt.isSystemInDarkTheme(composerImpl26, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).outline;
                            composerImpl26.endReplaceGroup();
                        }
                        IconComposables.drawTintedIcon(imagePainter2Resolve, labelItem2.text, modifier14, labelTint, composerImpl26, 392, 0);
                        composerImpl26.endReplaceGroup();
                    }
                    Modifier modifier15 = Clickables.clickable(Modifier.Companion, false, null, (Function0) this.secondCapture, 15);
                    // The edit icon is built once and kept in the static
                    // QuaternionMath.cachedIcon; later passes, from any wrapper instance, reuse
                    // that ImageVector instead of rebuilding the path.
                    ImageVector imageVectorCachedIcon = QuaternionMath.cachedIcon;
                    if (imageVectorCachedIcon == null) {
                        // The path has two closed subpaths in a 24 by 24 viewport, filled with
                        // solid black, and is added to the builder before build.
                        ImageVector.Builder builder = ImageVectors.builder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f);
                        EmptyList emptyList = (EmptyList) VectorKt.getEmptyPath();
                        SolidColor brush = ImageVectors.solidColor(ColorValue.INSTANCE.getBlack());
                        PathBuilder path = new PathBuilder();
                        path.moveTo(3.0f, 17.25f);
                        path.verticalLineTo(21.0f);
                        path.horizontalLineToRelative(3.75f);
                        path.lineTo(17.81f, 9.94f);
                        path.lineToRelative(-3.75f, -3.75f);
                        path.lineTo(3.0f, 17.25f);
                        path.close();
                        path.moveTo(20.71f, 7.04f);
                        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path.lineToRelative(-2.34f, -2.34f);
                        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path.lineToRelative(-1.83f, 1.83f);
                        path.lineToRelative(3.75f, 3.75f);
                        path.lineToRelative(1.83f, -1.83f);
                        path.close();
                        ImageVectors.addPath(builder, path.getNodes(), brush);
                        imageVectorCachedIcon = builder.build();
                        QuaternionMath.cachedIcon = imageVectorCachedIcon;
                    }
                    // The edit label uses the cached icon and a string resource, and is clickable
                    // through the callback in secondCapture.
                    String stringResource2 = StringResources_androidKt.stringResource(2132019528, composerImpl26, 0);
                    TourTypeComponents.labelText(imageVectorCachedIcon, stringResource2, modifier15, composerImpl26, 0);
                    composerImpl26.startReplaceGroup(-390468953);
                    // The last label sits in its own replace group; its modifier comes from the
                    // ChipModifierSet in thirdCapture, built from two SuspendScopeAction values of
                    // kinds 6 and 7, and it shows an empty image vector.
                    Modifier modifier16 = ((ChipModifierSet) this.thirdCapture).of(new SuspendScopeAction(3, null, (byte) 6), new SuspendScopeAction(3, null, (byte) 7));
                    TourTypeComponents.labelText(BitFlags.emptyImageVector(), StringResources_androidKt.stringResource(2132019772, composerImpl26, 0), modifier16, composerImpl26, 0);
                    composerImpl26.endReplaceGroup();
                    composerImpl26.endNode();
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composerImpl27 = (Composer) composer;
                int intValue19 = ((Integer) changed).intValue();
                // The selectable list gets its items state from fourthCapture, a Function0 from
                // second and a Function1 from third, with the constant 3081.
                SelectableListKt.SelectableList((ListItemsState) this.fourthCapture, (Function0) this.secondCapture, (Function1) this.thirdCapture, (Modifier) this.firstCapture, composerImpl27, RecomposeScopeImplKt.updateChangedFlags(3081));
                return Unit.INSTANCE;
            case 22:
                Composer composerImpl28 = (Composer) composer;
                int intValue20 = ((Integer) changed).intValue();
                // Casting to Integer and Float does not unbox, so null values in second and third
                // pass through to the chart unchanged.
                ChartComposables.chart((ArrayList) this.fourthCapture, (Integer) this.secondCapture, (Float) this.thirdCapture, (Modifier) this.firstCapture, composerImpl28, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composerImpl29 = (Composer) composer;
                int intValue21 = ((Integer) changed).intValue();
                // Three FormattedValue objects from fourth, second and third are shown in one row
                // with the modifier from firstCapture.
                FormattedValueRow.show((FormattedValue) this.fourthCapture, (FormattedValue) this.secondCapture, (FormattedValue) this.thirdCapture, (Modifier) this.firstCapture, composerImpl29, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 24:
                Composer composerImpl30 = (Composer) composer;
                int intValue22 = ((Integer) changed).intValue();
                // The badge state from fourthCapture and two Function0 callbacks from second and
                // third are passed on with the constant 3073.
                BadgeComposables.badge((BadgeState) this.fourthCapture, (Function0) this.secondCapture, (Function0) this.thirdCapture, (Modifier) this.firstCapture, composerImpl30, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            case 25:
                Composer composerImpl31 = (Composer) composer;
                int intValue23 = ((Integer) changed).intValue();
                // The waypoint model from fourthCapture and two Function0 callbacks from second
                // and third make up the location row.
                LocationCards.LocationRow((WaypointItemModel) this.fourthCapture, (Function0) this.secondCapture, (Function0) this.thirdCapture, (Modifier) this.firstCapture, composerImpl31, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 26:
                Composer composerImpl32 = (Composer) composer;
                int intValue24 = ((Integer) changed).intValue();
                // The panel gets a List from fourthCapture, a Function1 from second and a
                // Function0 from third.
                ComposeViewHelpers.PanelWithHeader((List) this.fourthCapture, (Function1) this.secondCapture, (Function0) this.thirdCapture, (Modifier) this.firstCapture, composerImpl32, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                Composer composerImpl33 = (Composer) composer;
                int intValue25 = ((Integer) changed).intValue();
                // The checkbox state from fourthCapture, its label string from second and the
                // toggle callback from third are passed on with the constant 3081.
                CheckboxComposables.checkbox((CheckboxState) this.fourthCapture, (String) this.secondCapture, (Function0) this.thirdCapture, (Modifier) this.firstCapture, composerImpl33, RecomposeScopeImplKt.updateChangedFlags(3081));
                return Unit.INSTANCE;
            default:
                Composer composerImpl34 = (Composer) composer;
                int intValue26 = ((Integer) changed).intValue();
                // Every kind outside 0 to 27 lands here, negative values included; the banner
                // state, callback, modifier and action come from fourth, second, first and third.
                BannerComposables.banner((BannerState) this.fourthCapture, (Function0) this.secondCapture, (Modifier) this.firstCapture, (BannerAction) this.thirdCapture, composerImpl34, RecomposeScopeImplKt.updateChangedFlags(3081));
                return Unit.INSTANCE;
        }
    }
}
