/*
 * Implements one three-argument function object that runs one of thirty bodies, picked by a byte
 * tag fixed at construction. Most bodies render Jetpack Compose UI: table rows and cells, a banner
 * column, a paged feed, sheets, rating items, a gauge, a tour timeline and an async image. Others
 * compute or deliver something instead, such as a pager snap offset, a navigation route argument,
 * a typeface span, a remembered preset object or a pointer-input modifier. Callers build an
 * instance with two captured values and the tag, and the Compose runtime or another library later
 * calls invoke with three arguments whose meaning also depends on the tag. Each composable body
 * either runs or calls skipToGroupEnd to reuse its earlier output, and it reads remembered slots
 * through the Composer in a fixed order so the slot table lines up across recompositions. The
 * timeline body builds a nested instance with tag 27 to draw its bars.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.navigation.serialization.RouteBuilder;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHost;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import coil3.compose.AsyncImagePainter;

import com.brinefen.tour.maps.ui.heatmap.HeatmapFragment;
import com.brinefen.tour.poi.ui.overview.PoiOverviewFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.time.DurationKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Shared three-argument lambda; {@link #kind} selects which body runs.
 */
public final class ComposeLambda13 implements Function3 {

    /**
     * Chooses which body invoke runs. Tags 25, 26 and 28 go to the private methods, and any value
     * not matched by cases 0 to 28 falls through to the pointer-input default.
     */
    public final byte kind;

    /**
     * First captured value. Its runtime type depends on kind and is cast inside the chosen body,
     * so pairing a value with the wrong tag fails with ClassCastException only when invoke runs.
     */
    public final Object first;

    /**
     * Second captured value, cast the same way as first. Some bodies accept null here and check
     * for it, such as the optional error content, the optional start time and the optional
     * formatted value.
     */
    public final Object second;

