/*
 * Implements a single-argument Kotlin function whose invoke picks one of many unrelated behaviours
 * by the kind byte. Each behaviour reads up to three captured objects from first, second and third
 * and casts the call argument to the type it expects. The behaviours cover text field taps, drags,
 * key commands, undo and redo, and two context menu builders; Coil painter state mapping; map
 * snapshot drawing and a WebView for a 3D map; SQLite queries that build tour statistics and
 * weather locations; and navigation graphs, list components and vertex buffers. The captured
 * objects must match the types the chosen kind casts to, or a ClassCastException follows. Kinds
 * with no case of their own, such as 19 and 23, fall through to the expandable-text toggle in the
 * default branch.
 */
package unnamed;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.HandleState;
import org.maplibre.android.snapshotter.MapSnapshot;
import coil3.BitmapImage;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.recyclerview.widget.GridLayoutManager;

import coil3.compose.AsyncImagePainter;
import coil3.request.ErrorResult;
import coil3.request.NullRequestDataException;

import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier;
import com.brinefen.tour.common.ui.photoSelect.PhotoSelectFragment;
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditFragment;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.AnnotatedString;

public final class UserActivityIdsBySyncQuery implements Function1 {
    /**
     * Selects the branch taken by invoke. Cases 0 to 28 are matched except 19 and 23, and every
     * unmatched value runs the default branch, so a mistyped kind fails later as a cast error
     * rather than as a missing case.
     */
    public final byte kind;
    /**
     * Captured values whose meaning depends entirely on kind; each branch casts them to its own
     * types. The first constructor stores its callback parameter in third, and the third
     * constructor assigns them in a different order, so check the constructor used before reading
     * a branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    /**
     * Handles a tap in a text field by running beforeTap unconditionally, then acting only if the
     * manager is both enabled and focused; the argument must be a Position whose packed field is
     * what offsetForPosition expects.
     */
    private final Object onTextFieldTap(Object o) {
        PreTapAction beforeTap = (PreTapAction) first;
        TextSelectionManager manager = (TextSelectionManager) this.second;
        ActionCallback onFocused = (ActionCallback) this.third;
        Position position = (Position) o;
        // Runs before the enabled and focus checks, so it fires even on a disabled or unfocused
        // field.
        beforeTap.invoke();
        boolean enabled = manager.enabled;
        // The layout mapping is read before the check but only used inside it, to turn the tap
        // position into a text offset.
        TextLayoutMapping mapping = manager.layoutMapping;
        if (enabled && manager.hasFocus) {
            // The focus callback runs before the cursor handle or selection change, so it sees the
            // value as it was before the tap.
            onFocused.invoke();
            // The cursor handle is only made visible when there is text; an empty field gets the
            // collapsed selection below but no visible handle.
            if (manager.textState.value().text.length() > 0) {
                manager.setCursorHandleVisible(true);
            }
            manager.setHandleState(HandleState.None);
            // Collapses the selection to the character offset under the tap, after the handle
            // state has been set to None so no selection handles stay shown from an earlier drag.
            manager.updateValue(SelectionUtils.selectionAt(mapping, mapping.offsetForPosition(position.packed)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills a context menu for the newer text field manager between two separators, adding cut,
     * copy, paste, select all and, on API 26 and above, autofill, in that order. Each handler
     * object is built whether or not its item is shown; only the add into builder.items is
     * conditional. For text "hello" with the whole selection 0 to 5 in an editable field, cut and
     * copy appear, select all does not because the selection length equals the text length, and
     * autofill does not because the selection is not collapsed.
     */
    private final Object buildTextFieldMenu(Object o) {
        TextSelectionManager manager = (TextSelectionManager) first;
        CoroutineScope scope = (CoroutineScope) this.second;
        Context context = (Context) this.third;
        ContextMenuBuilder builder = (ContextMenuBuilder) o;
        builder.separator();
        MenuItemList items = builder.items;
        MenuItemType autofill1 = MenuItemType.Autofill;
        boolean collapsed = TextRanges.isCollapsed(manager.textState.value().selection);
        int disabled = 0;
        // Cut needs a non-empty selection and an editable field; the flag is kept as 0 or 1 and
        // tested against 0 below.
        int canCut = !collapsed && manager.isEditable() ? 1 : 0;
        // The job byte chooses which menu operation the job performs; the LaunchAction wraps it to
        // start it in the given coroutine scope when the item is clicked.
        SelectionMenuJob cutJob = new SelectionMenuJob(manager, null, (byte) 0);
        LaunchAction cutAction = new LaunchAction(scope, cutJob, (byte) 1);
        HandleState none = HandleState.None;
        Resources resources = context.getResources();
        // Cut, copy, paste and autofill handlers all receive HandleState.None and no follow-up
        // action, which differs from the select-all handler built further down.
        SelectionMenuHandler cutHandler = new SelectionMenuHandler(cutAction, null, manager, none, (byte) 21);
        if (canCut != 0) {
            Object key = MenuKeys.CUT;
            String title = resources.getString(android.R.string.cut);
            items.add(new ContextMenuItem(key, title, android.R.attr.actionModeCutDrawable, cutHandler));
        }
        MenuItemType autofill2 = MenuItemType.Autofill;
        boolean collapsed1 = TextRanges.isCollapsed(manager.textState.value().selection);
        SelectionMenuJob copyJob = new SelectionMenuJob(manager, null, (byte) 1);
        LaunchAction copyAction = new LaunchAction(scope, copyJob, (byte) 1);
        Resources resources1 = context.getResources();
        SelectionMenuHandler copyHandler = new SelectionMenuHandler(copyAction, null, manager, none, (byte) 21);
        // Copy only requires a non-collapsed selection, so it is offered in read-only fields too.
        if (!collapsed1) {
            Object key = MenuKeys.COPY;
            String title = resources1.getString(android.R.string.copy);
            items.add(new ContextMenuItem(key, title, android.R.attr.actionModeCopyDrawable, copyHandler));
        }
        MenuItemType autofill3 = MenuItemType.Autofill;
        int canPaste;
        // Paste requires an editable field and a known clip; a read-only field never triggers the
        // clipboard refresh.
        if (manager.isEditable()) {
            if (manager.clipState.hasClip) {
                canPaste = 1;
            } else {
                // Asks for a clipboard refresh so that paste can show up later.
                ActionCallback refresh = manager.clipboardRefresh;
                if (refresh != null) {
                    refresh.invoke();
                }
                canPaste = 0;
            }
        } else {
            canPaste = 0;
        }
        SelectionMenuJob pasteJob = new SelectionMenuJob(manager, null, (byte) 2);
        LaunchAction pasteAction = new LaunchAction(scope, pasteJob, (byte) 1);
        Resources resources2 = context.getResources();
        SelectionMenuHandler pasteHandler = new SelectionMenuHandler(pasteAction, null, manager, none, (byte) 21);
        if (canPaste != 0) {
            Object key = MenuKeys.PASTE;
            String title = resources2.getString(android.R.string.paste);
            items.add(new ContextMenuItem(key, title, android.R.attr.actionModePasteDrawable, pasteHandler));
        }
        MenuItemType autofill4 = MenuItemType.Autofill;
        TextFieldState textState = manager.textState;
        // Select all is offered whenever the selection does not already span the full text length;
        // with an empty text and a collapsed selection both lengths are 0, so it is hidden.
        int canSelectAll = TextRanges.length(textState.value().selection) != textState.value().text.length() ? 1 : 0;
        HandleState selection = HandleState.Selection;
        SelectionMenuAction selectAllAfter = new SelectionMenuAction(manager, (byte) 7);
        SelectionMenuAction selectAll = new SelectionMenuAction(manager, (byte) 8);
        Resources resources3 = context.getResources();
        // Select all is the only item here that gets a second action and HandleState.Selection, so
        // after it runs the selection handles are shown instead of hidden.
        SelectionMenuHandler selectAllHandler = new SelectionMenuHandler(selectAll, selectAllAfter, manager, selection, (byte) 21);
        if (canSelectAll != 0) {
            Object key = MenuKeys.SELECT_ALL;
            String title = resources3.getString(android.R.string.selectAll);
            items.add(new ContextMenuItem(key, title, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
        }
        // The autofill item is only built on API 26 and above, the level where the Android
        // autofill framework is available.
        if (Build.VERSION.SDK_INT >= 26) {
            MenuItemType autofill = MenuItemType.Autofill;
            // Autofill is offered only in an editable field with a collapsed selection, the
            // opposite selection condition from cut and copy.
            int canAutofill = manager.isEditable() && TextRanges.isCollapsed(manager.textState.value().selection) ? 1 : disabled;
            SelectionMenuAction autofillAction = new SelectionMenuAction(manager, (byte) 9);
            Resources resources4 = context.getResources();
            SelectionMenuHandler autofillHandler = new SelectionMenuHandler(autofillAction, null, manager, none, (byte) 21);
            if (canAutofill != 0) {
                // The autofill key, title resource and icon attribute come from the MenuItemType
                // entry itself, not from MenuKeys and android.R as for the other items.
                Object key = autofill.key;
                String title = resources4.getString(autofill.titleRes);
                int icon = autofill.iconAttr;
                items.add(new ContextMenuItem(key, title, icon, autofillHandler));
            }
        }
        // Closing separator, so the group added here is fenced off on both sides from items other
        // builders add.
        builder.separator();
        return Unit.INSTANCE;
    }

    /**
     * Creates a full-size WebView for a 3D map view, with JavaScript enabled and both the
     * WebViewClient and a JavaScript bridge forwarding to onEvent. The URL is chosen by the
     * identifier subtype: activities and tours join their id between a base and a "/3d" suffix,
     * routing uses a fixed address. Activity and tour views load their URL at once; routing hands
     * the URL and view to a coroutine job instead.
     */
    private final Object createThreeDMapView(Object o) {
        ThreeDMapIdentifier identifier = (ThreeDMapIdentifier) first;
        CoroutineScope scope = (CoroutineScope) this.second;
        Function1 onEvent = (Function1) this.third;
        Context context = (Context) o;
        WebView view = new WebView(context);
        view.setWebViewClient(new ThreeDMapWebViewClient(onEvent));
        // The two -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its parent
        // in both directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge under the global name "android"; the bridge only works
        // because JavaScript was enabled on the line before.
        view.addJavascriptInterface(new ThreeDMapJsBridge(onEvent), "android");
        // The id is a long for both the activity and the tour branches; the routing branch never
        // sets it.
        long activityId;
        String baseUrl;
        String url;
        if (identifier instanceof ThreeDMapIdentifier.Activity) {
            activityId = ((ThreeDMapIdentifier.Activity) identifier).getActivityId();
            baseUrl = "https://maps.example/presentation/activities/";
            url = UrlStrings.join(activityId, baseUrl, "/3d");
        } else if (!(identifier instanceof ThreeDMapIdentifier.Tour)) {
            if (!(identifier instanceof ThreeDMapIdentifier.Routing)) {
                // Any ThreeDMapIdentifier subtype other than the three handled ones throws here,
                // so adding a subtype requires a new branch.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            url = "https://maps.example/presentation/plannings/3d";
        } else {
            activityId = ((ThreeDMapIdentifier.Tour) identifier).getTourId();
            baseUrl = "https://maps.example/presentation/tours/";
            url = UrlStrings.join(activityId, baseUrl, "/3d");
        }
        // Routing is tested a second time after the URL is chosen, because only routing defers
        // loading to the job.
        if (identifier instanceof ThreeDMapIdentifier.Routing) {
            // The job receives the identifier, URL, callback and the view itself, so it is
            // expected to load the page; the view is returned before that happens.
            Tasks.launch(scope, null, null, new RoutingMapLoadJob(identifier, url, onEvent, view, null), 3);
            return view;
        }
        view.loadUrl(url);
        return view;
    }


    /**
     * Registers the five edit destinations of a tour detail into the navigation graph scope in a
     * fixed order: overview, editTrack, statistics, generalInformation and photos. Each
     * destination pairs a route string with a ComposableContent holding a fixed integer and a
     * content object built from the navigator and the shared edit state. The overview content also
     * captures the fragment; the four others share one EditSection type distinguished by the byte
     * 0 to 3, which must stay aligned with the route string it is paired with.
     */
    private final Object buildEditGraph(Object o) {
        EditNavigator navigator = (EditNavigator) first;
        TourDetailEditFragment fragment = (TourDetailEditFragment) this.second;
        TourEditState state = (TourEditState) this.third;
        NavGraphScope graph = (NavGraphScope) o;
        EditFragmentCompanion companion = TourDetailEditFragment.companion;
        OverviewSection overview = new OverviewSection(navigator, fragment, state);
        NavDestinations.add(graph, "overview", null, null, new ComposableContent(-1158966459, true, overview), 254);
        EditSection editTrack = new EditSection(navigator, state, (byte) 0);
        NavDestinations.add(graph, "editTrack", null, null, new ComposableContent(1337325166, true, editTrack), 254);
        EditSection statistics = new EditSection(navigator, state, (byte) 1);
        NavDestinations.add(graph, "statistics", null, null, new ComposableContent(-1979294003, true, statistics), 254);
        EditSection generalInformation = new EditSection(navigator, state, (byte) 2);
        NavDestinations.add(graph, "generalInformation", null, null, new ComposableContent(-1000945876, true, generalInformation), 254);
        EditSection photos = new EditSection(navigator, state, (byte) 3);
        NavDestinations.add(graph, "photos", null, null, new ComposableContent(-22597749, true, photos), 254);
        return Unit.INSTANCE;
    }

    /**
     * Appends components to the builder's entries list in a fixed order: an identity component
     * when identity is non-null, a label component when label is non-null, then a default, a flag
     * set to false and the config component, which are always added last in that order.
     */
    private final Object buildComponents(Object o) {
        Identity identity = (Identity) first;
        String label = (String) this.second;
        ComponentConfig config = (ComponentConfig) this.third;
        ComponentListBuilder builder = (ComponentListBuilder) o;
        ArrayList entries = builder.entries;
        if (identity != null) {
            entries.add(new IdentityComponent(identity, false));
        }
        if (label != null) {
            entries.add(new LabelComponent(label));
        }
        SyncMode synced = SyncMode.Synced;
        entries.add(new DefaultComponent());
        entries.add(new FlagComponent(false));
        entries.add(new ConfigComponent(config));
        return Unit.INSTANCE;
    }


    /**
     * Runs the per-tour-type statistics query on the given connection and maps each result row to
     * a TourTypeStatistics. userId is compared with IS, which in SQLite also matches when both
     * sides are NULL, so a null userId selects rows whose userId is NULL. Rows with syncState 4
     * are excluded, and grouping is by tour_type.id.
     */
    private final Object queryTourTypeStatistics(Object o) {
        try {
            String userId = (String) first;
            Long from = (Long) this.second;
            Long to = (Long) this.third;
            SQLiteConnection connection = (SQLiteConnection) o;
            SQLiteStatement statement = connection.prepare("\n        SELECT\n            categoryId AS categoryId,\n            tourTypeId AS tourTypeId,\n            COUNT(UserActivity.id) AS count,\n            SUM(UserActivity.track_distanceMeter) AS totalDistance,\n            SUM(UserActivity.track_ascent) AS totalElevation,\n            SUM(UserActivity.track_durationInSec) AS totalDuration\n        FROM UserActivity\n        LEFT JOIN tour_type ON UserActivity.tourTypeId = tour_type.id\n        LEFT JOIN tour_category ON tour_type.categoryId = tour_category.id\n        WHERE (UserActivity.syncState != 4)\n          AND userId IS ?\n          AND (? IS NULL OR track_startTimestamp >= ?)\n          AND (? IS NULL OR track_startTimestamp <= ?)\n        GROUP BY tour_type.id\n        ");
            ArrayList list;
            try {
                // Parameter 1 is the user id; a null id is bound as SQL NULL so the IS comparison
                // matches NULL user ids.
                if (userId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, userId);
                }
                // Each optional bound is bound twice, to parameters 2 and 3 for from and 4 and 5
                // for to, because the SQL writes each as "? IS NULL OR column >= ?". With from
                // null, parameter 2 is NULL, the test is true and no lower limit applies; with
                // from 1000, both are 1000 and only start timestamps of at least 1000 pass.
                if (from == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, from);
                }
                if (from == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, from);
                }
                if (to == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, to);
                }
                if (to == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, to);
                }
                // The list is created only after all five bindings succeed, inside the try, so the
                // finally closes the statement even when binding throws.
                list = new ArrayList<>();
                while (statement.step()) {
                    long categoryId = statement.getLong(0);
                    long tourTypeId = statement.getLong(1);
                    // The three sums and the count are read as longs and narrowed to int by the
                    // cast, which keeps their low 32 bits.
                    int count = (int) statement.getLong(2);
                    int totalDistance = (int) statement.getLong(3);
                    int totalElevation = (int) statement.getLong(4);
                    int totalDuration = (int) statement.getLong(5);
                    // The constructor order differs from the column order: categoryId, count,
                    // distance, elevation, then tourTypeId, then duration.
                    list.add(new TourTypeStatistics(categoryId, count, totalDistance, totalElevation, tourTypeId, totalDuration));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Swaps the painters inside a Coil AsyncImagePainter state. Loading gets the placeholder
     * painter when one is given; Error gets the fallback painter when the failure is a
     * NullRequestDataException, meaning the request had null data, and the error painter for any
     * other failure. Success, Empty and any state whose replacement painter is null pass through
     * unchanged.
     */
    private final Object transformPainterState(Object o) {
        Painter placeholder = (Painter) first;
        Painter fallback = (Painter) this.second;
        Painter error = (Painter) this.third;
        AsyncImagePainter.State state = (AsyncImagePainter.State) o;
        if (state instanceof AsyncImagePainter.State.Loading) {
            if (placeholder != null) {
                return new AsyncImagePainter.State.Loading(placeholder);
            }
            return (AsyncImagePainter.State.Loading) state;
        }
        if (state instanceof AsyncImagePainter.State.Error) {
            AsyncImagePainter.State.Error errorState = (AsyncImagePainter.State.Error) state;
            state = errorState;
            ErrorResult result = errorState.getResult();
            // A null-data failure never falls back to the error painter: if fallback is null the
            // original Error state is returned even when an error painter exists.
            if (result.getThrowable() instanceof NullRequestDataException) {
                if (fallback != null) {
                    return new AsyncImagePainter.State.Error(fallback, result);
                }
            } else if (error != null) {
                state = new AsyncImagePainter.State.Error(error, result);
            }
        }
        return state;
    }

    /**
     * Forwards a painter state to the callback for its subtype, skipping any callback that is
     * null. This kind is built by the three-callback constructor, which stores onLoading in third,
     * onSuccess in first and onError in second, matching the reads here. Empty is accepted and
     * ignored; any other state type throws.
     */
    private final Object dispatchPainterState(Object o) {
        Function1 onLoading = (Function1) this.third;
        Function1 onSuccess = (Function1) first;
        Function1 onError = (Function1) this.second;
        AsyncImagePainter.State state = (AsyncImagePainter.State) o;
        if (state instanceof AsyncImagePainter.State.Loading) {
            if (onLoading != null) {
                onLoading.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.State.Success) {
            if (onSuccess != null) {
                onSuccess.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.State.Error) {
            if (onError != null) {
                onError.invoke(state);
            }
        } else if (!(state instanceof AsyncImagePainter.State.Empty)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a MapLibre map snapshot bitmap stretched to the drawing area, then a dot for each
     * marker that projects onto the snapshot. Referenced markers get their coordinates from the
     * marker source and are skipped when it has none; coordinate markers carry latitude and
     * longitude themselves. Both axes use the width ratio between canvas and snapshot: a 1080 px
     * wide canvas over a 540 px snapshot gives a scale of 2, so a marker projected to pixel (100,
     * 50) is drawn at (200, 100).
     */
    private final Object drawMapMarkers(Object o) {
        MapSnapshot snapshot = (MapSnapshot) first;
        Iterable markers = (List) this.second;
        MarkerSource source = (MarkerSource) this.third;
        DrawingScope scope = (DrawingScope) o;
        // The drawing size is a packed long with the width's float bits in the high 32 bits and
        // the height's in the low 32 bits.
        float canvasWidth = Float.intBitsToFloat((int) (scope.size() >> 32));
        int imageWidth = snapshot.width;
        Bitmap bitmap = snapshot.bitmap;
        BitmapImage image = new BitmapImage(bitmap);
        int roundedWidth = kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (scope.size() >> 32)));
        // Packs the rounded canvas width and height into one size value.
        long dstSize = kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (scope.size() & 0xffffffffL))) & 0xffffffffL | (long) roundedWidth << 32;
        // imageWidth is an int, so the division is in float; a zero-width snapshot would give an
        // infinite or NaN scale.
        float scale = canvasWidth / imageWidth;
        DrawingScope.drawImage(scope, image, 0L, 0L, 0L, dstSize, 0.0F, null, null, 0, 0, 998);
        // Markers are drawn after the image and in list order, so later markers paint over earlier
        // ones.
        for (MapMarker marker : (Iterable<MapMarker>) markers) {
            Pair coordinates;
            if (marker instanceof ReferencedMarker) {
                coordinates = source.lookup.positionOf(((ReferencedMarker) marker).referenceId);
                // A referenced marker whose position lookup returns null is skipped without
                // drawing anything.
                if (coordinates == null) {
                    continue;
                }
            } else {
                // Marker types other than referenced and coordinate markers throw rather than
                // being skipped.
                if (!(marker instanceof CoordinateMarker)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                CoordinateMarker coordinateMarker = (CoordinateMarker) marker;
                Double latitude = coordinateMarker.latitude;
                Double longitude = coordinateMarker.longitude;
                coordinates = new Pair<>(latitude, longitude);
            }
            // project returns snapshot pixel coordinates as a pair of numbers; the pair's first
            // item is read as x and the second as y.
            Pair pixel = snapshot.project(((Number) coordinates.getFirst()).doubleValue(), ((Number) coordinates.getSecond()).doubleValue());
            double x = ((Number) pixel.getFirst()).doubleValue();
            double y = ((Number) pixel.getSecond()).doubleValue();
            // Points outside 0 to width and 0 to height of the snapshot are skipped; the edges
            // themselves are still drawn.
            if (!(x < 0.0) && !(y < 0.0) && !(x > imageWidth) && !(y > snapshot.height)) {
                double factor = scale;
                // Packs the scaled x and y float bits into one long, x high and y low, the same
                // layout as the size value.
                long center = (long) Float.floatToRawIntBits((float) (x * factor)) << 32
                        | Float.floatToRawIntBits((float) (y * factor)) & 0xffffffffL;
                // Ordinal 0 draws a 10 px ring with a 3 px stroke in the highlight colour;
                // ordinals 1, 2 and 3 draw small filled 1.2 px dots in the primary, secondary and
                // tertiary colours; any other ordinal throws.
                int ordinal = marker.getKind().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            DrawingScope.drawCircle(scope, MarkerColors.TERTIARY, 1.2F, center, 0.0F, null, 120);
                        } else {
                            DrawingScope.drawCircle(scope, MarkerColors.SECONDARY, 1.2F, center, 0.0F, null, 120);
                        }
                    } else {
                        DrawingScope.drawCircle(scope, MarkerColors.PRIMARY, 1.2F, center, 0.0F, null, 120);
                    }
                } else {
                    DrawingScope.drawCircle(scope, MarkerColors.HIGHLIGHT, 10.0F, center, 0.0F, new StrokeStyle(3.0F, 0.0F, 0, 0, null, 30), 104);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Loads weather locations with all their relations in two passes over one prepared statement.
     * The first pass collects every location id, and each non-null federal state id, as keys in
     * five maps; the DAO then fills those maps with related rows through the same connection. The
     * second pass rereads the rows, builds each Weather entity and attaches its relations from the
     * maps. The fills must run between the two passes: a relation lookup in the second pass relies
     * on its key having been put in the first.
     */
    private final Object queryWeatherLocations(Object o) {
        try {
            String sql = (String) first;
            List ids = (List) this.second;
            WeatherLocationDao dao = (WeatherLocationDao) this.third;
            SQLiteConnection connection = (SQLiteConnection) o;
            SQLiteStatement statement = connection.prepare(sql);
            ArrayList list;
            try {
                // Binds the ids as text to parameters 1 upwards in list order, so the sql string
                // must hold exactly one placeholder per id.
                Iterator iterator = ids.iterator();
                int index = 1;
                while (iterator.hasNext()) {
                    statement.bindText(index, (String) iterator.next());
                    index++;
                }
                // Columns are found by name and a missing column throws at once, before any row is
                // read.
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weather_location_id");
                int elevationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "elevation");
                int locationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "location");
                int countryColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country_id");
                int latColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lat");
                int lngColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lng");
                int sourceColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "source");
                int geolocationColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_geolocation_based");
                int updatedAtColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                int stateIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "federal_state_id");
                int stateNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "federal_state_name");
                int timezoneNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timezone_name");
                int timezoneOffsetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timezone_offset");
                int incaTopColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inca_offset_top");
                int incaLeftColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "inca_offset_left");
                // Primary and secondary relations and federal state lists map each key to a list,
                // while forecasts and snapshots map each key to one object that starts as null and
                // stays null when the DAO finds nothing.
                StringKeyedMap primaryLists = new StringKeyedMap(0);
                StringKeyedMap secondaryLists = new StringKeyedMap(0);
                StringKeyedMap forecasts = new StringKeyedMap(0);
                LongKeyedMap stateLists = new LongKeyedMap(null);
                StringKeyedMap snapshots = new StringKeyedMap(0);
                while (statement.step()) {
                    String key = statement.getText(idColumn);
                    // Duplicate ids keep the list already in the map rather than replacing it, so
                    // repeated rows share one relation list.
                    if (!primaryLists.containsKey(key)) {
                        primaryLists.put(key, new ArrayList<>());
                    }
                    String key1 = statement.getText(idColumn);
                    if (!secondaryLists.containsKey(key1)) {
                        secondaryLists.put(key1, new ArrayList<>());
                    }
                    forecasts.put(statement.getText(idColumn), null);
                    Long stateId;
                    if (statement.isNull(stateIdColumn)) {
                        stateId = null;
                    } else {
                        stateId = statement.getLong(stateIdColumn);
                    }
                    // A null federal state id gets no map entry; the second pass gives such rows a
                    // new empty list instead.
                    if (stateId != null && !stateLists.containsKey(stateId)) {
                        stateLists.put(stateId, new ArrayList<>());
                    }
                    snapshots.put(statement.getText(idColumn), null);
                }
                // elevation is declared outside the loop and set back to null at the end of each
                // row, so a NULL elevation is not filled with the previous row's value.
                Integer elevation = null;
                // SQLite reset rewinds the statement to the first row and keeps the id bindings,
                // so the second pass sees the same rows.
                statement.reset();
                dao.fillPrimaryLists(connection, primaryLists);
                dao.fillSecondaryLists(connection, secondaryLists);
                dao.fillForecasts(connection, forecasts);
                dao.fillStateLists(connection, stateLists);
                dao.fillSnapshots(connection, snapshots);
                list = new ArrayList<>();
                while (statement.step()) {
                    String id = statement.getText(idColumn);
                    if (!statement.isNull(elevationColumn)) {
                        elevation = (int) statement.getLong(elevationColumn);
                    }
                    String location = statement.isNull(locationColumn) ? null : statement.getText(locationColumn);
                    Integer countryId = statement.isNull(countryColumn) ? null : Integer.valueOf((int) statement.getLong(countryColumn));
                    Double lat = statement.isNull(latColumn) ? null : Double.valueOf(statement.getDouble(latColumn));
                    Double lng = statement.isNull(lngColumn) ? null : Double.valueOf(statement.getDouble(lngColumn));
                    String sourceName = statement.isNull(sourceColumn) ? null : statement.getText(sourceColumn);
                    Number geolocationFlag;
                    if (statement.isNull(geolocationColumn)) {
                        geolocationFlag = null;
                    } else {
                        geolocationFlag = (int) statement.getLong(geolocationColumn);
                    }
                    // A stored integer becomes true for any non-zero value and false for zero; a
                    // NULL column stays null rather than false.
                    Boolean geolocationBased = geolocationFlag != null ? Boolean.valueOf(geolocationFlag.intValue() != 0) : null;
                    long updatedAt = statement.getLong(updatedAtColumn);
                    FederalStateEntity federalState;
                    // The embedded federal state is null only when both its id and name columns
                    // are NULL; if only the name is set the id is still read with getLong.
                    if (statement.isNull(stateIdColumn) && statement.isNull(stateNameColumn)) {
                        federalState = null;
                    } else {
                        long stateId = statement.getLong(stateIdColumn);
                        String stateName;
                        if (statement.isNull(stateNameColumn)) {
                            stateName = null;
                        } else {
                            stateName = statement.getText(stateNameColumn);
                        }
                        federalState = new FederalStateEntity(stateId, stateName);
                    }
                    TimezoneInfo timezone;
                    // Timezone and the inca offset follow the same rule as the federal state: null
                    // only when both of their columns are NULL, otherwise both values are read.
                    if (statement.isNull(timezoneNameColumn) && statement.isNull(timezoneOffsetColumn)) {
                        timezone = null;
                    } else {
                        String timezoneName = statement.getText(timezoneNameColumn);
                        int timezoneOffset = (int) statement.getLong(timezoneOffsetColumn);
                        timezone = new TimezoneInfo(timezoneName, timezoneOffset);
                    }
                    IncaOffsetEntity incaOffset;
                    if (statement.isNull(incaTopColumn) && statement.isNull(incaLeftColumn)) {
                        incaOffset = null;
                    } else {
                        float top = (float) statement.getDouble(incaTopColumn);
                        float left = (float) statement.getDouble(incaLeftColumn);
                        incaOffset = new IncaOffsetEntity(top, left);
                    }
                    Weather weatherLocation = new Weather(id, elevation, location, countryId, federalState, timezone, lat, lng, incaOffset, sourceName, geolocationBased, updatedAt);
                    // require gets the list put for this id in the first pass, and the getClass
                    // call serves as a null check before the cast.
                    Object primary = MapValues.require(primaryLists, statement.getText(idColumn));
                    primary.getClass();
                    List primaryList = (List) primary;
                    Object secondary = MapValues.require(secondaryLists, statement.getText(idColumn));
                    secondary.getClass();
                    List secondaryList = (List) secondary;
                    // Forecast and snapshot may be null, since the first pass put null for every
                    // id and the DAO may leave it.
                    LocationForecast forecast = (LocationForecast) forecasts.get(statement.getText(idColumn));
                    Long stateId;
                    if (statement.isNull(stateIdColumn)) {
                        stateId = null;
                    } else {
                        stateId = statement.getLong(stateIdColumn);
                    }
                    List stateList;
                    // A row with a state id must find its list, else the IllegalStateException
                    // names a required null value; this can only happen if the fill step removed
                    // the key.
                    if (stateId != null) {
                        Object found = stateLists.get(stateId);
                        if (found == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        stateList = (List) found;
                    } else {
                        stateList = new ArrayList<>();
                    }
                    LocationSnapshot snapshot = (LocationSnapshot) snapshots.get(statement.getText(idColumn));
                    list.add(new WeatherLocationWithRelations(weatherLocation, primaryList, secondaryList, forecast, stateList, snapshot));
                    elevation = null;
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dispatches on kind and returns that branch's result: Unit for the action branches, and for
     * others a value such as a disposer, a handle, a mapped range or a query list. The locals set
     * before the switch are shared by several branches: highlightFlag by the vertex writer,
     * galleryImage by the gallery click, result by several, and enabledFlag by the legacy menu
     * builder.
     */
    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        float highlightFlag = 0.0F;
        GalleryImage galleryImage = null;
        Object result = null;
        int enabledFlag = 1;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = first;
        switch (kind) {
            case 0:
                {
                    // Resets the map controller's state, layers and camera in that order, applies
                    // the config, launches a setup job in the scope and then passes the controller
                    // to onReady; onReady runs right after the job is launched.
                    MapConfig config = (MapConfig) firstArg;
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    Function1 onReady = (Function1) thirdArg;
                    MapController controller = (MapController) o;
                    controller.resetState();
                    controller.resetLayers();
                    controller.resetCamera();
                    controller.applyConfig(config);
                    Tasks.launch(scope, null, null, new MapSetupJob(controller, null, (byte) 2), 3);
                    onReady.invoke(controller);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Clips content drawing horizontally to the indicator's extent plus a 4 dp gap
                    // on each side. The indicator size is a packed float size with width high and
                    // height low, and a zero or negative width draws the content unclipped.
                    SizeState indicatorSize = (SizeState) firstArg;
                    PaddingSpec padding = (PaddingSpec) secondArg;
                    Alignments.Horizontal alignment = (Alignments.Horizontal) thirdArg;
                    ContentDrawer scope = (ContentDrawer) o;
                    long size = ((PackedSize) indicatorSize.get()).packed;
                    float width = Float.intBitsToFloat((int) (size >> 32));
                    if (width > 0.0F) {
                        float gap = scope.toPx(4.0F);
                        float start = scope.toPx(padding.start(scope.getLayoutDirection()));
                        float end = scope.toPx(padding.end(scope.getLayoutDirection()));
                        // The alignment places the rounded indicator width inside the content
                        // width minus both paddings, then start padding is added back. For a 300
                        // px canvas, 16 px paddings and a 100 px indicator, a centring alignment
                        // gives (268 - 100) / 2 = 84, and 84 + 16 = 100.
                        float offset = alignment.align(kotlin.math.MathKt.roundToInt(width),
                                kotlin.math.MathKt.roundToInt(Float.intBitsToFloat((int) (scope.size() >> 32)) - start - end), scope.getLayoutDirection()) + start;
                        float halfWidth = width / 2.0F;
                        float center = offset + halfWidth;
                        float rawLeft = center - halfWidth - gap;
                        // Left and right are clamped to 0 and the canvas width so the gap never
                        // pushes the clip outside the drawing area; with a 100 px offset, a 100 px
                        // width and an 8 px gap, the clip runs from 92 to 208.
                        float left = rawLeft < 0.0F ? 0.0F : rawLeft;
                        float rawRight = center + halfWidth + gap;
                        float maxRight = Float.intBitsToFloat((int) (scope.size() >> 32));
                        float right = rawRight > maxRight ? maxRight : rawRight;
                        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                        // The vertical clip spans from minus half to plus half of the indicator
                        // height, centred on the top edge of the drawing area.
                        float top = -height / 2.0F;
                        float bottom = height / 2.0F;
                        DrawState drawState = scope.drawContext();
                        long savedSize = drawState.getSize();
                        // The canvas is saved before clipping and restored with the saved size in
                        // the finally, so the clip does not leak into later drawing even if
                        // drawContent throws.
                        drawState.getCanvas().save();
                        try {
                            ((ClipTransform) drawState.transform).clipRect(left, top, right, bottom, 0);
                            scope.drawContent();
                        } finally {
                            DrawStates.restore(drawState, savedSize);
                        }
                    } else {
                        scope.drawContent();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Handles a slider range change where the slider values are indices into list.
                    // Ranges where lower is not below upper are ignored, leaving the stored range
                    // unchanged. Otherwise the range is stored, each bound is rounded to the
                    // nearest index and the values at those indices are reported: with list [0, 5,
                    // 10, 20] and range 0.6 to 2.4 the indices are 1 and 2, and IntRange(5, 10) is
                    // sent. A rounded index outside the list throws from get.
                    List list = (List) firstArg;
                    Function1 onRangeChange = (Function1) thirdArg;
                    MutableValue rangeState = (MutableValue) secondArg;
                    SliderRange range = (SliderRangeValue) o;
                    Unit done;
                    if (((Number) range.lower()).floatValue() >= ((Number) range.upper()).floatValue()) {
                        done = Unit.INSTANCE;
                    } else {
                        rangeState.setValue(range);
                        int lower = ((Number) list.get(kotlin.math.MathKt.roundToInt(((Number) range.lower()).floatValue()))).intValue();
                        int upper = ((Number) list.get(kotlin.math.MathKt.roundToInt(((Number) range.upper()).floatValue()))).intValue();
                        onRangeChange.invoke(new IntRange(lower, upper));
                        done = Unit.INSTANCE;
                    }
                    return done;
                }
            case 3:
                {
                    // Writes tube geometry into the target's FloatBuffer: for each node, one
                    // centre vertex and then a ring of 16 vertices, each of 11 floats, so 187
                    // floats per node. Positions are made relative to origin. The ring lies in a
                    // plane built from two unit axes: side, the normalised cross of the style's UP
                    // vector with the relative position, and a second axis, the normalised cross
                    // of the position with side. FloatBuffer.put throws BufferOverflowException if
                    // the buffer runs out of room.
                    ArrayList nodes = (ArrayList) firstArg;
                    Vector3 origin = (Vector3) secondArg;
                    TubeStyle style = (TubeStyle) thirdArg;
                    VertexBuffer target = (VertexBuffer) o;
                    FloatBuffer data = target.data;
                    for (TubeNode node : (ArrayList<TubeNode>) nodes) {
                        Vector3 nodePosition = node.position;
                        float dx = nodePosition.x - origin.x;
                        float dy = nodePosition.y - origin.y;
                        float dz = nodePosition.z - origin.z;
                        Vector3 relative = new Vector3(dx, dy, dz);
                        Vector3 up = TubeStyle.UP;
                        float upY = up.y;
                        float upZ = up.z;
                        // Components of UP cross relative: x = up.y·dz - up.z·dy, y = up.z·dx -
                        // dz·up.x, z = up.x·dy - up.y·dx.
                        float crossX = upY * dz - upZ * dy;
                        float upX = up.x;
                        float crossY = upZ * dx - dz * upX;
                        float crossZ = upX * dy - upY * dx;
                        double lengthSquared = crossZ * crossZ + (crossY * crossY + crossX * crossX);
                        Vector3 side;
                        // When the position is parallel to UP or at the origin the cross product
                        // has zero length, and side falls back to the x axis instead of dividing
                        // by zero.
                        if ((float) Math.sqrt(lengthSquared) > 0.0F) {
                            float inverse = 1.0F / (float) Math.sqrt(lengthSquared);
                            side = new Vector3(crossX * inverse, crossY * inverse, crossZ * inverse);
                        } else {
                            side = new Vector3(1.0F, 0.0F, 0.0F);
                        }
                        float relY = relative.y;
                        float sideZ = side.z;
                        float relZ = relative.z;
                        float sideY = side.y;
                        // The second axis is relative cross side, normalised, so it is
                        // perpendicular to both the position and side.
                        float normalX = relY * sideZ - relZ * sideY;
                        float sideX = side.x;
                        float relX = relative.x;
                        float normalY = relZ * sideX - sideZ * relX;
                        float normalZ = relX * sideY - relY * sideX;
                        float normalInverse = 1.0F / (float) Math.sqrt(normalZ * normalZ + (normalY * normalY + normalX * normalX));
                        float unitX = normalX * normalInverse;
                        float unitY = normalY * normalInverse;
                        float unitZ = normalZ * normalInverse;
                        float nodeSize = node.size;
                        float scale = style.scale;
                        float radius = style.radius;
                        float opacity = style.opacity;
                        // The width is the node size times the style scale, the opacity comes from
                        // the style, and the highlight flag is passed as false.
                        VertexAttributes attributes = new VertexAttributes(nodeSize * scale, opacity, false);
                        // The centre vertex has a zero offset and both marker floats at 0, which
                        // tells it apart from ring vertices, whose marker floats are 1 and 0.
                        FloatBuffer buffer = data.put(relative.x).put(relative.y).put(relative.z).put(0.0F).put(0.0F).put(0.0F).put(0.0F)
                                .put(0.0F);
                        float lineWidth = attributes.width;
                        FloatBuffer buffer1 = buffer.put(lineWidth);
                        float alpha = attributes.opacity;
                        FloatBuffer buffer2 = buffer1.put(alpha);
                        boolean highlighted = attributes.highlighted;
                        if (highlighted) {
                            highlightFlag = 1.0F;
                        }
                        buffer2.put(highlightFlag);
                        // Ring of 16 vertices around the node.
                        for (int step = 0; step < 16; step++) {
                            // Each step turns by 2π/16, that is 22.5 degrees, and the offset is
                            // side·cos·radius plus second axis·sin·radius, so all 16 points lie on
                            // a circle of the style's radius.
                            double angle = step * 6.283185307179586 / 16.0;
                            float cos = (float) Math.cos(angle) * radius;
                            float offsetX = side.x * cos;
                            float offsetY = side.y * cos;
                            float offsetZ = side.z * cos;
                            float sin = (float) Math.sin(angle) * radius;
                            data.put(relative.x).put(relative.y).put(relative.z).put(offsetX + unitX * sin).put(offsetY + unitY * sin)
                                    .put(offsetZ + sin * unitZ).put(1.0F).put(0.0F).put(lineWidth).put(alpha).put(highlighted ? 1.0F : 0.0F);
                        }
                        // The flag is cleared after each node, so a highlighted node does not mark
                        // the next one.
                        highlightFlag = 0.0F;
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Sets up the photo grid: a three-column GridLayoutManager, the fragment's
                    // photo loader as the setup's image loader, and one item binding keyed by the
                    // PhotoItem class name with a matcher, diff callback, view holder factory and
                    // click binder. The binding is registered under a layout resource id. The
                    // getClass call on the loader works as a null check before it is stored, and
                    // each lambda goes through requireArity(2, ...) before it is assigned.
                    View view = (View) firstArg;
                    PhotoSelectFragment fragment = (PhotoSelectFragment) secondArg;
                    PhotoSelectionListener listener = (PhotoSelectionListener) thirdArg;
                    RecyclerSetup setup = (RecyclerSetup) o;
                    Context context = view.getContext();
                    GridLayoutManager manager = new GridLayoutManager(context, 3);
                    setup.recyclerView.setLayoutManager(manager);
                    PhotoImageLoader loader = fragment.photoLoader;
                    loader.getClass();
                    setup.imageLoader = loader;
                    String name = PhotoItem.class.getName();
                    ItemBinding binding = new ItemBinding(setup, name);
                    PhotoItemMatcher matcher = PhotoItemMatcher.INSTANCE;
                    PhotoDiffCallback diff = new PhotoDiffCallback((byte) 12);
                    binding.matcher = matcher;
                    binding.diff = diff;
                    PhotoViewHolderFactory factory = new PhotoViewHolderFactory((byte) 7);
                    Lambdas.requireArity(2, factory);
                    binding.factory = factory;
                    PhotoClickBinder binder = new PhotoClickBinder(listener, (byte) 4);
                    Lambdas.requireArity(2, binder);
                    binding.binder = binder;
                    setup.addBinding(2131558559, binding);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // On showing the paywall, sets the given properties on the tracker for the
                    // TrackingEvent class and then tracks an "iap_show" event, in that order so
                    // the event carries the properties. The returned TrackingDisposer holds the
                    // model and the state value.
                    PaywallModel model = (PaywallModel) firstArg;
                    Map properties = (Map) secondArg;
                    MutableValue state = (MutableValue) thirdArg;
                    EventTracker tracker = model.tracker;
                    tracker.setProperties(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TrackingEvent.class), properties);
                    tracker.track(new TrackingEvent("iap_show"));
                    return new TrackingDisposer(model, state, (byte) 22);
                }
            case 6:
                {
                    // Registers an entry under a key in the holder's registry, where the key is
                    // the second captured value. A new key is removed from pendingKeys, registered
                    // and paired with a disposer for holder, key and entry. A key already present
                    // goes to Preconditions.fail with a message naming the key; if that call
                    // returns, result is still null and null is returned.
                    StateRegistryHolder holder = (StateRegistryHolder) firstArg;
                    RegistryEntry entry = (RegistryEntry) thirdArg;
                    KeyedRegistry registry = holder.registry;
                    if (!registry.contains(secondArg)) {
                        holder.pendingKeys.remove(secondArg);
                        registry.register(secondArg, entry);
                        result = new RegistryDisposer(holder, secondArg, entry, (byte) 4);
                    } else {
                        Preconditions.fail("Key ", secondArg, " was used multiple times ");
                    }
                    return result;
                }
            case 7:
                {
                    // Handles search field actions. Submit trims the query and launches a query
                    // job only when something remains: "  hike " submits "hike", and "   " submits
                    // nothing. Clear always launches a clear job. Any other action throws.
                    String query = (String) firstArg;
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    SearchViewModel viewModel = (SearchViewModel) thirdArg;
                    SearchAction action = (SearchAction) o;
                    if (action.equals(SubmitAction.INSTANCE)) {
                        String trimmed = StringsKt.trim((CharSequence) query).toString();
                        if (StringsKt.isBlank(trimmed)) {
                            trimmed = null;
                        }
                        if (trimmed != null) {
                            Tasks.launch(scope, null, null, new SubmitQueryJob(viewModel, trimmed, null, (byte) 18), 3);
                        }
                    } else {
                        if (!action.equals(ClearAction.INSTANCE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Tasks.launch(scope, null, null, new ClearQueryJob(viewModel, null, (byte) 15), 3);
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 8:
                {
                    // Handles a tap on a gallery position. Items that are not GalleryImage are
                    // ignored. For an image it reports its id through onSelected, then enqueues an
                    // image request for the full url and, when present, one for the thumbnail url.
                    // A position outside items throws from get.
                    ImageGallery gallery = (ImageGallery) firstArg;
                    Function1 onSelected = (Function1) thirdArg;
                    Context context = (Context) secondArg;
                    int position = (Integer) o;
                    Object item = gallery.items.get(position);
                    if (item instanceof GalleryImage) {
                        galleryImage = (GalleryImage) item;
                        result = galleryImage;
                    }
                    Unit done;
                    // result and galleryImage are set together above, so a non-null result means
                    // galleryImage is also set.
                    if (result != null) {
                        ImageDetails details = galleryImage.details;
                        long id = details.id;
                        onSelected.invoke(new ImageSelected(id));
                        ImageLoaderClient loader = ImageLoaders.get(context);
                        ImageRequestBuilder request = new ImageRequestBuilder(context);
                        request.data = details.url;
                        loader.enqueue(request.build());
                        String thumbnailUrl = details.thumbnailUrl;
                        if (thumbnailUrl != null) {
                            ImageLoaderClient thumbnailLoader = ImageLoaders.get(context);
                            ImageRequestBuilder thumbnailRequest = new ImageRequestBuilder(context);
                            thumbnailRequest.data = thumbnailUrl;
                            thumbnailLoader.enqueue(thumbnailRequest.build());
                        }
                        done = Unit.INSTANCE;
                    } else {
                        done = Unit.INSTANCE;
                    }
                    return done;
                }
            case 9:
                {
                    // Consumes the pointer change and sets the flag when it hits the target; a
                    // miss leaves both the change and the flag as they were, so a true flag from
                    // an earlier call stays true.
                    HitTester tester = (HitTester) firstArg;
                    HitTarget target = (HitTarget) secondArg;
                    BoolHolder consumed = (BoolHolder) thirdArg;
                    PointerChange change = (PointerChange) o;
                    if (tester.hits(change.position, target)) {
                        change.consume();
                        consumed.value = true;
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Builds a transition handle; onStart comes from third and onEnd from second,
                    // the reverse of the order they appear in the handle's constructor.
                    TransitionSpec spec = (TransitionSpec) firstArg;
                    Function1 onStart = (Function1) thirdArg;
                    Function1 onEnd = (Function1) secondArg;
                    TransitionScope scope = (TransitionScope) o;
                    return new TransitionHandle(scope, spec, onStart, onEnd);
                }
            case 11:
                {
                    // Maps one styled range in a pass over a list of ranges, carrying state
                    // between calls in matchedPrevious. A range is replaced only when the range
                    // processed just before it equalled reference, and it is itself a
                    // TextStyleSpec range with reference's start and end. It then gets the given
                    // style, or an all-default spec when style is null.
                    BoolHolder matchedPrevious = (BoolHolder) firstArg;
                    StyledRange reference = (StyledRange) secondArg;
                    TextStyleSpec style = (TextStyleSpec) thirdArg;
                    StyledRange range = (StyledRange) o;
                    StyledRange mapped;
                    if (matchedPrevious.value) {
                        Object item = range.item;
                        int end = range.end;
                        int start = range.start;
                        if (item instanceof TextStyleSpec && start == reference.start && end == reference.end) {
                            TextStyleSpec replacement = style == null
                                    ? new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535) : style;
                            mapped = new StyledRange(start, end, replacement);
                        } else {
                            mapped = range;
                        }
                    } else {
                        mapped = range;
                    }
                    // The flag is set from the incoming range, not the mapped one, so only a range
                    // right after an exact copy of reference is ever replaced.
                    matchedPrevious.value = reference.equals(range);
                    return mapped;
                }
            case 12:
                {
                    // Applies a batch of edit commands to the buffer, pushes the new value to the
                    // current input session if there is one, and then reports it through
                    // onValueChange, so the session is updated before the callback runs.
                    EditBuffer buffer = (EditBuffer) firstArg;
                    Function1 onValueChange = (Function1) thirdArg;
                    ObjectHolder sessionHolder = (ObjectHolder) secondArg;
                    List commands = (List) o;
                    InputSession session = (InputSession) sessionHolder.value;
                    TextValue value = buffer.apply(commands);
                    if (session != null) {
                        session.update(null, value);
                    }
                    onValueChange.invoke(value);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Carries out one key command on the selection editor by its ordinal.
                    // Horizontal moves clear cachedX, so the next vertical move measures its x
                    // position again. Cases 0 to 26 move or edit without extending the selection;
                    // cases 27 to 42 repeat the moves and then call applySelection, which the
                    // names suggest extends the selection. handled is only written for Enter and
                    // Tab in single-line fields.
                    KeyCommand command = (KeyCommand) firstArg;
                    TextInputProcessor processor = (TextInputProcessor) secondArg;
                    BoolHolder handled = (BoolHolder) thirdArg;
                    SelectionEditor editor = (SelectionEditor) o;
                    switch (command.ordinal()) {
                        case 0:
                            // Left with a selection collapses it instead of moving: to its minimum
                            // in left-to-right text and to its maximum otherwise. Only a collapsed
                            // caret moves one step.
                            editor.cachedX.value = null;
                            if (editor.annotatedText.text.length() > 0) {
                                if (TextRanges.isCollapsed(editor.selection)) {
                                    editor.moveLeft();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int min = TextRanges.min(selection);
                                    editor.setSelection(min, min);
                                    break;
                                }
                                int max = TextRanges.max(selection);
                                editor.setSelection(max, max);
                            }
                            break;
                        case 1:
                            editor.cachedX.value = null;
                            if (editor.annotatedText.text.length() > 0) {
                                if (TextRanges.isCollapsed(editor.selection)) {
                                    editor.moveRight();
                                    break;
                                }
                                boolean ltr = editor.isLtr();
                                long selection = editor.selection;
                                if (ltr) {
                                    int max = TextRanges.max(selection);
                                    editor.setSelection(max, max);
                                    break;
                                }
                                int min = TextRanges.min(selection);
                                editor.setSelection(min, min);
                            }
                            break;
                        // Word moves swap direction by layout direction: in left-to-right text the
                        // left word key goes to the previous word, in right-to-left text to the
                        // next. A null offset, meaning no word boundary, leaves the selection as
                        // it is.
                        case 2:
                            {
                                CachedValue cachedX = editor.cachedX;
                                cachedX.value = null;
                                AnnotatedString annotated = editor.annotatedText;
                                String text = annotated.text;
                                String text2 = annotated.text;
                                if (text.length() > 0) {
                                    if (editor.isLtr()) {
                                        cachedX.value = null;
                                        if (text2.length() > 0) {
                                            Number offset = editor.previousWord();
                                            if (offset != null) {
                                                int intValue = offset.intValue();
                                                editor.setSelection(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    cachedX.value = null;
                                    if (text2.length() > 0) {
                                        Number offset = editor.nextWord();
                                        if (offset != null) {
                                            int intValue = offset.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 3:
                            {
                                CachedValue cachedX = editor.cachedX;
                                cachedX.value = null;
                                AnnotatedString annotated = editor.annotatedText;
                                String text = annotated.text;
                                String text2 = annotated.text;
                                if (text.length() > 0) {
                                    if (editor.isLtr()) {
                                        cachedX.value = null;
                                        if (text2.length() > 0) {
                                            Number offset = editor.nextWord();
                                            if (offset != null) {
                                                int intValue = offset.intValue();
                                                editor.setSelection(intValue, intValue);
                                            }
                                        }
                                        break;
                                    }
                                    cachedX.value = null;
                                    if (text2.length() > 0) {
                                        Number offset = editor.previousWord();
                                        if (offset != null) {
                                            int intValue = offset.intValue();
                                            editor.setSelection(intValue, intValue);
                                        }
                                    }
                                }
                                break;
                            }
                        case 4:
                            editor.moveToPreviousParagraph();
                            break;
                        case 5:
                            editor.moveToNextParagraph();
                            break;
                        case 6:
                            editor.moveToLineStart();
                            break;
                        case 7:
                            editor.moveToLineEnd();
                            break;
                        case 8:
                            editor.cachedX.value = null;
                            if (editor.annotatedText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                    break;
                                }
                                editor.moveToLineEnd();
                            }
                            break;
                        case 9:
                            editor.cachedX.value = null;
                            if (editor.annotatedText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                    break;
                                }
                                editor.moveToLineStart();
                            }
                            break;
                        case 10:
                            // Line moves need a line layout; without one, or with empty text,
                            // nothing happens.
                            if (editor.annotatedText.text.length() > 0) {
                                LineLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.offsetByLines(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 11:
                            if (editor.annotatedText.text.length() > 0) {
                                LineLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.offsetByLines(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 12:
                        // These two ordinals are accepted but do nothing.
                        case 48:
                            break;
                        case 13:
                            if (editor.annotatedText.text.length() > 0) {
                                PageLayout pageLayout = editor.pageLayout;
                                if (pageLayout != null) {
                                    int offset = editor.offsetByPages(pageLayout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 14:
                            if (editor.annotatedText.text.length() > 0) {
                                PageLayout pageLayout = editor.pageLayout;
                                if (pageLayout != null) {
                                    int offset = editor.offsetByPages(pageLayout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        case 15:
                            editor.cachedX.value = null;
                            if (editor.annotatedText.text.length() > 0) {
                                // Empty text returns early without touching the selection;
                                // otherwise the caret goes to offset 0.
                                editor.setSelection(0, 0);
                            }
                            break;
                        case 16:
                            {
                                editor.cachedX.value = null;
                                AnnotatedString annotated = editor.annotatedText;
                                if (annotated.text.length() > 0) {
                                    int length = annotated.text.length();
                                    editor.setSelection(length, length);
                                }
                                break;
                            }
                        case 17:
                            {
                                // Copy is called with false, while paste and cut take no argument.
                                processor.clipboardActions.copy(false);
                                break;
                            }
                        case 18:
                            processor.clipboardActions.paste();
                            break;
                        case 19:
                            processor.clipboardActions.cut();
                            break;
                        case 20:
                            {
                                // Each of the six edit commands builds its command list through a
                                // factory chosen by its byte; a null list means there is nothing
                                // to change and nothing is applied.
                                List commands = editor.commandsFor(new EditCommandFactory((byte) 23));
                                if (commands != null) {
                                    processor.apply(commands);
                                }
                                break;
                            }
                        case 21:
                            {
                                List commands = editor.commandsFor(new EditCommandFactory((byte) 24));
                                if (commands != null) {
                                    processor.apply(commands);
                                }
                                break;
                            }
                        case 22:
                            {
                                List commands = editor.commandsFor(new EditCommandFactory((byte) 25));
                                if (commands != null) {
                                    processor.apply(commands);
                                }
                                break;
                            }
                        case 23:
                            {
                                List commands = editor.commandsFor(new EditCommandFactory((byte) 26));
                                if (commands != null) {
                                    processor.apply(commands);
                                }
                                break;
                            }
                        case 24:
                            {
                                List commands = editor.commandsFor(new EditCommandFactory((byte) 27));
                                if (commands != null) {
                                    processor.apply(commands);
                                }
                                break;
                            }
                        case 25:
                            {
                                List commands = editor.commandsFor(new EditCommandFactory((byte) 28));
                                if (commands != null) {
                                    processor.apply(commands);
                                }
                                break;
                            }
                        case 26:
                            {
                                editor.cachedX.value = null;
                                AnnotatedString annotated = editor.annotatedText;
                                if (annotated.text.length() > 0) {
                                    editor.setSelection(0, annotated.text.length());
                                }
                                break;
                            }
                        case 27:
                            // Unlike case 0, the selecting left move never collapses an existing
                            // selection; it moves once and then applies the selection.
                            editor.moveLeft();
                            editor.applySelection();
                            break;
                        case 28:
                            editor.moveRight();
                            editor.applySelection();
                            break;
                        case 29:
                            if (editor.annotatedText.text.length() > 0) {
                                LineLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.offsetByLines(layout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.applySelection();
                            break;
                        case 30:
                            if (editor.annotatedText.text.length() > 0) {
                                LineLayout layout = editor.layout;
                                if (layout != null) {
                                    int offset = editor.offsetByLines(layout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.applySelection();
                            break;
                        case 31:
                            if (editor.annotatedText.text.length() > 0) {
                                PageLayout pageLayout = editor.pageLayout;
                                if (pageLayout != null) {
                                    int offset = editor.offsetByPages(pageLayout, -1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.applySelection();
                            break;
                        case 32:
                            if (editor.annotatedText.text.length() > 0) {
                                PageLayout pageLayout = editor.pageLayout;
                                if (pageLayout != null) {
                                    int offset = editor.offsetByPages(pageLayout, 1);
                                    editor.setSelection(offset, offset);
                                }
                            }
                            editor.applySelection();
                            break;
                        case 33:
                            editor.cachedX.value = null;
                            if (editor.annotatedText.text.length() > 0) {
                                editor.setSelection(0, 0);
                            }
                            editor.applySelection();
                            break;
                        case 34:
                            {
                                editor.cachedX.value = null;
                                AnnotatedString annotated = editor.annotatedText;
                                if (annotated.text.length() > 0) {
                                    int length = annotated.text.length();
                                    editor.setSelection(length, length);
                                }
                                editor.applySelection();
                                break;
                            }
                        case 35:
                            {
                                CachedValue cachedX = editor.cachedX;
                                cachedX.value = null;
                                AnnotatedString annotated = editor.annotatedText;
                                String text = annotated.text;
                                String text2 = annotated.text;
                                if (text.length() > 0) {
                                    if (editor.isLtr()) {
                                        cachedX.value = null;
                                        if (text2.length() > 0) {
                                            Number offset = editor.nextWord();
                                            if (offset != null) {
                                                int intValue = offset.intValue();
                                                editor.setSelection(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        cachedX.value = null;
                                        if (text2.length() > 0) {
                                            Number offset = editor.previousWord();
                                            if (offset != null) {
                                                int intValue = offset.intValue();
                                                editor.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                editor.applySelection();
                                break;
                            }
                        case 36:
                            {
                                CachedValue cachedX = editor.cachedX;
                                cachedX.value = null;
                                AnnotatedString annotated = editor.annotatedText;
                                String text = annotated.text;
                                String text2 = annotated.text;
                                if (text.length() > 0) {
                                    if (editor.isLtr()) {
                                        cachedX.value = null;
                                        if (text2.length() > 0) {
                                            Number offset = editor.previousWord();
                                            if (offset != null) {
                                                int intValue = offset.intValue();
                                                editor.setSelection(intValue, intValue);
                                            }
                                        }
                                    } else {
                                        cachedX.value = null;
                                        if (text2.length() > 0) {
                                            Number offset = editor.nextWord();
                                            if (offset != null) {
                                                int intValue = offset.intValue();
                                                editor.setSelection(intValue, intValue);
                                            }
                                        }
                                    }
                                }
                                editor.applySelection();
                                break;
                            }
                        case 37:
                            editor.moveToPreviousParagraph();
                            editor.applySelection();
                            break;
                        case 38:
                            editor.moveToNextParagraph();
                            editor.applySelection();
                            break;
                        case 39:
                            editor.moveToLineStart();
                            editor.applySelection();
                            break;
                        case 40:
                            editor.moveToLineEnd();
                            editor.applySelection();
                            break;
                        case 41:
                            editor.cachedX.value = null;
                            if (editor.annotatedText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineStart();
                                } else {
                                    editor.moveToLineEnd();
                                }
                            }
                            editor.applySelection();
                            break;
                        case 42:
                            editor.cachedX.value = null;
                            if (editor.annotatedText.text.length() > 0) {
                                if (editor.isLtr()) {
                                    editor.moveToLineEnd();
                                } else {
                                    editor.moveToLineStart();
                                }
                            }
                            editor.applySelection();
                            break;
                        case 43:
                            editor.cachedX.value = null;
                            if (editor.annotatedText.text.length() > 0) {
                                long selection = editor.selection;
                                int defaultIndex = TextRanges.DEFAULT_INDEX;
                                // The packed selection keeps its end in the low 32 bits; for start
                                // 3 and end 7, the value (3 << 32) | 7 gives 7, and the caret
                                // moves there.
                                int end = (int) (selection & 0xffffffffL);
                                editor.setSelection(end, end);
                            }
                            break;
                        case 44:
                            {
                                // Enter inserts a newline in multi-line fields. In single-line
                                // fields it performs the configured IME action and stores in
                                // handled whether that action ran.
                                if (!processor.singleLine) {
                                    processor.apply(CollectionsKt.listOf(new CommitText("\n", 1)));
                                    break;
                                }
                                ImeHandler imeHandler = processor.state.imeHandler;
                                int imeAction = processor.imeAction;
                                handled.value = imeHandler.owner.keyboardActions.perform(imeAction);
                                break;
                            }
                        case 45:
                            // Tab inserts a tab character in multi-line fields; in single-line
                            // fields handled is set to false so the key can move focus elsewhere.
                            if (!processor.singleLine) {
                                processor.apply(CollectionsKt.listOf(new CommitText("\t", 1)));
                                break;
                            }
                            handled.value = false;
                            break;
                        case 46:
                            {
                                // Undo first records the current value, so the latest change is on
                                // the undo stack before anything is popped.
                                processor.undoManager.record(TextValue.copy(editor.value, editor.annotatedText, editor.selection, 4));
                                UndoManager undoManager = processor.undoManager;
                                StackNode top = undoManager.undoStack;
                                if (top != null) {
                                    StackNode previous = (StackNode) top.next;
                                    // A pop needs at least two entries: the top moves to the redo
                                    // stack, its text length leaves storedCharacters, and the
                                    // entry below becomes the value. With only one entry nothing
                                    // changes and no callback is made.
                                    if (previous != null) {
                                        undoManager.undoStack = previous;
                                        undoManager.storedCharacters -= ((TextValue) top.value).annotatedText.text.length();
                                        TextValue undone = (TextValue) top.value;
                                        StackNode redo = undoManager.redoStack;
                                        undoManager.redoStack = new StackNode(redo, undone, (byte) 20);
                                        result = (TextValue) previous.value;
                                    }
                                }
                                if (result != null) {
                                    processor.onValueChange.invoke(result);
                                }
                                break;
                            }
                        case 47:
                            {
                                UndoManager undoManager = processor.undoManager;
                                StackNode redo = undoManager.redoStack;
                                // Redo moves the top redo entry back onto the undo stack and adds
                                // its text length to storedCharacters; the callback gets the
                                // redone value only when there was one.
                                if (redo != null) {
                                    undoManager.redoStack = (StackNode) redo.next;
                                    TextValue redone = (TextValue) redo.value;
                                    StackNode undo = undoManager.undoStack;
                                    undoManager.undoStack = new StackNode(undo, redone, (byte) 20);
                                    int stored = undoManager.storedCharacters;
                                    undoManager.storedCharacters = redone.annotatedText.text.length() + stored;
                                    result = (TextValue) redo.value;
                                }
                                if (result != null) {
                                    processor.onValueChange.invoke(result);
                                }
                                break;
                            }
                        default:
                            // An ordinal with no case throws, so a new KeyCommand constant needs a
                            // case here.
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
            case 14:
                {
                    // Builds the context menu for the older text field manager in the same order
                    // as kind 17, with stricter conditions. Cut and copy are hidden for a masking
                    // visual transformation, such as a password field, and all three clipboard
                    // items need a clipboard manager. Paste reads hasClipText and never requests a
                    // refresh.
                    LegacySelectionManager manager = (LegacySelectionManager) firstArg;
                    CoroutineScope scope = (CoroutineScope) secondArg;
                    Context context = (Context) thirdArg;
                    ContextMenuBuilder builder = (ContextMenuBuilder) o;
                    builder.separator();
                    MenuItemList items = builder.items;
                    MenuItemType autofill1 = MenuItemType.Autofill;
                    // Cut needs a non-collapsed selection, an editable field, no masking
                    // transformation and a clipboard manager; failing any one hides it.
                    int canCut = !TextRanges.isCollapsed(manager.currentValue().selection) && manager.isEditable() && !(manager.visualTransformation instanceof MaskingTransformation) && manager.clipboardManager != null ? 1 : 0;
                    LegacyMenuJob cutJob = new LegacyMenuJob(manager, null, (byte) 1);
                    LaunchAction cutAction = new LaunchAction(scope, cutJob, (byte) 0);
                    Resources resources = context.getResources();
                    LegacyMenuClickHandler cutHandler = new LegacyMenuClickHandler(cutAction, null, (byte) 0);
                    if (canCut != 0) {
                        Object key = MenuKeys.CUT;
                        String title = resources.getString(android.R.string.cut);
                        items.add(new ContextMenuItem(key, title, android.R.attr.actionModeCutDrawable, cutHandler));
                    }
                    MenuItemType autofill2 = MenuItemType.Autofill;
                    int canCopy = !TextRanges.isCollapsed(manager.currentValue().selection) && !(manager.visualTransformation instanceof MaskingTransformation) && manager.clipboardManager != null ? 1 : 0;
                    LegacyMenuJob copyJob = new LegacyMenuJob(manager, null, (byte) 2);
                    LaunchAction copyAction = new LaunchAction(scope, copyJob, (byte) 0);
                    Resources resources1 = context.getResources();
                    LegacyMenuClickHandler copyHandler = new LegacyMenuClickHandler(copyAction, null, (byte) 0);
                    if (canCopy != 0) {
                        Object key = MenuKeys.COPY;
                        String title = resources1.getString(android.R.string.copy);
                        items.add(new ContextMenuItem(key, title, android.R.attr.actionModeCopyDrawable, copyHandler));
                    }
                    MenuItemType autofill3 = MenuItemType.Autofill;
                    int canPaste = manager.isEditable() && ((Boolean) manager.hasClipText.getValue()).booleanValue() && manager.clipboardManager != null ? 1 : 0;
                    LegacyMenuJob pasteJob = new LegacyMenuJob(manager, null, (byte) 3);
                    LaunchAction pasteAction = new LaunchAction(scope, pasteJob, (byte) 0);
                    Resources resources2 = context.getResources();
                    LegacyMenuClickHandler pasteHandler = new LegacyMenuClickHandler(pasteAction, null, (byte) 0);
                    if (canPaste != 0) {
                        Object key = MenuKeys.PASTE;
                        String title = resources2.getString(android.R.string.paste);
                        items.add(new ContextMenuItem(key, title, android.R.attr.actionModePasteDrawable, pasteHandler));
                    }
                    MenuItemType autofill4 = MenuItemType.Autofill;
                    int canSelectAll = TextRanges.length(manager.currentValue().selection) != manager.currentValue().annotatedText.text.length() ? 1 : 0;
                    // The follow-up action takes byte 0 and the select-all action byte 1, the same
                    // pairing as in the newer builder but with separate action numbers.
                    LegacySelectionAction selectAllAfter = new LegacySelectionAction(manager, (byte) 0);
                    LegacySelectionAction selectAll = new LegacySelectionAction(manager, (byte) 1);
                    Resources resources3 = context.getResources();
                    LegacyMenuClickHandler selectAllHandler = new LegacyMenuClickHandler(selectAll, selectAllAfter, (byte) 0);
                    if (canSelectAll != 0) {
                        Object key = MenuKeys.SELECT_ALL;
                        String title = resources3.getString(android.R.string.selectAll);
                        items.add(new ContextMenuItem(key, title, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        MenuItemType autofill = MenuItemType.Autofill;
                        // enabledFlag is 1, so autofill is offered exactly when the field is
                        // editable and the selection is collapsed.
                        int canAutofill = !manager.isEditable() || !TextRanges.isCollapsed(manager.currentValue().selection) ? 0 : enabledFlag;
                        LegacySelectionAction autofillAction = new LegacySelectionAction(manager, (byte) 2);
                        Resources resources4 = context.getResources();
                        LegacyMenuClickHandler autofillHandler = new LegacyMenuClickHandler(autofillAction, null, (byte) 0);
                        if (canAutofill != 0) {
                            Object key = autofill.key;
                            String title = resources4.getString(autofill.titleRes);
                            int icon = autofill.iconAttr;
                            items.add(new ContextMenuItem(key, title, icon, autofillHandler));
                        }
                    }
                    builder.separator();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Starts a cursor handle drag. The start offset is derived from the current
                    // layout bounds and the drag distance is reset to 0. Dragging is switched on
                    // before the drag position is set and startDrag is called, so listeners of the
                    // position already see the drag as active.
                    LongHolder startOffset = (LongHolder) firstArg;
                    TextSelectionManager manager = (TextSelectionManager) secondArg;
                    LongHolder dragDistance = (LongHolder) thirdArg;
                    startOffset.value = Offsets.fromBounds(manager.currentLayout().bounds());
                    dragDistance.value = 0L;
                    manager.setDragging(true);
                    LayoutCoordinatesRef coordinates = manager.layoutCoordinates();
                    // 9205357640488583168L is the packed "unspecified" position.
                    long position = coordinates != null ? coordinates.toRoot(0L) : 9205357640488583168L;
                    manager.dragPosition.setValue(new Position(position));
                    manager.startDrag(HandleKind.Cursor, startOffset.value);
                    return Unit.INSTANCE;
                }
            case 16:
                return onTextFieldTap(o);
            case 17:
                return buildTextFieldMenu(o);
            case 18:
                return createThreeDMapView(o);
            case 20:
                return buildEditGraph(o);
            case 21:
                {
                    // On a tab change the search field controller is reset if the search text is
                    // empty, and then the new tab index is reported; non-empty text is kept.
                    SearchFieldController controller = (SearchFieldController) firstArg;
                    Function1 onTabSelected = (Function1) thirdArg;
                    ReadableValue text = (MutableValue) secondArg;
                    int index = (Integer) o;
                    if (((String) text.getValue()).length() == 0) {
                        SearchFieldController.reset(controller);
                    }
                    onTabSelected.invoke(new TabSelected(index));
                    return Unit.INSTANCE;
                }
            case 22:
                return buildComponents(o);
            case 24:
                return queryTourTypeStatistics(o);
            case 25:
                return transformPainterState(o);
            case 26:
                return dispatchPainterState(o);
            case 27:
                return drawMapMarkers(o);
            case 28:
                return queryWeatherLocations(o);
            default:
                {
                    // Toggles an expandable text, used for every kind without its own case.
                    // Nothing happens unless the state reports overflow and the layout's line
                    // bounds are wider than the measured width, which comes from the high 32 bits
                    // of a packed int size. Then an expanded text collapses and is marked as
                    // collapsed by the user, and a collapsed one expands without touching that
                    // mark.
                    ExpandableTextState state = (ExpandableTextState) firstArg;
                    TextLayoutInfo layout = (TextLayoutInfo) secondArg;
                    ReadableValue measuredSize = (MutableValue) thirdArg;
                    int maxWidth = (int) (((PackedIntSize) measuredSize.getValue()).packed >> 32);
                    int defaultLines = ExpandableTextDefaults.DEFAULT_LINES;
                    // The getClass calls act as null checks on the state and the layout before
                    // they are used.
                    state.getClass();
                    layout.getClass();
                    if ((Boolean) state.overflowing.getValue()) {
                        IntBounds bounds = layout.lineBounds();
                        if (bounds.right - bounds.left > maxWidth) {
                            BooleanState expanded = state.expanded;
                            if ((Boolean) expanded.getValue()) {
                                expanded.setValue(Boolean.FALSE);
                                state.collapsedByUser.setValue(Boolean.TRUE);
                            } else {
                                expanded.setValue(Boolean.TRUE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Stores the callback in third and the other value in second, so the parameter order differs
     * from field order; branches read the callback from third.
     */
    public UserActivityIdsBySyncQuery(Object first, Function1 callback, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = callback;
        this.second = second;
    }

    public UserActivityIdsBySyncQuery(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 26, the painter state dispatch, and spreads the three callbacks over the fields
     * in the order that branch reads them.
     */
    public UserActivityIdsBySyncQuery(Function1 onLoading, Function1 onSuccess, Function1 onError) {
        kind = 26;
        this.third = onLoading;
        first = onSuccess;
        this.second = onError;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is rethrown
        // as it is; the RuntimeException return type lets callers write throw sneakyThrow(...) to
        // end a branch.
        throw (T) thrown;
    }
}
