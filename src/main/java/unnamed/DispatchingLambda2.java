/*
 * Routes every call of one Function1 implementation to one of many unrelated behaviours, picked by
 * the byte kind fixed at construction, with target holding the object that behaviour closes over.
 * invoke casts target and the argument to the types its kind expects, then builds a view model
 * from fragment arguments, handles a screen event in a view model, records a tracking event,
 * produces an updated state copy, formats or parses a value, or describes serializer elements.
 * Most branches return Unit, and the rest return the built object or value. Case 28 builds a
 * second instance with kind 29, which the default branch serves. Any throwable raised inside
 * invoke leaves through rethrowUnchecked unchanged.
 */
package unnamed;

import kotlin.collections.MapsKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity;
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier;
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable;
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapFragment;
import com.brinefen.tour.maps.ui.threeDMap.ThreeDMapViewModel;
import com.brinefen.tour.settings.ui.util.measureDistance.UtilMeasureDistanceBottomSheetFragment;
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel;
import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosFragment;
import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosViewModel;
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosFragment;
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosViewModel;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosFragment;
import com.brinefen.tour.userActivity.ui.detail.photos.UserActivityPhotosViewModel;
import com.brinefen.tour.userProfile.ui.UserProfileFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import timber.log.Timber;
import androidx.room.util.SQLiteStatementUtil;

// One Function1 shared by several call sites: kind selects the behaviour, target holds the captured value.
public final class DispatchingLambda2 implements Function1 {
    /**
     * Captured value for the chosen behaviour; its runtime type must match what the case for kind
     * casts it to, or invoke throws a ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in invoke; a value with no case of its own, such as 29, falls into the
     * default branch and is treated as a SheetConfig holder.
     */
    public final byte kind;


