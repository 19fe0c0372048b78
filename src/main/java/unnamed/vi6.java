/*
 * Adapts one two-argument callback to many bodies, and the kind byte fixed at construction chooses
 * which one runs. Most kinds take p1 as a Compose Composer and p2 as the changed-flags int. Those
 * kinds either emit UI (fragment screens wrapped in the app theme, or restarts of small
 * composables) or build and return a state object inside a replace group. Other kinds handle a
 * file error, a rectangle transform, listener release, drag offsets or a coordinate-pair click.
 * Any throwable raised inside propagates unchanged.
 */
package unnamed;

import android.content.Context;
import androidx.compose.ui.text.TextStyle;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.brinefen.tour.ads.ui.AdListItemView;
import com.brinefen.tour.billing.ui.billing.BillingFragment;
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions;
import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment;
import com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment;
import com.brinefen.tour.poi.ui.contwise.ContwisePoiViewModel;
import com.brinefen.tour.poi.ui.contwise.photos.ContwisePhotosViewModel;
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Runs one of several composable or callback bodies, chosen by kind.
public final class vi6 implements Function2 {
    /**
     * Kinds 0–8 and 10–28 have their own cases. Any other value, including 9 and the 29 set by the
     * ContentEntry constructor, reaches the default branch.
     */
    public final byte kind;
    /**
     * Cast to a different type in each case, so it must match the type expected for kind, or
     * invoke fails with ClassCastException.
     */
    public final Object input;

