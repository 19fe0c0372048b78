/*
 * Packs several three-argument function bodies into one Function3, picked by the id byte and fed
 * by three captured values. Most bodies are composable content: arg1 is a layout scope, insets or
 * a list index, arg2 the Composer and arg3 the changed bitmask, and each either runs or calls
 * skipToGroupEnd. The bodies cache click handlers, drag handlers and lookup maps in the composer's
 * remembered slots, rebuilding them when a changed check on their inputs reports true or the slot
 * still holds the empty marker. Id 1 is not composable and hands a stored value to
 * BitFlags.handle. Each id must be paired with captured values of the types its branch casts to.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.unit.Density;

/**
 * Several three-argument lambda bodies in one class; {@link #id} selects which one runs.
 */
public final class ThreeArgComposeLambda implements Function3 {
    /**
     * Selects the branch invoke runs: values 0 to 9 each have their own case, and every other
     * value, negatives included, falls to the default branch.
     */
    public final byte id;
    /**
     * Captured values handed to the chosen branch; each branch casts them to its own types, so
     * pairing an id with values of other types throws ClassCastException on invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreeArgComposeLambda(Object first, Object second, Object third, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes the third value, typed as a Function1, before the second, so callers of this overload
     * pass them in that order; the fields end up as with the other constructor.
     */
    public ThreeArgComposeLambda(Object first, Function1 third, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Reads the captured values into locals once, then runs the case for id; every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = id;
        // Every cached lambda or map below is built and submitted when rememberedValue returns this
        // marker.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion baseModifier = Modifier.Companion;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ContentSlot firstSlot = (ContentSlot) first;
                    ContentSlot secondSlot = (ContentSlot) second;
                    Function1 callback = (Function1) third;
                    Scope scope = (Scope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    // Throws NullPointerException for a null scope; the scope is not otherwise
                    // read here.
                    scope.getClass();
                    // The body runs only when the skip check returns true. Its second argument is
                    // false exactly when bit 4 is set and bit 0 is clear, for example changed =
                    // 0x10.
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        ContentLayout.show(firstSlot, secondSlot, callback, null, composer, 72, 8);
                    } else {
                        // On a skip the composer jumps to the end of this group and keeps what it
                        // emitted on the last pass.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Not composable: arg2 is ignored, and arg1 and arg3 are only cast, so they must be a
            // Throwable and a CoroutineContext or null, or the cast throws.
            case 1:
                {
                    RunnableProtection protection = (RunnableProtection) second;
                    ResultConsumer consumer = (ResultConsumer) third;
                    Throwable error = (Throwable) arg1;
                    CoroutineContext context = (CoroutineContext) arg3;
                    // Sentinel.UNSET marks that nothing was stored; any other value, null
                    // included, goes on with the protection's state and the consumer's context.
                    if (first != Sentinel.UNSET) {
                        BitFlags.handle(protection.state, first, consumer.getContext());
                    }
                    return Unit.INSTANCE;
                }
            // Draws a range selection over the elevation points: it maps the range's two endpoints
            // to list indices, turns those into x offsets, keeps start, end and callback in
            // remembered states for the drag handler, and draws the span in the accent color.
            case 2:
                {
                    List points = (List) first;
                    Pair range = (Pair) second;
                    Function2 onRangeChange = (Function2) third;
                    ScaleProvider scope = (ScaleProvider) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    // When bits 1 and 2 carry no verdict on the scope, asks the composer and sets
                    // 4 if the scope changed or 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // When the scope is unchanged (bit 1) and bit 4 is set, changed & 0x13 is 18
                    // and the skip check gets false. For example, 0x10 becomes 0x12 after the check
                    // above.
                    if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                        Density density = (Density) composer.consume(ActivityViewBase.localDensity);
                        // Edge padding and handle size are both 16 density units in pixels, for
                        // example 48 px each at a density of 3.
                        float padding = density.toPx(16.0F);
                        float handleSize = density.toPx(16.0F);
                        // The usable width leaves one padding on each side: a width of 1080 px
                        // with 48 px padding gives 984 px.
                        float width = Constraints.widthOf(scope.getDurationMillis()) - 2.0F * padding;
                        // CollectionsKt.last throws NoSuchElementException on an empty list, so
                        // points must hold at least one entry; the last point's distance is taken
                        // as the full span.
                        double maxDistance = ((ElevationGraphPoint) CollectionsKt.last(points)).distance;
                        // A span below 1.0, such as a single point at distance 0, is raised to 1.0
                        // before it reaches offsetOf.
                        if (maxDistance < 1.0) {
                            maxDistance = 1.0;
                        }
                        // The index map is rebuilt only when points changes or on the first pass,
                        // when the slot still holds the empty marker.
                        boolean pointsChanged = composer.changed(points);
                        Object indices = composer.rememberedValue();
                        if (pointsChanged || indices == empty) {
                            // Maps each point to its position in the list
                            IdentityHashMap map = new IdentityHashMap<>(points.size());
                            indices = map;
                            Iterator iterator = points.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object point = iterator.next();
                                int next = position + 1;
                                // Guards the counter against wrapping past Integer.MAX_VALUE,
                                // which ends in a throw.
                                if (position < 0) {
                                    IndexChecks.throwIndexOverflow();
                                    throw null;
                                }
                                // Keys by each entry's point object; if the same object appears
                                // twice, the later position wins.
                                map.put(((ElevationGraphPoint) point).point, position);
                                position = next;
                            }
                            composer.updateRememberedValue(indices);
                        }
                        // Lookups go by identity, so range.a and range.b are found only when they
                        // are the very objects held in the list, not merely equal ones.
                        IdentityHashMap indexMap = (IdentityHashMap) indices;
                        Integer startIndex = (Integer) indexMap.get(range.a);
                        int start;
                        // A start point missing from the map falls back to index 0.
                        if (startIndex != null) {
                            start = startIndex;
                        } else {
                            start = 0;
                        }
                        Integer endIndex = (Integer) indexMap.get(range.b);
                        // A missing end falls back to the last index, for example 4 for five
                        // points, so an unknown range reaches the end of the list.
                        int end = endIndex != null ? endIndex.intValue() : points.size() - 1;
                        // Both x positions come from the same padding, width and span, so they
                        // share one scale.
                        float startX = ElevationGraphMath.offsetOf(points, maxDistance, padding, width, start);
                        float endX = ElevationGraphMath.offsetOf(points, maxDistance, padding, width, end);
                        // Start, end and callback are wrapped in remembered states, which the drag
                        // handler receives in place of the plain values.
                        ComposeDataState startState = ViewLayoutHelper.rememberMutableValue(start, composer);
                        ComposeDataState endState = ViewLayoutHelper.rememberMutableValue(end, composer);
                        ComposeDataState callbackState = ViewLayoutHelper.rememberMutableValue(onRangeChange, composer);
                        // The accent color follows the system dark-theme setting, taking it from
                        // the dark or the light ColorSchemeSet.
                        long color = (androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).accentColor;
                        Modifier fillWidth = SizeKt.fillMaxSize(baseModifier, 1.0F);
                        Float widthKey = width;
                        // Uses | rather than || so every changed call runs on each pass; each
                        // compares with and stores its own slot, so a skipped call would shift the
                        // slots read after it.
                        boolean handlerChanged = composer.changed(padding) | composer.changed(width)
                                | composer.changedInstance(points) | composer.changedDouble(maxDistance)
                                | composer.changed(callbackState) | composer.changed(startState)
                                | composer.changed(endState) | composer.changed(handleSize);
                        Object handler = composer.rememberedValue();
                        // The drag handler is rebuilt whenever any of its eight inputs changes, so
                        // it always holds the current geometry and states.
                        if (handlerChanged || handler == empty) {
                            handler = new SliderDragHandler2(padding, handleSize, startState, points, maxDistance, width,
                                    endState, callbackState);
                            composer.updateRememberedValue(handler);
                        }
                        // The pointer input receives points and the boxed width as keys alongside
                        // the handler.
                        Modifier input = PointerInputModifiers.pointerInput(fillWidth, points, widthKey,
                                (PointerInputEventHandler) handler);
                        boolean drawChanged = composer.changed(startX) | composer.changed(endX)
                                | composer.changed(color);
                        Object draw = composer.rememberedValue();
                        // The draw callback is rebuilt only when the color or either x position
                        // changes.
                        if (drawChanged || draw == empty) {
                            draw = new LayoutCallback(color, startX, endX);
                            composer.updateRememberedValue(draw);
                        }
                        GeoMath.drawArea(0, composer, input, (Function1) draw);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Lays out the list with side and bottom padding taken from the insets.
            case 3:
                {
                    ListState state = (ListState) first;
                    InsetValues insets = (InsetValues) second;
                    Function1 content = (Function1) third;
                    LayoutDirectionHolder scope = (LayoutDirectionHolder) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        // Start and end padding are resolved with LayoutDirection.Ltr whatever the
                        // actual layout direction is.
                        LayoutDirection direction = LayoutDirection.Ltr;
                        float start = MatrixMath.startPadding(insets, direction);
                        float end = MatrixMath.endPadding(insets, direction);
                        float bottom = insets.bottom();
                        // Top padding is fixed at 0, so only the sides and the bottom follow the
                        // insets.
                        PaddedListContent.render(state, new PaddingValuesImpl(start, 0.0F, end, bottom), content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Hosts the map in a Box that fills the size inside the insets, then adds the controls
            // from MapCameraHost.showControls in the same Box.
            case 4:
                {
                    ScrollState scrollState = (ScrollState) first;
                    ComposableLambda content = (ComposableLambda) second;
                    ComposeDataState mapState = (ComposeDataState) third;
                    InsetValues insets = (InsetValues) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    insets.getClass();
                    // Here arg1 is the insets, so bits 1 and 2 record whether the insets changed;
                    // changed = 0 with unchanged insets becomes 2, and 2 & 0x13 is not 18, so the
                    // body runs.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(insets) ? 4 : 2;
                    }
                    if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                        Modifier boxModifier = SizeKt.fillMaxSize(MatrixMath.padding(baseModifier, insets), 1.0F);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.topStart, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materialize(composer, boxModifier);
                        OneShotAction.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // A null applier leaves no node tree to add to, and this path ends in a
                        // throw.
                        if (composer.getApplier() == null) {
                            AuthSessionKt.throwInvalidApplier();
                            throw null;
                        }
                        // Node emission keeps a fixed order: start a reusable node, create it when
                        // inserting or reuse the existing one, set measure policy, locals, key
                        // hash and modifier, emit the children, then endNode.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
                        MapFragment map = (MapFragment) mapState.getValue();
                        Object onMapChange = composer.rememberedValue();
                        // Built only while the slot is empty, so the same callback, holding
                        // mapState, is reused on every later pass.
                        if (onMapChange == empty) {
                            onMapChange = new ViewHolderSetup(mapState, (byte) 18);
                            composer.updateRememberedValue(onMapChange);
                        }
                        MapCameraHost.showMap(scrollState, content, map, (Function1) onMapChange, composer, 3072);
                        MapFragment currentMap = (MapFragment) mapState.getValue();
                        // The zoom handed to the controls is read from the scroll state's camera
                        // on each pass.
                        double zoom = scrollState.camera.zoom();
                        boolean stateChanged = composer.changedInstance(scrollState);
                        Object onZoom = composer.rememberedValue();
                        // The zoom callback is rebuilt when a different scrollState instance
                        // arrives.
                        if (stateChanged || onZoom == empty) {
                            onZoom = new MarkerHandler(scrollState, (byte) 27);
                            composer.updateRememberedValue(onZoom);
                        }
                        MapCameraHost.showControls(currentMap, zoom, (Function1) onZoom, composer, 0);
                        // Closes the node opened by startReusableNode; the map and controls
                        // emitted above sit inside it.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Emits one tab per Tabs value, each with weight 1 in the row.
            case 5:
                {
                    PagerState pager = (PagerState) first;
                    Function1 onSelect = (Function1) third;
                    ThemeHolder colors = (ThemeHolder) second;
                    PageState scope = (PageState) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                        Iterator iterator = Tabs.VALUES.iterator();
                        int position = 0;
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            int next = position + 1;
                            if (position < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            Tabs tab = (Tabs) element;
                            Modifier weight = scope.weight(1.0F, baseModifier, true);
                            // A tab is selected when it equals the pager state's selected tab.
                            boolean selected = pager.state.selected == tab;
                            float indicatorHeight = TabDefaults.indicatorHeight;
                            int count = Tabs.VALUES.count();
                            // The standard rounded shape is resolved for each tab and cast to
                            // ThemeColors so its corner values can be replaced.
                            ShapeStyle shape = ThemeColorsHolder.resolve(ColorStyles.standard, composer);
                            shape.getClass();
                            ThemeColors rounded = (ThemeColors) shape;
                            ShapeStyle tabShape = rounded;
                            // Only the outer tabs keep their rounded outer corners
                            if (count != 1) {
                                // With three tabs, position 0 takes the copy whose second and
                                // third corner arguments are zeroed, position 2 the copy zeroing
                                // the first and fourth, and position 1 the plain rectangle; a lone
                                // tab keeps the full rounded shape.
                                if (position == 0) {
                                    CornerValue zero = Palettes.zero;
                                    tabShape = ThemeColors.copy(rounded, null, zero, zero, null, 9);
                                } else if (position == count - 1) {
                                    CornerValue zero = Palettes.zero;
                                    tabShape = ThemeColors.copy(rounded, zero, null, null, zero, 6);
                                } else {
                                    tabShape = ThemeDefaults.rectangle;
                                }
                            }
                            // The click callback is keyed by onSelect and the tab's ordinal, so
                            // each tab keeps an ActionRunner2 for its own tab.
                            boolean callbackChanged = composer.changed(onSelect) | composer.changed(tab.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (callbackChanged || onClick == empty) {
                                onClick = new ActionRunner2(onSelect, tab, (byte) 17);
                                composer.updateRememberedValue(onClick);
                            }
                            // Passes changed & 0xe, the scope's three bits, so the tab sees only
                            // whether the scope changed; the two TabContent lambdas differ by
                            // their selector byte, 0 and 1.
                            TabRow.tab(scope, selected, (Function0) onClick, tabShape, weight, false, colors, null, null,
                                    FragmentViewModelFactories.composableLambda(387705654, true, new TabContent(tab, (byte) 0), composer),
                                    FragmentViewModelFactories.composableLambda(-592299004, true, new TabContent(tab, (byte) 1), composer),
                                    composer, changed & 0xe);
                            position = next;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Renders the item at index arg1 inside a visibility transition driven by visible, or
            // nothing when the index lies outside the list.
            case 6:
                {
                    List items = (List) first;
                    ComposeDataState visible = (ComposeDataState) second;
                    ComposableLambda content = (ComposableLambda) third;
                    int position = (Integer) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    if ((changed & 6) == 0) {
                        // Here the change check covers the index itself.
                        changed |= composer.changed(position) ? 4 : 2;
                    }
                    if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                        // getOrNull returns null for an index outside 0 to size - 1, for example 3
                        // in a list of three items, and that case emits an empty group.
                        TourListItem item = (TourListItem) CollectionsKt.getOrNull(items, position);
                        if (item == null) {
                            // The two branches use different group keys so the composer can tell
                            // them apart when an item appears or disappears at this index.
                            composer.startReplaceGroup(2092763847);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2092763848);
                            // The visibility flag is read from the state on each pass, and the
                            // item's content is content and item wrapped in a ComposeLambda13 of
                            // kind 15.
                            VisibilityTransitions.show((Boolean) visible.getValue(),
                                    CollectionUtils.fillWidth(baseModifier, 1.0F),
                                    DefaultModifiers.enterTransition(null, 3), DefaultModifiers.exitTransition(null, 3), null,
                                    FragmentViewModelFactories.composableLambda(-167141822, true,
                                            new ComposeLambda13(content, item, (byte) 15), composer),
                                    composer, 200112, 16);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Stacks the title, the subtitle and, given enough height, the value in a column that
            // fills the size.
            case 7:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    FormattedValue value = (FormattedValue) third;
                    FloatPair scope = (FloatPair) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                        // The value line needs a scope height that compares at or above 80, so 80
                        // qualifies and 79.5 does not.
                        boolean showValue = FormattedValueKt.compare(scope.height, 80.0F) >= 0;
                        Modifier columnModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
                        MeasurePolicy policy = RememberedSpecHolder.columnPolicy(AlignmentCompanion.top,
                                Alignment.verticalTop, composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materialize(composer, columnModifier);
                        OneShotAction.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            AuthSessionKt.throwInvalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
                        // Uppercasing uses Locale.ROOT so the title's letters map the same way
                        // whatever the device locale, for example without Turkish dotted-i rules.
                        String upperTitle = title.toUpperCase(Locale.ROOT);
                        upperTitle.getClass();
                        ColorSchemes styles = ColorSchemesHolder.scheme;
                        TextStyle captionStyle = styles.caption;
                        TextComposables.text(upperTitle, null,
                                (androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor,
                                ShadowDefaults.current(composer), 0L, null, 0L, null, 0L, 1, false, 1, 0, captionStyle,
                                composer, 0, 24960, 110578);
                        // A null subtitle falls back to a string resource; each branch opens a
                        // group with its own key, and the group closes right after, so only the
                        // lookup sits inside it.
                        if (subtitle == null) {
                            composer.startReplaceGroup(1701669873);
                            subtitle = TaskHostKt.stringResource(2132018998, composer);
                        } else {
                            composer.startReplaceGroup(1701669408);
                        }
                        composer.endReplaceGroup();
                        TextStyle headlineStyle = styles.headline;
                        // The subtitle's shadow is built from two resolved values and a fraction
                        // of 0.25.
                        long shadowColor = ShadowDefaults.resolve(ViewLayoutHelper.unitOf(9), composer);
                        long shadowOffset = ShadowDefaults.resolve(ViewLayoutHelper.unitOf(17), composer);
                        long shadowBlur = ViewLayoutHelper.fractionOf(0.25);
                        TextComposables.text(subtitle, null, 0L, new Shadow(shadowColor, shadowOffset, shadowBlur), 0L,
                                null, 0L, null, 0L, 1, false, 2, 0, headlineStyle, composer, 0, 24960, 110582);
                        // Needs both room and a value; otherwise an empty group with its own key
                        // is emitted.
                        if (showValue && value != null) {
                            composer.startReplaceGroup(1212510332);
                            String formatted = value.format();
                            TextStyle valueStyle = styles.caption;
                            TextComposables.text(formatted, null,
                                    (androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ColorSchemeSet.dark : ColorSchemeSet.light).textColor,
                                    ShadowDefaults.current(composer), 0L, null, 0L, null, 0L, 1, false, 1, 0, valueStyle,
                                    composer, 0, 24960, 110578);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1212849038);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Lays out the result items in a row, handing the progress value to the selected item
            // only.
            case 8:
                {
                    Integer selected = (Integer) first;
                    ArrayList items = (ArrayList) second;
                    Float progress = (Float) third;
                    ScaleProvider scope = (ScaleProvider) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                        // On narrow layouts with a selection, only the selected item is shown
                        boolean showOthers = !(FormattedValueKt.compare(scope.getScaleX(), 150.0F) < 0 && selected != null);
                        Modifier rowModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
                        MeasurePolicy policy = RowPolicies.rowPolicy(
                                new PaddingValues(2.0F, true, new ResultColumn((byte) 10)), Alignment.horizontalStart,
                                composer, 6);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.ComposedModifierKt.materialize(composer, rowModifier);
                        OneShotAction.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        if (composer.getApplier() == null) {
                            AuthSessionKt.throwInvalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                        ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                        ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                        ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                        ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
                        composer.startReplaceGroup(-895725891);
                        int index = 0;
                        for (Object element : items) {
                            int next = index + 1;
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            ResultColumnItem item = (ResultColumnItem) element;
                            float maxWeight = Float.MAX_VALUE;
                            // With scaleX 200, selected 1 and three items, items 0 and 2 get width
                            // 6 and item 1 takes the rest by weight; with scaleX 120 only item 1
                            // is rendered; with no selection every item gets weight 1 and an equal
                            // share.
                            if (selected == null || index != selected.intValue()) {
                                if (showOthers) {
                                    composer.startReplaceGroup(990176105);
                                    Modifier itemModifier;
                                    if (selected == null) {
                                        if (!(1.0F > 0.0)) {
                                            ComposerException.illegalArgument("invalid weight; must be greater than zero");
                                        }
                                        // The weight resolves to 1.0 because 1.0 never exceeds
                                        // Float.MAX_VALUE, and true makes the item fill its share.
                                        itemModifier = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
                                    } else {
                                        // Beside a selected item, the other items shrink to a
                                        // fixed width of 6.
                                        itemModifier = LayoutSizes.width(baseModifier, 6.0F);
                                    }
                                    ColumnItem.render(item, false, null,
                                            SizeKt.fillMaxHeight(itemModifier, 1.0F), composer, 432);
                                    composer.endReplaceGroup();
                                } else {
                                    // Hidden items still open and close an empty group under a key
                                    // of their own.
                                    composer.startReplaceGroup(631397961);
                                    composer.endReplaceGroup();
                                }
                            } else {
                                composer.startReplaceGroup(990164964);
                                if (!(1.0F > 0.0)) {
                                    ComposerException.illegalArgument("invalid weight; must be greater than zero");
                                }
                                // Only the selected item receives true and the progress value; the
                                // others get false and null.
                                ColumnItem.render(item, true, progress,
                                        SizeKt.fillMaxHeight(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), 1.0F),
                                        composer, 48);
                                composer.endReplaceGroup();
                            }
                            index = next;
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Shows one waypoint card 38 units tall with a primary and a secondary action.
            case 9:
                {
                    WaypointItemModel waypoint = (WaypointItemModel) first;
                    Function1 onPrimary = (Function1) third;
                    Function1 onSecondary = (Function1) second;
                    ItemScope scope = (ItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier cardModifier = LayoutSizes.height(baseModifier, 38.0F);
                        // Each action is rebuilt when its callback or the waypoint instance
                        // changes; the primary is ItemAction kind 1 over third, the secondary kind
                        // 0 over second.
                        boolean primaryChanged = composer.changed(onPrimary) | composer.changedInstance(waypoint);
                        Object primaryAction = composer.rememberedValue();
                        if (primaryChanged || primaryAction == empty) {
                            primaryAction = new ItemAction(onPrimary, waypoint, (byte) 1);
                            composer.updateRememberedValue(primaryAction);
                        }
                        Function0 primaryClick = (Function0) primaryAction;
                        boolean secondaryChanged = composer.changed(onSecondary) | composer.changedInstance(waypoint);
                        Object secondaryAction = composer.rememberedValue();
                        if (secondaryChanged || secondaryAction == empty) {
                            secondaryAction = new ItemAction(onSecondary, waypoint, (byte) 0);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        LocationCards.card(waypoint, primaryClick, (Function0) secondaryAction, cardModifier, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Every id outside 0 to 9 lands here: a clickable caption for item on the surface
            // background.
            default:
                {
                    Function2 onClick = (Function2) first;
                    WaypointItemModel current = (WaypointItemModel) second;
                    WaypointItemModel item = (WaypointItemModel) third;
                    ItemScope scope = (ItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                        Modifier background = Backgrounds.background(baseModifier, Palette.surface);
                        // The click action is keyed by onClick and both waypoint instances, and
                        // ClickAction receives all three.
                        boolean anyChanged = composer.changed(onClick) | composer.changedInstance(current)
                                | composer.changedInstance(item);
                        Object action = composer.rememberedValue();
                        if (anyChanged || action == empty) {
                            action = new ClickAction(onClick, current, item, (byte) 0);
                            composer.updateRememberedValue(action);
                        }
                        Modifier clickable = Clickables.clickable(background, false, null, (Function0) action, 15);
                        // Only item's id reaches the caption; current is read only by the click
                        // action.
                        TourMapper.caption(item.id, clickable, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
