/*
 * Collects static helpers for several app areas: theme and XML resource parsing, Compose UI
 * pieces, matrix and geometry conversions, layout constraints, and coroutine or handler setup.
 * Font parsing runs from parseFontFamily through skipSubTree, which steps past unwanted elements,
 * and loadDecodedStringArrays, which turns certificate arrays into byte lists. resolveMotionEasing
 * likewise relies on matchesFunction and parseControlPoint to read easing strings. The matrix
 * helpers share one row-major layout, so toFloatArray and matrixFromFloatArray invert each other,
 * and toQuaternion reads the same rows. The composable functions follow the Compose restart-group
 * protocol, each registering a lambda that re-invokes it with the same arguments.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Path;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.brinefen.tour.common.ui.parcelable.LocationCoordinate3DParcelable;

import io.sentry.android.navigation.SentryNavigationListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.maplibre.android.log.Logger;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Declared abstract, which prevents instantiation; all members are static.
 */
public abstract class CommonUtils {
    public static final int FLAG_ZERO_A = 0;
    public static final int FLAG_ZERO_B = 0;
    public static final int FLAG_ZERO_C = 0;
    public static final int FLAG_ZERO_D = 0;
    public static TextStyle2 globalState;

    /**
     * Builds the file name by appending ".preferences_pb", so "settings" becomes
     * "settings.preferences_pb", and hands it with the context to ThrowableUtils.resolveFile.
     */
    public static final File getPreferencesDataStoreFile(Context context, String name) {
        // The getClass call throws NullPointerException on a null context before any file work is
        // done.
        context.getClass();
        return ThrowableUtils.resolveFile(context, name.concat(".preferences_pb"));
    }

    /**
     * Decodes Base64 strings from resources into lists of byte arrays. An id of 0 means no
     * resource and yields an empty list without touching Resources.
     */
    public static List<List<byte[]>> loadDecodedStringArrays(Resources res, int loadedIds) {
        if (loadedIds == 0) {
            return Collections.emptyList();
        }

        TypedArray typedArray = res.obtainTypedArray(loadedIds);
        try {
            if (typedArray.length() == 0) {
                return Collections.emptyList();
            } else {
                List<List<byte[]>> result = new ArrayList<>();
                // getType returns TypedValue.TYPE_REFERENCE (1) when the first entry points at
                // another resource; the array is then read as a list of string-array references,
                // with one inner list per non-zero reference. Otherwise the array at loadedIds is
                // itself treated as a string array and yields exactly one inner list.
                if (typedArray.getType(0) == 1) {
                    for (int i = 0; i < typedArray.length(); i++) {
                        int resourceId = typedArray.getResourceId(i, 0 /* defValue = */);

                        // Entries whose reference resolves to 0 are skipped, so the outer list can
                        // be shorter than the typed array.
                        if (resourceId != 0) {
                            String[] array = res.getStringArray(resourceId);
                            List<byte[]> byteArray = new ArrayList<>();
                            for (String item : array) {
                                byteArray.add(Base64.decode(item, Base64.DEFAULT));
                            }
                            result.add(byteArray);
                        }
                    }
                } else {
                    String[] array = res.getStringArray(loadedIds);
                    List<byte[]> byteArray = new ArrayList<>();
                    for (String item : array) {
                        byteArray.add(Base64.decode(item, Base64.DEFAULT));
                    }
                    result.add(byteArray);
                }
                return result;
            }
        } finally {
            // Recycling in finally releases the TypedArray on every exit, including the early
            // empty return and a Base64 decode failure.
            typedArray.recycle();
        }
    }

