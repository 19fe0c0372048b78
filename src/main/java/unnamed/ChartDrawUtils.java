/*
 * Static helpers behind an elevation chart and the Compose and View screens around it.
 * `DrawChartContent` is the main path: it works out axis ranges and tick labels from the chart
 * points, remembers them in the composer, and hands them to a canvas block whose drawing calls the
 * `draw*` helpers below. Those helpers pass coordinates as longs, with the float bits of x in the
 * upper 32 bits and y in the lower 32. The other members cover Material icon tinting, row binding,
 * region tests on map data, coroutine and flow glue, and a pool of reusable queries guarded by a
 * lock on the shared `TreeMap`.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.CornerPathEffect;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;

public abstract class ChartDrawUtils {
    public static final int CHART_STABILITY = 0;
    public static final int LIFECYCLE_STABILITY = 0;
    public static final int LABEL_STABILITY = 0;
    public static final int FIELD_STABILITY = 0;
    public static final int ICON_STABILITY = 0;
    public static final int ROW_STABILITY = 0;
    public static final int QUERY_STABILITY = 0;

    /**
     * Maps a selection marker to its pair of endpoint offsets: `HiddenMarker` gives null,
     * `ActiveEdges` and `Dismissing` give their edges, and any other kind reaches
     * `throwUnsupported`. The drawing helpers treat a null result as "draw nothing".
     */
    public static final Pair extractColorPair(PlainMarker marker) {
        if (marker.equals(HiddenMarker.INSTANCE)) {
            return null;
        }
        if (marker instanceof ActiveEdges) {
            return ((ActiveEdges) marker).edges;
        }
        if (marker instanceof Dismissing) {
            return ((Dismissing) marker).edges;
        }
        // The `return` after this call only satisfies the compiler; a marker kind not handled
        // above reaches this call.
        ErrorReporter.throwUnsupported();
        return null;
    }

    /**
     * Builds the vertical fill brush for the area under the elevation line, from the palette's top
     * colour down to its bottom colour.
     */
    public static final ChartBrush createGradientBrush(Composer composer) {
        // The dark-theme check runs again a few lines below, so the top and bottom stops always
        // come from the same palette choice within one composition.
        long topColor = (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? PaletteDefaults.DARK : PaletteDefaults.LIGHT).gradientTop;
        ColorValue top = new ColorValue(topColor);
        ChartPalette palette = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? PaletteDefaults.DARK : PaletteDefaults.LIGHT;
        ColorValue[] colors = new ColorValue[2];
        colors[0] = top;
        long bottomColor = palette.gradientBottom;
        colors[1] = new ColorValue(bottomColor);
        // `ListUtils.listOf(colors)` keeps the order top then bottom, which sets the gradient
        // direction.
        return BrushFactory.verticalGradient(ListUtils.listOf(colors), 0.0F, 0.0F, 14);
    }

    /**
     * Stroke for the elevation line: 2 dp wide, converted through the current density, with a
     * `CornerPathEffect` of radius 10 pixels so the joints between segments are rounded.
     */
    public static final StrokeStyle createRoundedStroke(Composer composer) {
        return new StrokeStyle(dpToPx(2.0F, composer), 0.0F, 1, 1, new PlatformPathEffect(new CornerPathEffect(10.0F)), 2);
    }

    /**
     * Checks that the collector is still active, then forwards every value of the stream into it.
     * The suspended marker is passed through untouched so the caller suspends; any other outcome
     * is reported as `Unit`.
     */
    public static final Object emitAll(ValueCollector collector, ValueStream stream, SuspendContinuation continuation) {
        CoreUtils.ensureActive(collector);
        Object result = stream.collect(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Suspends until the operation reports completion. A cancellable continuation is built from
     * the intercepted frame, and a completion listener is attached to resume it.
     */
    public static final Object awaitCompletion(CompletableOperation operation, SuspendFrame frame) {
        CancellableResult cancellable = new CancellableResult(1, ContinuationUtils.intercepted(frame));
        // Cancellability has to be set up before the listener is attached, so a completion that
        // arrives at once can still resume the continuation.
        cancellable.initCancellability();
        operation.addCompletionListener(new ResumeListener(cancellable, (byte) 8));
        // Registers a handler built from the operation, which runs if the waiting coroutine is
        // cancelled.
        cancellable.invokeOnCancellation(new CancelOperationHandler(operation, (byte) 1));
        // `getResult` either returns the value at once, when the operation had already completed,
        // or returns the suspended marker.
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    // Each entry holds four space-separated numbers; entries that don't parse to exactly four are skipped.
    public static final List parseBoundingBoxes(MapRegion region) {
        // A null or empty list of boxes yields the shared empty list. Splitting on single spaces
        // produces empty tokens for runs of spaces, and those tokens fail to parse and are
        // dropped. So "1  2 3 4" still yields four numbers, and so does "1 x 2 3 4".
        List boxes = region.boundingBoxes;
        if (boxes != null) {
            if (boxes.isEmpty()) {
                boxes = null;
            }
            if (boxes != null) {
                ArrayList result = new ArrayList<>();
                Iterator iterator = boxes.iterator();
                while (iterator.hasNext()) {
                    // Each entry is trimmed before it is split, so leading and trailing spaces
                    // never add tokens.
                    Iterable parts = StringsKt.split(StringsKt.trim((String) iterator.next()).toString(),
                            new String[]{" "}, false, 0);
                    ArrayList numbers = new ArrayList<>();
                    for (String part : (Iterable<String>) parts) {
                        Double number = kotlin.text.StringsKt.toDoubleOrNull(part);
                        if (number != null) {
                            numbers.add(number);
                        }
                    }
                    // Any count other than four, whether too few or too many parsed numbers,
                    // discards the whole entry rather than part of it.
                    if (numbers.size() != 4) {
                        numbers = null;
                    }
                    GeoBoundingBox box;
                    if (numbers == null) {
                        box = null;
                    } else {
                        // The four numbers are passed in the order index 3, 1, 2, 0. For the entry
                        // "10 20 30 40", the box is built as (40, 20, 30, 10).
                        box = new GeoBoundingBox(((Number) numbers.get(3)).doubleValue(),
                                ((Number) numbers.get(1)).doubleValue(),
                                ((Number) numbers.get(2)).doubleValue(), ((Number) numbers.get(0)).doubleValue());
                    }
                    if (box != null) {
                        result.add(box);
                    }
                }
                return result;
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Turns a serial descriptor's name into a JVM class. The '?' marking nullable types is removed
     * first. On failure, the last run of dots is turned into '$' one step at a time, trying each
     * form: "a.b.Outer.Inner" becomes "a.b.Outer$Inner", then "a.b$Outer$Inner", then
     * "a$b$Outer$Inner".
     */
    public static final Class resolveClass(SerialDescriptor descriptor) {
        String className = kotlin.text.StringsKt.replace(descriptor.getSerialName(), "?", "", false);
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            ClassNotFoundException lastError = e;
            // Retry treating the last dot-separated segment as a nested class.
            while (StringsKt.contains(className, ".", false)) {
                // The lookahead matches only the last group of dots, and the replacement "\\$"
                // inserts a literal '$' rather than a group reference.
                className = new Regex("(\\.+)(?!.*\\.)").replace(className, "\\$");
                try {
                    return Class.forName(className);
                } catch (ClassNotFoundException retryError) {
                    lastError = retryError;
                }
            }
            // This point is reached only after every dotted form has failed. For enum kinds, a
            // hint about keeping the enum under minification is appended to the message.
            String message = "Cannot find class with name \"" + descriptor.getSerialName()
                    + "\". Ensure that the serialName for this argument is the default fully qualified name";
            Logger3.throwIllegalArgument(descriptor.getKind() instanceof EnumSerialKind
                    ? message.concat(".\nIf the build is minified, try annotating the Enum class with \"androidx.annotation.Keep\" to ensure the Enum is not removed.")
                    : message);
            return null;
        }
    }

    /**
     * Decides whether a location lies in a region. Non-empty polygons win, and the result is true
     * if any polygon contains the location. With no polygons, a missing or empty box list means
     * the whole area matches, so the result is true.
     */
    public static final boolean isInRegion(MapRegion region, GeoArea location) {
        location.getClass();
        List polygons = region.polygons;
        List boxes = null;
        if (polygons != null) {
            if (polygons.isEmpty()) {
                polygons = null;
            }
            if (polygons != null) {
                if (polygons.isEmpty()) {
                    return false;
                }
                // Stops at the first polygon that contains the location; running out of polygons
                // returns false.
                Iterator iterator = polygons.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (!GeoMath.polygonContains((RegionPolygon) iterator.next(), location));
                return true;
            }
        }
        List rawBoxes = region.boundingBoxes;
        if (rawBoxes != null && !rawBoxes.isEmpty()) {
            Iterator iterator = rawBoxes.iterator();
            String line;
            // If every box entry is null or blank, the loop runs out and returns true, the same as
            // having no boxes at all.
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
                line = (String) iterator.next();
            } while (line == null || StringsKt.isBlank(line));
            // Once at least one entry is non-blank, the result rests only on the parsed boxes. If
            // none of them parse, the location is outside: the method returns false.
            List parsed = parseBoundingBoxes(region);
            if (!parsed.isEmpty()) {
                boxes = parsed;
            }
            if (boxes != null && !boxes.isEmpty()) {
                Iterator boxIterator = boxes.iterator();
                do {
                    if (!boxIterator.hasNext()) {
                        return false;
                    }
                } while (!MatrixMath.areaContains((GeoArea) boxIterator.next(), location));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Checks for a 4x4 identity in the first 16 floats. Shorter arrays are never the identity, and
     * entries past index 15 are ignored. Because the identity is symmetric, the check gives the
     * same answer for row-major and column-major layouts.
     */
    public static final boolean isIdentityMatrix(float[] values) {
        if (values.length < 16) {
            return false;
        }
        return values[0] == 1.0F && values[1] == 0.0F && values[2] == 0.0F && values[3] == 0.0F && values[4] == 0.0F
                && values[5] == 1.0F && values[6] == 0.0F && values[7] == 0.0F && values[8] == 0.0F
                && values[9] == 0.0F && values[10] == 1.0F && values[11] == 0.0F && values[12] == 0.0F
                && values[13] == 0.0F && values[14] == 0.0F && values[15] == 1.0F;
    }

    /**
     * Starts a coroutine in the given scope that collects the stream until it ends or the scope is
     * cancelled, and returns that coroutine's job.
     */
    public static final BackgroundJob launchIn(ValueStream stream, CoroutineScope scope) {
        return CoroutineLauncher.launch(scope, null, null, new CollectStreamBlock((byte) 0, null, stream), 3);
    }

    /**
     * Builds an axis range from a data min and max. The top is raised to at least min + minSpan,
     * `stepFor` picks the tick step from the span, and `convert` maps every result to the axis
     * unit. Example with min 120, max 480, minSpan 200 and step 100: upper is 480, the first tick
     * and lower bound are 100, and the end is 500.
     */
    public static final AxisRange createAxisRange(double min, double max, double minSpan, Function1 stepFor,
            Function1 convert) {
        double upper = Math.max(max, minSpan + min);
        double span = upper - min;
        double step = ((Number) stepFor.invoke(span)).doubleValue();
        double firstTick;
        double lower;
        // For a non-negative min, the lower bound snaps down to a multiple of the step. For a
        // negative min, the bound sits 10% of the span below the min and ticks start at 0.
        // Example: min -50 with span 350 gives a lower bound of -85.
        if (min >= 0.0) {
            firstTick = min - min % step;
            lower = firstTick;
        } else {
            lower = min - span * 0.1;
            firstTick = 0.0;
        }
        // The top is rounded up to the next multiple of the step only when it is not one already:
        // 480 with step 100 becomes 500, while 500 stays 500.
        double remainder = upper % step;
        double end = remainder != 0.0 ? upper + (step - remainder) : upper;
        return new AxisRange((float) ((Number) convert.invoke(lower)).doubleValue(),
                (float) ((Number) convert.invoke(end)).doubleValue(),
                (float) ((Number) convert.invoke(step)).doubleValue(),
                (float) ((Number) convert.invoke(firstTick)).doubleValue());
    }

    /**
     * Resolves a stateful tint for the current combined state of the input layout and the icon
     * button. It then applies that tint as a single colour, so the icon keeps the colour even when
     * the button's own state later differs.
     */
    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton button,
            ColorStateList tintList) {
        Drawable drawable = button.getDrawable();
        if (button.getDrawable() != null && tintList != null && tintList.isStateful()) {
            int[] layoutState = layout.getDrawableState();
            int[] buttonState = button.getDrawableState();
            int length = layoutState.length;
            // The merged array holds the layout's states first, then the button's states, which
            // lets `getColorForState` match states from either view.
            int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
            int colorForState = tintList.getColorForState(mergedState, tintList.getDefaultColor());
            // `mutate()` gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            Drawable mutated = drawable.mutate();
            mutated.setTintList(ColorStateList.valueOf(colorForState));
            button.setImageDrawable(mutated);
        }
    }

    /**
     * Creates the loop transition once per call site through the composer's remember slot, then
     * runs it on every composition with a first argument of 0.
     */
    public static final LoopTransition rememberLoopTransition(String label, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new LoopTransition();
            composer.updateRememberedValue(value);
        }
        LoopTransition transition = (LoopTransition) value;
        transition.run(0, composer);
        return transition;
    }

    /**
     * Runs `block` inside a child coroutine scope tied to the lifecycle reaching `state`. Passing
     * INITIALIZED is rejected, and an already DESTROYED lifecycle returns `Unit` without running
     * the block at all.
     */
    public static final Object repeatOnLifecycle(AppLifecycle lifecycle, Lifecycle.State state, Function2 block,
            SuspendContinuation continuation) {
        if (state != Lifecycle.State.INITIALIZED) {
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                return Unit.INSTANCE;
            }
            // The suspended marker is forwarded so the caller stays suspended while the scoped
            // work is in progress.
            Object result = ScopeBuilders.coroutineScope(
                    new RepeatOnLifecycleBlock((byte) 24, null, lifecycle, state, block), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }
        Logger3.throwIllegalArgument("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.");
        return null;
    }

    /**
     * Overload taking a lifecycle scope: it delegates to the lifecycle overload with the scope's
     * own lifecycle and passes its result through.
     */
    public static final Object repeatOnLifecycle(LifecycleCoroutineScope owner, Lifecycle.State state, Function2 block,
            SuspendContinuation continuation) {
        Object result = repeatOnLifecycle(owner.getLifecycle(), state, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Nulls the slots from `from` up to `to`, with `to` excluded, so stale references are
     * released. Example: from 2 to 5 clears slots 2, 3 and 4. When `from >= to`, nothing changes.
     */
    public static final void clearRange(int from, int to, Object[] array) {
        array.getClass();
        for (; from < to; from++) {
            array[from] = null;
        }
    }

    /**
     * Syncs an end icon's interaction flags with its listeners. The long-click listener is only
     * tested for null here; it is not attached.
     */
    public static void updateIconClickability(CheckableImageButton button, View.OnLongClickListener listener) {
        boolean hasOnClickListeners = button.hasOnClickListeners();
        boolean focusable = false;
        int importance = 1;
        boolean longClickable = listener != null;
        // The button is focusable if it has any click handling. Clickable and pressable follow
        // only the plain click listeners, and long-clickable follows only the long-click listener.
        if (hasOnClickListeners || longClickable) {
            focusable = true;
        }
        button.setFocusable(focusable);
        button.setClickable(hasOnClickListeners);
        button.setPressable(hasOnClickListeners);
        button.setLongClickable(longClickable);
        // Accessibility importance becomes 2 (no) when the button is not focusable and 1 (yes)
        // otherwise, so inert icons are left out of accessibility navigation.
        button.setImportantForAccessibility(!focusable ? 2 : importance);
    }

    /**
     * Pushes a row state into its views. Visibility 8 (GONE) hides the background when requested,
     * hides the icon when there is none, and hides the subtitle when it is null. A GONE view also
     * frees its layout space.
     */
    public static final void bindRow(RowViewBinding binding, RowViewState state) {
        binding.getClass();
        View background = binding.background;
        TextView subtitleView = binding.subtitle;
        ImageView iconView = binding.icon;
        float elevation = state.elevation;
        TextSource subtitle = state.subtitle;
        IconSource icon = state.icon;
        ViewStyling.setElevation(background, elevation);
        background.setVisibility(state.hideBackground ? 8 : 0);
        IconBinding.bind(iconView, icon);
        iconView.setVisibility(icon == null ? 8 : 0);
        TextBinding.bind(binding.title, state.title);
        // The subtitle's visibility is set before its text is bound, so a null subtitle leaves the
        // view hidden whatever the binding does.
        subtitleView.setVisibility(subtitle != null ? 0 : 8);
        TextBinding.bind(subtitleView, subtitle);
    }

    /**
     * Applies the same visibility and binding rules as `bindRow`, with the background visibility
     * set before its elevation.
     */
    public static final void bindSettingsRow(RowViewBinding binding, RowViewState state) {
        View background = binding.background;
        TextView subtitleView = binding.subtitle;
        ImageView iconView = binding.icon;
        boolean hideBackground = state.hideBackground;
        TextSource subtitle = state.subtitle;
        IconSource icon = state.icon;
        background.setVisibility(hideBackground ? 8 : 0);
        ViewStyling.setElevation(background, state.elevation);
        IconBinding.bind(iconView, icon);
        iconView.setVisibility(icon == null ? 8 : 0);
        TextBinding.bind(binding.title, state.title);
        subtitleView.setVisibility(subtitle != null ? 0 : 8);
        TextBinding.bind(subtitleView, subtitle);
    }

    /**
     * Applies the same rules again for option rows; the steps run in the same order as in
     * `bindSettingsRow`.
     */
    public static final void bindOptionRow(RowViewBinding binding, RowViewState state) {
        View background = binding.background;
        TextView subtitleView = binding.subtitle;
        ImageView iconView = binding.icon;
        boolean hideBackground = state.hideBackground;
        TextSource subtitle = state.subtitle;
        IconSource icon = state.icon;
        background.setVisibility(hideBackground ? 8 : 0);
        ViewStyling.setElevation(background, state.elevation);
        IconBinding.bind(iconView, icon);
        iconView.setVisibility(icon == null ? 8 : 0);
        TextBinding.bind(binding.title, state.title);
        subtitleView.setVisibility(subtitle != null ? 0 : 8);
        TextBinding.bind(subtitleView, subtitle);
    }

    /**
     * Formats `length` elements, starting at `offset`, as "[a, b, c]". The initial capacity
     * guesses about three characters per element plus the brackets.
     */
    public static final String arrayRangeToString(Object[] array, int offset, int length,
            ArrayBackedCollection self) {
        StringBuilder builder = new StringBuilder(length * 3 + 2);
        builder.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                builder.append(", ");
            }
            Object element = array[offset + index];
            // An element that is the collection itself prints as "(this Collection)" rather than
            // recursing into its own `toString`, which would never end.
            if (element == self) {
                builder.append("(this Collection)");
            } else {
                builder.append(element);
            }
        }
        return builder.append("]").toString();
    }

    /**
     * Builds a display summary for an activity. The date text is formatted from the start and end
     * times, and the distance, duration and elevation gain each get formatted values.
     */
    public static final ActivitySummary toSummary(ActivityRecord record, Booleans formatter) {
        record.getClass();
        formatter.getClass();
        String dateText = Booleans.formatDate(formatter, record.startTime, record.endTime, 4);
        String title = record.title;
        String fallback = null;
        // The title falls back in three steps: a non-blank title, then a non-blank subtitle, then
        // the date text. Example: title "  " with subtitle "Morning" gives "Morning"; with both
        // blank, the date text is used.
        resolveTitle: {
            if (title != null) {
                if (StringsKt.isBlank(title)) {
                    title = null;
                }
                if (title != null) {
                    break resolveTitle;
                }
            }
            String subtitle = record.subtitle;
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                fallback = subtitle;
            }
            title = fallback == null ? dateText : fallback;
        }
        FormattedValue distance = Booleans.formatDistance(formatter, record.distance, 6);
        FormattedValue duration = formatter.formatDuration(record.duration);
        FormattedValue elevation = Booleans.formatElevation(record.elevationGain);
        return new ActivitySummary(record, title, dateText, distance, duration, elevation);
    }

    /**
     * Converts density-independent pixels to pixels using the density provided to the current
     * composition, so the result follows the screen the composable is shown on.
     */
    public static final float dpToPx(float dp, Composer composer) {
        return ((ScreenDensity) composer.consume(UiLocals.LOCAL_DENSITY)).toPx(dp);
    }

    /**
     * Builds a `CancellationException` that carries a cause. The class offers only a message
     * constructor, so the cause is attached through `initCause`.
     */
    public static final CancellationException cancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    /**
     * Composes the elevation chart. Unless the call is skipped, it resolves defaulted parameters,
     * returns early for an empty point list, reads colours and sizes, and remembers derived ranges
     * and label maps. It then hosts the canvas block inside a constraints box. Each restart is
     * re-registered with the same arguments, so recomposition can call this function again.
     */
    public static final void DrawChartContent(ChartContent content, Modifier modifier, boolean enabled,
            boolean showSelection, Function1 onSelectionChange, Function2 overlay, Composer composer,
            int changed, int defaults) {
        content.getClass();
        Composer composerImpl = composer.startRestartGroup(-1342763928);
        int dirty;
        // Each parameter gets its own bit slot in the `dirty` flags. A slot gets 4 when the
        // composer reports a change and 2 when it does not; slots the caller already filled in
        // `changed` are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int dirtyAll = dirty | 0xd80;
        // Bits 0x10, 0x20 and 0x40 of `defaults` mark omitted arguments. An omitted showSelection
        // resolves to true, and an omitted selection callback or overlay resolves to null.
        int selectionDefault = defaults & 0x10;
        boolean selectionValue;
        if (selectionDefault != 0) {
            dirtyAll = dirty | 0x6d80;
            selectionValue = showSelection;
        } else if ((changed & 0x6000) == 0) {
            selectionValue = showSelection;
            dirtyAll |= composerImpl.changed(showSelection) ? 16384 : 8192;
        } else {
            selectionValue = showSelection;
        }
        int callbackDefault = defaults & 0x20;
        Function1 selectionCallback;
        if (callbackDefault != 0) {
            dirtyAll |= 0x30000;
            selectionCallback = onSelectionChange;
        } else if ((0x30000 & changed) == 0) {
            selectionCallback = onSelectionChange;
            dirtyAll |= composerImpl.changedInstance(onSelectionChange) ? 131072 : 65536;
        } else {
            selectionCallback = onSelectionChange;
        }
        int overlayDefault = defaults & 0x40;
        Function2 overlayContent;
        if (overlayDefault != 0) {
            dirtyAll |= 0x180000;
            overlayContent = overlay;
        } else if ((0x180000 & changed) == 0) {
            overlayContent = overlay;
            dirtyAll |= composerImpl.changedInstance(overlay) ? 1048576 : 524288;
        } else {
            overlayContent = overlay;
        }
        Composer endComposer;
        boolean finalEnabled;
        Function1 finalSelectionCallback;
        Function2 finalOverlay;
        boolean finalShowSelection;
        // The body is skipped only when the masked flags match the pattern for "every tracked
        // parameter unchanged" and the composer allows skipping; otherwise everything below runs.
        if ((0x92493 & dirtyAll) != 599186 || !composerImpl.getSkipping()) {
            boolean resolvedShowSelection;
            if (selectionDefault != 0) {
                resolvedShowSelection = true;
            } else {
                resolvedShowSelection = selectionValue;
            }
            Function1 resolvedCallback;
            if (callbackDefault != 0) {
                resolvedCallback = null;
            } else {
                resolvedCallback = selectionCallback;
            }
            Function2 resolvedOverlay;
            if (overlayDefault != 0) {
                resolvedOverlay = null;
            } else {
                resolvedOverlay = overlayContent;
            }
            List points = content.points;
            Function1 heartRateLabel = content.heartRateLabel;
            Function1 elevationLabel = content.elevationLabel;
            Function1 distanceLabel = content.distanceLabel;
            MeasurementSystem measurementSystem = content.measurementSystem;
            // With no points, the restart group is closed here and an empty-chart restart is
            // registered, so nothing is drawn and the shared group end below is not reached.
            if (points.isEmpty()) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new EmptyChartRestart(content, modifier, resolvedShowSelection,
                            resolvedCallback, resolvedOverlay, changed, defaults));
                    return;
                }
                return;
            }
            Pair selection = content.selection;
            List segments = content.segments;
            // The palette is chosen again for each colour, so the line, highlight, grid, marker
            // and label colours all follow the current system theme.
            ChartPalette linePalette = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? PaletteDefaults.DARK : PaletteDefaults.LIGHT;
            long lineColor = linePalette.lineColor;
            ChartPalette highlightPalette = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? PaletteDefaults.DARK : PaletteDefaults.LIGHT;
            long highlightTextColor = highlightPalette.highlightText;
            long gridColor = (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? PaletteDefaults.DARK : PaletteDefaults.LIGHT).gridColor;
            long markerColor = ColorValue.withAlpha(
                    (DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? PaletteDefaults.DARK : PaletteDefaults.LIGHT).markerColor, 0.6F);
            // The chart background is the line colour at 6% alpha, and markers use the palette's
            // marker colour at 60% alpha.
            long backgroundColor = ColorValue.withAlpha(lineColor, 0.06F);
            float thinStroke = dpToPx(1.0F, composerImpl);
            float markerStroke = dpToPx(2.0F, composerImpl);
            float markerRadius = dpToPx(5.0F, composerImpl);
            float chartPadding = dpToPx(7.0F, composerImpl);
            float labelPadding = dpToPx(3.0F, composerImpl);
            float dotRadius = dpToPx(5.0F, composerImpl);
            StrokeStyle roundedStroke = createRoundedStroke(composerImpl);
            long labelSize = ObjectEquality.sp(9);
            ChartPalette labelPalette = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0) ? PaletteDefaults.DARK : PaletteDefaults.LIGHT;
            long labelColor = labelPalette.labelColor;
            LabelTextStyle labelStyle = new LabelTextStyle(labelColor, labelSize, null, null, 0L, null, 0, 0, 0L,
                    16777212);
            LabelTextStyle highlightStyle = LabelTextStyle.copy(labelStyle, highlightTextColor, 0L, null, null, 0L,
                    null, 0L, null, 16777214);
            ChartBrush gradientBrush = createGradientBrush(composerImpl);
            // Every `rememberedValue` call reads the next remember slot in order. These blocks
            // must keep the same sequence on every composition, or one block would read another
            // block's value.
            boolean rangeChanged = composerImpl.changed(points)
                    | composerImpl.changed(measurementSystem.ordinal());
            Object rangeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The elevation range is recomputed only when the points or the measurement system
            // change, or on the first composition.
            if (rangeChanged || rangeValue == empty) {
                rangeValue = computeValueRange(points, measurementSystem);
                composerImpl.updateRememberedValue(rangeValue);
            }
            AxisRange elevationRange = (AxisRange) rangeValue;
            // The heart-rate axis depends only on the points. It is null when no point has a heart
            // rate; otherwise it is fixed at the values 40, 200, 40, 40, which give ticks 40, 80,
            // 120, 160 and 200.
            boolean heartRateChanged = composerImpl.changed(points);
            Object heartRateValue = composerImpl.rememberedValue();
            if (heartRateChanged || heartRateValue == empty) {
                // A heart rate axis is only shown when at least one point carries a heart rate.
                heartRateValue = null;
                for (Object point : points) {
                    if (((ElevationGraphPoint) point).heartRate != null) {
                        heartRateValue = new AxisRange(40.0F, 200.0F, 40.0F, 40.0F);
                        break;
                    }
                }
                composerImpl.updateRememberedValue(heartRateValue);
            }
            AxisRange heartRateRange = (AxisRange) heartRateValue;
            // Distance labels are rebuilt when the points, the measurement system or the label
            // formatter change. The total distance is the last point's distance, truncated to an
            // int number of meters.
            boolean distanceChanged = composerImpl.changed(points)
                    | composerImpl.changed(measurementSystem.ordinal()) | composerImpl.changed(distanceLabel);
            Object distanceValue = composerImpl.rememberedValue();
            if (distanceChanged || distanceValue == empty) {
                ElevationGraphPoint lastPoint = (ElevationGraphPoint) CollectionsKt.lastOrNull(points);
                int totalDistance;
                if (lastPoint != null) {
                    totalDistance = (int) lastPoint.distance;
                } else {
                    totalDistance = 0;
                }
                // A zero or negative total yields the `NoEntries` map, so no distance ticks or
                // grid lines are drawn.
                if (totalDistance <= 0) {
                    NoEntries noEntries = NoEntries.INSTANCE;
                    noEntries.getClass();
                    distanceValue = noEntries;
                } else {
                    // Tick spacing in meters, chosen from the total distance.
                    int ordinal = measurementSystem.ordinal();
                    int step;
                    // Ordinal 0 uses the meter table below. Ordinal 1 converts to miles and, for
                    // under one mile, to feet before picking a step. Any other ordinal reaches
                    // `throwUnsupported`.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorReporter.throwUnsupported();
                            return;
                        }
                        double meters = totalDistance;
                        double miles = meters / 1609.344;
                        // Under one mile, the step follows the total in feet: under 1000 feet
                        // gives 30, under 2000 gives 76, and anything longer gives 152.
                        if (miles < 1.0) {
                            int feet = (int) (39.37 * meters / 12.0);
                            if (feet >= 0 && feet < 1000) {
                                step = 30;
                            } else if (1000 <= feet && feet < 2000) {
                                step = 76;
                            } else {
                                step = 152;
                            }
                        } else {
                            int wholeMiles = (int) miles;
                            // From two miles up, whole miles pick the step from the ladder below;
                            // zero or one whole mile gives 804. Example: 5000 meters is about 3.1
                            // miles, so the step is 1609 and the ticks are 1609, 3218 and 4827.
                            if (wholeMiles < 0 || wholeMiles >= 2) {
                                if (2 <= wholeMiles && wholeMiles < 5) {
                                    step = 1609;
                                } else if (5 <= wholeMiles && wholeMiles < 10) {
                                    step = 3218;
                                } else if (10 <= wholeMiles && wholeMiles < 20) {
                                    step = 6437;
                                } else if (20 <= wholeMiles && wholeMiles < 50) {
                                    step = 8046;
                                } else if (50 <= wholeMiles && wholeMiles < 100) {
                                    step = 16093;
                                } else if (100 <= wholeMiles && wholeMiles < 200) {
                                    step = 32186;
                                } else {
                                    step = 80467;
                                }
                            } else {
                                step = 804;
                            }
                        }
                    } else {
                        // Example for ordinal 0: a total of 3000 falls in the under-5000 band, so
                        // the step is 500 and the ticks are 500, 1000, 1500, 2000, 2500 and 3000.
                        if (totalDistance < 100) {
                            step = 25;
                        } else if (totalDistance < 500) {
                            step = 100;
                        } else if (totalDistance < 1000) {
                            step = 250;
                        } else if (totalDistance < 5000) {
                            step = 500;
                        } else if (totalDistance < 10000) {
                            step = 1000;
                        } else if (totalDistance < 20000) {
                            step = 2000;
                        } else if (totalDistance < 50000) {
                            step = 5000;
                        } else if (totalDistance < 100000) {
                            step = 20000;
                        } else if (totalDistance < 200000) {
                            step = 25000;
                        } else {
                            step = 50000;
                        }
                    }
                    if (step <= 0) {
                        NoEntries noEntries = NoEntries.INSTANCE;
                        noEntries.getClass();
                        distanceValue = noEntries;
                    } else {
                        // The unit is appended to each label only when there are fewer than ten
                        // steps. Example: 3000 / 500 = 6, so each label reads value, space, unit;
                        // denser axes show bare numbers.
                        boolean appendUnit = totalDistance / step < 10;
                        // Ticks start at one step rather than zero and end at or below the total.
                        // So the origin is never labelled, and a total below the step gives no
                        // ticks.
                        IntProgression ticks = RangeUtils.withStep(step, new IntRange(step, totalDistance));
                        int capacity = MapSizing.mapCapacity(IterableSizing.collectionSizeOrDefault(ticks, 10));
                        // `LinkedHashMap` keeps the ticks in ascending insertion order, which is
                        // the order the drawing helpers iterate in. The capacity never drops below
                        // 16.
                        Map labels = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        Iterator iterator = ticks.iterator();
                        while (((ProgressionIterator) iterator).hasNext) {
                            int tick = ((IntIteratorBase) iterator).nextInt();
                            FormattedValue formatted = (FormattedValue) distanceLabel.invoke(new NumericValue(tick));
                            String label = appendUnit ? StringJoin.join(formatted.value, " ", formatted.unit)
                                    : formatted.value;
                            // Keys are stored as floats, because the grid and label helpers read
                            // them as numbers and scale them by `xScale`.
                            labels.put((float) tick, label);
                        }
                        distanceValue = labels;
                    }
                }
                composerImpl.updateRememberedValue(distanceValue);
            }
            Map distanceLabels = (Map) distanceValue;
            // Elevation labels are rebuilt when the remembered range object or the label function
            // changes. A zero or negative step yields no labels.
            boolean elevationChanged = composerImpl.changed(elevationRange) | composerImpl.changed(elevationLabel);
            Object elevationValue = composerImpl.rememberedValue();
            if (elevationChanged || elevationValue == empty) {
                float step = elevationRange.step;
                float firstTick = elevationRange.firstTick;
                if (step <= 0.0F) {
                    NoEntries noEntries = NoEntries.INSTANCE;
                    noEntries.getClass();
                    elevationValue = noEntries;
                } else {
                    // The number of ticks comes from the rounded span over the step. Example: max
                    // 500, first tick 100 and step 100 give indices 0 to 4, so the ticks are 100,
                    // 200, 300, 400 and 500.
                    int lastIndex = MathRounding.roundToInt((elevationRange.max - firstTick) / step);
                    IntProgression indices = new IntRange(0, lastIndex);
                    int capacity = MapSizing.mapCapacity(IterableSizing.collectionSizeOrDefault(indices, 10));
                    Map labels = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    Iterator iterator = indices.iterator();
                    while (((ProgressionIterator) iterator).hasNext) {
                        float tick = ((IntIteratorBase) iterator).nextInt() * elevationRange.step + firstTick;
                        labels.put(tick, elevationLabel.invoke(new NumericValue(tick)));
                    }
                    elevationValue = labels;
                }
                composerImpl.updateRememberedValue(elevationValue);
            }
            Map elevationLabels = (Map) elevationValue;
            // Heart-rate labels follow the heart-rate range. With the fixed range they step from
            // 40 to 200 by 40, keyed by the int tick; a null range gives a null map, and no
            // heart-rate labels are drawn.
            boolean heartRateLabelsChanged = composerImpl.changed(heartRateRange) | composerImpl.changed(heartRateLabel);
            Object heartRateLabelsValue = composerImpl.rememberedValue();
            if (heartRateLabelsChanged || heartRateLabelsValue == empty) {
                Map labels;
                if (heartRateRange != null) {
                    IntRange range = new IntRange((int) heartRateRange.min, (int) heartRateRange.max);
                    IntProgression ticks = RangeUtils.withStep((int) heartRateRange.step, range);
                    int capacity = MapSizing.mapCapacity(IterableSizing.collectionSizeOrDefault(ticks, 10));
                    labels = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    Iterator iterator = ticks.iterator();
                    while (((ProgressionIterator) iterator).hasNext) {
                        Object tick = ((IntIteratorBase) iterator).next();
                        labels.put(tick, (String) heartRateLabel.invoke(((Number) tick).intValue()));
                    }
                } else {
                    labels = null;
                }
                composerImpl.updateRememberedValue(labels);
                heartRateLabelsValue = labels;
            }
            Map heartRateLabels = (Map) heartRateLabelsValue;
            // The text layout resolver is sized for the total number of labels across all three
            // axes; a missing heart-rate map counts as zero.
            int size = distanceLabels.size();
            TextLayoutResolver textResolver = TextUtils6.rememberTextLayoutResolver(
                    elevationLabels.size() + size + (heartRateLabels != null ? heartRateLabels.size() : 0),
                    composerImpl, 0);
            // The label size in pixels comes from the 9 sp label size, converted through the
            // current density.
            float labelSizePx = ((ScreenDensity) composerImpl.consume(UiLocals.LOCAL_DENSITY)).spToPx(labelSize);
            InteractionHandle interaction = InteractionLocals.remember(composerImpl);
            float labelOffset = dpToPx(3.0F, composerImpl);
            // Everything computed above is captured by the canvas content lambda. Only the
            // modifier's dirty bits are forwarded to the box, as its first parameter slot.
            ComposeLambda.boxWithConstraints(modifier, null, false,
                    ComposeLambda.composableLambda(917589458, true,
                    new ChartCanvasContent(points, elevationRange, heartRateRange, labelSizePx, selection,
                    resolvedCallback, resolvedOverlay, resolvedShowSelection, markerRadius, distanceLabels, gridColor,
                    textResolver, labelStyle, interaction, labelOffset, elevationLabels, lineColor, gradientBrush,
                    roundedStroke, highlightTextColor, thinStroke, markerStroke, backgroundColor, labelStyle,
                    heartRateLabels, highlightStyle, markerColor, chartPadding, segments, labelPadding, dotRadius),
                    composerImpl), composerImpl,
                    dirtyAll >> 3 & 0xe | 0xc00, 6);
            endComposer = composerImpl;
            finalEnabled = true;
            finalSelectionCallback = resolvedCallback;
            finalOverlay = resolvedOverlay;
            finalShowSelection = resolvedShowSelection;
        } else {
            composerImpl.skipToGroupEnd();
            finalEnabled = enabled;
            finalShowSelection = selectionValue;
            endComposer = composerImpl;
            finalSelectionCallback = selectionCallback;
            finalOverlay = overlayContent;
        }
        // Both paths end the restart group here; the registered restart replays the call with the
        // original `changed` and `defaults` flags.
        ScopeUpdateScope scope = endComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChartContentRestart(content, modifier, finalEnabled, finalShowSelection,
                    finalSelectionCallback, finalOverlay, changed, defaults));
        }
    }

    /**
     * Shows the description text across the full width, with 12 dp of top padding and 16 dp of
     * horizontal padding, in the theme's small body style.
     */
    public static final void DrawDescriptionLabel(DescriptionState state, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(-33308039);
        // The modifier's slot is always marked with 0x30, so only a change to the state instance
        // decides whether the body can be skipped.
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | 0x30;
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier labelModifier = SizeKt.fillMaxWidth(MatrixMath.padding(
                    MatrixMath.padding(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2), 1.0F);
            LabelText.render(state.description, labelModifier, AppTheme.current.typography.body.small, null, 0L,
                    composerImpl, 0, 24);
            modifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DescriptionLabelRestart(state, modifier, changed, (byte) 16));
        }
    }

    /**
     * Turns a grid span into its long form, rejecting zero and negative spans through
     * `Requirements.fail`.
     */
    public static final long gridSpan(int span) {
        if (span <= 0) {
            Requirements.fail("The span value should be higher than 0");
        }
        return span;
    }

    /**
     * Places `value` in the upper 32 bits with zeros below. Example: 3 becomes 3 << 32 =
     * 12884901888.
     */
    public static final long packHigh(int value) {
        int zero = PackedSize.ZERO;
        return (long) value << 32;
    }

    /**
     * Hosts the screen backed by the injected service. It resolves the context, the activity and a
     * view model store owner, collects the service's UI state, and launches a remembered effect
     * that handles screen events with the back and event callbacks.
     */
    public static final void BindViewModelScreen(Modifier modifier, Function0 onBack, Function1 onEvent,
            Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-265745886);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onEvent) ? 256 : 128);
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object activityValue = composerImpl.consume(ActivityLocals.LOCAL_ACTIVITY);
            activityValue.getClass();
            // The activity local is cast to `FragmentActivity`, so this composable has to run
            // inside one.
            androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) activityValue;
            // Without a view model store owner, the service cannot be resolved, so composition
            // fails with an IllegalStateException.
            ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composerImpl);
            if (owner == null) {
                Logger3.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            DiScope diScope = ScopeResolver.rememberScope(owner, composerImpl);
            // An owner with a default factory supplies its own creation extras; any other owner
            // falls back to the empty extras.
            ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : EmptyExtras.INSTANCE;
            UiStateHolder uiState = StateCollectors.collectAsState(((UnitService) ViewModelResolver.resolve(
                    ClassRefs.kotlinClass(UnitService.class), owner, null, diScope, extras, composerImpl)).uiState(),
                    composerImpl, 0);
            // The two messages are built from string resources and remembered, then passed into
            // the events effect.
            MessagePair messages = CoreUtils.rememberMessages(StringResources_androidKt.stringResource(2132019610, composerImpl, 0),
                    StringResources_androidKt.stringResource(2132018592, composerImpl, 0), composerImpl);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when the UI state holder, the activity, the messages or
            // the context change, or when the dirty bits show `onBack` or `onEvent` changed.
            boolean effectChanged = composerImpl.changed(uiState) | (dirty & 0x70) == 32
                    | composerImpl.changedInstance(activity) | composerImpl.changedInstance(messages)
                    | composerImpl.changedInstance(context) | (dirty & 0x380) == 256;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == Composer.Companion.getEmpty()) {
                ScreenEventsEffect eventsEffect = new ScreenEventsEffect(uiState, onBack, activity, messages, context,
                        onEvent, null);
                composerImpl.updateRememberedValue(eventsEffect);
                effect = eventsEffect;
            }
            EffectRunner.launchedEffect(composerImpl, unit, (Function2) effect);
            // The screen receives the current state value and the caller's modifier, whose dirty
            // bits are shifted into the screen's second parameter slot.
            ComposeComponents.screen((UserState) uiState.getValue(), modifier, composerImpl, dirty << 3 & 0x70 | 8, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(modifier, onBack, onEvent, changed, (byte) 27));
        }
    }

    /**
     * Shows an editable field with rounded corners of radius 8. A remembered mutable holder,
     * starting at null, is shared by a sync effect and the action callback.
     */
    public static final void DrawEditableField(EditableFieldState state, Modifier modifier, Composer composer,
            int changed) {
        state.getClass();
        Composer composerImpl = composer.startRestartGroup(1170145183);
        int dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            Object holderValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The holder is created only once per call site, so its value survives recompositions
            // and changes of state instance.
            if (holderValue == empty) {
                holderValue = ObjectEquality.mutableStateOf(null);
                composerImpl.updateRememberedValue(holderValue);
            }
            MutableStateHolder holder = (MutableStateHolder) holderValue;
            String text = state.text;
            int stateFlags = dirty & 0xe;
            // `stateFlags == 4` means the caller already knows the state changed; otherwise the
            // composer compares the instance itself.
            boolean stateChanged = stateFlags == 4 || composerImpl.changedInstance(state);
            Object syncEffect = composerImpl.rememberedValue();
            if (stateChanged || syncEffect == empty) {
                syncEffect = new EditableFieldSyncEffect(state, holder, null);
                composerImpl.updateRememberedValue(syncEffect);
            }
            // The sync effect is keyed on the field's current text, so it is tied to the text
            // rather than to the state object alone.
            EffectRunner.launchedEffect(composerImpl, text, (Function2) syncEffect);
            Modifier clipped = ClipModifiers.clip(modifier, CornerShapes.rounded(8.0F));
            Object configValue = composerImpl.rememberedValue();
            // The action configuration is remembered once from the defaults and is never rebuilt.
            if (configValue == empty) {
                configValue = EditableFieldDefaults.CONFIG;
                composerImpl.updateRememberedValue(configValue);
            }
            ActionConfig config = (ActionConfig) (ActionConfigBase) configValue;
            boolean callbackChanged = stateFlags == 4 || composerImpl.changedInstance(state);
            Object callback = composerImpl.rememberedValue();
            // The callback is rebuilt with the same rule as the sync effect, so both always refer
            // to the same state instance and holder.
            if (callbackChanged || callback == empty) {
                callback = new EditableFieldCallback(state, holder, (byte) 27);
                composerImpl.updateRememberedValue(callback);
            }
            MatrixMath.actionHost(config, clipped, (Function1) callback, composerImpl, 6, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditableFieldRestart(state, modifier, changed, (byte) 1));
        }
    }

    /**
     * Provides a content colour and a text style to `content`. The given style is merged over the
     * text style already in scope, so properties it leaves unset keep their inherited values.
     */
    public static final void ThemedContainer(long color, LabelTextStyle style, Function2 content, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(-684938728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            LocalBinding[] bindings = new LocalBinding[2];
            TextStyleLocal textStyleLocal = TextLocals.LOCAL_TEXT_STYLE;
            // The inherited style is read before the new locals are provided, so the merge starts
            // from the style of the enclosing composition.
            LabelTextStyle mergedStyle = ((LabelTextStyle) composerImpl.consume(textStyleLocal)).merge(style);
            bindings[0] = ContentColorLocals.CONTENT_COLOR.provides(new ColorValue(color));
            bindings[1] = textStyleLocal.provides(mergedStyle);
            LocalProviders.provide(bindings, content, composerImpl, dirty >> 3 & 0x70 | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemedContainerRestart(color, style, content, changed));
        }
    }

    /**
     * Takes a query object from the shared pool or creates a new one. The pool is keyed by
     * capacity, and `ceilingEntry` picks the smallest pooled entry that can hold `argCount`.
     * Example: with keys 4 and 10 pooled, a request for 5 removes and reuses the entry under 10.
     */
    public static PooledQuery acquireQuery(int argCount, String sql) {
        sql.getClass();
        TreeMap pool = PooledQuery.QUERY_POOL;
        // Finding and removing the entry happen under the pool's lock, so two callers can never
        // receive the same pooled object.
        synchronized (pool) {
            Map.Entry entry = pool.ceilingEntry(argCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                PooledQuery pooled = (PooledQuery) entry.getValue();
                pooled.getClass();
                // A reused object keeps its capacity but has its SQL and argument count
                // overwritten for the new caller.
                pooled.sql = sql;
                pooled.argCount = argCount;
                return pooled;
            }
        }
        // With no pooled object that is large enough, a new one is allocated with exactly the
        // requested capacity, outside the lock.
        PooledQuery query = new PooledQuery(argCount);
        query.sql = sql;
        query.argCount = argCount;
        return query;
    }

    /**
     * Gives the marker's drawing opacity: 0 when hidden, 1 when active, and 1 − progress while
     * dismissing. Example: progress 0.25 gives 0.75. Any other marker kind reaches
     * `throwUnsupported`.
     */
    public static final float extractFraction(PlainMarker marker) {
        if (marker.equals(HiddenMarker.INSTANCE)) {
            return 0.0F;
        }
        if (marker instanceof ActiveEdges) {
            return 1.0F;
        }
        if (marker instanceof Dismissing) {
            return 1.0F - ((Dismissing) marker).progress;
        }
        ErrorReporter.throwUnsupported();
        return 0.0F;
    }

    /**
     * Creates remembered float animation state for a looping transition. The state object is built
     * once with the initial values; later changes reach it through a recorded update action.
     */
    public static final LoopAnimationState animateLoopFloat(LoopTransition transition, float initialValue,
            float targetValue, LoopAnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        Float initial = initialValue;
        Float target = targetValue;
        // The caller's flags are shifted so they line up with this function's own parameter slots
        // before they are checked below.
        int dirty = changed & 0x3fe | 0x8000 | changed << 3 & 0x70000;
        Object stateValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (stateValue == empty) {
            stateValue = new LoopAnimationState(transition, initial, target, spec);
            composer.updateRememberedValue(stateValue);
        }
        LoopAnimationState state = (LoopAnimationState) stateValue;
        // The update action is rebuilt when the target value or the spec changes; a rebuilt action
        // pushes the new initial value, target and spec into the existing state.
        boolean argsChanged = ((dirty & 0x380 ^ 0x180) > 256 && composer.changedInstance(target)
                || (dirty & 0x180) == 256) | composer.changedInstance(spec);
        Object updateValue = composer.rememberedValue();
        if (argsChanged || updateValue == empty) {
            UpdateLoopAnimation update = new UpdateLoopAnimation(initial, state, target, spec, (byte) 1);
            composer.updateRememberedValue(update);
            updateValue = update;
        }
        // Recording the update as a side effect makes it run after the composition is applied, not
        // during composition.
        composer.recordSideEffect((Function0) updateValue);
        boolean transitionChanged = composer.changedInstance(transition);
        Object registerValue = composer.rememberedValue();
        // The registration handler is rebuilt when the transition instance changes and is run
        // through a disposable effect keyed on the animation state.
        if (transitionChanged || registerValue == empty) {
            registerValue = new RegisterLoopAnimation(transition, state, (byte) 12);
            composer.updateRememberedValue(registerValue);
        }
        EffectRunner.disposableEffect(state, (Function1) registerValue, composer);
        return state;
    }

    /**
     * Applies a tint and tint mode to an end icon. A stateful tint list is resolved against the
     * combined layout and button state into a single colour; a non-stateful or null list is set as
     * it is.
     */
    public static void applyIconTint(TextInputLayout layout, CheckableImageButton button, ColorStateList tintList,
            PorterDuff.Mode mode) {
        Drawable drawable = button.getDrawable();
        if (drawable != null) {
            // The drawable is mutated before any tint is set, so other drawables loaded from the
            // same resource keep their appearance.
            drawable = drawable.mutate();
            if (tintList != null && tintList.isStateful()) {
                int[] layoutState = layout.getDrawableState();
                int[] buttonState = button.getDrawableState();
                int length = layoutState.length;
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
                drawable.setTintList(ColorStateList.valueOf(
                        tintList.getColorForState(mergedState, tintList.getDefaultColor())));
            } else {
                drawable.setTintList(tintList);
            }
            // A null mode leaves the drawable's current tint mode in place.
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // The image is reset only when `mutate()` returned a different instance; otherwise the
        // button already shows the tinted drawable.
        if (button.getDrawable() != drawable) {
            button.setImageDrawable(drawable);
        }
    }

    /**
     * Walks an expression tree depth-first, left to right, adding every value-node value to the
     * collection. A value node adds its value; a list visits its items in order; an empty node
     * adds nothing; a wrapper or keyed node visits its single child; a sequence visits its head
     * and then its tail.
     */
    public static final void collectValues(ValueCollection values, ExpressionNode node) {
        if (node instanceof ValueNode) {
            values.add(((ValueNode) node).value);
            return;
        }
        if (!(node instanceof ListNode)) {
            if (!(node instanceof EmptyNode)) {
                if (node instanceof WrapperNode) {
                    collectValues(values, ((WrapperNode) node).inner);
                    return;
                }
                if (node instanceof SequenceNode) {
                    SequenceNode sequence = (SequenceNode) node;
                    collectValues(values, sequence.head);
                    for (ExpressionNode child : (ArrayList<ExpressionNode>) sequence.tail) {
                        collectValues(values, child);
                    }
                    return;
                }
                if (node instanceof KeyedNode) {
                    collectValues(values, ((KeyedNode) node).child);
                    return;
                }
                // Any node kind not handled above reaches `throwUnsupported`, so a new node kind
                // must be added here before it can reach this walk.
                ErrorReporter.throwUnsupported();
            }
            return;
        }
        // List items are visited in list order, so the values come out in the same order as in the
        // source list.
        for (ListItemNode item : (ArrayList<ListItemNode>) ((ListNode) node).items) {
            collectValues(values, item);
        }
    }

    // Elevation range clamped to [-1000, 20000] meters; imperial values are converted to feet.
    public static final AxisRange computeValueRange(List points, MeasurementSystem system) {
        // Computes the elevation axis from the points' lowest and highest elevation. An empty list
        // reaches `throwEmpty`; both scans over the list must find at least one point.
        points.getClass();
        system.getClass();
        Iterator iterator = points.iterator();
        if (iterator.hasNext()) {
            double minElevation = ((ElevationGraphPoint) iterator.next()).elevation;
            while (iterator.hasNext()) {
                minElevation = Math.min(minElevation, ((ElevationGraphPoint) iterator.next()).elevation);
            }
            // Clamping keeps a single bad reading from stretching the axis. Example: a lowest
            // value of -5000 becomes -1000, and a highest value of 30000 becomes 20000.
            if (minElevation < -1000.0) {
                minElevation = -1000.0;
            }
            Iterator maxIterator = points.iterator();
            if (maxIterator.hasNext()) {
                double maxElevation = ((ElevationGraphPoint) maxIterator.next()).elevation;
                while (maxIterator.hasNext()) {
                    maxElevation = Math.max(maxElevation, ((ElevationGraphPoint) maxIterator.next()).elevation);
                }
                if (maxElevation > 20000.0) {
                    maxElevation = 20000.0;
                }
                // Ordinal 1 converts both ends to feet and asks for a span of at least 500.
                // Ordinal 0 keeps meters and asks for at least 200. Example: meters from 150 to
                // 260 raise the top to 350 before steps are chosen.
                int ordinal = system.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        return createAxisRange(minElevation * 39.37 / 12.0, maxElevation * 39.37 / 12.0, 500.0,
                                new UnitConverter((byte) 23), new UnitConverter((byte) 24));
                    }
                    ErrorReporter.throwUnsupported();
                    return null;
                }
                return createAxisRange(minElevation, maxElevation, 200.0, new UnitConverter((byte) 21),
                        new UnitConverter((byte) 22));
            }
            Preconditions2.throwEmpty();
            return null;
        }
        Preconditions2.throwEmpty();
        return null;
    }

    /**
     * Runs `action` on each stream value through the latest-value mapping, with a zero-size
     * buffer, and drains the result into a collector that ignores it. The call only completes when
     * the stream completes.
     */
    public static final Object collectLatest(ValueStream stream, Function2 action, SuspendContinuation continuation) {
        Object result = StreamBuffers.buffer(StreamTransforms.mapLatest(stream, action), 0)
                .collect(NoOpCollector.INSTANCE, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-suspended outcome is turned into `Unit`, so callers never see the inner result.
        if (result != suspended) {
            result = Unit.INSTANCE;
        }
        if (result == suspended) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Creates a mutable state that holds `Unit` under the NEVER_EQUAL policy. Since the stored
     * value never varies, its role rests on that policy's comparison of writes rather than on the
     * value.
     */
    public static MutableStateHolder createInvalidationState() {
        Unit unit = Unit.INSTANCE;
        EqualityPolicy policy = EqualityPolicy.NEVER_EQUAL;
        return new SnapshotMutableValue(unit, policy);
    }

    /**
     * Maps an index to an `ImageView` scale type: 0 is FIT_XY, 1 FIT_START, 2 FIT_CENTER, 3
     * FIT_END, 5 CENTER_CROP and 6 CENTER_INSIDE. Index 4 and any other value fall back to CENTER.
     */
    public static ImageView.ScaleType scaleTypeFromIndex(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 5) {
                            if (index != 6) {
                                return ImageView.ScaleType.CENTER;
                            }
                            return ImageView.ScaleType.CENTER_INSIDE;
                        }
                        return ImageView.ScaleType.CENTER_CROP;
                    }
                    return ImageView.ScaleType.FIT_END;
                }
                return ImageView.ScaleType.FIT_CENTER;
            }
            return ImageView.ScaleType.FIT_START;
        }
        return ImageView.ScaleType.FIT_XY;
    }

    /**
     * Draws the chart line, the filled area under it, and an optional heart-rate line in a single
     * pass over the points. Nothing is drawn for an empty list.
     */
    public static void drawLinePath(ChartDrawScope scope, ChartScale scale, List points, long lineColor,
            ChartBrush fillBrush, StrokeStyle stroke, ColorValue heartRateColor) {
        scale.getClass();
        points.getClass();
        if (!points.isEmpty()) {
            float height = scale.height;
            ChartPath linePath = PathFactory.create();
            ChartPath heartRatePath = PathFactory.create();
            ChartPath fillPath = PathFactory.create();
            // The fill outline starts at the bottom-left corner, runs through every point, then
            // drops to the bottom under the last point and returns to the start, enclosing the
            // area beneath the line.
            fillPath.moveTo(0.0F, height);
            int lastIndex = points.size() - 1;
            Iterator iterator = points.iterator();
            int index = 0;
            boolean heartRateStarted = false;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The index counter is checked for int overflow on each step; a negative index
                // throws rather than being used as a position.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                ElevationGraphPoint point = (ElevationGraphPoint) item;
                // `offsetOf` packs the point's pixel position, with x in the upper 32 bits and y
                // in the lower 32, which are unpacked below.
                long offset = scale.offsetOf(point);
                float x = Float.intBitsToFloat((int) (offset >> 32));
                float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
                if (index == 0) {
                    linePath.moveTo(x, y);
                } else {
                    linePath.lineTo(x, y);
                }
                fillPath.lineTo(x, y);
                if (index == lastIndex) {
                    fillPath.lineTo(x, height);
                    fillPath.lineTo(0.0F, height);
                }
                Integer heartRate = point.heartRate;
                // Points without a heart rate are skipped rather than breaking the line, so the
                // heart-rate path joins the surrounding readings across any gap. It starts at the
                // first point that has a reading.
                if (heartRateColor != null && heartRate != null) {
                    float heartRateY = scale.heartRateY(heartRate);
                    if (!heartRateStarted) {
                        heartRatePath.moveTo(x, heartRateY);
                        heartRateStarted = true;
                    } else {
                        heartRatePath.lineTo(x, heartRateY);
                    }
                }
                index = nextIndex;
            }
            // The fill is drawn first, so the elevation line and then the heart-rate line are
            // painted over it.
            ChartDrawScope.fillPath(scope, fillPath, fillBrush, 1.0F, FillStyle.INSTANCE, 48);
            ChartDrawScope.strokePath(scope, linePath, lineColor, 1.0F, stroke, 48);
            if (heartRateColor != null) {
                ChartDrawScope.strokePath(scope, heartRatePath, heartRateColor.value, 1.0F, stroke, 48);
            }
        }
    }

    /**
     * Draws each label against the right edge of the chart. Each text is measured, its right side
     * is placed at `scale.width`, and its bottom sits on the tick's height from `heartRateY`, so
     * the text appears just above its tick.
     */
    public static final void drawXAxisLabels(ChartDrawScope scope, Map labels, ChartScale scale,
            TextLayoutResolver resolver, LabelTextStyle style) {
        for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
            int value = ((Number) entry.getKey()).intValue();
            TextWidth measured = TextLayoutResolver.measure(resolver, (String) entry.getValue(), style);
            long size = measured.size;
            // Subtracting the text height lifts the label so that it ends at the tick rather than
            // starting there.
            float y = scale.heartRateY(value) - (int) (size & 0xffffffffL);
            TourUtils.drawText(scope, measured, style.getColor(),
                    (long) Float.floatToRawIntBits(scale.width - (int) (size >> 32)) << 32
                    | Float.floatToRawIntBits(y) & 0xffffffffL, 248);
        }
    }

    /**
     * Draws a selected range between two endpoint offsets. The areas outside the range are shaded,
     * vertical lines are drawn at both ends, and filled dots with outlines mark the endpoints, all
     * at the marker's fraction as alpha. A hidden or fully faded marker draws nothing.
     */
    public static final void drawEndpointMarkers(ChartDrawScope scope, PlainMarker marker, ChartScale scale, float top,
            float bottom, long shadeColor, long lineColor, long dotColor, float radius, float lineWidth,
            float outlineWidth) {
        Pair pair = extractColorPair(marker);
        if (pair != null) {
            Offset3 start = (Offset3) pair.getFirst();
            long startOffset = start.packedValue;
            Offset3 end = (Offset3) pair.getSecond();
            long endOffset = end.packedValue;
            float fraction = extractFraction(marker);
            if (!(fraction <= 0.0F)) {
                float height = bottom - top;
                // The left shade starts at `-radius`, just past the left edge, and is `startX +
                // radius` wide. This makes it end exactly at the start marker's x.
                long leftTopLeft = (long) Float.floatToRawIntBits(-radius) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                Float[] markerXs = new Float[2];
                int startX = (int) (startOffset >> 32);
                long leftWidth = Float.floatToRawIntBits(Float.intBitsToFloat(startX) + radius);
                // Shade the areas outside the selected range.
                ChartDrawScope.drawRect(scope, shadeColor, leftTopLeft,
                        Float.floatToRawIntBits(height) & 0xffffffffL | leftWidth << 32, fraction, null, 0, 112);
                int endX = (int) (endOffset >> 32);
                // The right shade starts at the end marker's x and runs to `scale.width + radius`,
                // so it also extends one radius past the edge on the right.
                ChartDrawScope.drawRect(scope, shadeColor,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat(endX)) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(scale.width - Float.intBitsToFloat(endX) + radius) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL, fraction, null, 0, 112);
                markerXs[0] = Float.intBitsToFloat(startX);
                markerXs[1] = Float.intBitsToFloat(endX);
                // Each endpoint gets a vertical line from `top` down to the full chart height, not
                // just down to `bottom`.
                Iterator xIterator = ListUtils.listOf(markerXs).iterator();
                while (xIterator.hasNext()) {
                    float x = ((Number) xIterator.next()).floatValue();
                    long lineStart = (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float scaleHeight = scale.height;
                    ChartDrawScope.drawLine(scope, lineColor, lineStart,
                            (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(scaleHeight) & 0xffffffffL,
                            lineWidth, 0, fraction, 432);
                }
                Iterator pointIterator = ListUtils.listOf(new Offset3[]{start, end}).iterator();
                while (pointIterator.hasNext()) {
                    long center = ((Offset3) pointIterator.next()).packedValue;
                    ChartDrawScope.drawCircle(scope, dotColor, radius, center, fraction, null, 112);
                    // The outline ring uses the radius minus half the stroke width, so the stroke
                    // lies inside the dot. Example: radius 10 with width 2 gives a ring at 9
                    // covering 8 to 10.
                    ChartDrawScope.drawCircle(scope, ColorValue.OUTLINE_COLOR, radius - outlineWidth / 2.0F, center,
                            fraction, new StrokeStyle(outlineWidth, 0.0F, 0, 0, null, 30), 96);
                }
            }
        }
    }

    /**
     * Fills the rectangle between the two endpoint x positions, from `top` down to the chart
     * height, faded by the marker's fraction. Nothing is drawn for a hidden marker or a zero
     * fraction.
     */
    public static final void drawRangeLine(ChartDrawScope scope, PlainMarker marker, ChartScale scale, float top,
            long color) {
        Pair pair = extractColorPair(marker);
        if (pair != null) {
            long start = ((Offset3) pair.getFirst()).packedValue;
            long end = ((Offset3) pair.getSecond()).packedValue;
            float fraction = extractFraction(marker);
            if (!(fraction <= 0.0F)) {
                int startX = (int) (start >> 32);
                long topLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat(startX)) << 32
                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                // The width is the end x minus the start x, and both are unpacked from the upper
                // 32 bits of the offsets.
                float width = Float.intBitsToFloat((int) (end >> 32)) - Float.intBitsToFloat(startX);
                float height = scale.height - top;
                ChartDrawScope.drawRect(scope, color, topLeft,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        fraction, null, 0, 112);
            }
        }
    }

    /**
     * Draws a single marker dot at full opacity: a filled circle, then an outline ring inset by
     * half the stroke width, the same way as the endpoint dots.
     */
    public static void drawDividerLine(ChartDrawScope scope, long center, long color, float radius,
            float outlineWidth) {
        ChartDrawScope.drawCircle(scope, color, radius, center, 1.0F, null, 112);
        ChartDrawScope.drawCircle(scope, ColorValue.OUTLINE_COLOR, radius - outlineWidth / 2.0F, center, 1.0F,
                new StrokeStyle(outlineWidth, 0.0F, 0, 0, null, 30), 96);
    }

    /**
     * Draws a vertical grid line at each label key, scaled to pixels with `xScale` and running the
     * full chart height.
     */
    public static final void drawGridLines(ChartDrawScope scope, Map labels, ChartScale scale, long color) {
        for (Number key : (Set<Number>) labels.keySet()) {
            float x = key.floatValue() * scale.xScale;
            long lineStart = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float height = scale.height;
            ChartDrawScope.drawLine(scope, color, lineStart,
                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    scope.toPx(0.0F), 0, 0.0F, 496);
        }
    }

    /**
     * Draws each distance label centred under its tick at baseline height `y`, clamped so the text
     * stays within the chart width.
     */
    public static final void drawDistanceLabels(ChartDrawScope scope, Map labels, ChartScale scale,
            TextLayoutResolver resolver, LabelTextStyle style, float y) {
        for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
            float distance = ((Number) entry.getKey()).floatValue();
            TextWidth measured = TextLayoutResolver.measure(resolver, (String) entry.getValue(), style);
            int width = (int) (measured.size >> 32);
            float center = distance * scale.xScale;
            float labelWidth = width;
            // Center the label on its tick, kept inside the chart bounds.
            float x = center - labelWidth / 2.0F;
            if (x < 0.0F) {
                x = 0.0F;
            }
            // Example: a chart 300 wide with a 40-wide label centred at 10 starts at -10 and is
            // clamped to 0; centred at 295, it starts at 275 and is clamped to 260.
            float maxX = scale.width - labelWidth;
            if (x > maxX) {
                x = maxX;
            }
            long color = style.getColor();
            long xBits = Float.floatToRawIntBits(x);
            TourUtils.drawText(scope, measured, color, Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, 248);
        }
    }

    /**
     * Draws a horizontal grid line across the full width at each label key's elevation, positioned
     * by `elevationY`.
     */
    public static final void drawHorizontalGrid(ChartDrawScope scope, Map labels, ChartScale scale, long color) {
        for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
            float y = scale.elevationY(((Number) entry.getKey()).floatValue());
            ChartDrawScope.drawLine(scope, color,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(scale.width) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                    scope.toPx(0.0F), 0, 0.0F, 496);
        }
    }

    /**
     * Draws the elevation labels as a right-aligned column at the left edge. A first pass finds
     * the widest text, and a second pass draws each label ending at that width.
     */
    public static final void drawLabelsAligned(ChartDrawScope scope, Map labels, ChartScale scale,
            TextLayoutResolver resolver, LabelTextStyle style) {
        if (!labels.isEmpty()) {
            Iterator iterator = ((Iterable) labels.entrySet()).iterator();
            if (!iterator.hasNext()) {
                Preconditions2.throwEmpty();
                return;
            }
            // The width pass measures every label, empty strings included, so the column width
            // comes from all entries.
            int maxWidth = (int) (TextLayoutResolver.measure(resolver,
                    (String) ((Map.Entry) iterator.next()).getValue(), style).size >> 32);
            while (iterator.hasNext()) {
                int width = (int) (TextLayoutResolver.measure(resolver,
                        (String) ((Map.Entry) iterator.next()).getValue(), style).size >> 32);
                if (maxWidth < width) {
                    maxWidth = width;
                }
            }
            float columnWidth = maxWidth;
            // Right-align every label against the widest one.
            for (Map.Entry entry : (Set<Map.Entry>) labels.entrySet()) {
                float elevation = ((Number) entry.getKey()).floatValue();
                String value = (String) entry.getValue();
                // Empty labels are skipped when drawing, so a tick can carry a grid line without
                // any text.
                if (value.length() == 0) {
                    continue;
                }
                TextWidth measured = TextLayoutResolver.measure(resolver, value, style);
                long size = measured.size;
                // The text height is subtracted so each label sits just above its grid line,
                // matching the heart-rate labels on the right.
                float y = scale.elevationY(elevation) - (int) (size & 0xffffffffL);
                long color = style.getColor();
                long xBits = Float.floatToRawIntBits(columnWidth - (int) (size >> 32));
                TourUtils.drawText(scope, measured, color, 0xffffffffL & Float.floatToRawIntBits(y) | xBits << 32, 248);
            }
        }
    }
}
