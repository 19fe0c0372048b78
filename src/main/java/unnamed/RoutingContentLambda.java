/*
 * Packs the routing fragment's two-argument callbacks into one class and picks the body from
 * stepIndex. Cases 0, 1, 3 and the default are thin wrappers that pass on a remembered composable
 * built from a new instance with another index: 0 leads to 2, 1 to 4, 3 to 5 and the default to 3.
 * Cases 2, 4 and 5 emit the actual content from the fragment's view model flows: the routing
 * actions and sheets, the download button and the waypoint list. Case 6 is not composable; it
 * toggles a waypoint in the view model. Each instance holds only the fragment and the index, both
 * final.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.brinefen.tour.routing.ui.RoutingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Composable content and callbacks of the routing fragment, selected by {@code stepIndex}.
 */
public final class RoutingContentLambda implements Function2 {
    /**
     * Values 0 to 6 have their own case; any other byte, negative ones included, takes the default
     * branch.
     */
    public final byte stepIndex;
    /**
     * The fragment whose view model and handlers every case reads; nested instances are built with
     * this same fragment.
     */
    public final RoutingFragment screen;


    public RoutingContentLambda(RoutingFragment routingFragment, byte i) {
        this.stepIndex = i;
        this.screen = routingFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument types depend on the branch. Every branch except 6 casts obj to Composer and obj2 to
        // Integer, so passing the wrong pair throws ClassCastException.
        switch (this.stepIndex) {
            // Wraps the case 2 body and hands it to ex8.d as a remembered composable lambda.
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                int peekHeight = RoutingFragment.PEEK_HEIGHT;
                // When the low two bits of the flags equal 2, the caller reported no change. If
                // the composer is also skipping, skipToGroupEnd keeps the previous output;
                // otherwise the body runs. Example: flags 6 gives 6 & 3 = 2, which is skipped
                // while getSkipping() is true, but flags 0 always runs the body.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    ex8.d(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(906555630, true, new RoutingContentLambda(this.screen,(byte) 2), composer), composer, 24576, 15);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                int peekHeight2 = RoutingFragment.PEEK_HEIGHT;
                if ((flags2 & 3) != 2 || !composer2.getSkipping()) {
                    // Same shape as case 0, but the wrapped body is case 4.
                    ex8.d(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(-1961206090, true, new RoutingContentLambda(this.screen,(byte) 4), composer2), composer2, 24576, 15);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                int peekHeight3 = RoutingFragment.PEEK_HEIGHT;
                if ((flags3 & 3) != 2 || !composer3.getSkipping()) {
                    // Remember pattern: a cached callback is rebuilt only when the fragment
                    // instance changed or the slot is still empty, so recompositions hand the same
                    // objects to RoutingActions.
                    Object empty = Composer.Companion.getEmpty();
                    boolean changed = composer3.changedInstance(this.screen);
                    Object currentValue = composer3.rememberedValue();
                    if (changed || currentValue == empty) {
                        currentValue = new HostCallbacks(this.screen,(byte)0);
                        composer3.updateRememberedValue(currentValue);
                    }
                    // Remembered slots are read by position, so both callbacks must be read and
                    // written in this same order on every composition.
                    Function0 function0 = (Function0) currentValue;
                    boolean changed2 = composer3.changedInstance(this.screen);
                    Object currentValue2 = composer3.rememberedValue();
                    if (changed2 || currentValue2 == empty) {
                        currentValue2 = new HostCallbacks(this.screen, (byte)1);
                        composer3.updateRememberedValue(currentValue2);
                    }
                    // The two remembered host callbacks go to RoutingActions, and variant 0 comes
                    // before variant 1.
                    RoutingActionsKt.RoutingActions(0, composer3, null, function0, (Function0) currentValue2);
                    // collectAsState subscribes to the view model flow, and reading getValue makes
                    // this group recompose when the sheet state changes; the speed sheet on the
                    // next line works the same way.
                    RoutingSheetKt.RoutingSheet((RoutingSheetState) SnapshotStateKt.collectAsState(this.screen.getViewModel10().routingSheetState, null, composer3, 0, 1).getValue(), composer3, 0);
                    SpeedSelectionBottomSheetKt.SpeedSelectionBottomSheet((SpeedSelectionBottomSheetState) SnapshotStateKt.collectAsState(this.screen.getViewModel10().speedSelectionBottomSheetState, null, composer3, 0, 1).getValue(), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                int peekHeight4 = RoutingFragment.PEEK_HEIGHT;
                // Wraps the case 5 body as the last composable argument of f1i.a.
                if ((flags4 & 3) != 2 || !composer4.getSkipping()) {
                    f1i.a(null, null, 0L, 0L, 0.0f, 0.0f, null, FragmentViewModelFactories.rememberComposableLambda(-1781965870, true, new RoutingContentLambda(this.screen,(byte) 5), composer4), composer4, 12582912, 127);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int flags5 = ((Integer) obj2).intValue();
                int peekHeight5 = RoutingFragment.PEEK_HEIGHT;
                if ((flags5 & 3) != 2 || !composer5.getSkipping()) {
                    // The visibility flag of buttonState's value decides which of the two groups
                    // below is emitted.
                    umh buttonState = wg5.g(this.screen.getViewModel10().offlineAreaDownloadButtonState, composer5);
                    if (((OfflineAreaDownloadButtonState) buttonState.getValue()).isVisible) {
                        // Each branch opens and closes its own replace group with a distinct key,
                        // so a change in visibility swaps the group's content. The hidden branch
                        // emits an empty group.
                        composer5.startReplaceGroup(-1850309732);
                        Modifier modifier = MatrixMath.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        LayoutUtils.OfflineAreaDownloadButton((OfflineAreaDownloadButtonState) buttonState.getValue(), b8g.w(2132019664, new Object[]{b8g.v(2132019926, composer5)}, composer5), modifier, false, composer5, 384, 8);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(-1849876724);
                        composer5.endReplaceGroup();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int flags6 = ((Integer) obj2).intValue();
                int peekHeight6 = RoutingFragment.PEEK_HEIGHT;
                if ((flags6 & 3) != 2 || !composer6.getSkipping()) {
                    // Collects the waypoint items and the route state from the view model; reading
                    // them here makes this group recompose when either flow emits.
                    RoutingFragment routingFragment = this.screen;
                    List<WaypointItemModel> list = (List) SnapshotStateKt.collectAsState(routingFragment.getViewModel10().waypointItems, null, composer6, 0, 1).getValue();
                    RouteState routeState = (RouteState) SnapshotStateKt.collectAsState(routingFragment.getViewModel10().routeState, null, composer6, 0, 1).getValue();
                    // Eight callbacks are remembered in a fixed order, each rebuilt only when its
                    // key instance changed. The save action is keyed on the view model, not the
                    // fragment, so a new view model instance rebuilds only that one.
                    Object empty2 = Composer.Companion.getEmpty();
                    boolean changed3 = composer6.changedInstance(routingFragment);
                    Object currentValue3 = composer6.rememberedValue();
                    if (changed3 || currentValue3 == empty2) {
                        // A ReceiverDispatcher bound to the fragment's onClearAllWaypointsClicked;
                        // the last byte tells this dispatcher apart from the expand and save ones.
                        currentValue3 = new ReceiverDispatcher(0, routingFragment, RoutingFragment.class, "onClearAllWaypointsClicked", "onClearAllWaypointsClicked()V", 0, (byte) 0);
                        composer6.updateRememberedValue(currentValue3);
                    }
                    k99 clearAllAction = (k99) currentValue3;
                    boolean changed4 = composer6.changedInstance(routingFragment);
                    Object currentValue4 = composer6.rememberedValue();
                    if (changed4 || currentValue4 == empty2) {
                        currentValue4 = new ReceiverDispatcher(0, routingFragment, RoutingFragment.class, "expand", "expand()V", 0, (byte) 1);
                        composer6.updateRememberedValue(currentValue4);
                    }
                    k99 expandAction = (k99) currentValue4;
                    PlanningViewModel planningViewModel = routingFragment.getViewModel10();
                    boolean changed5 = composer6.changedInstance(planningViewModel);
                    Object currentValue5 = composer6.rememberedValue();
                    if (changed5 || currentValue5 == empty2) {
                        // This dispatcher is bound to the view model rather than the fragment,
                        // which is why its key above is the view model.
                        currentValue5 = new ReceiverDispatcher(0, planningViewModel, PlanningViewModel.class, "onSaveTourClicked", "onSaveTourClicked()V", 0, (byte) 2);
                        composer6.updateRememberedValue(currentValue5);
                    }
                    k99 saveTourAction = (k99) currentValue5;
                    boolean changed6 = composer6.changedInstance(routingFragment);
                    Object currentValue6 = composer6.rememberedValue();
                    if (changed6 || currentValue6 == empty2) {
                        currentValue6 = new LocationSearchOpener(routingFragment);
                        composer6.updateRememberedValue(currentValue6);
                    }
                    Function0 hostCallback = (Function0) currentValue6;
                    boolean changed7 = composer6.changedInstance(routingFragment);
                    Object currentValue7 = composer6.rememberedValue();
                    if (changed7 || currentValue7 == empty2) {
                        currentValue7 = new RoutingListCallbacks(routingFragment, (byte)0);
                        composer6.updateRememberedValue(currentValue7);
                    }
                    Function1 itemCallback = (Function1) currentValue7;
                    boolean changed8 = composer6.changedInstance(routingFragment);
                    Object currentValue8 = composer6.rememberedValue();
                    if (changed8 || currentValue8 == empty2) {
                        // A new instance with index 6 serves as the two-waypoint callback, whose
                        // body is case 6.
                        currentValue8 = new RoutingContentLambda(routingFragment, (byte) 6);
                        composer6.updateRememberedValue(currentValue8);
                    }
                    Function2 toggleCallback = (Function2) currentValue8;
                    boolean changed9 = composer6.changedInstance(routingFragment);
                    Object currentValue9 = composer6.rememberedValue();
                    if (changed9 || currentValue9 == empty2) {
                        currentValue9 = new RoutingListCallbacks(routingFragment, (byte)1);
                        composer6.updateRememberedValue(currentValue9);
                    }
                    Function1 itemCallback2 = (Function1) currentValue9;
                    boolean changed10 = composer6.changedInstance(routingFragment);
                    Object currentValue10 = composer6.rememberedValue();
                    if (changed10 || currentValue10 == empty2) {
                        currentValue10 = new RoutingListCallbacks(routingFragment, (byte)2);
                        composer6.updateRememberedValue(currentValue10);
                    }
                    // The arguments are positional. Swapping two Function0 or two Function1 values
                    // still compiles but wires the wrong handler, so keep this order in step with
                    // b8g.c's parameters.
                    b8g.c(list, routeState, hostCallback, itemCallback, (Function0) clearAllAction, toggleCallback, (Function0) expandAction, (Function0) saveTourAction, itemCallback2, (Function1) currentValue10, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // Called with two WaypointItemModel values instead of a composer and flags. Only
                // the second one's id selects the waypoint to toggle.
                WaypointItemModel waypointItemModel = (WaypointItemModel) obj;
                WaypointItemModel waypointItemModel2 = (WaypointItemModel) obj2;
                int peekHeight7 = RoutingFragment.PEEK_HEIGHT;
                // Both models are dereferenced, so a null argument throws NullPointerException
                // before the state is touched.
                waypointItemModel.getClass();
                waypointItemModel2.getClass();
                PlanningViewModel viewModel = this.screen.getViewModel10();
                long j = waypointItemModel2.id;
                // Flip the flag of the matching waypoint and retry until the update wins
                while (true) {
                    // The current list is read on each pass, so a retry always rebuilds from the
                    // latest value.
                    enh mutableStateFlow = viewModel.waypoints;
                    Object value = mutableStateFlow.getValue();
                    List<Waypoint> list2 = (List) value;
                    // The new list keeps every waypoint in its original order; only those whose id
                    // equals j are replaced.
                    ArrayList arrayList = new ArrayList(zn2.p(list2, 10));
                    for (Waypoint waypoint : list2) {
                        if (waypoint.id == j) {
                            // Only the enabled flag is negated: a matching waypoint with enabled
                            // true is added with enabled false, and every other waypoint is added
                            // unchanged.
                            waypoint = Waypoint.copy(waypoint, null, null, !waypoint.enabled, 7);
                        }
                        arrayList.add(waypoint);
                    }
                    // f gets the value that was read and the rebuilt list. A true result ends the
                    // loop; otherwise the loop reads the list again and rebuilds it.
                    if (mutableStateFlow.f(value, arrayList)) {
                        // The restart comes only after the write succeeds, so the new calculation
                        // sees the toggled list.
                        viewModel.restartCalculation();
                        return Unit.INSTANCE;
                    }
                }
            default:
                // Any stepIndex outside 0 to 6 lands here and wraps the case 3 body.
                Composer composer7 = (Composer) obj;
                int flags7 = ((Integer) obj2).intValue();
                int peekHeight8 = RoutingFragment.PEEK_HEIGHT;
                if ((flags7 & 3) != 2 || !composer7.getSkipping()) {
                    ex8.d(null, null, null, null, FragmentViewModelFactories.rememberComposableLambda(1188448311, true, new RoutingContentLambda(this.screen,(byte) 3), composer7), composer7, 24576, 15);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