    /**
     * Both fields are final, so an instance keeps one behaviour and one captured value for its
     * whole life.
     */
    public DispatchingLambda2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument's expected type also depends on kind, for example a String for kind 0 and a
     * LocalDate for kind 20; a wrong type fails at the cast.
     */
    @Override
    public final Object invoke(Object param1) {
        // The try covers the whole switch, so cast failures, null checks and exceptions from
        // called code all pass through rethrowUnchecked, which throws them again unwrapped.
        try {
            switch (kind) {
            case 0: {
                Regex regexp = (Regex) target;
                String value = (String) param1;
                // Calling getClass on the argument serves as a null check here and in the other
                // branches: a null argument throws a NullPointerException before any work is done.
                value.getClass();
                return regexp.e(value);
            }
            case 1: {
                ThreeDMapFragment fragment = (ThreeDMapFragment) target;
                ThreeDMapViewModel.Factory factory = (ThreeDMapViewModel.Factory) param1;
                factory.getClass();
                // requireArguments throws if the fragment was created without an arguments bundle,
                // so this path needs the fragment's arguments to be set.
                Bundle bundle = fragment.requireArguments();
                bundle.getClass();
                Parcelable parcelable;
                try {
                    // A failed read is logged with the key name and leaves null, so the null check
                    // on the next statements throws before factory.create is reached.
                    parcelable = (Parcelable) BundleReader.getParcelable(bundle, "threeDMapIdentifier", ThreeDMapIdentifier.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "threeDMapIdentifier");
                    parcelable = null;
                }
                parcelable.getClass();
                return factory.create((ThreeDMapIdentifier) parcelable);
            }
            case 2: {
                ThreeDMapViewModel viewModel = (ThreeDMapViewModel) target;
                MapEvent event = (MapEvent) param1;
                event.getClass();
                // Exactly four event shapes are handled; anything else ends in throwUnsupported,
                // so a new MapEvent type needs its own branch here.
                if (event instanceof OnLayerChange) {
                    EventTracker tracker = viewModel.tracker;
                    String layerId = ((OnLayerChange) event).layerId;
                    layerId.getClass();
                    // The tracked parameters are built from a one-entry map, layer to the chosen
                    // layer id, and each entry is handed to addEntry to fill params.
                    HashMap map = MapsKt.hashMapOf(new Pair<>("layer", layerId));
                    // The list is presized to the map's entry count, which is one here.
                    ArrayList params = new ArrayList<>(map.size());
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        TrackingParameters.addEntry(entry, (String) entry.getKey(), params);
                    }
                    tracker.track(new UsageTrackingEvent3dTour("3d_tour_layer_change", params));
                } else if (event.equals(Free3dTeaserSeen.INSTANCE)) {
                    PermissionRepository navigator = viewModel.navigator;
                    Store preferences = viewModel.preferences;
                    // The teaser counter is read and cleared only when access is not unlocked;
                    // with access unlocked this event does nothing.
                    if (!((Boolean) OffsetUtils.accessState(navigator).isUnlocked.invoke()).booleanValue()) {
                        preferences.getClass();
                        int count = preferences.readCount("free3dMapsAccessedCounter", "teaser_3d_maps_count");
                        // A stored count of 3 sends ValueEvent(3), while a count of 0 sends
                        // nothing.
                        if (count > 0) {
                            viewModel.sendEvent(new ValueEvent(count));
                        }
                        // The counter is cleared after every read, whether or not an event was
                        // sent, so the next teaser event starts from whatever is stored after this
                        // point.
                        preferences.clear("free3dMapsAccessedCounter");
                    }
                } else if (event.equals(ToggleOfflineState.INSTANCE)) {
                    StateCell stateFlow = viewModel.isOfflineState;
                    stateFlow.getClass();
                    // This branch always writes TRUE, whatever the current offline state is.
                    stateFlow.updateState(null, Boolean.TRUE);
                } else {
                    if (!event.equals(CloseEvent.INSTANCE)) {
                        Unreachable.throwUnsupported();
                        return null;
                    }
                    // A close event turns into a single dismiss event for the screen.
                    viewModel.sendEvent(MapDismissEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ImageUploadResult event = (ImageUploadResult) target;
                TourDetailEditSharedState state = (TourDetailEditSharedState) param1;
                // Returns a copy of the given state that carries this upload's uploadId; the
                // caller decides where the copy is stored.
                return TourDetailEditSharedState.copy(state, null, null, null, null, 0L, null, null, null, event.uploadId, 1023);
            }
            case 6: {
                OnVisibilityClicked event = (OnVisibilityClicked) target;
                TourDetailEditSharedState state = (TourDetailEditSharedState) param1;
                state.getClass();
                // Returns a copy of the given state with the clicked visibility; the copy is the
                // result, and nothing is written here.
                return TourDetailEditSharedState.copy(state, null, null, null, null, 0L, event.visibility, null, null, null, 1983);
            }
            case 7: {
                TourDetailEditViewModel viewModel = (TourDetailEditViewModel) target;
                Function1 function = (Function1) param1;
                function.getClass();
                Object current;
                TourDetailEditSharedState produced;
                // Optimistic update loop: read pendingState, apply the function, and retry from a
                // fresh read if another writer changed the value between the read and
                // compareAndSet. The function may therefore run more than once for one call, so it
                // should only compute a new state. A null state stays null, and the function is
                // not called for it.
                do {
                    current = viewModel.pendingState.getValue();
                    TourDetailEditSharedState state = (TourDetailEditSharedState) current;
                    produced = state == null ? null : (TourDetailEditSharedState) function.invoke(state);
                } while (!viewModel.pendingState.compareAndSet(current, produced));
                return Unit.INSTANCE;
            }
            case 8: {
                TourDetailViewModel viewModel = (TourDetailViewModel) target;
                ReportReason reason = (ReportReason) param1;
                reason.getClass();
                EventTracker tracker = viewModel.tracker;
                // The same tracking shape appears in cases 8, 13 and 22: a one-entry map, reason
                // to the reason's tracking value, is turned into a read-only map and each entry is
                // passed to addEntry to build the event's parameter list.
                Map map = new LinkedHashMap<>();
                map.put("reason", ChangedBits.trackingValue(reason));
                Map readOnly = MapsKt.toMap(map);
                ArrayList params = new ArrayList<>(readOnly.size());
                for (Map.Entry entry : (Set<Map.Entry>) readOnly.entrySet()) {
                    TrackingParameters.addEntry(entry, (String) entry.getKey(), params);
                }
                // Cases 8 and 13 send the same event name from two different view models.
                tracker.track(new TourReportTracking("tour_report_submit", params));
                return Unit.INSTANCE;
            }
            case 9: {
                TourNearbyUserPhotosFragment fragment = (TourNearbyUserPhotosFragment) target;
                TourNearbyUserPhotosViewModel.Factory factory = (TourNearbyUserPhotosViewModel.Factory) param1;
                factory.getClass();
                Bundle bundle = fragment.requireArguments();
                // Bundle.getLong returns 0 when the key is absent, so a missing tourId reaches the
                // factory as 0 rather than failing here.
                long tourId = bundle.getLong("tourId");
                return factory.create(fragment.getSharedViewModel(), tourId);
            }
            case 10: {
                TourPhotosFragment fragment = (TourPhotosFragment) target;
                TourPhotosViewModel.Factory factory = (TourPhotosViewModel.Factory) param1;
                factory.getClass();
                Bundle bundle = fragment.requireArguments();
                long tourId = bundle.getLong("tourId");
                return factory.create(fragment.getSharedViewModel(), tourId);
            }
            case 11: {
                EventSink sink = (EventSink) target;
                Event prompt = (Event) param1;
                prompt.getClass();
                // The prompt is only null-checked; the sink handles it without receiving the
                // prompt itself.
                EventSink.handle(sink);
                return Unit.INSTANCE;
            }
            case 12: {
                Callback callback = (Callback) target;
                Event event = (Event) param1;
                event.getClass();
                // A null callback is allowed and simply skipped, while a null event still throws
                // at the check above.
                if (callback != null) {
                    callback.call();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                TourReportViewModel viewModel = (TourReportViewModel) target;
                ReportReason reason = (ReportReason) param1;
                reason.getClass();
                EventTracker tracker = viewModel.tracker;
                Map map = new LinkedHashMap<>();
                map.put("reason", ChangedBits.trackingValue(reason));
                Map readOnly = MapsKt.toMap(map);
                ArrayList params = new ArrayList<>(readOnly.size());
                for (Map.Entry entry : (Set<Map.Entry>) readOnly.entrySet()) {
                    TrackingParameters.addEntry(entry, (String) entry.getKey(), params);
                }
                tracker.track(new TourReportTracking("tour_report_submit", params));
                return Unit.INSTANCE;
            }
            case 14: {
                TourTypePickerState state = (TourTypePickerState) target;
                TourTypeItem tourType = (TourTypeItem) param1;
                tourType.getClass();
                state.eventSink.invoke(new TourTypeSelected(tourType));
                return Unit.INSTANCE;
            }
            case 15: {
                EvalState evalState = (EvalState) target;
                Context context = (Context) evalState.context;
                ResultKind kind = (ResultKind) param1;
                kind.getClass();
                // Maps each of the six ordinals of ResultKind to its own string resource; any
                // other ordinal throws through throwUnsupported, so adding a constant to
                // ResultKind needs a new case here.
                switch (kind.ordinal()) {
                    case 0: return context.getString(2132017548);
                    case 1: return context.getString(2132017540);
                    case 2: return context.getString(2132017547);
                    case 3: return context.getString(2132017541);
                    case 4: return context.getString(2132017515);
                    case 5: return context.getString(2132017514);
                    default:
                        Unreachable.throwUnsupported();
                        return null;
                }
            }
            case 16: {
                ContextHolder holder = (ContextHolder) target;
                // Unboxing the Integer throws a NullPointerException if the argument is null.
                int resId = (Integer) param1;
                Context context = (Context) holder.context;
                String text = context.getString(resId);
                text.getClass();
                return text;
            }
            case 17: {
                Uri uri = (Uri) target;
                SinkList sinkList = (SinkList) param1;
                sinkList.getClass();
                // The single Uri becomes a one-element list of its string form, and that list is
                // appended to the sink's items as one AddPhotos entry.
                List uris = CollectionsKt.listOf(uri.toString());
                uris.getClass();
                sinkList.items.add(new AddPhotos(uris));
                return Unit.INSTANCE;
            }
            case 18: {
                ProfileInjectTarget profileInjectTarget = (ProfileInjectTarget) target;
                String value = (String) param1;
                // Only positive whole numbers produce an event: "3" sends TypeSelected(3), while
                // "0", "-2" or "abc" send nothing and the call still returns Unit.
                Integer parsed = StringsKt.toIntOrNull(value);
                Integer positive = parsed == null || parsed <= 0 ? null : parsed;
                if (positive != null) {
                    int level = positive;
                    profileInjectTarget.getViewModel().onEvent.invoke(new TypeSelected(level));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ThreeFieldSerializer serializer = (ThreeFieldSerializer) target;
                DescriptorBuilder builder = (DescriptorBuilder) param1;
                builder.getClass();
                // The three elements are added in the fixed order first, second, third, so their
                // positions in the descriptor follow this order and each uses the matching field
                // serializer's descriptor.
                DescriptorBuilder.addElement(builder, "first", serializer.first.getDescriptor(), 12);
                DescriptorBuilder.addElement(builder, "second", serializer.second.getDescriptor(), 12);
                DescriptorBuilder.addElement(builder, "third", serializer.third.getDescriptor(), 12);
                return Unit.INSTANCE;
            }
            case 20: {
                DateTimeFormatter formatter = (DateTimeFormatter) target;
                LocalDate date = (LocalDate) param1;
                date.getClass();
                // The output pattern comes entirely from the captured formatter.
                return formatter.format(date);
            }
            case 21: {
                CreateAccountViewModel viewModel = (CreateAccountViewModel) target;
                TileRequest event = (TileRequest) param1;
                event.getClass();
                if (event instanceof NameInput) {
                    FieldValue fv = ((NameInput) event).value;
                    // Names longer than 25 characters are dropped, so the field keeps its previous
                    // value; typing a 26th character leaves the name unchanged.
                    if (fv.annotatedString.text.length() <= 25) {
                        viewModel.nameValue.setValue(fv);
                    }
                } else if (event instanceof TitleInput) {
                    viewModel.titleValue.setValue(((TitleInput) event).value);
                } else if (event instanceof BodyInput) {
                    viewModel.bodyValue.setValue(((BodyInput) event).value);
                } else if (event instanceof UploadImage) {
                    // Image upload runs in a coroutine in the view model's scope, so it is
                    // cancelled together with that scope.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshCoroutine(viewModel, null, (byte) 1), 3);
                } else if (event instanceof Submit) {
                    // Submit sends two events in this order, clearing the error first and the link
                    // second.
                    viewModel.sendEvent(ClearError.INSTANCE);
                    viewModel.sendEvent(ClearLink.INSTANCE);
                } else if (event.equals(Dismiss.INSTANCE)) {
                    viewModel.sendEvent(CloseScreen.INSTANCE);
                } else if (event instanceof SubmitRetry) {
                    // The retry coroutine receives the triggering event so it can use the
                    // submitted values.
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ActivityCoroutineLambda(viewModel, event, null, (byte) 4), 3);
                } else {
                    // Any event type without a branch above ends here with an exception.
                    Unreachable.throwUnsupported();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 22: {
                UserActivityDetailViewModel viewModel = (UserActivityDetailViewModel) target;
                ReportReason reason = (ReportReason) param1;
                reason.getClass();
                EventTracker tracker = viewModel.tracker;
                Map map = new LinkedHashMap<>();
                map.put("reason", ChangedBits.trackingValue(reason));
                Map readOnly = MapsKt.toMap(map);
                ArrayList params = new ArrayList<>(readOnly.size());
                for (Map.Entry entry : (Set<Map.Entry>) readOnly.entrySet()) {
                    TrackingParameters.addEntry(entry, (String) entry.getKey(), params);
                }
                tracker.track(new UsageTrackingEvent("activity_comment_report_submit", params));
                return Unit.INSTANCE;
            }
            case 23: {
                UserActivityPhotosFragment fragment = (UserActivityPhotosFragment) target;
                UserActivityPhotosViewModel.Factory factory = (UserActivityPhotosViewModel.Factory) param1;
                factory.getClass();
                Bundle bundle = fragment.requireArguments();
                bundle.getClass();
                Parcelable parcelable;
                try {
                    parcelable = (Parcelable) BundleReader.getParcelable(bundle, "id", UserActivityIdentifierParcelable.class);
                } catch (Exception e) {
                    Timber.Forest.w(e, "Failed to read parcelable '%s'", "id");
                    parcelable = null;
                }
                if (parcelable != null) {
                    // The parcel read from arguments is turned into an identifier before the
                    // factory call, and the fragment's shared view model is passed along with it.
                    return factory.create(IdentifierMapper.toIdentifier((UserActivityIdentifierParcelable) parcelable), fragment.getSharedViewModel());
                }
                // Reached when the key is absent or the read failed above; in both cases the view
                // model is not built.
                ErrorUtils.throwIllegalState("Required value was null.");
                return null;
            }
            case 24: {
                UserActivityTrackPointStore store = (UserActivityTrackPointStore) target;
                InputStream input = (InputStream) param1;
                input.getClass();
                // The whole stream is read into memory before parsing, and the stream's type
                // decides how it is read, not this code.
                byte[] raw = kotlin.io.ByteStreamsKt.readBytes(input);
                // An empty stream gives an empty list without trying to parse.
                if (raw.length == 0) {
                    return CollectionsKt.emptyList();
                }
                List<RoutePointDto> points;
                // Only a stream whose very first byte is '[' is decoded as JSON text through the
                // store's Json instance; every other non-empty stream is decoded as bytes by the
                // default Json2 instance.
                if (raw[0] == '[') {
                    String json = new String(raw, Charsets.UTF_8);
                    Json mainJson = store.json;
                    mainJson.getSerializersModule();
                    points = (List<RoutePointDto>) mainJson.decodeFromString(new ListOfSerializer(RoutePointDto.Companion.serializer(), (byte) 0), json);
                } else {
                    Json2 jsonTool = Json2.DEFAULT;
                    points = (List<RoutePointDto>) jsonTool.decodeFromByteArray(new ListOfSerializer(RoutePointDto.Companion.serializer(), (byte) 0), raw);
                }
                // Only latitude and longitude are kept from each point, in input order, so the
                // result has one LatLng2 for each decoded point.
                List<LatLng2> latlngs = new ArrayList<>(CollectionUtils2.sizeOrDefault(points, 10));
                for (RoutePointDto dto : points) {
                    LatLng2 latLng = new LatLng2(dto.latitude, dto.longitude);
                    latlngs.add(latLng);
                }
                return latlngs;
            }
            case 25: {
                Recorder recorder = (Recorder) target;
                ((ItemSummary) param1).getClass();
                // The summary argument is only null-checked; the recorder is notified without
                // receiving it.
                recorder.onSummary();
                return Unit.INSTANCE;
            }
            case 26: {
                ViewModelComposeFragment fragment = (ViewModelComposeFragment) target;
                FilterStateHolder.StateHolderFactory stateFactory = (FilterStateHolder.StateHolderFactory) param1;
                stateFactory.getClass();
                Set selected = fragment.selectedItems;
                selected.getClass();
                Iterable parcels = (Iterable) selected;
                // Each selected parcel is converted to an identifier, then toSet removes any
                // duplicates, so two parcels that map to the same identifier count once.
                List identifiers = new ArrayList<>(CollectionUtils2.sizeOrDefault(parcels, 10));
                for (UserActivityIdentifierParcelable parcel : (Iterable<UserActivityIdentifierParcelable>) parcels) {
                    identifiers.add(IdentifierMapper.toIdentifier(parcel));
                }
                return stateFactory.create(CollectionsKt.toSet(identifiers));
            }
            case 27: {
                UserProfileFragment fragment = (UserProfileFragment) target;
                long activityId = (Long) param1;
                // The activity id arrives boxed and is unboxed here, so a null id throws; opening
                // is always tagged with the STORY source.
                fragment.getViewModel().openActivity(new ActivityItemModel(activityId), UsageTrackingEventActivity.Source.STORY);
                return Unit.INSTANCE;
            }
            case 28: {
                UtilMeasureDistanceBottomSheetFragment fragment = (UtilMeasureDistanceBottomSheetFragment) target;
                SheetConfig config = (SheetConfig) param1;
                // Builds a nested instance of this class with kind 29 that captures the config and
                // is handed to bottomSheet; that instance runs the default branch below.
                fragment.bottomSheet(new DispatchingLambda2(config, (byte) 29));
                return Unit.INSTANCE;
            }
            default: {
                // Serves kind 29 and any other kind without its own case. For example, a
                // packedValue of 0x0000000500000007 stores 7 in displaySettings.value.
                SheetConfig config = (SheetConfig) target;
                DisplaySettings displaySettings = (DisplaySettings) param1;
                displaySettings.getClass();
                // Keeps only the low 32 bits of the packed value.
                displaySettings.value = (int) (config.packedValue & 0xffffffffL);
                return Unit.INSTANCE;
            }
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