    /**
     * The argument order differs from the field order: obj becomes first, obj2 becomes second and
     * the tag comes last. The timeline body relies on this when it builds tag 27 from the segment
     * list and the timeline.
     */
    public ComposeLambda13(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Draws an image slot according to the painter's current state, with first as optional loading
     * content and second as optional error content. The Loading and Error states use the matching
     * custom content when it is non-null. Every other state, and any missing content, goes through
     * the same library call with default arguments.
     */
    private final Object renderAsyncImage(Object p1, Object p2, Object p3) {
        ComposableContent2 loadingContent = (ComposableContent2) this.first;
        ComposableContent2 errorContent = (ComposableContent2) this.second;
        ImageContentScope scope = (ImageContentScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Compose change flags: when the scope's bits are still unknown, they are filled from
        // composer.changed, with 4 for changed and 2 for same. Example: changed 0 with an
        // unchanged scope becomes 2, and 2 & 0x13 is 2, not 18, so the body still runs.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer reports that it
        // may skip. In every other case it composes again.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            // Collecting the painter's state flow as Compose state makes this lambda recompose
            // each time the painter moves between its states.
            AsyncImagePainter.State painterState = (AsyncImagePainter.State) FlowStates
                    .collectAsState(scope.getPainter().stateFlow, composer, 0).getValue();
            // Every branch below that renders leaves exactly one replace group open, and the
            // shared endReplaceGroup after the chain closes it. A new branch must keep that
            // balance.
            if (painterState instanceof AsyncImagePainter.State.Loading) {
                if (loadingContent == null) {
                    // Without custom loading content, an empty group with its own key is opened
                    // and closed before the shared fallback group is opened. This keeps the path's
                    // group keys apart from the Success and Error fallbacks.
                    composer.startReplaceGroup(1623695669);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1576407562);
                    coil3.compose.k.b(scope, null, null, null, null, null, 0.0F, null, false, composer, changed & 0xe);
                } else {
                    composer.startReplaceGroup(1576397282);
                    // Forwards the observed state and only the scope bits of the flags (changed &
                    // 0xe) to the custom loading content.
                    loadingContent.invoke(scope, painterState, composer, changed & 0xe);
                    composer.endReplaceGroup();
                    // This group is left open on purpose and is closed by the endReplaceGroup
                    // after the if chain.
                    composer.startReplaceGroup(1624022037);
                }
            } else if (painterState instanceof AsyncImagePainter.State.Success) {
                composer.startReplaceGroup(1623788917);
                composer.endReplaceGroup();
                composer.startReplaceGroup(1576407562);
                coil3.compose.k.b(scope, null, null, null, null, null, 0.0F, null, false, composer, changed & 0xe);
            } else if (!(painterState instanceof AsyncImagePainter.State.Error)) {
                // A state that is not Loading, Success or Error must be the one other type tested
                // here. Any other type stops through throwUnsupported and returns null before any
                // group is opened.
                if (!(painterState instanceof coil3.compose.b)) {
                    Unreachable.throwUnsupported();
                    return null;
                }
                composer.startReplaceGroup(1576407562);
                coil3.compose.k.b(scope, null, null, null, null, null, 0.0F, null, false, composer, changed & 0xe);
            } else if (errorContent == null) {
                composer.startReplaceGroup(1623876213);
                composer.endReplaceGroup();
                composer.startReplaceGroup(1576407562);
                coil3.compose.k.b(scope, null, null, null, null, null, 0.0F, null, false, composer, changed & 0xe);
            } else {
                composer.startReplaceGroup(1576403106);
                // The custom error content receives the Error state itself, so it can read the
                // failure details.
                errorContent.invoke(scope, painterState, composer, changed & 0xe);
                composer.endReplaceGroup();
                composer.startReplaceGroup(1624022037);
            }
            // Closes the single group left open by whichever branch ran.
            composer.endReplaceGroup();
        } else {
            // Reuses the previous output because the scope is unchanged and the composer allows
            // skipping.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a time window for a tour, clips each timeline entry to it and converts the clipped
     * entries to start and end fractions. It then passes the fractions to a nested instance with
     * tag 27 inside a 45-high box. first is the timeline and second holds the entry list.
     */
    private final Object renderTimeline(Object p1, Object p2, Object p3) {
        TourTimeline timeline = (TourTimeline) this.first;
        instant2 tourStart = timeline.start;
        TimelineEntries timelineEntries = (TimelineEntries) this.second;
        TableRowScope scope = (TableRowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // getClass only forces a NullPointerException for a null scope. The scope is not otherwise
        // read, so skipping is decided by the 0x11 and 16 check alone.
        scope.getClass();
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            Integer durationInH = timeline.durationHours;
            // The two checks are joined with | rather than || so that composer.changed runs for
            // both inputs on every pass, which keeps the slot reads in a stable order.
            boolean inputsChanged = composer.changed(tourStart) | composer.changed(durationInH);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The window is recomputed only on first composition or when the start or the duration
            // changes. A null start uses the clock at that moment, and a null duration means 1
            // hour, so a timeline with neither spans from one hour before that moment up to it.
            if (inputsChanged || remembered == empty) {
                if (tourStart == null) {
                    tourStart = kotlinx.datetime.Clock.System.INSTANCE.now();
                }
                kotlin.time.Duration.Companion durationCompanion = kotlin.time.Duration.Companion;
                long duration = DurationKt.toDuration(durationInH != null ? durationInH.intValue() : 1,
                        TimeSpanUnit.HOURS);
                // The window ends at the tour start and reaches back by the duration. Example: a
                // start of 12:00 with 3 hours gives 09:00 to 12:00.
                remembered = new TimeRange(tourStart.minus(duration), tourStart);
                composer.updateRememberedValue(remembered);
            }
            TimeRange range = (TimeRange) remembered;
            // Segments are remembered against the window object, so they are rebuilt only when a
            // new window has been made.
            boolean rangeChanged = composer.changed(range);
            Object rememberedSegments = composer.rememberedValue();
            if (rangeChanged || rememberedSegments == empty) {
                range.getClass();
                instant2 rangeEnd = range.end;
                instant2 rangeStart = range.start;
                Iterable entries = timelineEntries.entries;
                ArrayList clamped = new ArrayList<>();
                // Clip every entry to the visible range, dropping those outside it.
                for (TimelineEntry entry : (Iterable<TimelineEntry>) entries) {
                    TimelineEntry clampedEntry = null;
                    // Null entries are dropped. Each other entry is intersected with the window by
                    // taking the later of the two starts and the earlier of the two ends, and it
                    // is kept only if the result has positive length. Example: window 09:00–12:00
                    // and entry 08:30–09:45 give 09:00–09:45, while an entry ending exactly at
                    // 09:00 is dropped.
                    if (entry != null) {
                        instant2 from = (instant2) CollectionsKt.maxOrThrow(kotlin.collections.CollectionsKt.listOf(new instant2[]{entry.start, rangeStart}));
                        instant2 to = (instant2) CollectionsKt.minOrThrow(kotlin.collections.CollectionsKt.listOf(new instant2[]{entry.end, rangeEnd}));
                        if (from.compareTo(to) < 0) {
                            clampedEntry = new TimelineEntry(entry.item, from, to);
                        }
                    }
                    if (clampedEntry != null) {
                        clamped.add(clampedEntry);
                    }
                }
                // Express each clipped entry as a start/end fraction of the range.
                ArrayList segments = new ArrayList<>(CollectionSizes.sizeOrDefault(clamped, 10));
                for (TimelineEntry entry : (ArrayList<TimelineEntry>) clamped) {
                    // The start fraction is the clipped start's distance from the window start
                    // divided by the window length, clamped to 0..1. Example: 09:45 in a
                    // 09:00–12:00 window is 45 of 180 minutes, which gives 0.25.
                    long offset = entry.start.since(rangeStart);
                    long total = rangeEnd.since(rangeStart);
                    float startFraction = kotlin.ranges.RangesKt.coerceIn((float) Durations.ratio(offset, total), 0.0F, 1.0F);
                    // The end fraction adds the ratio of the span between the entry's rangeStart
                    // and rangeEnd to the start fraction, then clamps to 0..1, so a bar never
                    // reaches past the window's right edge.
                    float endFraction = kotlin.ranges.RangesKt.coerceIn(
                            (float) Durations.ratio(entry.rangeEnd.since(entry.rangeStart), total) + startFraction, 0.0F, 1.0F);
                    segments.add(new TimelineSegment(entry.item,
                            new Pair<>(Float.valueOf(startFraction), Float.valueOf(endFraction))));
                }
                // The new list is stored in the slot and also used directly, so this pass and
                // later passes with unchanged inputs draw the same list.
                composer.updateRememberedValue(segments);
                rememberedSegments = segments;
            }
            List segmentList = (List) rememberedSegments;
            int stable = TimelineConstants.STABLE;
            // The nested lambda captures the segment list and the timeline, which case 27 reads
            // back as first and second.
            FragmentViewModelFactories.boxWithConstraints(
                    LayoutSizes.height(Modifier.Companion, 45.0F), null, false,
                    FragmentViewModelFactories.composableLambda(-1693106583, true,
                            new ComposeLambda13(segmentList, timeline, (byte) 27), composer),
                    composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a table cell whose main text is the captured label run and whose secondary text is
     * the optional start-time string. A null start time passes null rather than an empty annotated
     * string.
     */
    private final Object renderLabel(Object p1, Object p2, Object p3) {
        TextRun headTraceLabel = (TextRun) this.first;
        String headStartTime = (String) this.second;
        TableRowScope scope = (TableRowScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            AnnotatedString textVal = new AnnotatedString(headTraceLabel.text);
            // The colour comes from the content-colour composition local, so the cell follows
            // whatever colour an enclosing component provides.
            long textColor = ((ColorLongs) composer.consume(ColorDefaults.LOCAL_CONTENT_COLOR)).value;
            TableCells.labelCell(scope, textVal, headStartTime != null ? new AnnotatedString(headStartTime) : null,
                    textColor, null, composer, changed & 0xe, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Modifier.Companion companion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Object second = this.second;
        Object first = this.first;
        // The composable cases take a scope, the Composer and Integer flags. Cases 1, 11, 21 and
        // 22 take other argument types. Case 5 returns the remembered preset object, case 11 a
        // boxed float and the default a Modifier, while the rest return Unit.
        switch (kind) {
            case 0: {
                RowContent content = (RowContent) first;
                RowActions actions = (RowActions) second;
                TableRowScope scope = (TableRowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // The row content does not read the scope, so skipping depends only on the masked
                // flags and the composer.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    RowComposables.rowContent(content, actions, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 onUndelivered = (Function1) first;
                Throwable cause = (Throwable) p1;
                // Hands the element held in second to the captured callback along with the
                // coroutine context taken from the third argument. The Throwable in the first
                // argument is not passed on.
                ComposeHelpers.callUndeliveredElement(onUndelivered, second, (CoroutineContext) p3);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 builder = (Function1) first;
                MenuHost host = (MenuHost) second;
                TableRowScope scope = (TableRowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    Object remembered = composer.rememberedValue();
                    // The menu is created once for this slot and then reused. Its items are
                    // cleared before the builder runs on each pass, so items do not pile up across
                    // recompositions.
                    if (remembered == empty) {
                        remembered = new MenuBuilder();
                        composer.updateRememberedValue(remembered);
                    }
                    MenuBuilder menu = (MenuBuilder) remembered;
                    menu.items.clear();
                    builder.invoke(menu);
                    // The menu is drawn from the freshly rebuilt items for the captured host every
                    // time this body runs.
                    menu.content(host, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ValueState bannerState = (MutableState) first;
                BannerViewModel viewModel = (BannerViewModel) second;
                VisibilityScope scope = (VisibilityScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Emits a column layout node by hand. The node is created on first insertion
                    // and reused afterwards. Its measure policy, locals, key hash and modifier are
                    // set before the children compose, and endNode closes it.
                    MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, AlignmentConstants.START,
                            composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    NodeFactory.COMPANION.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // No node can be created or reused without an applier, so invalidApplier is
                    // called and the code throws.
                    if (composer.getApplier() == null) {
                        ComposerException.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
                    BannerState banner = (BannerState) bannerState.getValue();
                    // A null banner emits an empty group under a different key from the banner
                    // path, so the two paths keep separate slot structures.
                    if (banner == null) {
                        composer.startReplaceGroup(-1101086338);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1101086337);
                        Modifier bannerModifier = MatrixMath.padding(
                                SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
                        BannerContent content = banner.content;
                        // The click action is rebuilt only when the view model instance changes,
                        // so the banner gets the same lambda across recompositions.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            remembered = new BannerAction(viewModel, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        int stable = BannerContent.STABLE;
                        Banners.banner(content, onClick, bannerModifier, composer, 384);
                        composer.endReplaceGroup();
                    }
                    // The 8-high spacer is emitted on both paths, after the banner when there is
                    // one.
                    Spacers.spacer(composer, LayoutSizes.height(companion, 8.0F));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                HeatmapFragment fragment = (HeatmapFragment) first;
                ValueState items = (MutableState) second;
                int index = (Integer) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                int fragmentStable = HeatmapFragment.STABLE;
                // Here the first argument is the item index, so its change bits come from
                // comparing the int index itself.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(index) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    Modifier itemModifier = LayoutSizes.height(
                            SizeKt.fillMaxWidth(companion, 1.0F), 128.0F);
                    // The list is read from state at this point, so changing the state recomposes
                    // the card. An index outside the list makes List.get throw
                    // IndexOutOfBoundsException.
                    HeatmapItem item = (HeatmapItem) ((List) items.getValue()).get(index);
                    // (changed & 0xe) == 4 means the index was reported changed. The terms are
                    // joined with | so every changed call still runs. The rebuilt action captures
                    // the fragment, the index and the state.
                    boolean invalid = ((changed & 0xe) == 4)
                            | (composer.changedInstance(fragment) | composer.changed(items));
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new IndexedAction(fragment, index, items, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    int itemStable = HeatmapItem.STABLE;
                    // Each card fills the width and is 128 high, with the remembered action as its
                    // click handler.
                    HeatmapCards.card(item, onClick, itemModifier, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ModifierFactory factory = (ModifierFactory) first;
                Modifier target = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Builds the preset object for the fixed default preset, remembers it and returns
                // it. The empty inner group keeps the slot layout the same on every pass.
                composer.startReplaceGroup(-353972293);
                factory.getClass();
                composer.startReplaceGroup(1257603829);
                composer.endReplaceGroup();
                Preset preset = Preset.DEFAULT;
                // Preset.DEFAULT does not change, so after the first pass composer.changed reports
                // false and the remembered object is reused.
                boolean presetChanged = composer.changed(preset);
                Object remembered = composer.rememberedValue();
                if (presetChanged || remembered == empty) {
                    remembered = new PresetModifier(preset);
                    composer.updateRememberedValue(remembered);
                }
                PresetModifier presetModifier = (PresetModifier) remembered;
                composer.endReplaceGroup();
                return presetModifier;
            }
            case 6: {
                ButtonState state = (ButtonState) first;
                Function0 onClick = (Function0) second;
                ItemScope scope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The button's enabled flag comes straight from the captured state, so a state
                    // holding false shows a disabled button.
                    boolean enabled = state.enabled;
                    Modifier padded = MatrixMath.padding(companion,
                            ((Dp) composer.consume(Spacing.LOCAL_HORIZONTAL)).value, 0.0F, 2);
                    ((Dimens) composer.consume(DimensLocals.LOCAL)).getClass();
                    // Pads by the spacing value read from a composition local, then adds a top
                    // padding of 24 in a second padding call.
                    Buttons.primaryButton(onClick, MatrixMath.padding(padded, 0.0F, 24.0F, 0.0F, 0.0F, 13), enabled,
                            null, null, null, null, ButtonContents.DEFAULT, composer, 805306368, 504);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MapLayerPicker picker = (MapLayerPicker) first;
                Function1 onSelect = (Function1) second;
                InsetValues insets = (InsetValues) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                insets.getClass();
                if ((changed & 6) == 0) {
                    // Insets are compared as the first argument, so new inset values recompose
                    // this body.
                    changed |= composer.changed(insets) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    float top = insets.top();
                    // The box is padded at the top by the inset value, so the layer picker starts
                    // below the top inset.
                    Modifier padded = MatrixMath.padding(Modifier.Companion, 0.0F, top, 0.0F, 0.0F, 13);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.TOP_START, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    NodeFactory.COMPANION.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposerException.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
                    LayerPickers.picker(picker, onSelect, composer, MapLayerPicker.STABLE);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FeedState feed = (FeedState) first;
                Function1 onItemClick = (Function1) second;
                InsetValues insets = (InsetValues) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                insets.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(insets) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    // Paging items are collected from the feed's flow. The refresh box gets the
                    // refresh state, a top padding from the insets, an indicator lambda and a
                    // content lambda that receives the items, the insets and the click callback.
                    LazyItems items = PagingItems.collectItems(feed.pagingFlow, composer);
                    RefreshState refreshState = ComposeHelpers.rememberRefreshState(composer);
                    // Refreshing is true only while the refresh load state is Loading.
                    boolean refreshing = items.loadStates().refresh instanceof androidx.paging.LoadState.Loading;
                    Modifier padded = MatrixMath.padding(SizeKt.fillMaxSize(companion, 1.0F),
                            0.0F, insets.top(), 0.0F, 0.0F, 13);
                    // The refresh action is rebuilt only when a different items instance arrives,
                    // so pulling to refresh acts on the current items.
                    boolean itemsChanged = composer.changedInstance(items);
                    Object remembered = composer.rememberedValue();
                    if (itemsChanged || remembered == empty) {
                        remembered = new RefreshAction(items, (byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeHelpers.pullToRefreshBox(refreshing, (Function0) remembered, padded, refreshState, null,
                            FragmentViewModelFactories.composableLambda(318659570, true,
                                    new RefreshIndicator(refreshState, refreshing, (byte) 1), composer),
                            FragmentViewModelFactories.composableLambda(-1829741261, true,
                                    new FeedContent(items, insets, onItemClick, (byte) 3), composer),
                            composer, 1769472, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SelectionListState listState = (SelectionListState) first;
                Function1 onAction = (Function1) second;
                InsetValues insets = (InsetValues) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                insets.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(insets) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    // The bottom padding is the bottom inset plus 16, so the last row clears the
                    // inset with room to spare. Example: a bottom inset of 24 gives 40.
                    ContentPadding contentPadding = MatrixMath.paddingValues(0.0F, insets.top(), 0.0F,
                            insets.bottom() + 16.0F, 5);
                    // The list content lambda is rebuilt only when the state instance or the
                    // action callback changes.
                    boolean invalid = composer.changedInstance(listState) | composer.changed(onAction);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ListContent(listState, onAction, (byte) 8);
                        composer.updateRememberedValue(remembered);
                    }
                    LazyColumns.lazyColumn(null, null, contentPadding, null, null, null, false, null,
                            (Function1) remembered, composer, 0, 507);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Function0 onClose = (Function0) first;
                SelectionListState listState = (SelectionListState) second;
                SheetScope scope = (SheetScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The close icon is always shown, whatever the selection state.
                    SheetComposables.iconButton(onClose, null, false, null, null, IconContents.CLOSE, composer,
                            1572864, 62);
                    SelectionInfo selection = listState.selection;
                    // The selection bar appears only while a selection exists. Its action is
                    // rebuilt when the list state instance changes, and the busy flag is passed
                    // along.
                    if (selection == null) {
                        composer.startReplaceGroup(-1108708210);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1108708209);
                        boolean busy = listState.busy;
                        boolean stateChanged = composer.changedInstance(listState);
                        Object remembered = composer.rememberedValue();
                        if (stateChanged || remembered == empty) {
                            remembered = new ListAction(listState, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        SelectionBars.selectionBar(selection, busy, (Function0) remembered, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Picks the snap target offset for a fling on the pager.
                PagerModel pager = (PagerModel) first;
                LayoutFlow layoutFlow = (LayoutFlow) second;
                // The first argument is the fling velocity and the other two are candidate
                // offsets. Every branch below sets the result to lowerBound or upperBound, because
                // direction only ever takes the values 0, 1 and 2.
                float velocity = (Float) p1;
                float lowerBound = (Float) p2;
                float upperBound = (Float) p3;
                float result = 0.0F;
                int direction = 0;
                boolean forward = PagerMath.isForward(pager, velocity);
                // Horizontal pagers in a non-Ltr layout flow invert forward, so the same gesture
                // reaches the same logical page in right-to-left layouts.
                if (pager.layoutInfo().orientation() != ScrollAxis.Vertical && layoutFlow != LayoutFlow.Ltr) {
                    forward = !forward;
                }
                int pageSpan = pager.layoutInfo().pageSizeWithSpacing();
                float pageOffset;
                // A zero page span would divide by zero, so the page offset is taken as 0 instead.
                if (pageSpan == 0) {
                    pageOffset = 0.0F;
                } else {
                    pageOffset = PagerMath.offsetPx(pager) / pageSpan;
                }
                // fraction keeps only the part after the whole page count, with the sign of the
                // offset. Example: an offset of 1300 px over a 1000 px span gives 1.3 and a
                // fraction of 0.3, while -1300 gives -0.3.
                float fraction = pageOffset - (int) pageOffset;
                DensityRef density = pager.density;
                // A speed of at least 400 dp, converted to pixels with the pager's density, counts
                // as a fling. Its sign then decides the target: a positive speed picks upperBound
                // and a negative one picks lowerBound.
                if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                    if (velocity > 0.0F) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }
                }
                if (direction == 0) {
                    // A slow release more than half a page away goes to upperBound when forward
                    // and to lowerBound otherwise.
                    if (Math.abs(fraction) > 0.5F) {
                        if (!forward) {
                            result = lowerBound;
                        } else {
                            result = upperBound;
                        }
                    } else {
                        // Otherwise the threshold is the smaller of 56 dp in pixels and half the
                        // page size, divided by the page size. Example: a 1000 px page with 56 dp
                        // equal to 150 px gives 0.15. At or past it, forward picks lowerBound and
                        // otherwise upperBound. Below it, the bound with the smaller absolute
                        // value wins.
                        float absOffset = Math.abs(pageOffset);
                        DensityRef pagerDensity = pager.density;
                        PagerConstantsCompanion constants = PagerConstants.COMPANION;
                        if (absOffset >= Math.abs(Math.min(pagerDensity.toPx(56.0F), pager.pageSize() / 2.0F)
                                / pager.pageSize()) ? forward : Math.abs(lowerBound) < Math.abs(upperBound)) {
                            result = lowerBound;
                        } else {
                            result = upperBound;
                        }
                    }
                } else if (direction != 1) {
                    if (direction == 2) {
                        result = lowerBound;
                    }
                } else {
                    result = upperBound;
                }
                return result;
            }
            case 12: {
                RatingPrompt prompt = (RatingPrompt) first;
                Function1 onEvent = (Function1) second;
                ItemScope scope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Two actions are built from the same callback with different tags, each in
                    // its own slot and keyed on onEvent, so both are replaced together when the
                    // callback changes.
                    boolean eventChanged = composer.changed(onEvent);
                    Object remembered = composer.rememberedValue();
                    if (eventChanged || remembered == empty) {
                        remembered = new CallbackAction(onEvent, (byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onPositive = (Function0) remembered;
                    boolean eventChanged2 = composer.changed(onEvent);
                    Object remembered2 = composer.rememberedValue();
                    if (eventChanged2 || remembered2 == empty) {
                        remembered2 = new CallbackAction(onEvent, (byte) 23);
                        composer.updateRememberedValue(remembered2);
                    }
                    RatingComposables.prompt(prompt, onPositive, (Function0) remembered2, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RatingSummary summary = (RatingSummary) first;
                Function1 onEvent = (Function1) second;
                ItemScope scope = (ItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    int stable = RatingSummary.STABLE;
                    // The summary is followed by a 16-high spacer that separates it from the next
                    // item.
                    RatingComposables.summary(summary, onEvent, composer, 0);
                    Spacers.spacer(composer, LayoutSizes.height(companion, 16.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                PhotosState photos = (PhotosState) first;
                PagerModel pager = (PagerModel) second;
                SheetScope scope = (SheetScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    int stable = PhotosState.STABLE;
                    // The indicator reads both the photos state and the pager model, so it can
                    // follow the pager's position.
                    SheetComposables.pagerIndicator(photos, pager, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ContentSlot slot = (ContentSlot) first;
                SlotArgs args = (SlotArgs) second;
                VisibilityScope scope = (VisibilityScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Delegates to the captured slot with the captured arguments and flags of 0,
                    // so no change information is passed to it.
                    slot.invoke(args, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                String title = (String) first;
                String subtitle = (String) second;
                SectionScope scope = (SectionScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // A null title is shown as an empty string, while the subtitle is passed as it
                    // is, possibly null.
                    String text = title == null ? "" : title;
                    LocalKey dimensLocal = DimensLocals.LOCAL;
                    ((Dimens) composer.consume(dimensLocal)).getClass();
                    Modifier padded = MatrixMath.padding(companion, 16.0F, 0.0F, 2);
                    ((Dimens) composer.consume(dimensLocal)).getClass();
                    // The header gets a padding of 16 from the first padding call and then a
                    // bottom padding of 16 from the second.
                    SectionHeaders.header(text, subtitle, MatrixMath.padding(padded, 0.0F, 0.0F, 0.0F, 16.0F, 7),
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ValueState state = (ValueState) first;
                PoiOverviewFragment fragment = (PoiOverviewFragment) second;
                FrameScope scope = (FrameScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
                    // The list content lambda is rebuilt when the state or the fragment instance
                    // changes. The list fills the available size.
                    boolean invalid = composer.changed(state) | composer.changedInstance(fragment);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ListContent(state, fragment, (byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    LazyColumns.lazyColumn(fill, null, null, null, null, null, false, null, (Function1) remembered,
                            composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                DayTableRowModel row = (DayTableRowModel) first;
                Long value = (Long) second;
                TableRowScope scope = (TableRowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    // The Long value is narrowed to int with a plain cast, so values outside the
                    // int range wrap; for example, 4294967297 becomes 1. A null value stays null.
                    DayTables.dayRow(scope, row.day, value != null ? Integer.valueOf((int) value.longValue()) : null,
                            null, composer, changed & 0xe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ToggleState toggle = (ToggleState) first;
                Function1 onToggle = (Function1) second;
                SheetScope scope = (SheetScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The toggle is 24 high and checked from the captured state. Its callback
                    // wrapper is rebuilt only when onToggle changes.
                    Modifier size = LayoutSizes.height(companion, 24.0F);
                    boolean checked = toggle.checked;
                    boolean toggleChanged = composer.changed(onToggle);
                    Object remembered = composer.rememberedValue();
                    if (toggleChanged || remembered == empty) {
                        remembered = new ToggleAction(onToggle, (byte) 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Toggles.toggle(48, composer, size, (Function1) remembered, checked);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                LevelBadge badge = (LevelBadge) first;
                ValueState offset = (ValueState) second;
                VisibilityScope scope = (VisibilityScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // The badge is pushed down by half of the offset state's dp value, so 24 gives
                    // 12. Reading the state here recomposes the badge when the state changes.
                    float half = ((Dp) offset.getValue()).getValue() / 2.0F;
                    LevelBadges.badge(badge, MatrixMath.padding(Modifier.Companion, 0.0F, half, 0.0F, 0.0F, 13),
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Map values = (Map) first;
                RouteBuilder builder = (RouteBuilder) second;
                int index = (Integer) p1;
                String name = (String) p2;
                NavArgType type = (NavArgType) p3;
                name.getClass();
                type.getClass();
                // Places one navigation argument into the route being built. values maps argument
                // names to lists of strings, index is the argument's position in the serializer's
                // descriptor, and type decides how lists are treated. A name missing from the map
                // makes getClass throw NullPointerException.
                Object found = values.get(name);
                found.getClass();
                List list = (List) found;
                // Required, non-collection arguments become path segments; the rest become query parameters.
                int ordinal = (!(type instanceof EnumNameListConverter)
                        && !((KSerializer) builder.serializer).getDescriptor().isElementOptional(index) ? ArgPlacement.PATH
                        : ArgPlacement.QUERY).ordinal();
                // Ordinal 0 takes the path branch below and 1 the query branch. Any other ordinal
                // stops through throwUnsupported.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Unreachable.throwUnsupported();
                        return null;
                    }
                    // Each value becomes its own query entry under the same name, in list order.
                    // An empty list adds nothing. Example: values a and b for tag add two tag
                    // entries.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        builder.addQuery(name, (String) iterator.next());
                    }
                } else {
                    // A path argument needs exactly one value. Two values throw
                    // IllegalArgumentException with a message giving the argument name and the
                    // count 2.
                    if (list.size() != 1) {
                        String message = Strings.builderOf("Expected one value for argument ", name, ", found ")
                                .append(list.size()).append(" values instead.").toString().toString();
                        throw new IllegalArgumentException(message);
                    }
                    String value = (String) CollectionsKt.first(list);
                    String path = (String) builder.path;
                    // Appends the single value after a slash. Example: path poi with value 42
                    // becomes poi/42.
                    builder.path = new StringBuilder(path).append('/').append(value).toString();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Spannable spannable = (Spannable) first;
                FontSpanHost host = (FontSpanHost) second;
                SpanStyleSpec style = (SpanStyleSpec) p1;
                int start = (Integer) p2;
                int end = (Integer) p3;
                // Builds a typeface span over start to end from a span style. A missing weight
                // becomes NORMAL, a missing style 0 and a missing synthesis 65535, and the host's
                // loader resolves the typeface from these.
                FontFamilyRef family = style.family;
                WeightRef weight = style.weight;
                WeightRef resolvedWeight = weight == null ? WeightRef.NORMAL : weight;
                StyleValue fontStyle = style.style;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                SynthesisValue synthesis = style.synthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                FontResolverState resolver = (FontResolverState) host.resolver;
                TypefaceResult result = resolver.loader.resolve(family, resolvedWeight, styleValue, synthesisValue);
                Typeface typeface;
                // A result that is not a resolved typeface is pushed onto the resolver's pending
                // chain, linked to the previous head, and the typeface is read from the new chain
                // node. Either way a null typeface makes getClass throw NullPointerException.
                if (!(result instanceof ResolvedTypeface)) {
                    TypefaceChain previous = resolver.pending;
                    Object value = (resolver.pending = new TypefaceChain(result, previous)).value;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    Object value = ((ResolvedTypeface) result).typeface;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take on the typeface.
                spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, 33);
                return Unit.INSTANCE;
            }
            case 23: {
                Float progress = (Float) first;
                ValueState animated = (ValueState) second;
                ConstraintsScope scope = (ConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    // Reading the animated value here recomposes the gauge each time the value
                    // changes.
                    float fraction = ((Number) animated.getValue()).floatValue();
                    float widthValue = scope.width;
                    Dp width = DpValues.box(widthValue);
                    float heightValue = scope.height;
                    Dp height = DpValues.box(heightValue);
                    // The gauge is a square sized to the smaller of the scope's width and height,
                    // so it always fits. Example: 200 by 120 gives 120.
                    Gauges.gauge(fraction, 0, composer,
                            LayoutSizes.size(companion,
                                    (width.compareTo(height) > 0 ? height : width).value),
                            progress);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                String label = (String) first;
                FormattedValue formattedValue = (FormattedValue) second;
                ConstraintsScope scope = (ConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
                    // A full-size column with space-between arrangement places the caption label
                    // at the top and the value at the bottom.
                    MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(Arrangements.SPACE_BETWEEN,
                            AlignmentConstants.START, composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
                    NodeFactory.COMPANION.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposerException.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, policy, ComposeNodeOps.SetMeasurePolicy);
                    ComposeUpdater.set(composer, locals, ComposeNodeOps.SetResolvedCompositionLocals);
                    ComposeUpdater.set(composer, keyHash, ComposeNodeOps.SetCompositeKeyHash);
                    ComposeUpdater.reconcile(composer, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
                    ComposeUpdater.set(composer, materialized, ComposeNodeOps.SetModifier);
                    TypeStyles styles = TypeScale.DEFAULT;
                    TextStyleRef labelStyle = styles.caption;
                    TextComposables.text(label, null, 0L, StateHolder.primaryColor(composer), 0L, null, 0L, null, 0L, 1,
                            false, 1, 0, labelStyle, composer, 0, 24960, 110582);
                    // A null formatted value shows a dash. Otherwise the value is converted to
                    // annotated text using a fixed factor.
                    AnnotatedString valueText = formattedValue == null ? new AnnotatedString("-")
                            : Formatting.toAnnotated(formattedValue, 0.42857143F);
                    TextStyleRef valueStyle = styles.headline;
                    TextComposables.annotatedText(valueText, null, 0L, StateHolder.secondaryColor(composer), 0L, 0L,
                            null, 0L, 1, false, 1, 0, null, null, valueStyle, composer, 0, 24960, 241654);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25:
                return this.renderAsyncImage(p1, p2, p3);
            case 26:
                return this.renderTimeline(p1, p2, p3);
            case 27: {
                Iterable segments = (List) first;
                TourTimeline timeline = (TourTimeline) second;
                BoxConstraintsScope scope = (BoxConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Draws one bar per segment in list order, each given the box's max width and the
                // timeline's style.
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    int index = 0;
                    for (Object segment : segments) {
                        int next = index + 1;
                        // The index only guards against overflow, throwing once the count passes
                        // the int range.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        TimelineBars.bar((TimelineSegment) segment, scope.maxWidth(), timeline.style, composer, 0);
                        index = next;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28:
                return this.renderLabel(p1, p2, p3);
            default: {
                GestureCallback callback = (GestureCallback) first;
                GestureKey key = (GestureKey) second;
                Modifier target = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).getClass();
                // Returns a pointer-input modifier keyed on key. The coroutine scope and the
                // pressed state are created once for this slot.
                composer.startReplaceGroup(-102778667);
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(remembered);
                }
                CoroutineScope scope = (CoroutineScope) remembered;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // The pressed state starts as null and is shared by the dispose handler and
                    // the pointer handler, so both work on the same value.
                    rememberedState = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState pressed = (MutableState) rememberedState;
                // rememberUpdatedState lets the handler call the newest callback without
                // restarting input when only the callback changes.
                State latestCallback = StateFactory.rememberUpdatedState(callback, composer);
                boolean keyChanged = composer.changed(key);
                Object rememberedDispose = composer.rememberedValue();
                // The dispose handler is rebuilt when key changes, matching the key given to
                // DisposableEffect, so cleanup and restart follow the same key.
                if (keyChanged || rememberedDispose == empty) {
                    rememberedDispose = new DisposeHandler(pressed, key, (byte) 29);
                    composer.updateRememberedValue(rememberedDispose);
                }
                EffectsKt.DisposableEffect(key, (Function1) rememberedDispose, composer, 0);
                // The terms are joined with | so that every changed call runs. A new handler is
                // built when the scope, the key or the updated-state object changes.
                boolean invalid = composer.changedInstance(scope) | composer.changed(key)
                        | composer.changed(latestCallback);
                Object rememberedHandler = composer.rememberedValue();
                if (invalid || rememberedHandler == empty) {
                    rememberedHandler = new PointerHandler(scope, pressed, key, latestCallback);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // Passing key to pointerInput restarts gesture handling whenever the key changes.
                Modifier pointerModifier = PointerModifiers.pointerInput(companion, key,
                        (PointerInputEventHandler) rememberedHandler);
                composer.endReplaceGroup();
                return pointerModifier;
            }
        }
    }
}
