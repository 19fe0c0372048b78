/*
 * Function0 that uses caseIndex to pick one of 30 bodies, all working on a single captured object.
 * Most bodies return the captured object cast to a specific type. In the odd cases from 1 to 25
 * except 13, and in case 28, it instead invokes a captured LazyFactoryLambda and casts its result
 * to StoreOwner, so one instance can wrap another that supplies the owner. The remaining cases
 * build paging data, emit an event, test whether a popup is attached, or act on a WorkDatabase.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.work.impl.WorkDatabase;

import com.brinefen.tour.billing.ui.survey.ProUpgradeReasonSurveyFragment;
import com.brinefen.tour.onboarding.ui.OnboardingFragment;
import com.brinefen.tour.peakLog.ui.PeakLogFragment;
import com.brinefen.tour.poi.ui.detail.PoiDetailFragment;
import com.brinefen.tour.poi.ui.detail.photos.PoiPhotosFragment;
import com.brinefen.tour.poi.ui.overview.PoiOverviewFragment;
import com.brinefen.tour.userProfile.ui.notificationCenter.NotificationCenterFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

// Zero-argument lambda whose body is selected by caseIndex.
public final class LazyFactoryLambda extends Lambda implements Function0 {
    /**
     * Picks the body in invoke; any value outside 0 to 28 runs the default WorkDatabase branch.
     */
    public final byte caseIndex;
    /**
     * Its expected type depends on caseIndex and is checked only by the cast in invoke, so a
     * mismatch throws ClassCastException when the lambda is invoked, not when it is built.
     */
    public final Object captured;
    public LazyFactoryLambda(Object captured, byte caseIndex) { super(0); this.caseIndex = caseIndex; this.captured = captured; }

    @Override
    public final Object invoke() {
        byte caseIndex = this.caseIndex;
        Object captured = this.captured;
        switch (caseIndex) {
        case 0: return (NotificationCenterFragment) captured;
        case 1: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 2: return (ListInjectTarget) captured;
        case 3: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 4: return (DistanceSelectionFragment) captured;
        case 5: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 6: return (OnboardingFragment) captured;
        case 7: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 8: return (UpgradeRootOwner) captured;
        case 9: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 10: return (SuggestionsFragment) captured;
        case 11: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        // Wraps the captured list as the only page, with 0 as the first PageEntry argument, and
        // passes that single-entry list to BitFlags.build with the IDLE load state.
        case 12: { PagedData pagingData = PagedData.DEFAULT; return BitFlags.build(CollectionsKt.listOf(new PageEntry(0, (List) captured)), 0, 0, LoadStateDefaults.IDLE, null); }
        // Emits Unit on the captured collector's events channel with tryEmit and returns Unit
        // whatever tryEmit reports.
        case 13: { EventChannel channel = ((SharedFlowCollector) captured).events; Unit requested = Unit.INSTANCE; channel.tryEmit(requested); return requested; }
        case 14: return (PeakLogFragment) captured;
        case 15: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 16: return (PeakNamesFragment) captured;
        case 17: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 18: return (PoiDetailFragment) captured;
        case 19: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 20: return (PoiOverviewFragment) captured;
        case 21: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 22: return (PoiPhotosFragment) captured;
        case 23: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        case 24: return (UpgradeReasonsOwner) captured;
        case 25: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        // Returns Boolean true only when the popup's parent coordinates exist and are attached and
        // its content size is non-null; a detached parent gives false.
        case 26: { PopupHost target = (PopupHost) captured; LayoutCoords coordinates = PopupHost.parentCoordinates(target); return (coordinates != null && coordinates.isAttached() ? coordinates : null) != null && target.getPopupContentSize_bOM6tXw() != null; }
        case 27: return (ProUpgradeReasonSurveyFragment) captured;
        case 28: return (StoreOwner) ((LazyFactoryLambda) captured).invoke();
        // Treats captured as a WorkDatabase and returns Unit after the chained call.
        default: ((WorkDatabase) captured).D().b(); return Unit.INSTANCE;
        }
    }
}