    /**
     * Remembers a holder across compositions, registers every source with it, and ties it to the
     * current lifecycle through an effect. The context lambda is rebuilt only when the context
     * changes or nothing has been remembered yet.
     */
    public static final AppContextHolder rememberLifecycleBoundState(SourceItem[] sources, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The copied sources become the input array for getOrCreateHolder, together with the
        // factory chain and the remembered lambda.
        Object[] array = Arrays.copyOf(sources, sources.length);
        ArgumentFactory argumentFactory = new ArgumentFactory((byte) 28);
        ContextFactory contextFactory = new ContextFactory(context, (byte) 1);
        TypedHolder3 typedHolder = new TypedHolder3(argumentFactory, contextFactory, (byte) 15);
        boolean contextChanged = composer.changed(context);
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (contextChanged || value == empty) {
            value = new ContainerLambda(context, (byte) 10);
            composer.updateRememberedValue(value);
        }
        AppContextHolder argumentHolder = (AppContextHolder) SaveableHolders.getOrCreateHolder(
                array, typedHolder,
                (Function0) value, composer, 0,
                4);
        // Registration runs on every composition of this function, not only when the holder is
        // first created.
        for (SourceItem sourceItem : sources) {
            argumentHolder.sources.registry.register(sourceItem);
        }
        Boolean enabled = Boolean.TRUE;
        // Both boolean states wrap the constant TRUE, so the listener built from them always
        // receives two true values; rememberedState carries the latest listener into the effect.
        State firstState = SnapshotStateKt.rememberUpdatedState(enabled, composer, 0);
        State secondState = SnapshotStateKt.rememberUpdatedState(enabled, composer, 0);
        State rememberedState = SnapshotStateKt.rememberUpdatedState(new SentryNavigationListener(
                (Boolean) firstState.getValue(),
                (Boolean) secondState.getValue()),
                composer, 0);
        Lifecycle lifecycle = ((LifecycleOwner) composer.consume(
                AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).getLifecycle();
        // The non-short-circuit | makes all three changed checks run, because each one reads a
        // composer slot and they must run every time. The effect block is rebuilt when any of
        // holder, listener state or lifecycle differs.
        boolean changed = composer.changed(argumentHolder) | composer.changedInstance(rememberedState)
                | composer.changed(lifecycle);
        Object value2 = composer.rememberedValue();
        if (changed || value2 == empty) {
            value2 = new EffectBlock(argumentHolder, lifecycle, rememberedState, (byte) 12);
            composer.updateRememberedValue(value2);
        }
        EffectRunner.lifecycleEffect(lifecycle, argumentHolder, (Function1) value2, composer);
        return argumentHolder;
    }

    /**
     * Returns the interpolator named by a theme attribute, or defaultInterpolator when the theme
     * does not define it. A string value in the form "cubic-bezier(x1,y1,x2,y2)" or "path(...)" is
     * parsed here; any other string value is loaded as an interpolator resource.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, int easingAttr,
                                         TimeInterpolator defaultInterpolator) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs follows references, so typedValue holds the final value rather than another
        // attribute reference.
        if (!context.getTheme().resolveAttribute(easingAttr, typedValue, true /* resolveRefs */)) {
            return defaultInterpolator;
        } else if (typedValue.type == TypedValue.TYPE_STRING) {
            String easingString = String.valueOf(typedValue.string);
            if (matchesFunction(easingString, "cubic-bezier") || matchesFunction(easingString, "path")) {
                if (matchesFunction(easingString, "cubic-bezier")) {

                    // 13 is the length of "cubic-bezier(", and endIndex drops the closing
                    // parenthesis. "cubic-bezier(0.4, 0, 0.2, 1)" gives "0.4, 0, 0.2, 1", which
                    // splits into four points; Float.parseFloat ignores the spaces left by the
                    // split.
                    int beginIndex = 13;
                    int endIndex;
                    endIndex = easingString.length() - 1;
                    String bezierControlPointsString = easingString.substring(beginIndex, endIndex);
                    String[] controlPoints = bezierControlPointsString.split(",");
                    // Any count other than four is passed to ErrorReporter, and null is returned
                    // if that call does not throw.
                    if (controlPoints.length == 4) {
                        float x1;

                        x1 = parseControlPoint(controlPoints, 0);
                        float y1;
                        y1 = parseControlPoint(controlPoints, 1);
                        float x2;

                        x2 = parseControlPoint(controlPoints, 2);
                        return new PathInterpolator(x1, y1, x2, parseControlPoint(controlPoints, 3));
                    } else {
                        ErrorReporter.checkControlPointCount(controlPoints.length, "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " );
                        return null;
                    }
                } else {
                    if (matchesFunction(easingString, "path")) {
                        int beginIndex;
                        int endIndex;

                        // 5 is the length of "path(", so "path(M 0,0 L 1,1)" yields the path data
                        // "M 0,0 L 1,1".
                        beginIndex = 5;

                        endIndex = easingString.length() - 1;
                        String motionPathString;
                        motionPathString = easingString.substring(beginIndex, endIndex);
                        Path motionPath = new Path();
                        androidx.core.graphics.PathParser.PathDataNode[] pathDataNodeArray = androidx.core.graphics.PathParser.createNodesFromPathData(motionPathString);
                        // A RuntimeException from nodesToPath is logged together with the path
                        // text and becomes a null result instead of propagating.
                        try {
                            androidx.core.graphics.PathParser.nodesToPath(pathDataNodeArray, motionPath);
                        } catch (RuntimeException e) {
                            Preconditions2.logError("Error in parsing " + motionPathString, e);
                            return null;
                        }
                        return new PathInterpolator(motionPath);
                    } else {
                        Logger3.throwIllegalArgumentMessage("Invalid motion easing type: " + easingString);
                        return null;
                    }
                }
            } else {
                // An @interpolator reference also resolves to TYPE_STRING, holding the resource
                // file path, so strings that are not easing functions are loaded through
                // typedValue.resourceId.
                return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
            }
        } else {
            // Reached for every resolved value whose type is not a string, such as a color or a
            // dimension.
            Logger3.throwIllegalArgumentMessage("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes." );
            return null;
        }
    }

    /**
     * Advances past the element the parser is on, including all nested elements; the current event
     * must be that element's START_TAG. Depth starts at 1 for that tag, each START_TAG (2) adds
     * one, each END_TAG (3) subtracts one, and text and other events are ignored. For
     * "<a><b/></a>" entered at a, depth goes 1, 2, 1, 0, and the parser stops on </a>.
     */
    public static void skipSubTree(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int tagState = parser.next();

            int i19 = 2;
            if (tagState != i19) {
                int i = 3;
                if (tagState != i) {
                    continue;
                }
                depth -= 1;
            } else {
                depth += 1;
            }
        }
    }

    /**
     * Builds a descriptor tree of alternative text spans from hasTitle up to the smaller of the
     * badge index and variantCount. showTrailingDash shifts the start and badge indexes by one,
     * matching the leading "-" node that makeTextSpan adds. A null hasBadge means no upper bound
     * (Integer.MAX_VALUE) and a null variantCount means 0; hasTitle is unboxed and must not be
     * null.
     */
    public static final ChoiceDescriptor createTextSpanTree(Integer hasTitle, Integer hasBadge, Integer variantCount,
                                       TextStyleSpec style,
                                       String value,
                                       boolean showTrailingDash) {
        int index1 = hasTitle + ((showTrailingDash) ? 1 : 0);
        int index2;
        if (hasBadge != null) {
            index2 = hasBadge;
            if (showTrailingDash) {
                index2 += 1;
            }
        } else {
            index2 = Integer.MAX_VALUE;
        }
        int index3;
        if (variantCount != null) {
            index3 = variantCount;
        } else {
            index3 = 0;
        }
        int min = Math.min(index2, index3);
        // When the start already reaches min, a single span from index1 to index2 is the whole
        // result; with hasTitle 3, hasBadge 2 and no dash this is makeTextSpan(..., 3, 2).
        if (index1 >= min) {
            return makeTextSpan(showTrailingDash, style, value, index1, index2);
        }
        ChoiceDescriptor startSpans = makeTextSpan(showTrailingDash, style, value, index1, index1);
        // Each step wraps the accumulated tree: a new descriptor pairs the span for the next index
        // with a summary of a single space node followed by the previous tree. With index1 1 and
        // min 3 this runs twice, nesting spans for 1, 2 and 3.
        while (index1 < min) {
            index1++;
            ChoiceDescriptor startSpan = makeTextSpan(showTrailingDash, style, value, index1, index1);
            List descriptorsA = CollectionsKt.listOf(new TextNode(" "));
            ChoiceDescriptor[] descriptorsB = {new ChoiceDescriptor(descriptorsA, EmptyList.INSTANCE), startSpans};
            ChoiceDescriptor[] descriptorList = {startSpan, ShowThrowable.toSummary(ListUtils.listOf(descriptorsB))};
            startSpans = new ChoiceDescriptor(EmptyList.INSTANCE, ListUtils.listOf(descriptorList));
        }
        // When variantCount exceeds the badge index, the tree is prefixed with index3 minus index2
        // spaces; for 5 and 3 that is two spaces.
        if (index3 > index2) {
            String blank = kotlin.text.StringsKt.repeat(" ", index3 - index2);
            List blankNodes = CollectionsKt.listOf(new TextNode(blank));
            ChoiceDescriptor[] spanList = {new ChoiceDescriptor(blankNodes, EmptyList.INSTANCE), startSpans};
            return ShowThrowable.toSummary(ListUtils.listOf(spanList));
        }
        if (index3 == index2) {
            return startSpans;
        }
        // Otherwise variantCount is below the badge index, so a span from variantCount plus one up
        // to the badge index is offered alongside the built tree. With hasTitle 1, no badge and
        // variantCount 3, this adds a span from 4 to Integer.MAX_VALUE.
        index3++;
        ChoiceDescriptor[] spanList = {makeTextSpan(showTrailingDash, style, value, index3, index2), startSpans};
        return new ChoiceDescriptor(EmptyList.INSTANCE, ListUtils.listOf(spanList));
    }

    /**
     * Builds one leaf descriptor holding a RangeNode inside a GroupNode, preceded by a "-" text
     * node when decorated. Offsets are shifted down by one when decorated, so decorated offsets 2
     * and 4 become a range of 1 to 3. endOffset must be at least 1, or 2 when decorated; otherwise
     * throwIllegalStateMessage is called and null is returned if it does not throw.
     */
    public static final ChoiceDescriptor makeTextSpan(boolean decorated, TextStyleSpec rangeAttributes,
                                                String labelTemplate, int startOffset, int endOffset) {
        if (!(endOffset >= (decorated ? 1 : 0) + 1)) {
            Logger3.throwIllegalStateMessage("Check failed.");
            return null;
        } else {
            List nodes = CollectionsKt.createListBuilder();
            if (decorated) {
                nodes.add(new TextNode("-"));
            }
            nodes.add(new GroupNode(CollectionsKt.listOf(new RangeNode(
                    Integer.valueOf(startOffset - (decorated ? 1 : 0)),
                    Integer.valueOf(endOffset - (decorated ? 1 : 0)), rangeAttributes,
                    labelTemplate, decorated))));
            final List descriptors;
            descriptors = CollectionsKt.build(nodes);

            return new ChoiceDescriptor(descriptors, EmptyList.INSTANCE);
        }
    }

    /**
     * Horizontal rebuilds the packed constraints unchanged; any other orientation exchanges the
     * width and height bounds.
     */
    public static final long swapAxesForOrientation(long constraints, Orientation orientation) {
        if (orientation == Orientation.Horizontal) {
            return ConstraintsKt.createConstraints(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
        }
        return ConstraintsKt.createConstraints(
                Constraints.minHeight(constraints),
                Constraints.maxHeight(constraints),
                Constraints.minWidth(constraints),
                Constraints.maxWidth(constraints)
        );
    }

    /**
     * Reads the first three entries as x, y and z and the fourth as alpha when present, defaulting
     * alpha to 1; {0.2, 0.4, 0.6} becomes (0.2, 0.4, 0.6, 1.0). The array needs at least three
     * entries.
     */
    public static final Vector4
    colorFromFloatArray(float[] rgba) {
        float alpha = 1.0F;
        if (3 < rgba.length) {
            alpha = rgba[3];
        }
        return new Vector4(rgba[0], rgba[1], rgba[2], alpha);
    }

    /**
     * Widens the 16 row-major floats from toFloatArray to doubles in the same order, row0 first.
     */
    public static final double[] toDoubleArray(Matrix4 data) {
        float[] source = toFloatArray(data);
        List<Double> destination = new ArrayList<>(16);
        int index = 0;
        while (index < 16) {
            float value = source[index];
            destination.add(Double.valueOf(value));
            index += 1;
        }
        return CollectionsKt.toDoubleArray(destination);
    }

    /**
     * Flattens the matrix row by row: indexes 0 to 3 hold row0's x, y, z and w, 4 to 7 hold row1,
     * and so on, which is the layout matrixFromFloatArray reads back.
     */
    public static final float[] toFloatArray(Matrix4 data) {
        data.getClass();
        Vector4 row = data.row0;
        return new float[]{
                row.x,
                row.y,
                row.z,
                row.w,

                (data.row1).x,
                (data.row1).y,
                (data.row1).z,
                (data.row1).w,

                (data.row2).x,
                (data.row2).y,
                (data.row2).z,
                (data.row2).w,

                (data.row3).x,
                (data.row3).y,
                (data.row3).z,
                (data.row3).w
        };
    }

    public static final LocationCoordinate3DParcelable toLocationParcelable(GeoLocation codec) {
        return
                new LocationCoordinate3DParcelable(
                        codec.getLatitude(),
                        codec.getLongitude(),
                        codec.getAltitude());
    }

    /**
     * Narrows every double to float before rebuilding, so precision beyond float is lost; an array
     * shorter than 16 fails in matrixFromFloatArray with ArrayIndexOutOfBoundsException.
     */
    public static final Matrix4 fromDoubleArray(double[] data) {
        List<Float> destination = new ArrayList<>(data.length);

        for (double item : data) {
            destination.add(Float.valueOf((float) item));
        }
        return matrixFromFloatArray(CollectionsKt.toFloatArray(destination));
    }

    /**
     * Consumes exactly the first 16 entries in row-major order; any extra entries are ignored.
     */
    public static final Matrix4 matrixFromFloatArray(float[] data) {
        Vector4 row0 = new Vector4(data[0], data[1], data[2], data[3]);
        Vector4 row1 = new Vector4(data[4], data[5], data[6], data[7]);
        Vector4 row2 = new Vector4(data[8], data[9], data[10], data[11]);
        return new Matrix4(row0, row1, row2, new Vector4(data[12], data[13], data[14], data[15]));
    }

    public static final CoordinateVector toCoordinateVector(Point3f data) {
        return new CoordinateVector(data.x, data.y, data.z);
    }

    /**
     * Composable that installs a side effect built from the current View, passes an Activity-bound
     * callback to ToolbarHost.ActionButton, then renders content. flags combines the changed bit
     * for content (4 when changed, 2 when not) with the caller's bits; when those show no change
     * and the composer allows skipping, the whole body is skipped.
     */
    public static final void InstallViewAndActivityEffects(ComposeContent content, androidx.compose.ui.Modifier modifier, Composer composerValue, final int changed) {
        Composer composer = composerValue.startRestartGroup(43516469);
        int flags = (composer.changedInstance(content) ? 4 : 2) | changed | 0x30;
        if ((flags & 0x13) != 18 || !composer.getSkipping()) {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Activity activity = (Activity) composer.consume(ActivityHolder.LocalActivity);
            Unit unit = Unit.INSTANCE;
            // The view lambda is remembered and rebuilt only when the View changes, but sideEffect
            // runs it after every successful composition.
            boolean viewChanged = composer.changed(view);
            Object value = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewChanged || value == empty) {
                value = new ViewLambda(view, (byte) 0);
                composer.updateRememberedValue(value);
            }
            EffectRunner.sideEffect(unit, (Function1) value, composer);
            // The activity callback is likewise remembered per Activity and handed to ActionButton
            // as its Function0 argument.
            boolean activityChanged = composer.changed(activity);
            Object value2 = composer.rememberedValue();
            if (activityChanged || value2 == empty) {
                value2 = new DispatchFunction0(activity, (byte) 28);
                composer.updateRememberedValue(value2);
            }
            ToolbarHost.ActionButton(false, (Function0) value2, composer, 0, 1);
            ContentRenderer.render(content, composer, flags & 0x7e);
            modifier = androidx.compose.ui.Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-invokes this function with the same content, modifier and changed
        // bits whenever it is invalidated.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SwitchedComposeLambda(content, modifier, changed, (byte) 21));
        }
    }

    /**
     * Maps the size ordinal to an image size once: ordinal 0 gives MEDIUM, 1 gives LARGEST, and
     * any other value calls throwUnsupported. The value is computed only while the remembered slot
     * is empty, so a later change of size does not update it.
     */
    public static final void ThemeSizeContent(ThemeSize size, Composer composerValue, final int changed) {
        Composer composer = composerValue.startRestartGroup(1219181140);
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Object value = composer.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
                int ordinal = size.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        JavaBase16Lookup.throwUnsupported();
                        return;
                    }
                    value = ImageSize.LARGEST;
                } else {
                    value = ImageSize.MEDIUM;
                }
                composer.updateRememberedValue(value);
            }
            ImageSize imageSize = (ImageSize) value;
            IconStyle[] iconStyles = IconStyle.$VALUES;
            // The icon takes its color from the accent color in the KeyConstants.KEY composition
            // local.
            TourUtils.DifficultyIcon(imageSize, ((AccentColor) composer.consume(KeyConstants.KEY)).color, composer, 0xc36);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SwitchLambda4(size, changed, (byte) 14));
        }
    }

    /**
     * Renders a Balloon with all default arguments; composition is skipped only when changed is 0
     * and the composer allows skipping.
     */
    public static final void IconPreviewContent(final int changed, Composer composerValue) {
        Composer composer = composerValue.startRestartGroup(-1300416135);
        if (changed != 0 || !composer.getSkipping()) {
            BalloonComposeUi.Balloon(null, null, null, null, BaseState.defaultValue, composer, 0x6000, 0xf);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new IconPreviewLambda(changed, (byte) 8));
        }
    }

    /**
     * Chooses what to show for a tab state. Loading shows placeholderContent(true), an error shows
     * the error followed by placeholderContent(false), a loaded model with no photos also shows
     * placeholderContent(false), and a loaded model with photos is passed to compose. Any other
     * state subtype throws through HashStrings.throwInvalidState.
     */
    public static final void ConditionalContent(TabState state, Function0<Unit> function0, final ComposableLambda placeholderContent, final ComposableLambda compose, Composer composer2, final int changed) {
        Integer placeholderFlags = 54;
        state.getClass();
        function0.getClass();
        Composer composer = composer2.startRestartGroup(-973201191);
        // Bit 4 or 2 records whether state changed, and 32 or 16 whether function0 changed; the
        // 0x493 mask test lets the body be skipped only when neither changed.
        int flags = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(function0) ? 32 : 16);
        boolean alwaysTrue = true;
        if ((flags & 0x493) != 1170 || !composer.getSkipping()) {
            boolean isLoaded = state instanceof LoadedState;
            boolean isEmpty;
            if (isLoaded && ((PhotoGalleryModel) ((LoadedState) state).value).photosState.items.isEmpty()) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            Boolean emptyKey = isEmpty;
            // The effect is rebuilt when isEmpty flips or when the function0 bits equal 32, which
            // marks function0 as changed. Keying effectWithKey on isEmpty restarts the effect on
            // each flip.
            boolean invalid = composer.changed(isEmpty) | ((flags & 0x70) != 32 ? false : alwaysTrue);
            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new EmptyStateEffect(isEmpty, function0, null);
                composer.updateRememberedValue(value);
            }
            EffectRunner.effectWithKey(composer, emptyKey, (Function2) value);
            if (state instanceof TabLoadingState) {
                // Each branch opens its own replace group with a distinct key, so the composer
                // keeps separate slots for loading, error and loaded content.
                composer.startReplaceGroup(1056540170);
                placeholderContent.invoke(Boolean.TRUE, composer, placeholderFlags);
                composer.endReplaceGroup();
            } else if (state instanceof ErrorState) {
                composer.startReplaceGroup(-1606950533);
                ShowThrowable.showError(((ErrorState) state).error, composer, 0);
                placeholderContent.invoke(Boolean.FALSE, composer, placeholderFlags);
                composer.endReplaceGroup();
            } else {
                if (!isLoaded) {
                    throw HashStrings.throwInvalidState(composer, 1056539257, false);
                }
                // Nested groups keep the empty and non-empty loaded cases apart; both the inner
                // and the outer group are closed at the end.
                composer.startReplaceGroup(1056545761);
                if (isEmpty) {
                    composer.startReplaceGroup(1056546603);
                    placeholderContent.invoke(Boolean.FALSE, composer, placeholderFlags);
                } else {
                    composer.startReplaceGroup(1056547373);
                    Object loadedValue = ((LoadedState) state).value;
                    int stableFlags = PhotoGalleryModel.stableFlags;
                    compose.invoke(loadedValue, composer, Integer.valueOf(48));
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeLambdaWrapper(state, function0, placeholderContent, compose, changed,
                    (byte) 18));
        }
    }

    /**
     * Multiplies a translation matrix, the rotation matrix from toLocationMatrix and a diagonal
     * scale matrix, in that order. The getClass calls throw NullPointerException for any null
     * argument before anything is built.
     */
    public static final Matrix4 buildScaleTransform(Point3f translation, Rotation2 rotation, Point3f scale) {
        translation.getClass();
        rotation.getClass();
        scale.getClass();
        return new Matrix4(null, null, null, new Vector4(translation, 1.0F), 7)
                .times(ConstantCondition_androidKt.toLocationMatrix(rotation))
                .times(new Matrix4(new Vector4(14, scale.x, 0.0F, 0.0F), new Vector4(13, 0.0F, scale.y, 0.0F),
                        new Vector4(11, 0.0F, 0.0F, scale.z), null, 8));
    }

    /**
     * Bit 1 of flags replaces the first argument with new Point3f(7), and bit 4 replaces pivot
     * with a unit scale of (1, 1, 1); the rotation is always a default Rotation2. scale is passed
     * on as the translation and pivot as the scale, so flags 5 ignores both arguments.
     */
    public static Matrix4 buildDefaultScaleTransform(Point3f scale, Point3f pivot, int flags) {
        return buildScaleTransform((flags & 1) != 0 ? new Point3f(7) : scale, new Rotation2(),
                (flags & 4) != 0 ? new Point3f(1.0f, 1.0f, 1.0f) : pivot);
    }

    /**
     * Wraps source in a producer adapter, builds a Flow2 from it with a config holder, and returns
     * that flow inside a CatchingFlow with a context lambda; nothing is collected here.
     */
    public static final CatchingFlow toPagedFlow(PagedSource source) {
        source.getClass();
        ProducerAdapter producerAdapter = new ProducerAdapter(source, (byte) 18);
        ConfigHolder configHolder = new ConfigHolder(2, null, (byte) 12);
        Flow2 safeFlow = new Flow2(producerAdapter, configHolder);
        ContextLambda flowCachingBlock = new ContextLambda(3, null, (byte) 6);
        return new CatchingFlow(safeFlow, flowCachingBlock, (byte) 1);
    }

    // Maps a heading in degrees to one of 1800 buckets of 0.2 degrees each.
    public static int normalizeHeadingIndex(double heading) {
        // Java's % keeps the dividend's sign, so a negative remainder needs 360 added. For -90 the
        // remainder is -90, whose sign differs from 360's, giving 270, and 270 / 0.2 = 1350. A
        // heading of 359.95 gives 1799.75, which rounds up to 1800, and the final % 1800 folds it
        // into bucket 0.
        double remainder = heading % 360.0;
        return RoundingUtil.roundToInt((remainder != 0.0 && Math.signum(remainder) != Math.signum(360.0)
                ? remainder + 360.0 : remainder) / 0.2) % 1800;
    }

    /**
     * Gives the same result as swapAxesForOrientation, with each bound chosen separately. For
     * Vertical, minWidth 10, maxWidth 100, minHeight 20 and maxHeight 200 come back as 20, 200, 10
     * and 100.
     */
    public static long flipOrientation(long constraints, Orientation orientation) {
        Orientation orientation2 = Orientation.Horizontal;
        Orientation hOrientation = orientation;
        int minWidth;
        int maxWidth;
        int minHeight;
        int maxHeight;
        if (hOrientation == orientation2) {
            minWidth = Constraints.minWidth(constraints);
        } else {
            minWidth = Constraints.minHeight(constraints);
        }
        if (orientation == orientation2) {
            maxWidth = Constraints.maxWidth(constraints);
        } else {
            maxWidth = Constraints.maxHeight(constraints);
        }
        if (orientation == orientation2) {
            minHeight = Constraints.minHeight(constraints);
        } else {
            minHeight = Constraints.minWidth(constraints);
        }
        if (orientation == orientation2) {
            maxHeight = Constraints.maxHeight(constraints);
        } else {
            maxHeight = Constraints.maxWidth(constraints);
        }
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Drops the minimum width to 0 and keeps the maximum width and height. The minimum height is
     * kept only when bit 4 of flags is set and is 0 otherwise, so 50..100 wide by 30..60 high with
     * flags 0 becomes 0..100 by 0..60.
     */
    public static long zeroLeadingPadding(
            int flags, long constraints) {
        int minHeight = 0;
        int maxWidth = Constraints.maxWidth(constraints);
        if ((flags & 4) != 0) {
            minHeight = Constraints.minHeight(constraints);
        }
        return ConstraintsKt.createConstraints(
                0, maxWidth,
                minHeight,
                Constraints.maxHeight(constraints));
    }

    /**
     * Returns a Handler whose messages are asynchronous, so sync barriers do not hold them back.
     * API 28 and above use HandlerCompatHelper.createAsync; below that, the hidden Handler(Looper,
     * Callback, boolean) constructor is called by reflection with async set to TRUE.
     */
    public static Handler createHandler(Looper dispatcher) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompatHelper.createAsync(dispatcher);
        }
        try {
            Class<?>[] handlerSignature = new Class<?>[]{Looper.class, Handler.Callback.class,
                    Boolean.TYPE};
            Constructor<Handler> handlerCtor = Handler.class.getDeclaredConstructor(handlerSignature);

            Object[] constructorArgs = { dispatcher, null, Boolean.TRUE };
            return handlerCtor.newInstance(constructorArgs);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // When the constructor is missing or inaccessible, the failure is logged and a plain
            // Handler on the same looper is returned, which lacks the async flag.
            io.sentry.android.core.SentryLogcatAdapter.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            Handler fallbackHandler = new Handler(dispatcher);
            return fallbackHandler;
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside the constructor are unwrapped: a RuntimeException or Error
            // is rethrown as itself, and anything else goes to Logger2.throwRuntimeWrapping.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            Logger2.throwRuntimeWrapping(cause);
            return null;
        }
    }

    /**
     * Creates a ViewModel through the public no-argument constructor of modelClass. A missing
     * constructor, a non-public one, or an InstantiationException or IllegalAccessException each
     * go to a helper that reports the class with "Cannot create an instance of".
     */
    public static ViewModel instantiateNoArg(Class modelClass) {
        try {
            Constructor constructorResolver;
            try {
                constructorResolver = modelClass.getDeclaredConstructor();
            } catch (NoSuchMethodException noSuchException) {
                JavaBase16Lookup.throwCannotCreate("Cannot create an instance of ", modelClass, noSuchException);
                return null;
            }
            if (Modifier.isPublic(constructorResolver.getModifiers())) {
                try {
                    Object instance = constructorResolver.newInstance();
                    return (ViewModel) instance;
                } catch (InstantiationException noInst) {
                    JavaBase16Lookup.throwCannotCreate("Cannot create an instance of ", modelClass, noInst);
                    return null;
                } catch (IllegalAccessException noAccess) {
                    JavaBase16Lookup.throwCannotCreate("Cannot create an instance of ", modelClass, noAccess);
                    return null;
                }
            }
            ThrowUtils.throwCannotInstantiate(modelClass, "Cannot create an instance of ");
            return null;
        } catch (Throwable thrown) {
            // Every Throwable from the block, including the helpers' own exceptions and an
            // InvocationTargetException from newInstance, is rethrown unchanged through
            // sneakyThrow rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets the Application from the context's application context and asks Lists.createInstance to
     * build modelClass for it.
     */
    public static final Object getInstanceFromContext(Context context, Class modelClass) {
        context.getClass();
        return Lists.createInstance(dagger.hilt.android.internal.Contexts.getApplication(context.getApplicationContext()), modelClass);
    }

    /**
     * Returns the coroutine scope stored in the lifecycle's holder and creates it on first use
     * without locking. A new scope is built on a fresh job and the main dispatcher, and is
     * published with compareAndSet only while the slot is still null.
     */
    public static final LifecycleJobScope getOrCreateScope(Lifecycle registry) {
        registry.getClass();
        InstanceHolder scopeHolder = registry.registry;
        while (true) {
            LifecycleJobScope currentScope = (LifecycleJobScope) ((AtomicReference) scopeHolder.value).get();
            if (currentScope != null) {
                return currentScope;
            }

            CoroutineJob job = ComposerSetters.createJob();
            CoroutineDispatcherType defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            CoroutineContext combinedContext = kotlin.coroutines.f.c(job,
                    MainDispatcherHolder.INSTANCE.main);
            LifecycleJobScope newScope = new LifecycleJobScope(registry, combinedContext);

            AtomicReference atomicRef = (AtomicReference) scopeHolder.value;
            do {
                // Only the thread whose compareAndSet succeeds launches the scope's task and
                // returns it, so the task starts once per stored scope. A losing thread leaves the
                // inner loop as soon as the slot is non-null, and the outer loop returns the
                // winner's scope, dropping its own unlaunched one.
                if (atomicRef.compareAndSet(null, newScope)) {
                    CoroutineDispatcherType launcherDispatcher = CoroutineDispatchers.defaultDispatcher;
                    SuspendLambdaTask suspendLambda = new SuspendLambdaTask(newScope, null, (byte) 21);
                    CoroutineLauncher.launch(newScope, MainDispatcherHolder.INSTANCE.main, null, suspendLambda, 2);
                    return newScope;
                }
            } while (atomicRef.get() == null);
        }
    }

    /**
     * Returns the stored value for a LookupSuccess and null for any other result, so a failure
     * looks the same as a success holding null.
     */
    public static final Object unwrapValue(LookupResult depth) {
        depth.getClass();
        if (depth instanceof LookupSuccess) {
            LookupSuccess lookupSuccess = (LookupSuccess) depth;
            return lookupSuccess.value;
        } else {
            return null;
        }
    }

    /**
     * Accepts values in the closed range 0 to 1: 0 and 1.0 pass, while 1.5 goes to
     * throwIllegalArgumentWithFloat. A part that is not a number makes Float.parseFloat throw
     * NumberFormatException.
     */
    public static float parseControlPoint(String[] parts, int index) {
        float controlValue = Float.parseFloat(parts[index]);
        if (!((controlValue < 0.0f) | (controlValue > 1.0F))) {
            return controlValue;
        } else {
            JavaBase16Lookup.throwIllegalArgumentWithFloat(controlValue, "Motion easing control point value must be between 0 and 1; instead got: ");
            return 0.0F;
        }
    }

    /**
     * Derives a rotation from the upper 3x3 part of the matrix. Each of the first three rows is
     * divided by its length to remove scale, so a row (2, 0, 0) becomes (1, 0, 0); a zero-length
     * row gives infinite or NaN components. The normalized rows go into a new matrix with a zero
     * origin before the components are read.
     */
    public static final Rotation2 toQuaternion(Matrix4 data) {
        data.getClass();
        Vector4 col0 = data.row0;
        Vector4 colVec1 = data.row1;
        Vector4 colVec2 = data.row2;

        float invLength1 = 1.0F / (float) Math.sqrt((col0.x) * (col0.x)
                + (col0.y) * (col0.y)
                + (col0.z) * (col0.z));

        Point3f xAxis = new Point3f((col0.x) * invLength1, (col0.y) * invLength1, (col0.z) * invLength1);

        float invLength2 = 1.0F / (float) Math.sqrt((colVec1.x) * (colVec1.x)
                + (colVec1.y) * (colVec1.y) + (colVec1.z) * (colVec1.z));

        Point3f yAxis = new Point3f((colVec1.x) * invLength2, (colVec1.y) * invLength2, (colVec1.z) * invLength2);

        float invLength3 = 1.0F / (float) Math.sqrt((colVec2.x) * (colVec2.x)
                + (colVec2.y) * (colVec2.y) + (colVec2.z) * (colVec2.z));

        Point3f zAxis = new Point3f((colVec2.x) * invLength3, (colVec2.y) * invLength3, (colVec2.z) * invLength3);

        Point3f origin = new Point3f(7);
        Vector4 xColumn = new Vector4(xAxis, 0.0f);
        Vector4 yColumn = new Vector4(yAxis, 0.0f);
        Vector4 zColumn = new Vector4(zAxis, 0.0f);
        Vector4 originColumn = new Vector4(origin, 1.0F);

        Matrix4 normalizedMatrix = new Matrix4(xColumn, yColumn, zColumn, originColumn);


        float trace = (normalizedMatrix.row0).x + (normalizedMatrix.row1).y + (normalizedMatrix.row2).z;
        float w;
        float x;
        float y;
        float z;


        // The branch is chosen by the trace or, failing that, the largest diagonal entry, so the
        // square root is taken of the largest quantity and the divisor w stays away from zero. For
        // the identity matrix the trace is 3, sqrt(4) is 2, w becomes 4, the difference terms are
        // 0, and scaling w by 0.25 gives (0, 0, 0, 1).
        if (trace > 0.0F) {
            double sqrtTrace = Math.sqrt(trace + 1.0F);
            w = (float) sqrtTrace * 2.0F;
            x = (((normalizedMatrix.row1).z) - ((normalizedMatrix.row2).y)) / w;
            y = (((normalizedMatrix.row2).x) - ((normalizedMatrix.row0).z)) / w;
            z = (((normalizedMatrix.row0).y) - ((normalizedMatrix.row1).x)) / w;
            w = 0.25F * w;
            return ShowThrowable.normalize(new Rotation2(x, y, z, w));

        }

        if (((normalizedMatrix.row0).x > (normalizedMatrix.row1).y) && ((normalizedMatrix.row0).x > (normalizedMatrix.row2).z)) {
            double sq = Math.sqrt(1.0F + (normalizedMatrix.row0).x - (normalizedMatrix.row1).y - (normalizedMatrix.row2).z);

            w = (float) sq * 2.0F;

            x = (((normalizedMatrix.row1).x) + ((normalizedMatrix.row0).y)) / w;
            y = (((normalizedMatrix.row2).x) + ((normalizedMatrix.row0).z)) / w;
            z = (((normalizedMatrix.row1).z) - ((normalizedMatrix.row2).y)) / w;

            w = 0.25F * w;
            return ShowThrowable.normalize(new Rotation2(w, x, y, z));

        }

        if ((normalizedMatrix.row1).y > (normalizedMatrix.row2).z) {
            double sq2 = Math.sqrt(1.0F + (normalizedMatrix.row1).y - (normalizedMatrix.row0).x - (normalizedMatrix.row2).z);
            w = (float) sq2 * 2.0F;
            x = (((normalizedMatrix.row1).x) + ((normalizedMatrix.row0).y)) / w;
            y = (((normalizedMatrix.row2).y) + ((normalizedMatrix.row1).z)) / w;
            z = (((normalizedMatrix.row2).x) - ((normalizedMatrix.row0).z)) / w;

            w *= 0.25F;
            return ShowThrowable.normalize(new Rotation2(x, w, y, z));

        }

        // Reached when the trace is not positive and row2.z is not smaller than both other
        // diagonal entries.
        double sq3 = Math.sqrt(1.0F + (normalizedMatrix.row2).z - (normalizedMatrix.row0).x - (normalizedMatrix.row1).y);
        w = (float) sq3 * 2.0F;
        x = (((normalizedMatrix.row2).x) + ((normalizedMatrix.row0).z)) / w;
        y = (((normalizedMatrix.row2).y) + ((normalizedMatrix.row1).z)) / w;
        z = (((normalizedMatrix.row0).y) - ((normalizedMatrix.row1).x)) / w;

        w *= 0.25F;

        return ShowThrowable.normalize(new Rotation2(x, y, w, z));

    }

    /**
     * Returns the map's Style when it is already loaded. Otherwise it suspends: a cancellable
     * continuation is built on the intercepted continuation and given to getStyle through
     * MapReadyCallback, and getResult returns COROUTINE_SUSPENDED until that callback resumes it,
     * or the value if it already has.
     */
    public static final Object awaitMapInstance(org.maplibre.android.maps.MapLibreMap mapView, Continuation continuation) {
        org.maplibre.android.maps.Style map = mapView.getStyle();

        if (map == null) {

            CancellableContinuation cancelContinuation = new CancellableContinuation(1, IntrinsicsHelper.intercepted(continuation));
            cancelContinuation.initCancellability();
            MapReadyCallback mapReadyCallback = new MapReadyCallback(cancelContinuation, (byte) 0);

            mapView.getStyle(mapReadyCallback);
            Object result = cancelContinuation.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        }
        return map;
    }

    /**
     * Reads the flash-available characteristic from getResult and treats any missing or failing
     * read as no flash. A BufferUnderflowException is logged at debug level when the device has
     * FlashAvailabilityBufferUnderflowQuirk, and as an error with the exception otherwise; both
     * cases return false.
     */
    public static boolean isFlashAvailable(ValueFuture getResult) {
        Boolean result;
        CameraCharacteristics.Key<Boolean> flashAvailabilityKey = CameraCharacteristics.FLASH_INFO_AVAILABLE;
        try {
            result = (Boolean) getResult.get();
        } catch (BufferUnderflowException exception) {

            Object flashAvailabilityQuirk = QuirkRegistry.INSTANCE.get(FlashAvailabilityBufferUnderflowQuirk.class);

            String warningMessage;
            String errorMessage;
            if (flashAvailabilityQuirk != null) {
                String deviceManufacturer = Build.MANUFACTURER;
                String deviceModel = Build.MODEL;
                Integer apiLevel = Build.VERSION.SDK_INT;
                warningMessage = String.format("Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                        deviceManufacturer, deviceModel, apiLevel);

                AppLogger.logDebug("FlashAvailability", warningMessage);
            } else {
                errorMessage = String.format("Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                        Build.MANUFACTURER, Build.MODEL, Integer.valueOf(Build.VERSION.SDK_INT));

                AppLogger.logErrorWithThrowable(
                        "FlashAvailability",
                        errorMessage,
                        exception);
            }
            result = Boolean.FALSE;
        }

        // A null value means the key is absent; this logs a warning and also yields false.
        if (result == null) {
            AppLogger.logWarning("FlashAvailability", "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }
        return result != null ? result.booleanValue() : false;
    }

    /**
     * Tests for a call-like form: "path(M0,0)" matches the name "path", while "path" alone or
     * "pathx(1)" does not. Callers then strip the name and parentheses by length.
     */
    public static boolean matchesFunction(String haystack, String name) {
        return haystack.startsWith(name + "(") && haystack.endsWith(")");
    }

    /**
     * Returns true only when root.h is non-null and either the parent is null, the parent's h is
     * null, or root.B().b is true.
     */
    public static final boolean isLayoutVisible(LayoutNode root) {
        if (root.h != null) {
            LayoutNode parent = root.Q();
            if ((parent != null ? parent.h : null) == null || root.B().b) {
                return true;
            }
        }
        return false;
    }

    /**
     * Tells whether point lies within radiusMeters of the polyline through points. An empty list
     * or a negative radius gives false, and a single point uses DistanceCalculator's distance.
     * Distances are compared squared, so no square roots are needed.
     */
    public static final boolean isNearPolyline(List points, GeoPoint2 point, double radiusMeters) {
        double lon = point.longitude;
        double lat = point.latitude;
        points.getClass();
        if (!points.isEmpty() && !(radiusMeters < 0.0)) {
            double radiusSq = radiusMeters * radiusMeters;
            double bestDistanceSq;
            search: {
                if (points.size() == 1) {
                    double distance = DistanceCalculator.distanceBetween(point, (GeoCoordinate) CollectionsKt.first(points));
                    bestDistanceSq = distance * distance;
                } else {
                    // Equirectangular projection around the point: 111320 m per degree of latitude.
                    double metersPerDegreeLon = Math.cos(Math.toRadians(lat)) * 111320.0;
                    // Coordinates are shifted so that point sits at the origin, making each
                    // segment's closest approach its closest point to (0, 0).
                    double startX = (((GeoCoordinate) CollectionsKt.first(points)).getLongitude() - lon) * metersPerDegreeLon;
                    double startY = (((GeoCoordinate) CollectionsKt.first(points)).getLatitude() - lat) * 111320.0;
                    int lastIndex = points.size() - 1;
                    if (1 <= lastIndex) {
                        int index = 1;
                        bestDistanceSq = Double.MAX_VALUE;
                        while (true) {
                            double endX = (((GeoCoordinate) points.get(index)).getLongitude() - lon) * metersPerDegreeLon;
                            double endY = (((GeoCoordinate) points.get(index)).getLatitude() - lat) * 111320.0;
                            double dx = endX - startX;
                            double dy = endY - startY;
                            double segmentLengthSq = dy * dy + dx * dx;
                            double distanceSq;
                            // A zero-length segment, from repeated points, uses the distance to
                            // its start, which avoids dividing by zero.
                            if (segmentLengthSq == 0.0) {
                                distanceSq = startY * startY + startX * startX;
                            } else {
                                // t is the origin's projection onto the segment as a fraction of
                                // its length, clamped to the segment ends. For a segment from
                                // (-10, 5) to (10, 5) metres, dx is 20, t is 200 / 400 = 0.5, the
                                // nearest point is (0, 5) and distanceSq is 25, so a radius of 5
                                // counts as near.
                                double t = kotlin.ranges.RangesKt.coerceIn(-(startY * dy + startX * dx) / segmentLengthSq, 0.0, 1.0);
                                double px = dx * t + startX;
                                double py = t * dy + startY;
                                distanceSq = py * py + px * px;
                            }
                            bestDistanceSq = Math.min(bestDistanceSq, distanceSq);
                            // The scan stops at the first segment within the radius or after the
                            // last one; break search skips the Double.MAX_VALUE assignment below.
                            if (bestDistanceSq <= radiusSq || index == lastIndex) {
                                break search;
                            }
                            index++;
                            startX = endX;
                            startY = endY;
                        }
                    }
                    bestDistanceSq = Double.MAX_VALUE;
                }
            }
            if (bestDistanceSq <= radiusSq) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs message at the given priority under the tag "Mbgl-HttpRequest" through the MapLibre
     * logger.
     */
    public static void logHttpMessage(int priority, String message) {
        String tagMessage = "Mbgl-HttpRequest";
        Logger.log(priority, tagMessage, message);
    }

    /**
     * Picks the label by state: none and empty each have a fixed string, and a text state formats
     * its first and second values into map_selector_preference_text. Any other state goes to
     * throwUnsupported.
     */
    public static final String getLabelForState(
            LabelState labelState,
            Resources libraryResources) {
        libraryResources.getClass();
        if (labelState.equals(LabelStateNone.INSTANCE)) {
            return libraryResources.getString(R.string.map_selector_preference_none_text);
        } else if (labelState instanceof LabelStateText) {

            LabelStateText textState = (LabelStateText) labelState;
            String labelResourceId = libraryResources.getString(R.string.map_selector_preference_text, new Object[]{
                    textState.first,
                    textState.second
            });

            return labelResourceId;
        } else if (labelState instanceof LabelStateEmpty) {
            return libraryResources.getString(R.string.map_selector_preference_empty_text);
        } else {
            JavaBase16Lookup.throwUnsupported();
            return null;
        }
    }

    /**
     * Logs the call, then counts the state as enabled only when the network is connected and the
     * required permissions are granted. The result goes to the shared tracker: a CheckStateTask on
     * its dispatcher when its session is not running, otherwise a CheckStateUpdateTask on its
     * alternate dispatcher.
     */
    public static void checkState(Context context) {
        ErrorLogger.logInfo("jg5", "onCheckState(): ", "context = [", context, "]");
        boolean networkConnected = ConnectivityUtils.isNetworkConnected(context);
        boolean permissionsGranted = ConnectivityUtils.hasPermissions(context, ConnectivityUtils.REQUIRED_PERMISSIONS);
        StateTracker tracker = StateTrackerHolder.getTrackerInstance();
        boolean enabled;
        if (networkConnected && permissionsGranted) {
            enabled = true;
        } else {
            enabled = false;
        }
        boolean running = tracker.session.isRunning();
        TrackerScope scope = tracker.scope;
        if (!running) {
            CoroutineLauncher.launch(scope, tracker.dispatcher, null, new CheckStateTask(tracker, null, tracker, enabled), 2);
            return;
        }
        CoroutineLauncher.launch(scope, tracker.alternateDispatcher, null, new CheckStateUpdateTask(tracker, enabled, null, (byte) 4), 2);
    }

    /**
     * Reads a font-family resource into either a list of local font files or a set of provider
     * queries. The parser advances to the first START_TAG (2), END_DOCUMENT (1) without one
     * throws, and require then insists that this tag is font-family.
     */
    public static FontFamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int type;
        do {
            type = parser.next();
        } while (type != 2 && type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        parser.require(2, null, "font-family");
        if (!parser.getName().equals("font-family")) {
            skipSubTree(parser);
            return null;
        }
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.PROVIDER);
        String authority = array.getString(0);
        String providerPackage = array.getString(5);
        String query = array.getString(6);
        String systemFontFamilyName = array.getString(2);
        int certsResourceId = array.getResourceId(1, 0);
        int defaultTtc = array.getInteger(3, 1);
        int defaultWeight = array.getInteger(4, 500);
        String defaultVariation = array.getString(7);
        array.recycle();
        // Without both authority and providerPackage, the family is read as local fonts: each font
        // child becomes a FontItem and every other child is skipped whole. An empty list yields
        // null.
        if (authority == null || providerPackage == null) {
            List<FontItem> items = new ArrayList<>();
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    TypedArray fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT);
                    // Each attribute has two possible indexes in FontStyleables.FONT; the first is
                    // used when set, otherwise the second. Weight defaults to 400, and italic is
                    // true only for the value 1.
                    int weightAttr = fontArray.hasValue(8) ? 8 : 1;
                    int weight = fontArray.getInt(weightAttr, 400);
                    int italicAttr = fontArray.hasValue(6) ? 6 : 2;
                    boolean italic = (1 == fontArray.getInt(italicAttr, 0));
                    int ttcAttr = fontArray.hasValue(9) ? 9 : 3;
                    int fileAttr = fontArray.hasValue(7) ? 7 : 4;
                    String file = fontArray.getString(fileAttr);
                    int ttcIndex = fontArray.getInt(ttcAttr, 0);
                    int resAttr = fontArray.hasValue(5) ? 5 : 0;
                    int resId = fontArray.getResourceId(resAttr, 0);
                    String variation = fontArray.getString(resAttr);
                    fontArray.recycle();
                    // Any nested elements inside a font element are skipped until its END_TAG.
                    while (parser.next() != 3) {
                        skipSubTree(parser);
                    }
                    items.add(new FontItem(weight, ttcIndex, resId, variation, file, italic));
                    continue;
                }
                skipSubTree(parser);
            }
            if (items.isEmpty()) {
                return null;
            }
            return new FontArrayResult(items.toArray(new FontItem[0]));
        } else {
            // With a provider, the certificates are decoded once and shared by all queries. Each
            // fallback child must have a query attribute or XmlPullParserException is thrown, and
            // its TypedArray is recycled in finally even then.
            List<List<byte[]>> loadedCertData = loadDecodedStringArrays(resources, certsResourceId);
            List<FontQuery> fontQueries = new ArrayList<>();
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("fallback")) {
                    TypedArray fallbackArray = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FALLBACK);
                    FontQuery fontQuery;
                    try {
                        String fallbackQuery = fallbackArray.getString(0);
                        String encodingHint = fallbackArray.getString(1);
                        String fallbackVariation = fallbackArray.getString(2);
                        if (fallbackQuery == null) {
                            throw new XmlPullParserException("query attribute must be set in fallback element");
                        }
                        while (parser.next() != 3) {
                            skipSubTree(parser);
                        }
                        fontQuery = new FontQuery(authority, providerPackage, fallbackQuery, loadedCertData, encodingHint, fallbackVariation);
                    } finally {
                        fallbackArray.recycle();
                    }
                    fontQueries.add(fontQuery);
                    continue;
                }
                skipSubTree(parser);
            }
            // Fallback children take precedence over the query attribute; without them, the query
            // attribute and the optional system font family name become one or two queries.
            if (!fontQueries.isEmpty()) {
                return new FontFamilyResult(fontQueries, defaultTtc, defaultWeight, defaultVariation);
            }
            if (query != null) {
                fontQueries.add(new FontQuery(authority, providerPackage, query, loadedCertData, null, null));
                if (systemFontFamilyName != null) {
                    fontQueries.add(new FontQuery(authority, providerPackage, systemFontFamilyName, loadedCertData, null, null));
                }
                return new FontFamilyResult(fontQueries, defaultTtc, defaultWeight, defaultVariation);
            }
            Logger3.throwIllegalArgumentMessage("The provider font XML requires query attribute or fallback children.");
            return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at runtime and the
        // original Throwable propagates; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
