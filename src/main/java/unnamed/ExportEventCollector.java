package unnamed;

import kotlin.collections.MapsKt;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brinefen.tour.tour.ui.detail.TourDetailFragment;
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ExportEventCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public Object event;
    public final TourDetailSubmenuSheet owner;

    public ExportEventCollector(TourDetailSubmenuSheet tourDetailSubmenuSheet, Continuation continuation2) {
        super(2, continuation2);
        this.owner = tourDetailSubmenuSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ExportEventCollector exportEventCollector = new ExportEventCollector(this.owner, continuation2);
        exportEventCollector.event = obj;
        return exportEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportEventCollector) create((FilterState2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FilterState2 filterState2 = (FilterState2) this.event;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        boolean failed = filterState2 instanceof ExportFailed;
        TourDetailSubmenuSheet tourDetailSubmenuSheet = this.owner;
        if (failed) {
            Throwable error = ((ExportFailed) filterState2).error;
            Timber.Forest.e(error, "export user activity gpx");
            Fragment parentFragment = tourDetailSubmenuSheet.getParentFragment();
            if (parentFragment != null) {
                ToastUtils.showError(parentFragment, error, null);
            }
            tourDetailSubmenuSheet.dismissAllowingStateLoss();
        } else if (!(filterState2 instanceof ExportRunning)) {
            if (!(filterState2 instanceof ExportReady)) {
                Unreachable.throwUnsupported();
                return null;
            }
            Timber.Forest.d("show share sheet");
            TourDetailFragment tourDetailFragment = tourDetailSubmenuSheet.getDetailFragment();
            if (tourDetailFragment != null) {
                TourDetailViewModel viewModel = tourDetailFragment.getViewModel();
                TourDetailState uiState = TourDetailSubmenuPartsKt.getTourDetail(viewModel).getValue();
                if (uiState != null) {
                    UsageTracker eventTracker = viewModel.getUsageEditor();
                    long tourId = uiState.getId();
                    String tourTypeName = viewModel.getTourTypeName(uiState.getType());
                    String importReference = uiState.getImportReference();
                    Map map = new LinkedHashMap<>();
                    map.put("tour_id", tourId);
                    map.put("tour_type", tourTypeName);
                    if (importReference != null) {
                        map.put("import_reference", importReference);
                    }
                    Map properties = MapsKt.toMap(map);
                    ArrayList arrayList = new ArrayList<>(properties.size());
                    for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                        TrackingParameters.addEntry(entry, (String) entry.getKey(), arrayList);
                    }
                    eventTracker.track(new TrackingEvent("tour_export_gpx", arrayList));
                }
            }
            Object intent = ((ExportReady) filterState2).intent;
            tourDetailSubmenuSheet.startActivity((Intent) intent);
            tourDetailSubmenuSheet.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