    public vi6(ContentEntry input) {
        // Kind 29 has no case of its own, so this input is always rendered by the default branch.
        this.kind = 29;
        this.input = input;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every throwable, checked ones such as IOException included, is caught and rethrown
        // unchanged through sneakyThrow.
        try {
            byte kind = this.kind;
            Modifier.Companion modifier = Modifier.Companion;
            // Compose's sentinel for an unset remembered slot. Comparing rememberedValue with it
            // tells first composition apart from later ones.
            Object empty = Composer.Companion.getEmpty();
            String text = null;
            Double altitude = null;
            // Shared fallback. It stays null unless a case assigns it, so case 11 returns null on
            // rejection and case 27 returns it after throwUnsupported.
            Object result = null;
            // Always false, so in cases 13 and 27 the ternary reduces to the plain (intValue & 3)
            // != 2 test.
            boolean flag = false;
            Object input = this.input;
            switch (kind) {
                case 0: {
                    FileErrorHandler fileErrorHandler = (FileErrorHandler) input;
                    File file = (File) p1;
                    IOException ex = (IOException) p2;
                    // The getClass calls act only as null checks and throw NullPointerException
                    // before the handler runs.
                    file.getClass();
                    ex.getClass();
                    fileErrorHandler.invoke(file, ex);
                    coc action = coc.TERMINATE;
                    // This case never returns normally: after the handler is notified, the walk is
                    // aborted by throwing.
                    throw new TerminationException(file, null, null, 6, null);
                }

                case 1: {
                    AdListItemView view = (AdListItemView) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    int stable = AdListItemView.stable;
                    unnamed.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }

                case 2: {
                    PdfPageModel pdfPageModel = (PdfPageModel) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    PdfPageView.RenderPage(pdfPageModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return Unit.INSTANCE;
                }

                case 3: {
                    ActivityEffectHost host = (ActivityEffectHost) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    // The low two bits of the changed flags hold 2 when the parameters are
                    // unchanged. With flags 2 and a skipping composer the group is skipped, and
                    // with flags 0 or 3, or when not skipping, the body runs.
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        CommonUtils.InstallViewAndActivityEffects(host, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 4: {
                    RectTransform rectTransform = (RectTransform) input;
                    RectF rectF1 = (RectF) p1;
                    RectF rectF2 = (RectF) p2;
                    // Unlike most cases this returns the transform result, after both RectF
                    // arguments are converted to the map rect type.
                    return rectTransform.transform(ComposeMapUtils.fromRectF(rectF1), ComposeMapUtils.fromRectF(rectF2));
                }

                case 5: {
                    ArPeakFinderDebugData debugData = (ArPeakFinderDebugData) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    MatrixMath.DebugOverlay(debugData, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                    return Unit.INSTANCE;
                }

                case 6: {
                    PeakFinderViewModel peakFinderViewModel = (PeakFinderViewModel) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Every value is read inside this replace group, which must be closed at the
                    // end of the case so groups stay balanced.
                    composer.startReplaceGroup(806233368);
                    ValueHolder7 location = (ValueHolder7) ComposeStateKt.collectState((g6f) peakFinderViewModel.locationFlow.flow, composer, 0).getValue();
                    PeakFinderDependencies dependencies = peakFinderViewModel.dependencies;
                    PeakUnits peakUnits = (PeakUnits) ComposeStateKt.collectState(dependencies.units, composer, 0).getValue();
                    Float unitValue = peakUnits != null ? Float.valueOf(peakUnits.value) : null;
                    ArCameraState cameraState = (ArCameraState) ComposeStateKt.collectState((enh) peakFinderViewModel.cameraSource.state, composer, 0).getValue();
                    EarthCameraPose earthCameraPose;
                    AccuracyInfo accuracyInfo;
                    // Accuracy is taken only when both the camera state and its pose exist, and is
                    // null otherwise.
                    if (cameraState != null && (earthCameraPose = cameraState.pose) != null) {
                        accuracyInfo = earthCameraPose.accuracy;
                    } else {
                        accuracyInfo = null;
                    }
                    // Altitude is looked up only for a known location and otherwise stays null in
                    // the debug data.
                    if (location != null) {
                        LatLng2 point = location.location;
                        altitude = peakFinderViewModel.elevationService.altitudeAt(point);
                        result = altitude;
                    }
                    ElevationInfo elevationInfo = (ElevationInfo) ComposeStateKt.collectState((enh) dependencies.elevation.state, composer, 0).getValue();
                    float headingValue = ((Number) ComposeStateKt.collectState(dependencies.heading, composer, 0).getValue()).floatValue();
                    float pitchValue = ((Number) ComposeStateKt.collectState(dependencies.pitch, composer, 0).getValue()).floatValue();
                    DebugInfo debugInfo = (DebugInfo) ComposeStateKt.collectState((enh) dependencies.debug.state, composer, 0).getValue();
                    // The loop calls collectState once per source, so the number of slots varies.
                    // The inner group isolates that variable part from the fixed reads around it.
                    composer.startReplaceGroup(-1694103257);
                    ArrayList subscribedSources = peakFinderViewModel.items;
                    ArrayList destination = new ArrayList<>();
                    for (PeakSource peakSource : (ArrayList<PeakSource>) subscribedSources) {
                        // Peaks from each subscribed source are appended in source order into one
                        // flat list.
                        CollectionUtils.addAll(destination, (List) ComposeStateKt.collectState(peakSource.peaks(), composer, 0).getValue());
                    }
                    composer.endReplaceGroup();
                    ArPeakFinderDebugData arPeakFinderDebugData = new ArPeakFinderDebugData(location, unitValue, accuracyInfo, altitude, elevationInfo, headingValue, pitchValue, debugInfo, destination);
                    composer.endReplaceGroup();
                    return arPeakFinderDebugData;
                }

                case 7: {
                    StepIconSpec spec = (StepIconSpec) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    AuthenticationStepsKt.StepIcon(spec, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                case 8: {
                    AvalancheRegionWarningFragment avalancheRegionWarningFragment = (AvalancheRegionWarningFragment) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        // The three remembered slots below are read in a fixed order every
                        // composition. Reordering them would hand each one another slot's value.
                        Object next = composer.rememberedValue();
                        if (next == empty) {
                            next = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(next);
                        }
                        MutableState state = (MutableState) next;
                        Object next2 = composer.rememberedValue();
                        if (next2 == empty) {
                            next2 = UtilityHelpers.findNavController(avalancheRegionWarningFragment);
                            composer.updateRememberedValue(next2);
                        }
                        ButtonAction buttonAction = (ButtonAction) next2;
                        Object next3 = composer.rememberedValue();
                        // Computed only on first composition. If the back stack has no current
                        // entry, null is remembered and num stays null from then on.
                        if (next3 == empty) {
                            ContextState backStackEntry = buttonAction.backStack.current();
                            if (backStackEntry != null) {
                                result = backStackEntry.destination.id;
                            }
                            composer.updateRememberedValue(result);
                            next3 = result;
                        }
                        Integer num = (Integer) next3;
                        boolean changed = composer.changedInstance(buttonAction);
                        Object next4 = composer.rememberedValue();
                        // The dispatch lambda is rebuilt when the ButtonAction instance changes,
                        // as well as on first composition.
                        if (changed || next4 == empty) {
                            next4 = new DispatchLambda6(buttonAction, state, num, (byte) 2);
                            composer.updateRememberedValue(next4);
                        }
                        // The effect is keyed on buttonAction.
                        CoroutineScopeUtils.keyedEffect(buttonAction, (Function1) next4, composer);
                        BalloonComposeUi.Theme(null, null, null, null, FragmentViewModelFactories.rememberComposable(789524265, true, new WarningContent(state, avalancheRegionWarningFragment, (byte) 0), composer), composer, 24576, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 10: {
                    ComposeItemHolder holder = (ComposeItemHolder) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    unnamed.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                    return Unit.INSTANCE;
                }

                case 11: {
                    ChartRange chartRange = (ChartRange) input;
                    ChartScope scope = (ChartScope) p1;
                    Long value = (Long) p2;
                    // Values the range validator rejects map to null (result), and accepted values
                    // pass through unchanged.
                    return TimeRangeValidator.accepts(chartRange, value.longValue()) ? value : result;
                }

                case 12: {
                    SessionHost sessionHost = (SessionHost) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    composer.startReplaceGroup(-1256730588);
                    Object next = composer.rememberedValue();
                    if (next == empty) {
                        // The coroutine scope is created once and reused across recompositions, so
                        // work launched from the callback outlives individual recompositions.
                        next = CoroutineScopeUtils.rememberScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(next);
                    }
                    CoroutineScope coroutineScope2 = (CoroutineScope) next;
                    // Product list collection starts from on5.a until the flow emits.
                    State productsState = ComposeStateKt.collectStateWithInitial(sessionHost.products.observe(), on5.a, null, composer, 48, 2);
                    State statusState = ComposeStateKt.collectState(sessionHost.billing.getStatus(), composer, 0);
                    // Loading starts false and the message starts null. Both states live across
                    // recompositions and are handed to the callback, which can update them.
                    Object next2 = composer.rememberedValue();
                    if (next2 == empty) {
                        next2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(next2);
                    }
                    State loadingState = (MutableState) next2;
                    Object next3 = composer.rememberedValue();
                    if (next3 == empty) {
                        next3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(next3);
                    }
                    MutableState messageState = (MutableState) next3;
                    List products = (List) productsState.getValue();
                    SessionStatus status = (SessionStatus) statusState.getValue();
                    sessionHost.config.getClass();
                    Environment environment = Environment.Production;
                    Environment environment2 = Environment.Production;
                    boolean loading = (Boolean) loadingState.getValue();
                    String message = (String) messageState.getValue();
                    boolean changed = composer.changedInstance(sessionHost) | composer.changedInstance(coroutineScope2);
                    Object next4 = composer.rememberedValue();
                    // The callback is rebuilt when the session host or the scope instance changes,
                    // and is reused otherwise.
                    if (changed || next4 == empty) {
                        next4 = new SwitchingLambda(sessionHost, coroutineScope2, loadingState, messageState, (byte) 5);
                        composer.updateRememberedValue(next4);
                    }
                    Function1 function = (Function1) next4;
                    // The third constructor argument is always false here.
                    BillingDebugState billingDebugState = new BillingDebugState(products, status, false, loading, message, function);
                    composer.endReplaceGroup();
                    return billingDebugState;
                }

                case 13: {
                    BillingFragment billingFragment = (BillingFragment) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (((intValue & 3) != 2 ? true : flag) || !composer.getSkipping()) {
                        // Tracking options are read from the fragment's lazily created view model
                        // on each composition that is not skipped.
                        PurchaseTrackingOptions purchaseTrackingOptions = ((BillingInput) billingFragment.lazyViewModel.getValue()).trackingOptions;
                        BalloonComposeUi.Theme(null, null, null, null, FragmentViewModelFactories.rememberComposable(133881543, true, new ComposeLambda6(purchaseTrackingOptions, billingFragment, (byte) 13), composer), composer, 24576, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 14: {
                    CreateAccountFragment createAccountFragment = (CreateAccountFragment) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        // State is collected from the view model in this composition and handed
                        // both to the effect and to the themed content.
                        MutableState state = ComposeStateKt.collectState(((CreateAccountViewModel) createAccountFragment.viewModel.getValue()).getState(), composer, 0);
                        ComposeSurfaceHolder holder = (ComposeSurfaceHolder) composer.consume(CompositionLocals.LocalSurfaceHolder);
                        Unit unit = Unit.INSTANCE;
                        boolean changed = composer.changed(state) | composer.changedInstance(createAccountFragment) | composer.changed(holder);
                        Object next = composer.rememberedValue();
                        // The task is rebuilt when state, fragment or surface holder changes.
                        if (changed || next == empty) {
                            SuspendTask2 task = new SuspendTask2((byte) 24, null, state, createAccountFragment, holder);
                            composer.updateRememberedValue(task);
                            next = task;
                        }
                        // Because the key is Unit, LaunchedEffect starts its block once when it
                        // enters composition. A rebuilt task does not restart it.
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) next, composer, 0);
                        BalloonComposeUi.Theme(null, null, null, null, FragmentViewModelFactories.rememberComposable(676454205, true, new ComposeContent(state, (byte) 2), composer), composer, 24576, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 15: {
                    DeleteAccountFragment deleteAccountFragment = (DeleteAccountFragment) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        MutableState state = ComposeStateKt.collectState(((CreateAccountViewModel) deleteAccountFragment.viewModel.getValue()).getState(), composer, 0);
                        // The dialog text combines two string resources and is one of the keys
                        // that decides whether the effect task is rebuilt.
                        DialogText dialogText = StatementExpr.rememberTourState(StringResources_androidKt.stringResource(2132019610, composer, 0), StringResources_androidKt.stringResource(2132018592, composer, 0), composer);
                        ComposeSurfaceHolder holder = (ComposeSurfaceHolder) composer.consume(CompositionLocals.LocalSurfaceHolder);
                        Unit unit = Unit.INSTANCE;
                        boolean changed = composer.changed(state) | composer.changedInstance(deleteAccountFragment) | composer.changed(holder) | composer.changedInstance(dialogText);
                        Object next = composer.rememberedValue();
                        if (changed || next == empty) {
                            // The task captures the dialog text as well as state, fragment and
                            // holder, and is rebuilt when any of them changes.
                            CoroutineTask task = new CoroutineTask(state, deleteAccountFragment, holder, dialogText, null, (byte) 11);
                            composer.updateRememberedValue(task);
                            next = task;
                        }
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) next, composer, 0);
                        BalloonComposeUi.Theme(null, null, null, null, FragmentViewModelFactories.rememberComposable(1879143107, true, new ComposeContent(state, (byte) 3), composer), composer, 24576, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 16: {
                    ListHelper listHelper = (ListHelper) input;
                    ((Integer) p1).getClass();
                    // The type checks are independent: an object matching several types is
                    // released by each matching branch, and one matching none is ignored.
                    if (p2 instanceof LocationListenerCallbacks) {
                        listHelper.releaseListener((LocationListenerCallbacks) p2);
                    }
                    if (p2 instanceof EventCallback) {
                        listHelper.releaseCallback((EventCallback) p2);
                    }
                    if (p2 instanceof b9f) {
                        ((b9f) p2).c();
                    }
                    return Unit.INSTANCE;
                }

                case 17: {
                    StateSource stateSource = (StateSource) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        // Renders the state source through AppUtils with default arguments, unless
                        // the group is skipped.
                        AppUtils.Render(stateSource, null, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 18: {
                    ContwisePoiFragment contwisePoiFragment = (ContwisePoiFragment) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        // The POI state is collected here and passed, together with the fragment,
                        // into the themed content.
                        MutableState state = ComposeStateKt.collectState(((ContwisePoiViewModel) contwisePoiFragment.viewModel.getValue()).state(), composer, 0);
                        BalloonComposeUi.Theme(null, null, null, null, FragmentViewModelFactories.rememberComposable(671373914, true, new ContwiseContent(contwisePoiFragment, state, (byte) 0), composer), composer, 24576, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 19: {
                    ContwisePhotosViewModel contwisePhotosViewModel = (ContwisePhotosViewModel) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The returned TabState mirrors the collected one. Initial maps to the
                    // singleton, Failed is returned as is, and Loaded is rebuilt around a gallery
                    // model.
                    composer.startReplaceGroup(1382709078);
                    TabState tabState = (TabState) ComposeStateKt.collectState(contwisePhotosViewModel.state, composer, 0).getValue();
                    // Each branch opens its own replace group with a distinct key, so switching
                    // state replaces that part of the slot table instead of mismatching it.
                    if (tabState instanceof TabInitial) {
                        composer.startReplaceGroup(1638532765);
                        composer.endReplaceGroup();
                        tabState = TabInitial.INSTANCE;
                    } else if (tabState instanceof TabFailed) {
                        composer.startReplaceGroup(1638533857);
                        composer.endReplaceGroup();
                    } else {
                        // A state outside the three known types throws here.
                        if (!(tabState instanceof LoadedState)) {
                            throw BooleanBuilderUtils.invalidGroup(1638530435, composer);
                        }
                        composer.startReplaceGroup(1638535478);
                        ContwiseResponse contwiseResponse = (ContwiseResponse) ((LoadedState) tabState).data;
                        String title = contwiseResponse.title;
                        Contact2 contact2 = contwiseResponse.contact;
                        // Without a contact the display name stays null and the gallery gets a
                        // null subtitle.
                        if (contact2 != null) {
                            text = contact2.displayName;
                            result = text;
                        }
                        // Photos state is remembered from the response photos with the default
                        // photo actions and the view model's selection.
                        PhotosState photosState = contwisePhotosViewModel.repository.rememberPhotos(contwiseResponse.photos, PhotoActions.DEFAULT, contwisePhotosViewModel.selection, composer, ItemsLoader.stable << 9, 0);
                        PhotoGalleryModel photoGalleryModel = new PhotoGalleryModel(title, text, photosState);
                        tabState = new LoadedState(photoGalleryModel);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    return tabState;
                }

                case 20: {
                    ComposeTabHolder tabHolder = (ComposeTabHolder) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // Restart of the tab content with fresh flags. The input is the tab holder.
                    ActivityExtKt.TabContent(tabHolder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                case 21: {
                    ComposeSliderState composeSliderState = (ComposeSliderState) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        // Emits a row by hand: 8 horizontal and 4 vertical padding, children
                        // spaced 8 apart and centered horizontally.
                        Modifier paddedModifier = MatrixMath.padding(modifier, 8.0F, 4.0F);
                        RowPolicy rowPolicy = StyleCache.rememberStyle(new SpacedArrangement(8.0F, false, null), AlignmentConstants.horizontalCenter, composer, 54);
                        int hashCode = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        EventListener3.DEFAULT.getClass();
                        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Without an applier invalidApplier throws, so the node calls below never
                        // run in that case.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // Each startReusableNode must be matched by endNode at the end of this
                        // branch.
                        composer.startReusableNode();
                        // A new node is created only while inserting. On recomposition the
                        // existing node is reused and the setters below update it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, rowPolicy, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer, hashCode, ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer, materializedModifier, ComposeNodeOps.SetModifier);
                        // The icon is fixed at 32 square, loaded from the state's URL with the
                        // local Android context.
                        Modifier sizeModifier = LayoutSizes.size(modifier, 32.0F);
                        String iconUrl = composeSliderState.iconUrl;
                        ViewBinder.RemoteImage((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), iconUrl, sizeModifier, false, composer, 384, 8);
                        String title = composeSliderState.title;
                        TextStyle textStyle = NativeLayoutKt.typography.label;
                        // The text color follows the system dark theme, choosing the dark or the
                        // light color scheme.
                        TextComposables.Text(title, null, (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).text, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 22: {
                    BoundActionLambda boundActionLambda = (BoundActionLambda) input;
                    Coordinate coordinate1 = (Coordinate) p1;
                    Coordinate coordinate2 = (Coordinate) p2;
                    coordinate1.getClass();
                    coordinate2.getClass();
                    // Both coordinates are checked for null first, then passed to onClick as one
                    // pair.
                    boundActionLambda.onClick.invoke(new CoordinatePair(coordinate1, coordinate2));
                    return Unit.INSTANCE;
                }

                case 23: {
                    qbi menuItem = (qbi) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    composer.startReplaceGroup(666084174);
                    // Only reads the item's label. The empty replace group keeps the group
                    // structure the same on every call.
                    String label = menuItem.b;
                    composer.endReplaceGroup();
                    return label;
                }

                case 24: {
                    SurfaceContent surfaceContent = (SurfaceContent) input;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    GeoMath.Content(surfaceContent, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                case 25: {
                    DataSource2 dataSource2 = (DataSource2) input;
                    Notification2 change = (Notification2) p1;
                    Offset3 offset = (Offset3) p2;
                    change.getClass();
                    // Changes the predicate rejects are ignored entirely: no channel, no coroutine
                    // and no event.
                    if ((Boolean) dataSource2.shouldConsume.invoke(change)) {
                        // The started flag makes this run once: the unbounded channel is created
                        // if missing and the collector coroutine is launched only on the first
                        // consumed change.
                        if (!dataSource2.started) {
                            if (dataSource2.events == null) {
                                dataSource2.events = DurationConverter.newChannel(Integer.MAX_VALUE, null, null, 6);
                            }
                            dataSource2.started = true;
                            Coroutines.launch(dataSource2.c2(), null, null, new CoroutineStateMachine(dataSource2, null, (byte) 5), 3);
                        }
                        long packed = offset.packedValue;
                        long position = change.position;
                        // Position packs x in the high 32 bits and y in the low 32 bits as float
                        // bits. signum gives -1, 0 or 1 for each axis.
                        float signX = Math.signum(Float.intBitsToFloat((int) (position >> 32)));
                        float signY = Math.signum(Float.intBitsToFloat((int) (position & 0xffffffffL)));
                        // Each offset component takes the sign of the matching position component.
                        // Position (-10, 5) with offset (3, 4) gives (-3, 4), and a zero position
                        // component makes that component 0.
                        float x = Float.intBitsToFloat((int) (packed >> 32)) * signX;
                        float y = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * signY;
                        long xBits = Float.floatToRawIntBits(x);
                        // The adjusted offset is repacked the same way (x high, y low) before
                        // being passed to Offset3.minus with the position.
                        long jMinus = Offset3.minus(position, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32);
                        grg events = dataSource2.events;
                        // Events are sent only while a channel exists.
                        if (events != null) {
                            events.g(new OffsetEvent(jMinus));
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 26: {
                    WeatherStation2 weatherStation2 = (WeatherStation2) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        MutableState state = ComposeStateKt.collectState(((ThemeValueHolder) weatherStation2.viewModel.getValue()).getState(), composer, 0);
                        Unit unit = Unit.INSTANCE;
                        boolean changed = composer.changedInstance(weatherStation2);
                        Object next = composer.rememberedValue();
                        // The effect lambda is rebuilt when the weather station instance changes.
                        // With the Unit key, the effect itself starts only once.
                        if (changed || next == empty) {
                            next = new CoroutineStateLambda(weatherStation2, null, (byte) 24);
                            composer.updateRememberedValue(next);
                        }
                        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (Function2) next, composer, 0);
                        BalloonComposeUi.Theme(null, null, null, null, FragmentViewModelFactories.rememberComposable(-682559655, true, new ComposeContent(state, (byte) 5), composer), composer, 24576, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                case 27: {
                    StatusKind statusKind = (StatusKind) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if (((intValue & 3) != 2 ? true : flag) || !composer.getSkipping()) {
                        int ordinal = statusKind.ordinal();
                        int stringId;
                        // Ordinal 0 and ordinal 1 each select their own string resource. Any other
                        // ordinal goes to throwUnsupported.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Unreachable.throwUnsupported();
                                return result;
                            }
                            stringId = 2132018076;
                        } else {
                            stringId = 2132019060;
                        }
                        TextComposables.Text(StringResources_androidKt.stringResource(stringId, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }

                case 28: {
                    ElevationGraphFragment elevationGraphFragment = (ElevationGraphFragment) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        ScreenInfo screenInfo = (ScreenInfo) composer.consume(CompositionLocals.LocalScreenInfo);
                        Object next = composer.rememberedValue();
                        // The int holder starts at 0 and is created once, so its value survives
                        // recomposition.
                        if (next == empty) {
                            next = new IntStateHolder(0);
                            composer.updateRememberedValue(next);
                        }
                        IntStateRef intState = (IntStateRef) next;
                        WeakHashMap instances = InsetsRegistry.instances;
                        // The bottom inset is read from the current window state on every
                        // composition that is not skipped.
                        int bottom = TourUtils.windowState(composer).insets.current().bottom;
                        BalloonComposeUi.Theme(null, null, null, null, FragmentViewModelFactories.rememberComposable(202142946, true, new GraphScreen(intState, screenInfo, elevationGraphFragment, bottom, (byte) 10), composer), composer, 24576, 15);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }

                default: {
                    ContentEntry contentEntry = (ContentEntry) input;
                    Composer composer = (Composer) p1;
                    int intValue = (Integer) p2;
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        // The content section spans the full width with 16 vertical padding.
                        MetricsComponents.Section(MatrixMath.padding(NgAwait.fillWidth(modifier), 0.0F, 16.0F, 1), (Content) contentEntry, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged. The throw keyword only satisfies the
            // compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lets any kind be paired with any input, and the pairing is checked only by the casts in
     * invoke.
     */
    public vi6(Object input, byte kind) {
        this.kind = kind;
        this.input = input;
    }

    /**
     * Only the byte is stored, and the int argument is ignored.
     */
    public vi6(Object input, int i, byte b) {
        this.kind = b;
        this.input = input;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does no checking and the original throwable is
        // thrown as is. The declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
