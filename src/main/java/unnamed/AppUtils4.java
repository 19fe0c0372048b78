/*
 * Static helpers for several unrelated jobs: quadrant and segment geometry, argument and state
 * checks, conversions between route, entitlement and favorite models and their stored forms,
 * Compose helpers, constraint-flag propagation, JSON unwrapping, text-buffer edits and Bluetooth
 * characteristic lookup. quadrantBetween feeds splitIntoSegments, which cuts a point array into
 * runs that all head into one quadrant. applyMeasurements walks an operand tree and calls
 * applyPointConstraint and applyDimensionConstraints, all of which write into one PendingFlagState
 * and stop early once its formatter reports done. toJavaValue and jsonObjectToMap call each other
 * to unwrap nested JSON. The only shared state is the two static TextStyle2 fields.
 */
package unnamed;

import okio.BufferedSource;
import androidx.window.core.Bounds;
import androidx.compose.material.ElevationOverlay;
import okhttp3.ResponseBody;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Layout;
import android.text.Spanned;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Optional;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.datetime.Instant;
import okhttp3.MultipartBody;

/**
 * Everything here is static except addTourFile, which needs an instance of a concrete subclass.
 */
public abstract class AppUtils4 {
    /**
     * Quadrants are numbered counterclockwise from the positive x axis: x>=0,y>=0 gives 0,
     * x<0,y>=0 gives 1, x<0,y<0 gives 2, x>=0,y<0 gives 3. A point on an axis falls on the side
     * where the coordinate is >= 0, so (0,-1) gives 3.
     */
    public static int quadrantOf(double x, double y) {
        // The origin has no direction, so it goes to the argument-error helper, and 0 is returned
        // after that call.
        if (x == 0.0 && y == 0.0) {
            AlignmentBias.throwIllegalArgumentMessage("Cannot compute the quadrant for point ( " + x + ", " + y + " )");
            return 0;
        }
        return x >= 0.0 ? y >= 0.0 ? 0 : 3 : y >= 0.0 ? 1 : 2;
    }

    /**
     * Uses the numbering of quadrantOf, applied to the direction from origin to target. For
     * example, origin (1,1) and target (0,2) give x smaller and y larger, so the result is 1.
     */
    public static int quadrantBetween(Point3 origin, Point3 target) {
        // Only x and y are compared, so points that differ in any other coordinate still count as
        // identical here.
        if (target.x == origin.x && target.y == origin.y) {
            SerializationErrors.checkValue(origin, "Cannot compute the quadrant for two identical points ");
            return 0;
        } else {
            return target.x >= origin.x ? (target.y >= origin.y ? 0 : 3) : (target.y >= origin.y ? 1 : 2);
        }
    }

    /**
     * These six constants are all 0 and act as neutral "none" values for flags, modes, states,
     * indices, offsets and counts.
     */
    public static final int FLAGS_NONE = 0;
    public static final int MODE_NONE = 0;
    public static final int STATE_NONE = 0;
    public static final int INDEX_NONE = 0;
    public static final int OFFSET_NONE = 0;
    public static final int COUNT_NONE = 0;
    /**
     * Mutable static fields, shared by every caller in the process.
     */
    public static TextStyle2 firstStyle;
    public static TextStyle2 secondStyle;

    /**
     * Remembers one PermissionRequester per call site and gives it a fresh launcher on each
     * composition.
     */
    public static final PermissionRequester rememberState(Composer composer) {
        // The first remembered slot holds the requester, created only when the slot is still
        // empty. Because slots are read in position order, the two rememberedValue reads must keep
        // this order.
        Object current2 = composer.rememberedValue();
        EmptyMarker empty = ComposerSlots.empty;
        if (current2 == empty) {
            current2 = new PermissionRequester();
            composer.updateRememberedValue(current2);
        }
        PermissionRequester permissionRequester = (PermissionRequester) current2;
        ResultContract contract = new ResultContract((byte) 2);
        // The callback slot is rebuilt when the requester instance changes or the slot is empty,
        // so the callback always captures the current requester.
        boolean changed = composer.changedInstance(permissionRequester);
        Object current = composer.rememberedValue();
        if (changed || current == empty) {
            current = new SwitchLambda3(permissionRequester, (byte) 6);
            composer.updateRememberedValue(current);
        }
        // The launcher field is reassigned on every call, not only when the requester is created.
        permissionRequester.launcher = ActivityViewBase.rememberLauncher(contract, (Function1) current, composer, 0);
        return permissionRequester;
    }

