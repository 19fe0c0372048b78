/*
 * Builds the state for a tour map screen from the map snapshot, bounds, query, filters and
 * repositories, and drives searches for the visible area. The constructor wires derived state
 * flows in scope. Tours, repository items and settings feed toursUiState. tourSelection feeds a
 * partition from which filteredTours and selectedTour are derived. currentMap and boundsState feed
 * isTourVisible. It then launches collectors for refresh triggers, filter changes, selection
 * changes and tour model updates. requestBounds keeps one bounds search at a time, and toTourItem
 * turns raw tour data into card models.
 */
package unnamed;

import androidx.compose.material3.carousel.Strategy;
import org.maplibre.android.snapshotter.MapSnapshot;
import android.content.Context;

import java.time.format.DateTimeFormatter;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class TourMapViewModel {
    /**
     * Job of the latest bounds search; requestBounds cancels it before starting another.
     */
    public CancellableJob searchJob;
    public MapSnapshot lastMap;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableStateFlow selectedBounds;
    public final MutableStateFlow manualBounds;
    public final MutableStateFlow query;
    public final LocationProfile filters;
    public final PlaylistDao unitFormatter;
    public final StateHolder9 mapSource;
    public final LocationFlow tourListSource;
    public final SettingsStore2 settings;
    public final TourMapController preferences;
    public final DeadlineTimer eventChannel;
    /**
     * Same object as eventChannel, so collectors of eventSink receive what sendEvent sends.
     */
    public final DeadlineTimer eventSink;
    public final DeadlineTimer refreshTrigger;
    public final RouteFlow3 idleFetcher;
    /**
     * Colors resolved once from the MapColorRes resource ids, in the same order as those ids.
     */
    public final int[] mapColors;
    public final MutableStateFlow tourSelection;
    public final long lastUpdateTime;
    public final PreferenceStore.Key searchFilter;
    public final MutableStateFlow currentMap;
    public final MutableStateFlow selectedTourState;
    public final MutableStateFlow toursState;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow errorState;
    public final StateFlow toursUiState;
    public final StateFlow filteredTours;
    public final StateFlow selectedTour;
    public final MutableStateFlow boundsState;
    public final StateFlow isTourVisible;

    public TourMapViewModel(Context context, CoroutineScope coroutineScope, MutableStateFlow selectedBounds,
            MutableStateFlow manualBounds, MutableStateFlow query, LocationProfile locationProfile,
            AppDependencies appDependencies, PlaylistDao playlistDao, PreferenceStore preferenceStore,
            StateHolder9 stateHolder9, LocationFlow locationFlow, SettingsStore2 settingsStore2,
            TourMapController tourMapController, ListRepository listRepository) {
        this.context = context;
        this.scope = coroutineScope;
        this.selectedBounds = selectedBounds;
        this.manualBounds = manualBounds;
        this.query = query;
        this.filters = locationProfile;
        this.unitFormatter = playlistDao;
        this.mapSource = stateHolder9;
        this.tourListSource = locationFlow;
        this.settings = settingsStore2;
        this.preferences = tourMapController;
        this.eventChannel = AppUtils3.createSharedFlowDefaults(20, 5, null);
        this.eventSink = this.eventChannel;
        this.refreshTrigger = AppUtils3.createSharedFlowDefaults(20, 5, null);
        this.idleFetcher = new RouteFlow3(this, (byte) 11);
        int colorCount = MapColorRes.COUNT;
        int[] iArr = new int[colorCount];
        for (int index = 0; index < colorCount; index++) {
            iArr[index] = this.context.getColor(MapColorRes.COLOR_RES_IDS[index]);
        }
        this.mapColors = iArr;
        EmptyTourList emptyTours;
        // tourSelection starts as a MapState2 holding the empty tour list and null.
        this.tourSelection = UtilityHelpers.readonlyStateFlow(new MapState2(emptyTours = EmptyTourList.INSTANCE, null));
        this.lastUpdateTime = preferenceStore.getLastUpdateTime();
        this.searchFilter = preferenceStore.get(PreferenceSection.Search);
        // currentMap is the map source's first state itself, so both always show the same
        // snapshot.
        this.currentMap = this.mapSource.firstState;
        this.selectedTourState = UtilityHelpers.readonlyStateFlow(NoTours.INSTANCE);
        NoSelection noSelection = NoSelection.INSTANCE;
        this.toursState = UtilityHelpers.readonlyStateFlow(noSelection);
        Boolean bool = Boolean.FALSE;
        this.loadingState = UtilityHelpers.readonlyStateFlow(bool);
        // loadingState and errorState each get their own flow, and both start at false.
        this.errorState = UtilityHelpers.readonlyStateFlow(bool);
        ItemType itemType = ItemType.Tours;
        ItemFlow itemFlow = listRepository.observeFlow();
        EmptySets emptySets = EmptySets.INSTANCE;
        Strategy started = Dispatchers2.DEFAULT;
        // Repository items are exposed as a StateFlow in scope, with the empty set holder passed
        // as its starting value.
        StateFlow items = FlowBuildersKt.produceState(itemFlow, this.scope, started, emptySets);
        MultiCaseSuspendLambda2 combineLambda = new MultiCaseSuspendLambda2(3, null, (byte) 25);
        // toursState and items are combined first; that pair is then combined with settings to
        // form toursUiState.
        CombinedFlow toursWithItems = new CombinedFlow(this.toursState, items, combineLambda, (byte) 3);
        SettingsFlow settingsFlow = SettingsFlows.createSettingsFlow(appDependencies);
        ListMergeLambda listMergeLambda = new ListMergeLambda(this, null);
        this.toursUiState = FlowBuildersKt.produceState(
                new CombinedFlow(toursWithItems, settingsFlow, listMergeLambda, (byte) 3), this.scope, started,
                emptyTours);
        StateFlow state2 = FlowBuildersKt.produceState(
                FlowCombiner.transform(this.tourSelection, new SuspendSetupAction(2, null, (byte) 29)), this.scope,
                started, new ToursPartition(emptyTours, emptyTours));
        // flatMapLatest drops the previous page fetch whenever the partition changes, so
        // filteredTours follows only the latest one.
        this.filteredTours = FlowBuildersKt.produceState(
                FlowKt.flatMapLatest(state2, new PageFetchCoroutine(null, this, (byte) 1)), this.scope, started,
                emptyTours);
        this.selectedTour = FlowBuildersKt.produceState(
                FlowCombiner.transform(state2, new SuspendSetupAction(2, null, (byte) 28)), this.scope, started,
                emptyTours);
        // boundsState must be assigned before isTourVisible is built, because the CombinedFlow
        // reads the field at this point; an earlier read would see null.
        this.boundsState = UtilityHelpers.readonlyStateFlow(null);
        ComposedSuspendLambda visibilityLambda = new ComposedSuspendLambda(this, null, (byte) 8);
        // isTourVisible starts as true until currentMap and boundsState are combined.
        this.isTourVisible = FlowBuildersKt.produceState(
                new CombinedFlow(this.currentMap, this.boundsState, visibilityLambda, (byte) 3), this.scope, started,
                Boolean.TRUE);
        MapEventContinuation refreshHandler = new MapEventContinuation(this, null, (byte) 0);
        // The collectors are launched only after every flow field is assigned, so handlers built
        // with this see no unassigned field.
        AppUtils.launchInScope(new OnEachFlow(this.refreshTrigger, refreshHandler, (byte) 3), this.scope);
        MapEventContinuation filtersHandler = new MapEventContinuation(this, null, (byte) 1);
        AppUtils.launchInScope(new OnEachFlow(this.filters, filtersHandler, (byte) 3), this.scope);
        MapEventContinuation selectionHandler = new MapEventContinuation(this, null, (byte) 2);
        AppUtils.launchInScope(new OnEachFlow(this.tourSelection, selectionHandler, (byte) 3), this.scope);
        FlowSource tourModels = this.tourListSource.observeTours();
        // Each tour model emission calls reformatTourModels on this view model through a function
        // reference.
        ReformatTourModelsReference reformatTourModels = new ReformatTourModelsReference(2, this,
                TourMapViewModel.class, "reformatTourModels",
                "reformatTourModels(Lcom/brinefen/shared/common/ui/UnitFormatter;)V", 4, (byte) 7);
        AppUtils.launchInScope(new OnEachFlow(tourModels, reformatTourModels, (byte) 3), this.scope);
        Launchers.launch(this.scope, null, null, new ViewModelTaskLambda(this, null, (byte) 16), 3);
        // Visibility, error and tours state are collected together by one StateCollector.
        AppUtils.launchInScope(LayoutHelpers.buildCombined3(this.isTourVisible, this.errorState, this.toursState,
                new StateCollector(this, null, (byte) 1)), this.scope);
    }

    // Changes below 0.5% of the visible span (and of the zoom level) do not count as a move.
    public static boolean hasBoundsChanged(MapSnapshot current, MapSnapshot previous) {
        // A missing snapshot on either side counts as changed. Tolerances come from the current
        // bounds: north 48.2 and south 48.0 give 0.001, and a longitude span of 0.4 gives 0.002.
        // Zoom uses a fixed 0.005. All three must be within tolerance for the result to be false.
        if (current != null && previous != null) {
            double latTolerance = Math.abs(current.getBounds().getLatNorth() - current.getBounds().getLatSouth())
                    * 0.005;
            double lngTolerance = Math.abs(current.getBounds().getLongEast() - current.getBounds().getLongWest())
                    * 0.005;
            if (Math.abs(current.getZoom() - previous.getZoom()) <= 0.005
                    && Math.abs(current.getCenter().getLatitude() - previous.getCenter().getLatitude()) <= latTolerance
                    && Math.abs(current.getCenter().getLongitude() - previous.getCenter().getLongitude())
                            <= lngTolerance) {
                return false;
            }
        }
        return true;
    }

    public final void sendEvent(DeadlineTimerProvider2 deadlineTimerProvider2) {
        this.eventChannel.send(deadlineTimerProvider2);
    }

    public final boolean isBoundsChanged() {
        // While boundsState holds null, the result is true.
        return hasBoundsChanged((MapSnapshot) this.currentMap.getValue(), (MapSnapshot) this.boundsState.getValue());
    }

    public final void requestBounds(FilterSetModel filterSetModel) {
        StateHolder9 mapSource = this.mapSource;
        MapSnapshot mapSnapshot = (MapSnapshot) mapSource.firstState.getValue();
        // Without a map snapshot there is nothing to search, so no job is started and the old one
        // keeps running.
        if (mapSnapshot == null) {
            return;
        }
        BoundsPadding currentBounds = (BoundsPadding) mapSource.secondState.getValue();
        // Falls back to the snapshot's own bounds when the map source holds none.
        if (currentBounds == null) {
            currentBounds = mapSnapshot.getBounds();
        }
        BoundsPadding targetBounds = (BoundsPadding) this.manualBounds.getValue();
        String query2 = (String) this.query.getValue();
        // Manual bounds take precedence over the current ones; the chosen box is passed to expand
        // with 0.2 for the containment test and the search.
        AreaBounds targetBoundsWithPadding = GeometryUtils.expand(targetBounds == null ? currentBounds : targetBounds,
                0.2);
        BoundsPadding paddedSource;
        if (targetBounds == null) {
            paddedSource = currentBounds;
        } else {
            paddedSource = targetBounds;
        }
        // The inner box is inset by 20% of the span on each side: north 10 and south 0 give
        // padding 2, so the latitudes become 8 and 2. Longitudes are inset the same way.
        double paddingX = (paddedSource.getLatNorth() - paddedSource.getLatSouth()) * 0.2;
        double paddingY = (paddedSource.getLongEast() - paddedSource.getLongWest()) * 0.2;
        AreaBounds bounds = new AreaBounds(paddedSource.getLatNorth() - paddingX,
                paddedSource.getLatSouth() + paddingX, paddedSource.getLongEast() - paddingY,
                paddedSource.getLongWest() + paddingY);
        // A full search runs when there are no manual bounds, or when the expanded manual box
        // contains the current area.
        boolean needsFullSearch = targetBounds == null
                || GeometryUtils.containsBounds(targetBoundsWithPadding, GeometryUtils.toArea(currentBounds));
        JobHandle previousJob = this.searchJob;
        if (previousJob != null) {
            // Cancelling first keeps only the newest search active in searchJob.
            previousJob.cancel(null);
        }
        BoundsSearchCoroutine search = new BoundsSearchCoroutine(this, targetBoundsWithPadding, mapSnapshot,
                filterSetModel, query2, bounds, needsFullSearch, null);
        this.searchJob = Launchers.launch(this.scope, null, null, search, 3);
    }

    public final TourCardModel toTourItem(TourData tourData, Booleans unitFormatter2) {
        // A tour missing its duration or ascent gives null instead of a card.
        Long duration = tourData.duration;
        long type = tourData.type;
        String noImage = null;
        if (duration != null) {
            Long ascent = tourData.ascent;
            if (ascent != null) {
                long id = tourData.id;
                String coverImage = AbstractCallback.getCoverImage(tourData);
                // Without a cover image, the image is a preview address built from the tour id;
                // the supporting image is used only when a cover image exists.
                String builder = coverImage == null
                        ? LongStringFormatter.buildUrl(tourData.id, "https://tours.example/api/apps/touren/touren/",
                                "/preview-landscape")
                        : coverImage;
                String str2 = AbstractCallback.getCoverImage(tourData) != null
                        ? AbstractCallback.getSupportingImage(tourData) : noImage;
                Integer num = tourData.photosCount;
                // A missing photo count becomes 0, and a missing title becomes an empty string.
                int intValue = num != null ? num.intValue() : 0;
                String title = tourData.title;
                String str3 = title == null ? "" : title;
                Difficulty difficulty2 = tourData.difficulty;
                // The icon and the label are both looked up by the tour type.
                int iconResId = IconResourceMap.getIconResId(type);
                String label = this.unitFormatter.getLabel(type);
                Float rating = tourData.rating;
                DateTimeFormatter formatter = Booleans.FORMATTER;
                // Duration, distance and ascent are formatted with units; distance comes from
                // lengthMeters.
                FormattedValue formatDurationWithUnit = Booleans.formatDurationWithUnit(duration, true);
                FormattedValue formatDistance = unitFormatter2.formatDistance(tourData.lengthMeters, 6);
                FormattedValue formatAscent = unitFormatter2.formatAscent(ascent);
                return new TourCardModel(id, builder, str2, intValue, str3, difficulty2, iconResId, label, rating,
                        formatDurationWithUnit, formatDistance, formatAscent, null, false, false);
            }
        }
        return null;
    }
}
