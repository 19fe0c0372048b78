/*
 * Bundles many zero-argument callbacks in one class, with type choosing the body that invoke runs
 * against receiver and argument. Most bodies resolve a ViewModel provider factory. They take the
 * lazily held ViewModelStoreOwner from argument and return its own default factory when it offers
 * a non-null one. Otherwise they fall back to the default factory of the fragment or owner held in
 * receiver. The remaining bodies return CreationExtras from a producer in receiver, save a link or
 * an event record, write a value into a FlowBox, update a layout state handler, or group stored
 * events found for a given time and report a count per name.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;

import com.brinefen.tour.common.ui.picker.FilterFragment;
import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment;
import com.brinefen.tour.discovery.ui.collection.preview.DiscoveryCollectionPreviewFragment;
import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment;
import com.brinefen.tour.favorites.ui.FavoriteListOverviewFragment;
import com.brinefen.tour.favorites.ui.listdetail.FavoriteListDetailFragment;
import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment;
import com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosFragment;
import com.brinefen.tour.maps.ui.heatmap.HeatmapFragment;
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment;
import com.brinefen.tour.routing.ui.EditRoutingFragment;
import com.brinefen.tour.settings.ui.util.inclinometer.InclinometerFragmentFragment;
import com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelProvider;

public final class DispatchLambda7 extends Lambda implements Function0 {
    /**
     * Chooses the body in invoke. Values 0 to 28 each have their own case, and any other value, 29
     * included, runs the inclinometer factory lookup.
     */
    public final byte type;
    /**
     * Object the body acts on. Its expected type depends on type, and a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object receiver;
    /**
     * Second input: a LazyValue for the factory cases, or a link string, time, record, focus
     * source or node for others. The CreationExtras cases never read it.
     */
    public final Object argument;

    /**
     * The receiver comes first and the selector last, so the constructor's argument order differs
     * from the field order.
     */
    public DispatchLambda7(Object obj, Object obj2, byte b) {
        super(0);
        this.type = b;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Holds the store owner only when it also implements HasDefaultViewModelProviderFactory,
        // and stays null otherwise, which sends the lookup to the fallback. Only one case runs per
        // call, so the cases can share this variable.
        Object obj = null;
        switch (this.type) {
            // Passes the link string in argument to the manager's scheduler for saving, then
            // returns Unit.
            case 0:
                ((WrappedLinkManager) this.receiver).scheduler.saveWrappedLink2((String) this.argument);
                return Unit.INSTANCE;
            case 1:
                // The owner is read from the LazyValue when the factory is requested, not when
                // this callback is built.
                ViewModelStoreOwner hasViewModelStore = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                // Prefers the owner's own factory. An owner without the interface and an owner
                // whose factory is null both fall through to the receiver.
                if (defaultViewModelOwner != null && (defaultViewModelProviderFactory = defaultViewModelOwner.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // Fallback when the owner supplies no factory: the host fragment's own default
                // factory.
                defaultViewModelProviderFactory = ((ViewModelHostFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            // Same lookup as case 1, with DiscoveryCollectionFragment's default factory as the
            // fallback.
            case 2:
                ViewModelStoreOwner hasViewModelStore2 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore2 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore2;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner2 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory2;
                if (defaultViewModelOwner2 != null && (defaultViewModelProviderFactory2 = defaultViewModelOwner2.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory2;
                }
                defaultViewModelProviderFactory2 = ((DiscoveryCollectionFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
            // Same lookup, falling back to DiscoveryCollectionPreviewFragment's default factory.
            case 3:
                ViewModelStoreOwner hasViewModelStore3 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore3 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore3;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner3 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory3;
                if (defaultViewModelOwner3 != null && (defaultViewModelProviderFactory3 = defaultViewModelOwner3.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory3;
                }
                defaultViewModelProviderFactory3 = ((DiscoveryCollectionPreviewFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory3;
            // Returns whatever the DispatchFunction0 in receiver produces, cast to CreationExtras;
            // argument is not read.
            case 4:
                CreationExtras creationExtras = (CreationExtras) ((DispatchFunction0) this.receiver).invoke();
                return creationExtras;
            // Same lookup, falling back to the ReceiverInjectTarget's default factory.
            case 5:
                ViewModelStoreOwner hasViewModelStore4 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore4 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore4;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner4 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory4;
                if (defaultViewModelOwner4 != null && (defaultViewModelProviderFactory4 = defaultViewModelOwner4.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory4;
                }
                defaultViewModelProviderFactory4 = ((ReceiverInjectTarget) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory4;
            // Same lookup, falling back to EditRoutingFragment's default factory.
            case 6:
                ViewModelStoreOwner hasViewModelStore5 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore5 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore5;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner5 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory5;
                if (defaultViewModelOwner5 != null && (defaultViewModelProviderFactory5 = defaultViewModelOwner5.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory5;
                }
                defaultViewModelProviderFactory5 = ((EditRoutingFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory5;
            // CreationExtras come from invoking the ExtrasProducer in receiver rather than a
            // DispatchFunction0.
            case 7:
                CreationExtras creationExtras2 = (CreationExtras) ((ExtrasProducer) this.receiver).invoke();
                return creationExtras2;
            // Same lookup, falling back to ElevationGraphFragment's default factory.
            case 8:
                ViewModelStoreOwner hasViewModelStore6 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore6 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore6;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner6 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory6;
                if (defaultViewModelOwner6 != null && (defaultViewModelProviderFactory6 = defaultViewModelOwner6.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory6;
                }
                defaultViewModelProviderFactory6 = ((ElevationGraphFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory6;
            // Reports stored events per name for the time in argument; it always returns Unit,
            // even when nothing is found.
            case 9:
                TrackRepository2 trackRepository2 = ((EventRepository) this.receiver).eventStore;
                boolean booleanValue = AppTimeUtils.enabled;
                // The time is turned into a UTC string, the form in which findTracks is queried.
                String formatUtc = AppTimeUtils.formatUtc((ZonedDateTime) this.argument);
                ArrayList findTracks = trackRepository2.findTracks(formatUtc);
                // An empty result logs and reports nothing.
                if (!findTracks.isEmpty()) {
                    TourUtils2.logInfo("vw5", "clearOldEvents(): ", "removedEventsCount = [", findTracks.size(), "]");
                    // Groups the events by name. LinkedHashMap keeps names in first-seen order, so
                    // the reports follow the order findTracks returned.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    for (Object obj2 : findTracks) {
                        String str = ((StoredEvent) obj2).name;
                        Object obj3 = linkedHashMap.get(str);
                        if (obj3 == null) {
                            obj3 = new ArrayList();
                            linkedHashMap.put(str, obj3);
                        }
                        ((List) obj3).add(obj2);
                    }
                    // Turns each group into a (name, count as text) pair. For example, events
                    // named a, b, a give (a, "2") and then (b, "1").
                    ArrayList arrayList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        arrayList.add(new Pair(entry.getKey(), String.valueOf(((List) entry.getValue()).size())));
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Pair pair = (Pair) it.next();
                        // One report per name, for example "Removed events(a) - 2", tagged with
                        // the application tags before it is captured.
                        RetenoLogEvent exception = new RetenoLogEvent(StringConcat.concat("Removed events(", (String) pair.getFirst(), ") - ", (String) pair.getSecond()), 127);
                        EventLogStore.setApplicationTags(exception);
                        TourUtils2.captureEvent(exception);
                    }
                }
                return Unit.INSTANCE;
            // Saves the EventRecord in argument through the repository's event store, then returns
            // Unit.
            case 10:
                ((EventRepository) this.receiver).eventStore.saveTrack((EventRecord) this.argument);
                return Unit.INSTANCE;
            // Same lookup, falling back to FavoriteListDetailFragment's default factory.
            case 11:
                ViewModelStoreOwner hasViewModelStore7 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore7 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore7;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner7 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory7;
                if (defaultViewModelOwner7 != null && (defaultViewModelProviderFactory7 = defaultViewModelOwner7.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory7;
                }
                defaultViewModelProviderFactory7 = ((FavoriteListDetailFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory7;
            // Same lookup, falling back to FavoriteListOverviewFragment's default factory.
            case 12:
                ViewModelStoreOwner hasViewModelStore8 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore8 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore8;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner8 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory8;
                if (defaultViewModelOwner8 != null && (defaultViewModelProviderFactory8 = defaultViewModelOwner8.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory8;
                }
                defaultViewModelProviderFactory8 = ((FavoriteListOverviewFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory8;
            // Extras from invoking the DispatchFunction0 in receiver, as in case 4.
            case 13:
                CreationExtras creationExtras3 = (CreationExtras) ((DispatchFunction0) this.receiver).invoke();
                return creationExtras3;
            // Same lookup, falling back to the ViewModelOwner's default factory.
            case 14:
                ViewModelStoreOwner hasViewModelStore9 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore9 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore9;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner9 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory9;
                if (defaultViewModelOwner9 != null && (defaultViewModelProviderFactory9 = defaultViewModelOwner9.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory9;
                }
                defaultViewModelProviderFactory9 = ((ViewModelOwner) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory9;
            // Extras from invoking the DispatchFunction0 in receiver, as in cases 4 and 13.
            case 15:
                CreationExtras creationExtras4 = (CreationExtras) ((DispatchFunction0) this.receiver).invoke();
                return creationExtras4;
            // Same lookup, falling back to FeatureAnnouncementBottomSheetFragment's default
            // factory.
            case 16:
                ViewModelStoreOwner hasViewModelStore10 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore10 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore10;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner10 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory10;
                if (defaultViewModelOwner10 != null && (defaultViewModelProviderFactory10 = defaultViewModelOwner10.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory10;
                }
                defaultViewModelProviderFactory10 = ((FeatureAnnouncementBottomSheetFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory10;
            // Same lookup, falling back to FilterFragment's default factory.
            case 17:
                ViewModelStoreOwner hasViewModelStore11 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore11 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore11;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner11 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory11;
                if (defaultViewModelOwner11 != null && (defaultViewModelProviderFactory11 = defaultViewModelOwner11.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory11;
                }
                defaultViewModelProviderFactory11 = ((FilterFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory11;
            // Overwrites the FlowBox value with the one resolved from the focus source using the
            // default key.
            case 18:
                ((FlowBox) this.receiver).value = AppUtilities.resolve((FocusSource) this.argument, FocusKey.DEFAULT);
                return Unit.INSTANCE;
            // Overwrites the FlowBox value with the focus target's current value.
            case 19:
                ((FlowBox) this.receiver).value = ((FocusTarget) this.argument).current();
                return Unit.INSTANCE;
            // Same lookup, falling back to MapLegendFragment's default factory.
            case 20:
                ViewModelStoreOwner hasViewModelStore12 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore12 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore12;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner12 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory12;
                if (defaultViewModelOwner12 != null && (defaultViewModelProviderFactory12 = defaultViewModelOwner12.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory12;
                }
                defaultViewModelProviderFactory12 = ((MapLegendFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory12;
            // Same lookup, falling back to FriendsUserActivityOverviewFragment's default factory.
            case 21:
                ViewModelStoreOwner hasViewModelStore13 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore13 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore13;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner13 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory13;
                if (defaultViewModelOwner13 != null && (defaultViewModelProviderFactory13 = defaultViewModelOwner13.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory13;
                }
                defaultViewModelProviderFactory13 = ((FriendsUserActivityOverviewFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory13;
            // Extras from invoking the DispatchingLambda in receiver; argument is not read.
            case 22:
                CreationExtras creationExtras5 = (CreationExtras) ((DispatchingLambda) this.receiver).invoke();
                return creationExtras5;
            // Same lookup, falling back to GeoObjectDetailFragment's default factory.
            case 23:
                ViewModelStoreOwner hasViewModelStore14 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore14 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore14;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner14 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory14;
                if (defaultViewModelOwner14 != null && (defaultViewModelProviderFactory14 = defaultViewModelOwner14.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory14;
                }
                defaultViewModelProviderFactory14 = ((GeoObjectDetailFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory14;
            // Same lookup, falling back to the HiltFragmentBase3's default factory.
            case 24:
                ViewModelStoreOwner hasViewModelStore15 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore15 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore15;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner15 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory15;
                if (defaultViewModelOwner15 != null && (defaultViewModelProviderFactory15 = defaultViewModelOwner15.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory15;
                }
                defaultViewModelProviderFactory15 = ((HiltFragmentBase3) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory15;
            // Extras from invoking the DispatchingLambda in receiver, as in case 22.
            case 25:
                CreationExtras creationExtras6 = (CreationExtras) ((DispatchingLambda) this.receiver).invoke();
                return creationExtras6;
            // Same lookup, falling back to GeoObjectPhotosFragment's default factory.
            case 26:
                ViewModelStoreOwner hasViewModelStore16 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore16 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore16;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner16 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory16;
                if (defaultViewModelOwner16 != null && (defaultViewModelProviderFactory16 = defaultViewModelOwner16.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory16;
                }
                defaultViewModelProviderFactory16 = ((GeoObjectPhotosFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory16;
            // Same lookup, falling back to HeatmapFragment's default factory.
            case 27:
                ViewModelStoreOwner hasViewModelStore17 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore17 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore17;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner17 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory17;
                if (defaultViewModelOwner17 != null && (defaultViewModelProviderFactory17 = defaultViewModelOwner17.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory17;
                }
                defaultViewModelProviderFactory17 = ((HeatmapFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory17;
            // Hands the Modifier.Node in argument to the layout state handler's update, then
            // returns Unit.
            case 28:
                ((LayoutStateHandler) this.receiver).update((Modifier.Node) this.argument);
                return Unit.INSTANCE;
            // Catches every type not listed above: same lookup, falling back to
            // InclinometerFragmentFragment's default factory.
            default:
                ViewModelStoreOwner hasViewModelStore18 = (ViewModelStoreOwner) ((LazyValue) this.argument).getValue();
                if (hasViewModelStore18 instanceof HasDefaultViewModelProviderFactory) {
                    obj = hasViewModelStore18;
                }
                HasDefaultViewModelProviderFactory defaultViewModelOwner18 = (HasDefaultViewModelProviderFactory) obj;
                ViewModelProvider.Factory defaultViewModelProviderFactory18;
                if (defaultViewModelOwner18 != null && (defaultViewModelProviderFactory18 = defaultViewModelOwner18.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory18;
                }
                defaultViewModelProviderFactory18 = ((InclinometerFragmentFragment) this.receiver).getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory18;
        }
    }
}