    /**
     * Nothing happens unless the drawable's overlay exists and is enabled.
     */
    public static void updateElevation(View view, ElevatedDrawable drawable) {
        ElevationOverlay overlay = drawable.state.elevationOverlay;
        if (overlay != null && overlay.enabled) {
            ViewParent parent = view.getParent();
            float elevation = 0.0F;
            // Sum the elevation of all ancestor views.
            for (; parent instanceof View; parent = parent.getParent()) {
                elevation += ((View) parent).getElevation();
            }
            DrawableState state = drawable.state;
            // updateZ runs only when the summed elevation differs from the stored one, so repeated
            // calls with an unchanged hierarchy do no redraw work.
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                drawable.updateZ();
            }
        }
    }

    public static final EntitlementModel toTimeRange(EntitlementEntity sub) {
        String identifier = sub.identifier;

        boolean isActive = sub.isActive;
        Number expiresAtSeconds = sub.expiresAtSeconds;

        // A null expiry means the entitlement has no expiry instant. Otherwise whole seconds are
        // converted with zero nanoseconds.
        Instant expiresAt = (expiresAtSeconds != null)
                ? Timestamps.fromEpochSeconds(expiresAtSeconds.longValue(), 0L)
                : null;

        return new EntitlementModel(identifier, isActive, expiresAt, sub.productId);
    }

    /**
     * Returns null when the type string is unknown, or when a Tour or Activity has no tourId.
     * Routing needs no tourId.
     */
    public static final RouteModel toRouteModel(Followed location) {
        ArrayList<Coordinate> points = location.points;

        Long tourId = location.tourId;

        ArrayList<LatLng2> latLng2 = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(points, 10));
        for (Coordinate point : points) {
            latLng2.add(new LatLng2(point.latitude, point.longitude));
        }

        String s = location.type;
        // The switch picks a case by String.hashCode, and equals inside each case guards against
        // another string with the same hash.
        switch (s.hashCode()) {
            case 2612856:
                if (s.equals("Tour")) {
                    if (tourId != null) {
                        return new Tour2(latLng2, tourId);
                    }
                }
                return null;
            case -1244661594:
                if (s.equals("Routing")) {
                    return new RoutingPoints(latLng2);
                }
                return null;
            case -1591322833:
                if (s.equals("Activity")) {
                    if (tourId != null) {
                        return new ActivityPoints(latLng2, tourId);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Inverse of toRouteModel: the subtype picks the type string, and Routing always stores a null
     * tourId.
     */
    public static final Followed toRouteDto(RouteModel route) {
        Iterable iterable = route.points();
        ArrayList points = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (GeoLocation geoLocation : (Iterable<GeoLocation>) iterable) {
            points.add(new Coordinate(geoLocation.getLatitude(), geoLocation.getLongitude()));
        }

        if (route instanceof ActivityPoints) {
            return new Followed(points, "Activity", ((ActivityPoints) route).tourId);
        }
        if (route instanceof RoutingPoints) {
            return new Followed(points, "Routing", null);
        }
        if (route instanceof Tour2) {
            return new Followed(points, "Tour", ((Tour2) route).tourId);
        }
        // Any RouteModel subtype other than the three handled goes to this unreachable-branch
        // handler.
        Unreachable.noWhenBranchMatched();
        return null;
    }

    /**
     * Each favorite becomes a FavoriteEntity labelled with the decimal form of its id and carrying
     * its value together with the constant 4.
     */
    public static final ArrayList toLabeledItems(List list) {
        ArrayList items = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(list, 10));
        for (FavoriteDto favorite : (List<FavoriteDto>) list) {
            String label = String.valueOf(favorite.id);
            float value = favorite.value;
            items.add(new FavoriteEntity(value, 4, label));
        }
        return items;
    }

    /** Converts a pair of packed floats into a pair of packed ints by truncation. */
    public static final long absPackedFloats(long j) {
        // The high 32 bits are read as a float and cast to int, which truncates toward zero.
        // Packed floats 2.7 and -1.5 become ints 2 and -1.
        int high = (int) Float.intBitsToFloat((int) (j >> 32));
        // The low int is masked to 32 bits so a negative value such as -1 (0xFFFFFFFF) does not
        // sign-extend over the high half.
        return (int) Float.intBitsToFloat((int) (j & 4294967295L)) & 4294967295L | (long) high << 32;
    }

    /**
     * Maps -1 to '-', 0 to 'i', 1 to 'b' and 2 to 'e'. Any other value goes to the argument-error
     * helper.
     */
    public static char locationToChar(int location) {
        if (location == -1) {
            return '-';
        }
        if (location != 0) {
            if (location == 1) {
                return 'b';
            }
            if (location == 2) {
                return 'e';
            }
            AlignmentBias.throwIllegalArgumentMessage(HashUtils.concatInt("Unknown location value: ", location));
            return '\0';
        }
        return 'i';
    }

    /**
     * Runs block on the event's MotionEvent expressed relative to an offset. j packs the x offset
     * as float bits in its high half and the y offset in its low half.
     */
    public static final void transformPointerEvent(GestureEvent pointerEvent, long j,
            Function1 block, boolean cancel) {
        MotionEvent event = pointerEvent.motionEvent();
        if (event != null) {
            // The original action is saved so it can be restored after block runs. When cancel is
            // true, the action is overwritten only for the duration of the call.
            int action = event.getAction();
            if (cancel) {
                event.setAction(3);
            }
            float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
            // The location is shifted by the negated offset before block runs and shifted back
            // afterwards, so the shared MotionEvent ends with its original coordinates and action.
            event.offsetLocation(-intBitsToFloat, -intBitsToFloat2);
            block.invoke(event);
            event.offsetLocation(intBitsToFloat, intBitsToFloat2);
            event.setAction(action);
        } else {
            AlignmentBias.throwIllegalArgumentMessage("The PointerEvent receiver cannot have a null MotionEvent.");
        }
    }

    public static final long toRawPackedFloats(long j) {
        // Each 32-bit half is taken as an int, widened to a float by value, and its raw float bit
        // pattern is stored in the same half. Halves holding 1 and 2 become the bit patterns of
        // 1.0f and 2.0f.
        long high = Float.floatToRawIntBits((int) (j >> 32));
        return Float.floatToRawIntBits((int) (j & 4294967295L)) & 4294967295L | high << 32;
    }

    /**
     * Shows HTML text in a hosted Android view. It tracks which arguments changed in a dirty bit
     * field so the body can be skipped or partly reused when nothing relevant changed.
     */
    public static final void HtmlText(String str, Modifier modifier, long color, TextAlignment alignment, long backgroundColor,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = composer.startRestartGroup(-1566512276);
        // Each parameter gets its own bit group: text in 0xe, modifier in 0x70, color in 0x380 and
        // alignment in 0x1c00. Within each group, the higher value means composer.changed returned
        // true, and a defaulted parameter gets both bits.
        int dirtyText = changed | (composerImpl.changed(str) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirtyModifier;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyText | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirtyModifier = dirtyText | (composerImpl.changed(modifier) ? 32 : 16);
        }
        int dirtyColor = dirtyModifier | (composerImpl.changed(color) ? 256 : 128);
        int alignmentDefault = defaults & 8;
        int dirtyAlignment;
        TextAlignment alignment2;
        if (alignmentDefault != 0) {
            dirtyAlignment = dirtyColor | 0xc00;
            alignment2 = alignment;
        } else {
            alignment2 = alignment;
            dirtyAlignment = dirtyColor | (composerImpl.changed(alignment) ? 2048 : 1024);
        }
        // Bits in the 0xe000 group are set without any comparison and cleared again below, so
        // backgroundColor is compared only where the view factory is rebuilt.
        int dirty = dirtyAlignment | 0x2000;
        // The body is skipped only when the masked dirty bits match the fixed pattern and the
        // composer allows skipping.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            int dirtyFinal;
            // When bit 1 of changed is set and defaults are still valid, the caller's values are
            // kept. Otherwise each defaulted parameter is replaced: modifier with DefaultModifier,
            // alignment with null and background with a theme color.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyFinal = dirty & ~0xe000;
            } else {
                modifier2 = modifierDefault != 0 ? DefaultModifier.INSTANCE : modifier2;
                alignment2 = alignmentDefault != 0 ? null : alignment2;
                // A defaulted background color follows the current theme's dark or light palette.
                if ((defaults & 16) != 0) {
                    backgroundColor = (ThemeState.isDark(composerImpl) ? ColorPalettes.dark : ColorPalettes.light).background;
                }
                dirtyFinal = dirty & ~0xe000;
            }
            composerImpl.endDefaults();
            // The text bits equal 4 only when composer.changed(str) was true in this call. In that
            // case, or when nothing is cached yet, the HTML is parsed again.
            int textChanged = (dirtyFinal & 0xe) == 4 ? 1 : 0;
            Object current = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerSlots.empty;
            if (textChanged != 0 || current == empty) {
                // The parsed Spanned is passed through StringsKt.V and the result is cached, so
                // unchanged text is not parsed again on recomposition.
                Spanned spanned = Html.fromHtml(str, 63);
                current = StringsKt.V(spanned);
                composerImpl.updateRememberedValue(current);
            }
            CharSequence charSequence = (CharSequence) current;
            // The view factory is rebuilt when the cached text instance, the color, the background
            // color or the alignment changed. Each condition is evaluated with a non-short-circuit
            // OR so that every composer comparison still runs.
            boolean z = composerImpl.changedInstance(charSequence)
                    | ((dirtyFinal & 0x380 ^ 0x180) > 256 && composerImpl.changed(color) || (dirtyFinal & 0x180) == 256)
                    | composerImpl.changed(backgroundColor)
                    | (dirtyFinal & 0x1c00) == 2048;
            Object current2 = composerImpl.rememberedValue();
            if (z || current2 == empty) {
                current2 = new TextViewFactory(charSequence, color, backgroundColor, alignment2, (byte) 2);
                composerImpl.updateRememberedValue(current2);
            }
            // Only the modifier's dirty bits (0x70) are passed on to the hosted view.
            AndroidViewHost.androidView((Function1) current2, modifier2, null, composerImpl, dirtyFinal & 0x70, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier and alignment, so a restart reuses the
        // defaults resolved in this call.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new HtmlTextRestart(str, modifier2, color, alignment2, backgroundColor, changed, defaults));
        }
    }

    /**
     * The low int is masked so its sign does not spill into the high half. packInts(1, -1) gives
     * 0x00000001FFFFFFFF.
     */
    public static final long packInts(int high, int low) {
        return low & 0xffffffffL | (long) high << 32;
    }

    /**
     * Raises an argument error with str when the condition is false.
     */
    public static void requireMessage(String str, boolean z) {
        if (!z) {
            AlignmentBias.throwIllegalArgumentMessage(str);
        }
    }

    /**
     * Calls the generic failure helper when the condition is false, without a message.
     */
    public static void requireTrue(boolean z) {
        if (!z) {
            Unreachable.fail();
        }
    }

    /**
     * Bounds are inclusive. For example, value 11 with range [0, 10] and name "x" throws "x is out
     * of range of [0, 10] (too high)".
     */
    public static void requireInRange(int value, int i2, int i3, String str) {
        if (value < i2) {
            Locale locale = Locale.US;
            throw new IllegalArgumentException(str + " is out of range of [" + i2 + ", " + i3 + "] (too low)");
        }
        if (value > i3) {
            Locale locale2 = Locale.US;
            throw new IllegalArgumentException(str + " is out of range of [" + i2 + ", " + i3 + "] (too high)");
        }
    }

    /**
     * Reports negative values as too low, giving the upper bound of the range as Long.MAX_VALUE.
     */
    public static void requireNonNegativeLong(long j, String str) {
        if (j < 0) {
            Locale locale = Locale.US;
            AlignmentBias.throwIllegalArgumentMessage(str + " is out of range of [0, " + 9223372036854775807L + "] (too low)");
        } else if (j > 9223372036854775807L) {
            Locale locale2 = Locale.US;
            AlignmentBias.throwIllegalArgumentMessage(str + " is out of range of [0, " + 9223372036854775807L + "] (too high)");
        }
    }

    public static void requireNonNegative(int value) {
        if (value < 0) {
            Unreachable.fail();
        }
    }

    /**
     * Passes str to the null-error helper when obj is null.
     */
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            ErrorReporter.throwNullMessage(str);
        }
    }

    /**
     * Unlike requireMessage, a false condition raises a state error rather than an argument error.
     */
    public static void checkCondition(String str, boolean z) {
        if (!z) {
            AlignmentBias.throwIllegalStateMessage(str);
        }
    }

    /**
     * Locates the node's coordinate against both states and writes pending flags into store for
     * the case found. Returns true exactly when the other state classifies the point as 2.
     */
    public static boolean applyDimensionConstraints(
            ConstraintState state,
            boolean isFocused,
            OperandNode node,
            ConstraintState otherState,
            PendingFlagState store) {
        Point3 point = node.coordinate();
        // The own-state lookup passes true where the other-state lookup passes false, so the two
        // sides are located differently.
        int previousMoveDir = state.resolver().locate(point, true, null);
        int currentDragDir = otherState.resolver().locate(point, false, null);
        int currentType = AppUtils3.classifyFlag(previousMoveDir);
        int currentType2 = AppUtils3.classifyFlag(currentDragDir);
        // The target dimension defaults to the stored dimension of the opposite side
        // (select(!isFocused)). A located value other than 2 replaces it with that value's code.
        int targetDimension = store.select(!isFocused).dimension;
        if (currentDragDir != 2) {
            targetDimension = AppUtils3.classifyCode(currentDragDir);
        }
        // When the other side classifies the point as 2, only the class-2 flags are written, and
        // the target dimension is not consulted.
        if (currentType2 == 2) {
            store.setPendingFlagOrdered(0, 2, 2, isFocused);
            if (currentType == 1) {
                store.setPendingFlagOrdered(1, 2, 1, isFocused);
                store.setPendingFlagOrdered(2, 2, 2, isFocused);
            }
        } else if (targetDimension == 0) {
            store.setPendingFlagOrdered(currentType, 0, 0, isFocused);
            store.setPendingFlagOrdered(0, 2, 2, isFocused);
            if (currentType == 1) {
                store.setPendingFlagOrdered(1, 2, 1, isFocused);
                store.setPendingFlagOrdered(2, 2, 2, isFocused);
            }
        } else if (targetDimension == 1) {
            store.setPendingFlagOrdered(currentType, currentType2, 0, isFocused);
            if (currentType == 0) {
                store.setPendingFlagOrdered(0, 2, 2, isFocused);
            }
        } else if (targetDimension == 2) {
            if (currentType2 == 1) {
                if (currentType == 1) {
                    store.setPendingFlagOrdered(1, 1, 0, isFocused);
                } else {
                    store.setPendingFlagOrdered(0, 0, 2, isFocused);
                    store.setPendingFlagOrdered(0, 1, 1, isFocused);
                    store.setPendingFlagOrdered(0, 2, 2, isFocused);
                }
            } else {
                store.setPendingFlagOrdered(0, currentType2, 2, isFocused);
                if (currentType == 1) {
                    store.setPendingFlagOrdered(1, currentType2, 1, isFocused);
                    store.setPendingFlagOrdered(2, currentType2, 2, isFocused);
                }
            }
        } else {
            // A target dimension outside 0..2 raises a state error, and false is returned.
            AlignmentBias.throwIllegalStateMessage(HashUtils.concatInt("Unknown target dimension: ", targetDimension));
            return false;
        }
        return currentType2 == 2;
    }

    /**
     * Runs up to three passes over state.root, selected by state flags 0, 1 and 2. Each pass
     * writes into store and returns as soon as the formatter reports done. The second and third
     * passes run only when otherState has flag 2.
     */
    public static void applyMeasurements(
            ConstraintState state,
            boolean isFocused,
            ConstraintState otherState,
            PendingFlagState store) {
        DimensionFormatter dimensionFormatter = (DimensionFormatter) store.formatter;
        boolean hasPoints = state.hasFlag(0);
        Operand root = state.root;

        if (hasPoints) {
            boolean isLeaf = root instanceof LeafOperand;
            List list;
            // A leaf root gives a one-element list, and a composite root gives the leaves a
            // CollectingFilter gathers. Any other root gives an empty list.
            if (isLeaf) {
                list = Collections.singletonList(root);
            } else {
                ArrayList collected = new ArrayList<>();
                if (isLeaf) {
                    collected.add(root);
                } else if (root instanceof CompositeOperand) {
                    CollectingFilter filter = new CollectingFilter((byte) 5, false);
                    filter.target = collected;
                    root.apply(filter);
                }
                list = collected;
            }
            // When state has a non-zero count, only non-empty leaves whose coordinate has code 0
            // against state's own resolver are kept.
            if (state.count() > 0) {
                ArrayList result = new ArrayList<>();
                for (LeafOperand leafOperand : (List<LeafOperand>) list) {
                    if (leafOperand.isEmpty()) {
                        continue;
                    }
                    Point3 point = leafOperand.coordinate();
                    if (AppUtils3.classifyCode(state.resolver().locate(point, false, null)) == 0) {
                        result.add(leafOperand);
                    }
                }
                list = result;
            }

            for (LeafOperand leafOperand : (List<LeafOperand>) list) {
                if (leafOperand.isEmpty()) {
                    continue;
                }
                Point3 point = leafOperand.coordinate();

                int located = otherState.resolver().locate(point, false, null);
                int location = AppUtils3.classifyFlag(located);
                // The target dimension is chosen as in applyDimensionConstraints: the opposite
                // side's stored dimension unless the located value is not 2.
                int targetDimension = store.select(!isFocused).dimension;
                if (located != 2) {
                    targetDimension = AppUtils3.classifyCode(located);
                }
                // Flag (0, location, 0) is written for every leaf, and dimension 2 adds two more
                // flags. Dimensions 0 and 1 add nothing; any other value raises a state error and
                // the method returns.
                store.setPendingFlagOrdered(0, location, 0, isFocused);
                if (targetDimension != 0 && targetDimension != 1) {
                    if (targetDimension != 2) {
                        AlignmentBias.throwIllegalStateMessage(HashUtils.concatInt("Unknown target dimension: ", targetDimension));
                        return;
                    }
                    store.setPendingFlagOrdered(2, 0, 2, isFocused);
                    store.setPendingFlagOrdered(2, 1, 1, isFocused);
                }

                if (dimensionFormatter.isDone()) {
                    return;
                }
            }
        }

        // The area passes below need otherState flag 2, and the point pass above does not. Its
        // bounds are read here to cull operands in both area passes.
        boolean hasAreas = otherState.hasFlag(2);
        Bounds bounds = otherState.bounds;
        if (!hasAreas) {
            return;
        }

        // The loop below yields the root first and then each child by index. Composite children
        // are flattened through a RecordStream before the index moves on.
        if (state.hasFlag(1)) {
            int childCount = root.childCount();
            boolean found = false;
            int index = 0;
            RecordStream iterator = null;
            int first = 1;
            // Walks the root first, then its children, expanding composite children.
            while (true) {
                int hasNext;
                checkNext: {
                    // The hasNext check repeats the conditions the fetch step uses, so the fetch
                    // throws NoSuchElement only if the two steps disagree.
                    if (first == 0) {
                        if (iterator != null) {
                            if (iterator.hasNext()) {
                                hasNext = 1;
                                break checkNext;
                            }
                            iterator = null;
                        }
                        if (index >= childCount) {
                            hasNext = 0;
                        } else {
                            hasNext = 1;
                        }
                    } else {
                        hasNext = 1;
                    }
                }
                if (hasNext == 0) {
                    break;
                }
                Object next;
                fetchNext: {
                    if (first != 0) {
                        // For a non-composite root, yielding the root also advances the index past
                        // 0.
                        if (!(root instanceof CompositeOperand)) {
                            index++;
                        }
                        first = 0;
                        next = root;
                    } else {
                        if (iterator != null) {
                            if (iterator.hasNext()) {
                                next = iterator.next();
                                break fetchNext;
                            }
                            iterator = null;
                        }
                        if (index >= childCount) {
                            Preconditions2.throwNoSuchElement();
                            return;
                        }
                        int nextIndex = index + 1;
                        Operand child = root.child(index);
                        if (child instanceof CompositeOperand) {
                            iterator = new RecordStream((CompositeOperand) child);
                            next = iterator.next();
                            index = nextIndex;
                        } else {
                            next = child;
                            index = nextIndex;
                        }
                    }
                }
                Operand operand = (Operand) next;
                // Only non-empty SomeOperands are processed. Once one has reported a hit, operands
                // whose bounds miss otherState's bounds are skipped.
                if (operand.isEmpty() || !(operand instanceof SomeOperand) || found && !operand.bounds().intersects(bounds)) {
                    continue;
                }
                SomeOperand somePoints = (SomeOperand) operand;
                // The first coordinate is always constrained. Open shapes also constrain their
                // last coordinate, so both endpoints of a line are covered.
                found = applyPointConstraint(state, isFocused, somePoints.coordinates.coordinateAt(0), otherState, store) | found;
                if (dimensionFormatter.isDone()) {
                    return;
                }
                if (!somePoints.isClosed()) {
                    int lastIndex = somePoints.coordinates.size() - 1;
                    found = applyPointConstraint(state, isFocused, somePoints.coordinates.coordinateAt(lastIndex), otherState, store) | found;
                    if (dimensionFormatter.isDone()) {
                        return;
                    }
                }
            }
        }

        // Group operands are processed only when otherState.level is at least 1, and the walk uses
        // the same root-then-children order as above.
        if (state.hasFlag(2) && otherState.level >= 1) {
            int childCount = root.childCount();
            boolean result = false;
            int index = 0;
            int first = 1;
            RecordStream iterator = null;
            while (true) {
                int hasNext;
                checkNext: {
                    if (first == 0) {
                        if (iterator != null) {
                            if (iterator.hasNext()) {
                                hasNext = 1;
                                break checkNext;
                            }
                            iterator = null;
                        }
                        if (index >= childCount) {
                            hasNext = 0;
                        } else {
                            hasNext = 1;
                        }
                    } else {
                        hasNext = 1;
                    }
                }
                if (hasNext == 0) {
                    return;
                }
                Object next;
                fetchNext: {
                    if (first != 0) {
                        if (!(root instanceof CompositeOperand)) {
                            index++;
                        }
                        first = 0;
                        next = root;
                    } else {
                        if (iterator != null) {
                            if (iterator.hasNext()) {
                                next = iterator.next();
                                break fetchNext;
                            }
                            iterator = null;
                        }
                        if (index >= childCount) {
                            Preconditions2.throwNoSuchElement();
                            return;
                        }
                        int nextIndex = index + 1;
                        next = root.child(index);
                        if (next instanceof CompositeOperand) {
                            iterator = new RecordStream((CompositeOperand) next);
                            next = iterator.next();
                        }
                        index = nextIndex;
                    }
                }
                Operand operand = (Operand) next;
                // As in the walk above, after the first hit, groups whose bounds miss otherState's
                // bounds are skipped.
                if (operand.isEmpty() || !(operand instanceof GroupOperand) || result && !operand.bounds().intersects(bounds)) {
                    continue;
                }
                GroupOperand group = (GroupOperand) operand;
                // The shell is handled first, then each hole in array order. The formatter is
                // checked after every call, so a done formatter stops the walk mid-group.
                result |= applyDimensionConstraints(state, isFocused, group.shell, otherState, store);
                if (dimensionFormatter.isDone()) {
                    return;
                }
                int holeIndex = 0;
                while (true) {
                    OperandNode[] holes = group.holes;
                    if (holeIndex >= holes.length) {
                        break;
                    }
                    result |= applyDimensionConstraints(state, isFocused, holes[holeIndex], otherState, store);
                    if (dimensionFormatter.isDone()) {
                        return;
                    }
                    holeIndex++;
                }
            }
        }
    }

    /**
     * Classifies clip against state, and proceeds only if that classification has code 1. Returns
     * true when the other side then classifies clip as 2.
     */
    public static boolean applyPointConstraint(
            ConstraintState state,
            boolean isFocused,
            Point3 clip,
            ConstraintState otherState,
            PendingFlagState store) {
        DistanceCache cache = state.resolver();

        int located;
        int dimLocation;
        // The cached lookup is used only when the cache list exists and does not return 2. It maps
        // 0 to 120, 1 to 121 and any other value to 2.
        if ((ArrayList) cache.cache != null && (located = cache.lookup(clip, false, null)) != 2) {
            if (located == 0) {
                dimLocation = 120;
            } else if (located == 1) {
                dimLocation = 121;
            } else {
                dimLocation = 2;
            }
        } else {
            // Otherwise a point absent from the index map gives 110, and a present point gives 111
            // or 110 depending on isOddIndex of its stored index.
            DistanceHolder holder = (DistanceHolder) cache.fallback;
            HashMap indexMap = (HashMap) holder.indexMap;
            boolean onBoundary;
            if (!indexMap.containsKey(clip)) {
                onBoundary = false;
            } else {
                int index = (Integer) indexMap.get(clip);
                onBoundary = ((PagingPlatform) holder.platform).isOddIndex(index);
            }
            dimLocation = onBoundary ? 111 : 110;
        }

        int currentType = store.select(isFocused).dimension;
        // A location of 2 falls back to the stored dimension of this side (select(isFocused))
        // before testing for code 1.
        if ((dimLocation != 2 ? AppUtils3.classifyCode(dimLocation) : currentType) == 1) {
            int currentType2 = AppUtils3.classifyFlag(dimLocation);
            int located2 = otherState.resolver().locate(clip, false, null);
            int currentType3 = AppUtils3.classifyFlag(located2);
            int targetDimension = store.select(!isFocused).dimension;
            if (located2 != 2) {
                targetDimension = AppUtils3.classifyCode(located2);
            }
            store.setPendingFlagOrdered(currentType2, currentType3, 0, isFocused);
            // Dimension 0 adds nothing beyond the flag written above. Dimension 1 adds a flag only
            // when the other side is class 2, and dimension 2 adds two flags unless it is class 1.
            if (targetDimension == 0) {
            } else if (targetDimension == 1) {
                if (currentType3 == 2) {
                    store.setPendingFlagOrdered(0, 2, 1, isFocused);
                }
            } else if (targetDimension == 2) {
                if (currentType3 != 1) {
                    store.setPendingFlagOrdered(0, currentType3, 1, isFocused);
                    store.setPendingFlagOrdered(2, currentType3, 2, isFocused);
                }
            } else {
                AlignmentBias.throwIllegalStateMessage(HashUtils.concatInt("Unknown target dimension: ", targetDimension));
                return false;
            }
            if (currentType3 == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * JSONObject becomes a HashMap and JSONArray becomes an ArrayList, converted recursively. Any
     * other value, including the library's null sentinel, is returned unchanged. Nesting depth
     * equals recursion depth.
     */
    public static Object toJavaValue(Object obj) throws org.json.JSONException {
        if (obj instanceof JSONObject) {
            return jsonObjectToMap((JSONObject) obj);
        }
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) obj;
            ArrayList arrayList = new ArrayList();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                Object item = jSONArray.get(i);
                arrayList.add(toJavaValue(item));
            }
            return arrayList;
        }
        return obj;
    }

    /**
     * Type 1 gives a ScaleMatrix, and every other value gives an IdentityMatrix.
     */
    public static MatrixMath createStrategy(int type) {
        if (type != 0) {
            if (type == 1) {
                return new ScaleMatrix();
            }
            return new IdentityMatrix();
        }
        return new IdentityMatrix();
    }

    /**
     * Cuts the points into runs in which every non-repeated step heads into the same quadrant.
     * Neighbouring runs share their boundary point.
     */
    public static ArrayList splitIntoSegments(
            Point3[] points,
            SegmentContainer store) {
        ArrayList segments = new ArrayList();

        // An empty array gives an empty list. A single point gives one segment from 0 to 0.
        if (points.length != 0) {
            int segmentStartIndex = 0;
            while (true) {
                int currentPointIndex;
                int nextPointIndex;
                // Skip over repeated points at the start of the segment.
                for (currentPointIndex = segmentStartIndex; currentPointIndex < points.length - 1; currentPointIndex = nextPointIndex) {
                    Point3 currentPoint = points[currentPointIndex];
                    nextPointIndex = currentPointIndex + 1;
                    if (!currentPoint.equals2D(points[nextPointIndex])) {
                        break;
                    }
                }
                int segmentEndIndex;
                // If only repeated points remain, the last segment runs to the final point.
                if (currentPointIndex < points.length - 1) {
                    Point3 point1 = points[currentPointIndex];
                    currentPointIndex++;
                    // The quadrant of the first distinct pair sets the direction of this run.
                    int quadrant = quadrantBetween(point1, points[currentPointIndex]);
                    // The scan starts at segmentStartIndex + 1 and passes over repeated points
                    // through equals2D. The decrement below moves back from the first step with a
                    // different quadrant. For (0,0),(1,1),(2,2),(3,1), the scan breaks at 3, so
                    // the end is 2.
                    for (segmentEndIndex = segmentStartIndex + 1; segmentEndIndex < points.length; segmentEndIndex++) {
                        int previousIndex = segmentEndIndex - 1;
                        if (!points[previousIndex].equals2D(points[segmentEndIndex])
                                && quadrantBetween(points[previousIndex], points[segmentEndIndex]) != quadrant) {
                            break;
                        }
                    }
                    segmentEndIndex--;
                } else {
                    segmentEndIndex = points.length - 1;
                }

                Segment segment = new Segment();
                segment.bounds = null;
                segment.points = points;
                segment.start = segmentStartIndex;
                segment.end = segmentEndIndex;
                segment.context = store;
                segments.add(segment);

                if (segmentEndIndex >= points.length - 1) {
                    return segments;
                }

                // The next segment starts at this segment's end, so that example gives segments
                // [0,2] and [2,3].
                segmentStartIndex = segmentEndIndex;
            }
        }
        return segments;
    }

    /**
     * Returns the resource's full name in the package:type/entry form, or the id in decimal when
     * no such resource exists.
     */
    public static String resourceNameOf(AppServices services, int id) {
        // Values without a package id cannot be resource ids.
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            Context context = services.context;
            String resourceName = context.getResources().getResourceName(id);
            return resourceName;
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    public static Sequence asSequence(IterableSource iterableSource) {
        return SequenceBuilder.generate(
                new SequenceMapper((byte) 24),
                iterableSource);
    }

    public static final int adjustLineForOffset(Layout layout, int offset, boolean preferStart) {
        if (offset <= 0) {
            return 0;
        }
        CharSequence text = layout.getText();
        if (offset >= text.length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);

        // At a line start, preferStart moves to the previous line. Offset > 0 guarantees that line
        // is at least 1, so this never reaches -1. At a line end, preferStart false moves to the
        // next line.
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (preferStart) {
                    line--;
                }
                return line;
            }
            if (!preferStart) {
                line++;
            }
        }
        return line;
    }

    /**
     * Unwraps an Optional, returning null when it is empty.
     */
    public static final Object orElseNull(Optional optional) {
        Object value = optional.orElse(null);

        return value;
    }

    /**
     * Returns null for a missing key. For a present key, any JSONException from getString
     * propagates.
     */
    public static String optStringOrNull(String str, JSONObject jsonObject) throws JSONException {
        if (jsonObject.has(str)) {
            String string = jsonObject.getString(str);
            return string;
        }
        return null;
    }

    /**
     * Start and end may arrive in either order. The composition is read before the edit so that
     * the pre-edit range can be shifted.
     */
    public static final void deleteRange(TextEditor textEditor, int start, int end) {
        PackedOffset composition = textEditor.composition;
        int iMin = Math.min(start, end);
        int iMax = Math.max(start, end);
        textEditor.replace(iMin, iMax, "");
        if (composition != null) {
            // The composition is adjusted for removing iMin..iMax with nothing inserted. A range
            // that collapses is cleared rather than kept as an empty composition.
            long adjusted = DelayUtils.adjustRange(composition.value, iMin, iMax, 0);
            if (PackedOffset.isCollapsed(adjusted)) {
                textEditor.setCompositionRange(null);
            } else {
                textEditor.setComposition(PackedOffset.getMin(adjusted), PackedOffset.getMax(adjusted), null);
            }
        }
    }

    /**
     * Replaces the range with charSequence, writing only the differing middle, and then puts the
     * cursor after the new text.
     */
    public static final void replaceRange(
            TextEditor textEditor,
            int start,
            int end,
            java.lang.CharSequence charSequence) {
        TextBuffer textBuffer = textEditor.buffer;
        int iMin = Math.min(start, end);
        int iMax = Math.max(start, end);
        int textStart = 0;
        int bufferStart = iMin;
        // Trim the common prefix and suffix so only the differing part is replaced.
        while (bufferStart < iMax && textStart < charSequence.length() && charSequence.charAt(textStart) == textBuffer.charAt(bufferStart)) {
            bufferStart++;
            textStart++;
        }
        int textEnd = charSequence.length();
        // The bounds stop the suffix scan at the end of the prefix, so the prefix and suffix never
        // overlap.
        while (iMax > bufferStart && textEnd > textStart && charSequence.charAt(textEnd - 1) == textBuffer.charAt(iMax - 1)) {
            textEnd--;
            iMax--;
        }
        // If nothing differs, no replace happens, but the composition range and composing text are
        // still cleared.
        if (bufferStart == iMax && textStart == textEnd) {
            textEditor.setCompositionRange(null);
            textEditor.composingText = null;
        } else {
            textEditor.replace(bufferStart, iMax, charSequence.subSequence(textStart, textEnd));
        }
        // The cursor goes to iMin plus the full text length, regardless of trimming. In the
        // example above, that is 0 + 5 = 5.
        int cursor = charSequence.length() + iMin;
        textEditor.setSelection(AppUtils.packRange(cursor, cursor));
    }

    /**
     * Each value is converted through toJavaValue, so nested objects and arrays become maps and
     * lists.
     */
    public static HashMap jsonObjectToMap(JSONObject jsonObject) throws org.json.JSONException {
        HashMap map = new HashMap();
        Iterator<String> itKeys = jsonObject.keys();
        while (itKeys.hasNext()) {
            String key = itKeys.next();
            Object value = jsonObject.get(key);

            map.put(key, toJavaValue(value));
        }
        return map;
    }

    /**
     * An id that already carries a characteristic is returned directly, without checking the list
     * or the property mask.
     */
    public static final BluetoothGattCharacteristic findCharacteristic(
            List list,
            ProviderPair characterizedId,
            PropertyFlags properties) {
        byte mask = properties.mask;
        if (characterizedId instanceof CharacteristicHolder) {
            return ((CharacteristicHolder) characterizedId).characteristic;
        }

        ServiceHolder service = null;
        // The first service whose uuid matches is used. Any later service with the same uuid is
        // not searched.
        for (Object item : list) {
            ServiceHolder candidate = (ServiceHolder) item;
            if (candidate.uuid().equals(characterizedId.serviceUuid())) {
                service = candidate;
                break;
            }
        }

        if (service == null) {
            throw new NoSuchElementException("Service " + characterizedId.serviceUuid() + " not found");
        }

        CharacteristicHolder match = null;
        for (Object item : service.characteristics) {
            CharacteristicHolder candidate = (CharacteristicHolder) item;
            // A characteristic matches when its uuid is equal and it shares at least one property
            // bit with the mask. A mask of 0 therefore matches nothing.
            if (candidate.characteristicUuid().equals(characterizedId.characteristicUuid())
                    && (candidate.characteristic.getProperties() & mask) != 0) {
                match = candidate;
                break;
            }
        }

        if (match == null) {
            BleUuid uuid = characterizedId.characteristicUuid();
            // The error text says "property" for one mask bit, "properties" for more and names
            // none for zero.
            Integer propertyCount = Integer.bitCount(mask);
            String str = propertyCount.intValue() != 0
                    ? propertyCount.intValue() == 1 ? TextJoin.join(" with ", PropertyFlags.describe(mask), " property ")
                    : TextJoin.join(" with ", PropertyFlags.describe(mask), " properties ") : " ";
            throw new NoSuchElementException("Characteristic " + uuid + str + "not found");
        }
        return match.characteristic;
    }

    /**
     * obj is cast to a multipart part, so a non-part argument throws ClassCastException. A null
     * part is skipped and not appended to the holder's items.
     */
    public void addTourFile(ListHolder listHolder, Object obj) {
        MultipartBody.Part tourFile = (MultipartBody.Part) obj;
        if (tourFile != null) {
            ((ArrayList) listHolder.content.items).add(tourFile);
        }
    }
}
