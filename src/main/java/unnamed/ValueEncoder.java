/*
 * Static helpers span several unrelated areas: class reflection, numeric and geometric math,
 * serialization descriptor hashing, chunked map processing, Compose composables that wire
 * lifecycle and error effects, and the merging of layer-item trees into ChoiceDescriptor values.
 * The tree helpers work as one pipeline: buildNodeTree walks its list backwards, buffers leaf item
 * lists through flushPendingNodes, and folds everything with mergeNodeTrees, which calls
 * mergeNodeWithPrefix to push an open group into children or into the tail. The instance side is
 * an abstract SQLite writer: a subclass supplies the statement text through getCodecConfig and
 * binds one object through writeValue, and each encode method prepares one statement, binds and
 * steps it per non-null value, and closes it through NullableSerializers.closeWith whether or not
 * a failure occurs.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.flow.Flow;

/**
 * Subclasses decide what gets written: getCodecConfig returns the text handed to
 * SQLiteConnection.prepare, and writeValue binds one value into the prepared statement before each
 * step.
 */
public abstract class ValueEncoder {
    public static final int stable = 0;
    public static IconCache iconCache;
    public static ShapeCache shapeCache;
    public static ModelCache modelCache;
    public static StateCache stateCache;
    public static final int stableLayout = 0;
    public static final int stableStyle = 0;


    /**
     * Casts the handle to ClassifierRef and returns the class it provides; the getClass calls on
     * the argument and on the result only force a NullPointerException when either is null, and a
     * handle of another type fails with ClassCastException.
     */
    public static final Class unwrapClass(ClassHandle $this$unwrap) {
        $this$unwrap.getClass();
        Class result = ((ClassifierRef) $this$unwrap).getProvidedClass();
        result.getClass();
        return result;
    }

    /**
     * Primitive classes are matched by name and swapped for their wrapper, so int.class yields
     * Integer.class and void.class yields Void.class; any non-primitive class comes back
     * unchanged. A null handle fails when getProvidedClass is called.
     */
    public static final Class toBoxedClass(ClassHandle $this$toBoxedClass) {
        Class type = ((ClassifierRef) $this$toBoxedClass).getProvidedClass();
        if (type.isPrimitive()) {
            switch (type.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return type;
    }

    /**
     * Null-checks the Java class and hands it to AbstractKClassFactory.create to obtain the
     * Kotlin-side reference.
     */
    public static final KotlinClassRef toKClass(Class $this$toKClass) {
        $this$toKClass.getClass();
        return AbstractKClassFactory.create($this$toKClass);
    }



    /**
     * Each numeric variant yields its stored value, with the double variant narrowed to float and
     * the int variant widened; FractionOne and FractionFull both mean 1.0. Any other variant goes
     * to Unreachable.throwUnsupported, and the 0.0f after it exists only because Java needs a
     * return value on that path.
     */
    public static final float toFraction(Fraction $this$toFraction) {
        if ($this$toFraction instanceof FractionFloat) {
            return ((FractionFloat) $this$toFraction).value;
        }
        if ($this$toFraction instanceof FractionDouble) {
            return ((FractionDouble) $this$toFraction).value;
        }
        if ($this$toFraction instanceof FractionInt) {
            return ((FractionInt) $this$toFraction).value;
        }
        if (!$this$toFraction.equals(FractionOne.instance) && !$this$toFraction.equals(FractionFull.instance)) {
            Unreachable.throwUnsupported();
            return 0.0f;
        }
        return 1.0f;
    }

    // Last element of the progression from value to target with the given step.
    public static final int alignToStep(int value, int target, int step) {
        // For a positive step only value < target has work to do; otherwise target itself is
        // returned. Example with value 0, target 10, step 3: targetRem is 1, the value remainder
        // 0, diff 1, so the result is 9, the last of 0, 3, 6, 9 not past 10.
        if (step > 0) {
            if (value < target) {
                // Java's % keeps the sign of the dividend, so each remainder is shifted by step
                // when negative to land in 0..step-1; without this, negative values would produce
                // a wrong offset.
                int targetMod = target % step;
                int targetRem = targetMod < 0 ? targetMod + step : targetMod;
                int valueMod = value % step;
                int diff = (targetRem - (valueMod < 0 ? valueMod + step : valueMod)) % step;
                return target - (diff < 0 ? diff + step : diff);
            }
        } else {
            // Reaching here with step >= 0 means step is exactly zero, which is reported through
            // AlignmentBias; the 0 return only covers the path after that call.
            if (step >= 0) {
                AlignmentBias.throwIllegalArgumentMessage("Step is zero.");
                return 0;
            }
            // Negative steps mirror the positive case: with value 10, target 0, step -3, negStep
            // is 3, valueRem 1, the target remainder 0, diff 1, so the result is 1, the last of
            // 10, 7, 4, 1. When value <= target, target is returned as is.
            if (value > target) {
                int negStep = -step;
                int valueMod = value % negStep;
                int valueRem = valueMod < 0 ? valueMod + negStep : valueMod;
                int targetMod = target % negStep;
                int diff = (valueRem - (targetMod < 0 ? targetMod + negStep : targetMod)) % negStep;
                return (diff < 0 ? diff + negStep : diff) + target;
            }
        }
        return target;
    }


    /**
     * Mixes four parts with the multiply-by-31 scheme: the serial name, the type-parameter array,
     * a hash over element serial names and a hash over element kinds. A descriptor with no
     * elements leaves both sub-hashes at 1, and a null name or kind contributes 0.
     */
    public static final int computeDescriptorHash(SerialDescriptor $this$computeDescriptorHash, SerialDescriptor[] typeParams) {
        typeParams.getClass();
        int result = $this$computeDescriptorHash.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParams);
        int i = $this$computeDescriptorHash.getElementsCount();
        int namesHash = 1;
        while (true) {
            boolean z = i > 0;
            if (!z) {
                break;
            }
            // index = count - i runs 0, 1, 2 and upward while i counts down, so elements are
            // visited in order and their order affects the hash.
            int index = $this$computeDescriptorHash.getElementsCount() - i;
            i--;
            String serialName = $this$computeDescriptorHash.getElementDescriptor(index).getSerialName();
            namesHash = namesHash * 31 + (serialName != null ? serialName.hashCode() : 0);
        }
        int i2 = $this$computeDescriptorHash.getElementsCount();
        int kindsHash = 1;
        while (true) {
            boolean z2 = i2 > 0;
            if (!z2) {
                break;
            }
            int index = $this$computeDescriptorHash.getElementsCount() - i2;
            i2--;
            SimpleNamedObject simpleNamedObjectKind = $this$computeDescriptorHash.getElementDescriptor(index).getKind();
            kindsHash = kindsHash * 31 + (simpleNamedObjectKind != null ? simpleNamedObjectKind.hashCode() : 0);
        }
        return (result * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Works on a closed ring whose last coordinate repeats the first, so depth counts the distinct
     * vertices and at least three are needed (four coordinates). The scan picks the highest
     * vertex, moving to a later one when it rises from its predecessor and is at least as high as
     * the current pick, and remembers the vertex before it. The answer then rests on the turn at
     * that peak as measured by MatrixMath.orientation.
     */
    public static boolean isPolygonValid(PointSequence sequence) {
        int size = sequence.size();
        int depth = size - 1;
        if (depth >= 3) {
            Point3 first = sequence.getCoordinate(0);
            double previousY = first.y;
            Point3 before = null;
            int topIndex = 0;
            int i = 1;
            while (i <= depth) {
                double latestY = sequence.getOrdinate(i, 1);
                if (latestY > previousY && latestY >= first.y) {
                    first = sequence.getCoordinate(i);
                    before = sequence.getCoordinate(i - 1);
                    topIndex = i;
                }
                i++;
                previousY = latestY;
            }
            // A peak left at index 0 yields false without further checks.
            if (topIndex != 0) {
                int next = topIndex;
                // Walks forward, wrapping modulo depth, past vertices at the same height as the
                // peak to find the first one off the flat top; stopping at topIndex ends the loop
                // when every vertex shares that height.
                do {
                    next = (next + 1) % depth;
                } while (next != topIndex && sequence.getOrdinate(next, 1) == first.y);
                Point3 after = sequence.getCoordinate(next);
                // The vertex just before next is the far end of any flat top; index 0 wraps to
                // size - 2, the last distinct vertex.
                Point3 point3BeforeTop = sequence.getCoordinate(next > 0 ? next - 1 : size - 2);
                // With a single-point peak the three vertices must be distinct and orientation
                // must return 1; with a flat top the result instead depends on whether the far end
                // lies at a smaller x than the peak.
                if (first.isSameAs(point3BeforeTop) ? !before.isSameAs(first) && !after.isSameAs(first) && !before.isSameAs(after) && MatrixMath.orientation(before, first, after) == 1 : point3BeforeTop.x - first.x < 0.0d) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * The flag bit 0x8 removes one byte from length before padding is taken off. Example: length
     * 10 with that bit set and padding 3 gives 9 - 3 = 6; with padding 10 the remaining 9 is too
     * short and the error path runs.
     */
    public static int computeDataLength(int length, int realFlags, int padding) {
        if ((realFlags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        // Padding larger than what is left is reported through ThrowUtils.throwSneakyIoException
        // with both numbers in the message.
        ThrowUtils.throwSneakyIoException("PROTOCOL_ERROR padding " + padding + " > remaining length " + length);
        return 0;
    }

    /**
     * The receiver is the start value, progress is the end value and second is the fraction:
     * lerp(2, 6, 0.25) gives 2 * 0.75 + 6 * 0.25 = 3. Fractions outside 0..1 extrapolate.
     */
    public static final float lerp(float $this$lerp, float progress, float second) {
        return (($this$lerp * (1.0f - second)) + ((progress) * (second)));
    }

    /**
     * Rounds the scaled difference rather than the final value, so lerpInt(10, 0.5, 15) adds
     * round(2.5) = 3 and returns 13; the difference is computed in int, so ends far apart can
     * overflow it.
     */
    public static final int lerpInt(int $this$lerpInt, float fraction, int second) {
        return $this$lerpInt + (int) Math.round((double) (second - $this$lerpInt) * fraction);
    }

    /**
     * Scales all four components by the reciprocal of the Euclidean length, so (0, 0, 3, 4)
     * becomes (0, 0, 0.6, 0.8). A zero quaternion gives an infinite reciprocal and therefore NaN
     * components.
     */
    public static final Rotation2 normalizeQuaternion(Rotation2 $this$normalizeQuaternion) {
        $this$normalizeQuaternion.getClass();
        float fX = $this$normalizeQuaternion.x;
        float fY = $this$normalizeQuaternion.y;
        float z = $this$normalizeQuaternion.z;
        float w = $this$normalizeQuaternion.w;
        float magnitude = 1.0f / (float) Math.sqrt(w * w + (z * z + (fY * fY + fX * fX)));
        return new Rotation2(fX * magnitude, fY * magnitude, z * magnitude, w * magnitude);
    }

    /**
     * Spherical destination formula on a sphere of radius 6,371,000 meters: dist is the angular
     * distance in radians, sinLat2 is the sine of the new latitude, and atan2 of the two cross
     * terms gives the longitude change. Adding 540, taking % 360 and subtracting 180 folds the
     * longitude into -180..180, so 190 degrees becomes -170.
     */
    public static final LatLng2 destinationPoint(GeoLocation $this$destinationPoint, double bearingDegrees, double distanceMeters) {
        $this$destinationPoint.getClass();
        double dist = distanceMeters / 6.371E06;
        double bearing = Math.toRadians(bearingDegrees);
        double lat1 = Math.toRadians($this$destinationPoint.getLatitude());
        double lng1 = Math.toRadians($this$destinationPoint.getLongitude());
        double sinLat2 = Math.cos(bearing) * (Math.sin(dist) * Math.cos(lat1)) + Math.cos(dist) * Math.sin(lat1);
        double y = Math.cos(lat1) * (Math.sin(dist) * Math.sin(bearing));
        double latLng2X = Math.cos(dist) - Math.sin(lat1) * sinLat2;
        double lng2L = Math.atan2(y, latLng2X) + lng1;
        return new LatLng2(Math.toDegrees(Math.asin(sinLat2)), (Math.toDegrees(lng2L) + 540.0d) % 360.0d - 180.0d);
    }

    /**
     * Bit 2 of mask drops params to null and bit 4 replaces condition with
     * ComparatorConstants.defaultFunction. Each call builds a fresh scope from PrimaryDispatcher
     * plus a new job from JobFactory, so no two StateHolder instances share a scope.
     */
    public static StateHolder createScopedState(String name, NotificationParams params, Function1 condition, int mask) {
        NotificationParams actualParams = (mask & 2) != 0 ? null : params;
        Function1 function1 = (mask & 4) != 0 ? ComparatorConstants.defaultFunction : condition;
        BackgroundDispatcher background = DispatcherProvider.background;
        PrimaryDispatcher dispatcher = PrimaryDispatcher.instance;
        JobContext job = JobFactory.create();
        dispatcher.getClass();
        CoroutineScopeCompat scope = ScopeFactory.create(kotlin.coroutines.f.c(dispatcher, job));
        return new StateHolder(name, actualParams, function1, scope);
    }

    /**
     * Returns the quadrant number Quadrants.quadrantOf assigns to target's offset from origin, not
     * an ordering; compareByAngle uses it as its coarse first step.
     */
    public static int comparePoints(Point3 origin, Point3 target) {
        return Quadrants.quadrantOf(target.x - origin.x, target.y - origin.y);
    }

    /**
     * Feeds map to f in chunks of at most 999 entries, reusing one CacheMap2 that is cleared after
     * each call, so f must not keep it. In background mode the chunk carries the values and map is
     * left alone; otherwise only keys are sent with null values and whatever f stores into the
     * chunk is copied back with putAll. Example: 2000 entries give calls with 999, 999 and 2
     * entries; an empty map never calls f.
     */
    public static final void forEachChunk(CacheMap2 map, boolean isBackground, Function1 f) {
        CacheMap2 chunk = new CacheMap2(999);
        int length = map.size;
        int count = 0;
        int index = 0;
        while (count < length) {
            if (isBackground) {
                chunk.put(map.keyAt(count), map.valueAt(count));
            } else {
                chunk.put(map.keyAt(count), null);
            }
            count++;
            index++;
            if (index == 999) {
                f.invoke(chunk);
                if (!isBackground) {
                    map.putAll(chunk);
                }
                chunk.clear();
                index = 0;
            }
        }
        // Flushes the final partial chunk; index is 0 here when the size is an exact multiple of
        // 999, which avoids calling f with an empty chunk.
        if (index > 0) {
            f.invoke(chunk);
            if (!isBackground) {
                map.putAll(chunk);
            }
        }
    }

    /**
     * Same batching for a HashMap, always passing values and never writing back; the chunk is
     * cleared after each call, so f must copy anything it keeps. A null key fails at
     * key.getClass().
     */
    public static final void forEachMapChunk(HashMap $this$forEachMapChunk, Function1 f) {
        $this$forEachMapChunk.getClass();
        HashMap chunk = new HashMap<>(999);
        Iterator iterator = $this$forEachMapChunk.keySet().iterator();
        int count = 0;
        while (iterator.hasNext()) {
            Object key = iterator.next();
            key.getClass();
            chunk.put(key, $this$forEachMapChunk.get(key));
            if (++count == 999) {
                f.invoke(chunk);
                chunk.clear();
                count = 0;
            }
        }
        if (count > 0) {
            f.invoke(chunk);
        }
    }

    /**
     * Rethrows the stored exception when result is a Kotlin Result failure and does nothing for a
     * success value.
     */
    public static final void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Produces the serial name and "(", then each element index 0..count-1 rendered through
     * SwitchLambda3 and joined with ", ", then ")"; the limit of -1 means the list is never cut
     * short, so the "..." marker does not appear.
     */
    public static final String describeDescriptor(SerialDescriptor $this$describeDescriptor) {
        return CollectionsKt.joinToString(kotlin.ranges.RangesKt.until(0, $this$describeDescriptor.getElementsCount()), ", ", $this$describeDescriptor.getSerialName() + "(", ")", -1, "...", new SwitchLambda3($this$describeDescriptor, (byte) 11));
    }

    /**
     * Each handler gets its own new UniqueKeyList, so no key list is shared between handlers.
     */
    public static ScopeHandler createScopeHandler(int id, HandlerSource source) {
        return new ScopeHandler(id, source, new UniqueKeyList());
    }

    /**
     * Reads the ColorSet2 provided under LocalShapeKey in the current composition and lets
     * pickByMode choose the entry for this mode.
     */
    public static final Converter3 resolveLocalShape(ShapeMode $this$resolveLocalShape, Composer composer) {
        return pickByMode((ColorSet2) composer.consume(LocalShapeKey.instance), $this$resolveLocalShape);
    }

    /**
     * Fills the available space with a rectangle background in color, takes pointer input through
     * the remembered ScrollHandler, and draws SpacerLine on top. Bit 1 of defaults means no color
     * was given: the color is then base at half alpha and its change flag is forced to static (6);
     * otherwise composer.changed picks changed (4) or unchanged (2). The body is skipped only when
     * the flag reads unchanged or static and the composer allows skipping.
     */
    public static final void SpacerWithPointerInput(int changed, int defaults, long color, Composer host) {
        Composer composer = host.startRestartGroup(-781991851);
        int useDefaultColor = defaults & 1;
        int flags;
        if (useDefaultColor != 0) {
            flags = changed | 6;
        } else {
            flags = (composer.changed(color) ? 4 : 2) | changed;
        }
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            color = useDefaultColor != 0 ? ColorLongs.copyWithAlpha(ColorLongs.base, 0.5f) : color;
            Unit key = Unit.INSTANCE;
            Object remembered = composer.rememberedValue();
            // The handler is created once per call site and kept across recompositions; with Unit
            // as the key, pointerInput never restarts its handler because of a key change.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = PointerHandlerKind.ScrollHandler;
                composer.updateRememberedValue(remembered);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered;
            SpacerLine.draw(androidx.compose.foundation.layout.b.t(SizeKt.fillMaxSize(BitmapUtils.background(PointerInputModifiers.pointerInput(Modifier.Companion, key, handler), color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1.0f), 2), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda holding the original change and default bits, so a later
            // recomposition of this scope re-enters with the same inputs.
            scope.updateScope(new EditIconComposable(changed, defaults, color));
        }
    }

    /**
     * Runs onEvent whenever owner's lifecycle emits event, through an observer handed to
     * CoroutineScopeUtils.effect. The owner slot is always set to its unchanged value (0x10) and
     * onEvent's slot to changed (256) or unchanged (128), while event relies on the bits the
     * caller passed; skipping needs the masked bits to equal 146 and the composer to allow it.
     */
    public static final void lifecycleEventEffect(ComposeSourceHolder event, LifecycleHost owner, Function0 onEvent, Composer host, int changed) {
        Composer composer = host.startRestartGroup(-709389590);
        int flags = changed | 0x10 | (composer.changedInstance(onEvent) ? 256 : 128);
        if ((flags & 0x93) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            // When bit 1 of changed is set and the composer is not skipping, the defaults group is
            // skipped and the passed owner is kept; otherwise the owner argument is discarded and
            // the value under LocalLifecycleOwnerKey is used.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                owner = (LifecycleHost) composer.consume(LocalLifecycleOwnerKey.instance);
            }
            composer.endDefaults();
            if (event == ComposeSourceHolder.ON_DESTROY) {
                AlignmentBias.throwIllegalArgumentMessage("LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since Compose disposes of the composition before ON_DESTROY observers are invoked.");
                return;
            }
            // rememberUpdatedState returns the same State object on each recomposition while
            // updating its value, so the observer reads the newest onEvent without being rebuilt;
            // the remembered observer is recreated only on first composition or when owner
            // changes.
            State currentOnEvent = SnapshotStateKt.rememberUpdatedState(onEvent, composer, 0);
            boolean invalid = composer.changed(currentOnEvent) | composer.changedInstance(owner);
            Object observer = composer.rememberedValue();
            if (invalid || observer == Composer.Companion.getEmpty()) {
                observer = new DispatchLambda6(owner, event, currentOnEvent, (byte) 20);
                composer.updateRememberedValue(observer);
            }
            CoroutineScopeUtils.effect(owner, (Function1) observer, composer);
        } else {
            composer.skipToGroupEnd();
        }
        // owner may have been replaced above; the restart lambda captures that final value
        // together with the original changed bits.
        LifecycleHost finalOwner = owner;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDispatchLambda(event, finalOwner, onEvent, changed, (byte) 20));
        }
    }

    /**
     * Packs each parameter's change state into 3-bit slots: bool uses 2 or 4, key 16 or 32, owner
     * 128 or 256 and onEvent 1024 or 2048 for unchanged or changed, and slots the caller already
     * filled are kept. The owner slot is always set to its unchanged value 0x80. Skipping requires
     * the unchanged bit in all four slots, bit 0 clear, and a skipping composer.
     */
    public static final void lifecycleAwareEffect(Boolean bool, Object key, LifecycleHost owner, Function1 onEvent, Composer host, int changed) {
        Composer composer = host.startRestartGroup(696924721);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(bool) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= 0x80;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(onEvent) ? 2048 : 1024;
        }
        if ((flags & 0x493) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                owner = (LifecycleHost) composer.consume(LocalLifecycleOwnerKey.instance);
            }
            int ownerFlags = flags & ~0x380;
            composer.endDefaults();
            // A new LifecycleOwnerWrapper around owner's lifecycle is remembered and rebuilt
            // whenever bool, key or owner changes, so changing key alone is enough to start over
            // with a fresh wrapper.
            boolean invalid = composer.changed(bool) | composer.changed(key) | composer.changed(owner);
            Object wrapper = composer.rememberedValue();
            if (invalid || wrapper == Composer.Companion.getEmpty()) {
                wrapper = new LifecycleOwnerWrapper(owner.getLifecycle());
                composer.updateRememberedValue(wrapper);
            }
            // Shifting right by 3 and masking with 0x380 moves onEvent's slot from bits 10-12 into
            // bits 7-9, where observeLifecycle reads onEvent, and passes zero in its owner and
            // observer slots so those are checked there.
            observeLifecycle(owner, (LifecycleOwnerWrapper) wrapper, onEvent, composer, ownerFlags >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        LifecycleHost finalOwner = owner;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda8(bool, key, finalOwner, onEvent, changed));
        }
    }

    /**
     * Remembers a DispatchLambda6 built from owner, observer and onEvent and hands it, with owner
     * and observer, to CoroutineScopeUtils.effectWithLifecycle. Slots follow the same layout:
     * owner 2 or 4, observer 16 or 32, onEvent 128 or 256, and skipping needs all three unchanged.
     */
    public static final void observeLifecycle(LifecycleHost owner, LifecycleOwnerWrapper observer, Function1 onEvent, Composer host, int changed) {
        Composer composer = host.startRestartGroup(228371534);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(owner) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInstance(observer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((flags & 0x93) != 146 || !composer.getSkipping()) {
            // (flags & 0x380) == 256 reads onEvent's changed bit from its slot instead of asking
            // the composer again, so a new onEvent rebuilds the callback.
            boolean invalid = composer.changedInstance(observer) | ((flags & 0x380) == 256) | composer.changedInstance(owner);
            Object callback = composer.rememberedValue();
            if (invalid || callback == Composer.Companion.getEmpty()) {
                callback = new DispatchLambda6(owner, observer, onEvent);
                composer.updateRememberedValue(callback);
            }
            CoroutineScopeUtils.effectWithLifecycle(owner, observer, (Function1) callback, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LifecycleObserverContent(owner, observer, onEvent, changed, (byte) 13));
        }
    }

    /**
     * Launches a TaskContinuation built from producer, the current Context and a string resource,
     * keyed on producer, so the coroutine is cancelled and restarted only when a different
     * producer arrives. The remembered block is rebuilt when context, producer or message changes,
     * but a rebuilt block with the same producer does not restart the running effect.
     */
    public static final void ShowErrorDialog(Flow producer, Composer host, int changed) {
        // producer must be non-null; getClass forces the NullPointerException before any
        // composition work starts.
        producer.getClass();
        Composer composer = host.startRestartGroup(850445995);
        int flags = (composer.changed(producer) ? 4 : 2) | changed;
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String message = StringResources_androidKt.stringResource(2132017790, composer, 0);
            // (flags & 0xe) == 4 reuses the changed result recorded for producer above rather than
            // querying the composer a second time.
            boolean producerChanged = (flags & 0xe) == 4;
            boolean invalid = composer.changedInstance(context) | producerChanged | composer.changed(message);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new TaskContinuation(producer, context, message, null);
                composer.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(producer, (Function2) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaAdapter(producer, changed, (byte) 2));
        }
    }

    /**
     * Same pattern as ShowErrorDialog with a throwable in place of the flow: a
     * SwitchedSuspendLambda using the same string resource id is launched keyed on throwable and
     * rebuilt when context, throwable or message changes.
     */
    public static final void ShowThrowable(Throwable throwable, Composer host, int changed) {
        Composer composer = host.startRestartGroup(-987646010);
        // changedInstance compares by identity, so a new Throwable with equal content still counts
        // as changed.
        int flags = (composer.changedInstance(throwable) ? 4 : 2) | changed;
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String message = StringResources_androidKt.stringResource(2132017790, composer, 0);
            boolean invalid = composer.changedInstance(context) | composer.changedInstance(throwable) | composer.changed(message);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                SwitchedSuspendLambda lambda = new SwitchedSuspendLambda((byte) 28, null, context, throwable, message);
                composer.updateRememberedValue(lambda);
                effect = lambda;
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(throwable, (Function2) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThrowableContent(throwable, changed, (byte) 0));
        }
    }

    /**
     * Expects entries sorted by ascending key, and an exact match returns its index. Trace with
     * keys 1, 3, 5, 7: key 4 sees mid 1 (key 3), moves low to 2, finds 5 > 4 and returns 1; key 8
     * ends with low = high = 3 and returns 3; key 0 returns 0 although key 1 is larger, and an
     * empty list also gives 0, so callers must compare the key at the result.
     */
    public static final int binarySearchIndex(int key, IndexedEntryList entries) {
        int highIndex = entries.size - 1;
        int lowIndex = 0;
        while (lowIndex < highIndex) {
            // Written as low + (high - low) / 2 so the midpoint cannot overflow for large indexes.
            int midIndex = (highIndex - lowIndex) / 2 + lowIndex;
            Object[] elements = entries.elements;
            int midKey = ((KeyedEntry) elements[midIndex]).key;
            if (midKey == key) {
                return midIndex;
            }
            if (midKey >= key) {
                highIndex = midIndex - 1;
                continue;
            }
            lowIndex = midIndex + 1;
            // After moving low past mid, a key smaller than the new low entry means mid holds the
            // closest smaller key, so it is returned at once.
            if (key < ((KeyedEntry) elements[lowIndex]).key) {
                return midIndex;
            }
        }
        return lowIndex;
    }

    /**
     * Integer.MIN_VALUE is the no-line sentinel, returned both when the child cannot resolve the
     * line and when the measure result maps the line to null. A line already in the measure result
     * is returned as stored, without any child offset.
     */
    public static final int getAlignmentLine(PlaceableNode node, AlignmentKey line) {
        PlaceableNode child = node.getWrappedBy();
        if (child == null) {
            AlignmentChecks.fail("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.getMeasureResult().getAlignmentLines().containsKey(line)) {
            Integer position = (Integer) node.getMeasureResult().getAlignmentLines().get(line);
            if (position != null) {
                return position;
            }
        } else {
            int lineValue = child.resolveIndex(line);
            if (lineValue != Integer.MIN_VALUE) {
                // Once the child reports a line, onLayerChanged runs with child.lookaheadPending
                // and node.skipRefresh set, and both are cleared right after it returns.
                child.lookaheadPending = true;
                node.skipRefresh = true;
                node.onLayerChanged();
                child.lookaheadPending = false;
                node.skipRefresh = false;
                // Horizontal lines add the low 32 bits of getPackedSize() and other lines the high
                // 32 bits; a packed value with high half 5 and low half 12 and a line value of 20
                // gives 32 for a horizontal line and 25 otherwise.
                return lineValue + (int) (line instanceof HorizontalLine ? child.getPackedSize() & 0xffffffffL : child.getPackedSize() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Orders two points by angle around center: a lower quadrant number sorts first, and within
     * the same quadrant the sign of MatrixMath.orientation(center, nextVertex, addend) decides,
     * with any other orientation result, such as for collinear points, reported as 0.
     */
    public static int compareByAngle(Point3 center, Point3 addend, Point3 nextVertex) {
        int firstQuadrant = comparePoints(center, addend);
        int secondQuadrant = comparePoints(center, nextVertex);
        if (firstQuadrant > secondQuadrant) {
            return 1;
        }
        if (firstQuadrant < secondQuadrant) {
            return -1;
        }
        int orientation = MatrixMath.orientation(center, nextVertex, addend);
        return orientation != -1 ? orientation != 1 ? 0 : 1 : -1;
    }

    /**
     * Looks up the NavigatorKey registered under the name ComposeMapUtils derives from
     * NavigatorKey.class, builds a NavigatorEntry for key, params and content, sets the four
     * transition callbacks and appends the built node to scope.nodes, so nodes keep the order of
     * these calls. deepLinks must be non-null.
     */
    public static final void addLayerNode(LayoutScope scope, KotlinClassRef key, NodeParams params, EmptyItemList deepLinks, Function1 onEnter, MultiActionFunction onUpdate, Function1 onExit, Function1 onRemove, ComposableLambda content) {
        NavigatorRegistry host = scope.host;
        host.getClass();
        NavigatorKey navigator = (NavigatorKey) host.get(ComposeMapUtils.getNavigatorName(NavigatorKey.class));
        NavigatorEntry info = new NavigatorEntry(navigator, key, params, content);
        deepLinks.getClass();
        DefaultSettings.instance.getClass();
        info.onEnter = onEnter;
        info.onUpdate = onUpdate;
        info.onExit = onExit;
        info.onRemove = onRemove;
        scope.nodes.add(info.build());
    }

    /**
     * Mask bit 8 clears layerUpdater and bit 0x40 clears removeUpdater; deep links are always the
     * empty list. The same layerUpdater serves as both onEnter and onExit, and onUpdate is always
     * null.
     */
    public static void addNamedLayerNode$default(LayoutScope scope, String name, ArStateUpdater layerUpdater, ArStateUpdater removeUpdater, ComposableLambda content, int mask) {
        EmptyItemList deepLinks = EmptyItemList.instance;
        if ((mask & 8) != 0) {
            layerUpdater = null;
        }
        ArStateUpdater actualRemoveUpdater = (mask & 0x40) != 0 ? null : removeUpdater;
        NavigatorRegistry host = scope.host;
        host.getClass();
        NavigatorKey navigator = (NavigatorKey) host.get(ComposeMapUtils.getNavigatorName(NavigatorKey.class));
        NavigatorEntry info = new NavigatorEntry(navigator, name, content);
        deepLinks.getClass();
        DefaultSettings settings = DefaultSettings.instance;
        settings.getClass();
        deepLinks.getClass();
        settings.getClass();
        info.onEnter = layerUpdater;
        info.onUpdate = null;
        info.onExit = layerUpdater;
        info.onRemove = actualRemoveUpdater;
        scope.nodes.add(info.build());
    }

    /**
     * Folds a list of ChoiceDescriptor values into one, starting from an empty descriptor and
     * walking from the last element to the first. Leaf descriptors (no children) only have their
     * item lists buffered in pending; a branching descriptor first flushes the buffer and is then
     * merged in front of the result. Example [A leaf, B leaf, C branch, D leaf]: D is buffered, C
     * flushes D and lands before it, then A and B are flushed together at the end with A's items
     * first. ObjectHolder lets flushPendingNodes replace the running result.
     */
    public static final ChoiceDescriptor buildNodeTree(List $this$buildNodeTree) {
        $this$buildNodeTree.getClass();
        ObjectHolder merged = new ObjectHolder(0);
        EmptyItemList empty = EmptyItemList.instance;
        merged.result = new ChoiceDescriptor(empty, empty);
        ArrayList pending = new ArrayList<>();
        Iterator iterator = new ReversedView($this$buildNodeTree).iterator();
        while (true) {
            ListIterator delegate = ((ReversedIterator) iterator).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            ChoiceDescriptor currentChild = (ChoiceDescriptor) delegate.previous();
            if (currentChild.children.isEmpty()) {
                pending.add(currentChild.items);
                continue;
            }
            flushPendingNodes(pending, merged);
            merged.result = mergeNodeTrees(currentChild, (ChoiceDescriptor) merged.result);
        }
        flushPendingNodes(pending, merged);
        return (ChoiceDescriptor) merged.result;
    }

    /**
     * pending holds item lists in reverse list order, so iterating it backwards restores the
     * original order before they are concatenated into one leaf descriptor and merged in front of
     * the running result. Clearing afterwards keeps the same lists from being merged twice; an
     * empty buffer changes nothing.
     */
    public static final void flushPendingNodes(ArrayList $this$flushPendingNodes, ObjectHolder merged) {
        if (!$this$flushPendingNodes.isEmpty()) {
            List result = CollectionsKt.createListBuilder();
            Iterator iterator = new ReversedListAdapter($this$flushPendingNodes).iterator();
            while (true) {
                ListIterator delegate = (ListIterator) ((MappedListIterator) iterator).delegate;
                if (!delegate.hasPrevious()) {
                    break;
                }
                result.addAll((List) delegate.previous());
            }
            List built = CollectionsKt.build(result);
            merged.result = mergeNodeTrees(new ChoiceDescriptor(built, EmptyItemList.instance), (ChoiceDescriptor) merged.result);
            $this$flushPendingNodes.clear();
        }
    }

    /**
     * Returns node with its children untouched and its items rebuilt as prefix, then the items
     * with group folded in, then suffix. A null group keeps the items as they are; when the first
     * item is already a LayerGroup, group's items go in front of that group's items and the rest
     * follow from index 1; otherwise group becomes a new LayerGroup placed before all items.
     */
    public static final ChoiceDescriptor mergeNodeWithPrefix(List prefix, ArrayList group, ArrayList suffix, ChoiceDescriptor node) {
        List items = node.items;
        LayerItem first = (LayerItem) CollectionsKt.firstOrNull(items);
        List result = CollectionsKt.createListBuilder();
        result.addAll(prefix);
        if (group == null) {
            result.addAll(items);
        } else if (first instanceof LayerGroup) {
            result.add(new LayerGroup(CollectionsKt.plus(group, ((LayerGroup) first).items)));
            int lastIndex = CollectionExtensions.getLastIndex(items);
            int i = 1;
            // Copies indexes 1..lastIndex; with a single item nothing more is added.
            if (1 <= lastIndex) {
                while (true) {
                    result.add(items.get(i));
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        } else {
            result.add(new LayerGroup(group));
            result.addAll(items);
        }
        result.addAll(suffix);
        List built = CollectionsKt.build(result);
        return new ChoiceDescriptor(built, node.children);
    }

    /**
     * Normalizes one descriptor against tail, the result that will follow it. LayerGroup items
     * join one open group, LayerMarker items are held back, and the first plain item after a group
     * closes it, emitting the group, then the held markers, then the item. Markers seen while no
     * group is open stay held until the next group closes or the end.
     */
    public static final ChoiceDescriptor mergeNodeTrees(ChoiceDescriptor $this$mergeNodeTrees, ChoiceDescriptor tail) {
        ArrayList merged = new ArrayList<>();
        ArrayList markers = new ArrayList<>();
        ArrayList group = null;
        for (LayerItem item : (List<LayerItem>) $this$mergeNodeTrees.items) {
            if (item instanceof LayerGroup) {
                if (group != null) {
                    group.addAll(((LayerGroup) item).items);
                    continue;
                }
                group = CollectionsKt.toMutableList(((LayerGroup) item).items);
                continue;
            }
            if (item instanceof LayerMarker) {
                markers.add(item);
                continue;
            }
            if (group != null) {
                merged.add(new LayerGroup(group));
                merged.addAll(markers);
                markers.clear();
                group = null;
            }
            merged.add(item);
        }
        ArrayList mergedChildren = new ArrayList<>();
        List children = mergedChildren;
        // Each child is merged with tail recursively; a merged child with no items is replaced by
        // its own children unless it has none, in which case it is kept, so empty intermediate
        // levels disappear.
        for (ChoiceDescriptor child : (Iterable<ChoiceDescriptor>) $this$mergeNodeTrees.children) {
            ChoiceDescriptor mergedChild = mergeNodeTrees(child, tail);
            Collection flattened;
            if (mergedChild.items.isEmpty()) {
                flattened = mergedChild.children;
                if (flattened.isEmpty()) {
                    flattened = CollectionsKt.listOf(mergedChild);
                }
            } else {
                flattened = CollectionsKt.listOf(mergedChild);
            }
            ListUtils.addAllTo(children, flattened);
        }
        // A node without children attaches tail directly: if tail has items, the open group and
        // markers are folded into tail through mergeNodeWithPrefix, else tail's children become
        // this node's children.
        if (mergedChildren.isEmpty()) {
            if (!tail.items.isEmpty()) {
                return mergeNodeWithPrefix(merged, group, markers, tail);
            }
            children = tail.children;
        }
        // When a group is still open or nothing was emitted, and some child starts with a
        // LayerGroup, the open group and markers are pushed into every child instead of closing
        // here, so groups meeting across the boundary join into one.
        if ((group != null || merged.isEmpty()) && (children == null || !children.isEmpty())) {
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                if (CollectionsKt.firstOrNull(((ChoiceDescriptor) iterator.next()).items) instanceof LayerGroup) {
                    ArrayList prefixed = new ArrayList<>(CollectionSizes.sizeOrDefault(children, 10));
                    for (ChoiceDescriptor child : (List<ChoiceDescriptor>) children) {
                        prefixed.add(mergeNodeWithPrefix(EmptyItemList.instance, group, markers, child));
                    }
                    return new ChoiceDescriptor(merged, prefixed);
                }
            }
        }
        // Otherwise the open group and any held markers close the item list.
        if (group != null) {
            merged.add(new LayerGroup(group));
        }
        merged.addAll(markers);
        return new ChoiceDescriptor(merged, children);
    }

    /**
     * Wraps throwable as a Kotlin Result failure value; a null throwable fails at getClass.
     */
    public static final Object wrapFailure(Throwable throwable) {
        throwable.getClass();
        return ResultKt.createFailure(throwable);
    }

    /**
     * The cell is valid only when input.isValid() holds and hasError currently holds false; a null
     * in hasError fails when unboxed. The UI model is built by service from the current config
     * value.
     */
    public static final EditableCell createValidatedState(InputData input, ServiceHost service, MutableState config, MutableState hasError) {
        return new EditableCell(input, service.buildUiModel(input, (ValidationConfig) config.getValue()), input.isValid() && !(Boolean) hasError.getValue());
    }

    /**
     * Replaces one entry inside a nested search result and publishes a new result through the
     * state. An out-of-range groupIndex leaves the state untouched, while an out-of-range
     * itemIndex still writes back a copy of the group with the same items.
     */
    public static final void replaceItemAt(MutableState $this$replaceItemAt, ItemIndex index, InputData newItem) {
        List groups = ((LocationSearchResult) $this$replaceItemAt.getValue()).items;
        int groupIndex = index.groupIndex;
        SearchGroup group = (SearchGroup) CollectionsKt.getOrNull(groups, groupIndex);
        if (group == null) {
            return;
        }
        LocationSearchResult current = (LocationSearchResult) $this$replaceItemAt.getValue();
        int itemIndex = index.itemIndex;
        Iterable items = group.items;
        ArrayList updated = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
        int i = 0;
        for (Object item : items) {
            int next = i + 1;
            // i only goes negative after int overflow, which is reported through
            // CollectionExtensions.throwIndexOverflow.
            if (i < 0) {
                CollectionExtensions.throwIndexOverflow();
                throw null;
            }
            InputData value = (InputData) item;
            if (i == itemIndex) {
                value = newItem;
            }
            updated.add(value);
            i = next;
        }
        $this$replaceItemAt.setValue(current.withGroup(groupIndex, SearchGroup.copy(group, null, updated, 1)));
    }

    // Bit-level initial guess refined by two Newton steps.
    public static final float fastCubeRoot(float $this$fastCubeRoot) {
        float initialGuess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits($this$fastCubeRoot) & 0x1ffffffffL) / 3L) + 709952852);
        // Each refinement is a Newton step for x³ = a, written as x - (x - a / x²) / 3; for a = 8
        // and a guess of 2 the step leaves 2 unchanged. The result stays an approximation whose
        // error depends on how close the first guess lands.
        float refined = initialGuess - (initialGuess - $this$fastCubeRoot / (initialGuess * initialGuess)) * 0.33333334F;
        return refined - (refined - $this$fastCubeRoot / (refined * refined)) * 0.33333334F;
    }

    /**
     * Ordinals map to slots in a fixed order that is not alphabetical: 0 error, 1 primary, 2
     * tertiary, 3 secondary, 4 background, 5 surface. Reordering the ShapeMode constants changes
     * which color each mode gets; any other ordinal goes to Unreachable.throwUnsupported.
     */
    public static final Converter3 pickByMode(ColorSet2 $this$pickByMode, ShapeMode mode) {
        switch (mode.ordinal()) {
            case 0:
                return $this$pickByMode.getError();
            case 1:
                return $this$pickByMode.getPrimary();
            case 2:
                return $this$pickByMode.getTertiary();
            case 3:
                return $this$pickByMode.getSecondary();
            case 4:
                return $this$pickByMode.getBackground();
            case 5:
                return $this$pickByMode.getSurface();
            default:
                Unreachable.throwUnsupported();
                return null;
        }
    }

    /**
     * An empty list yields null. Otherwise the box is seeded from the first location and widened
     * by every location, taking the plain minimum and maximum of latitude and longitude; the
     * constructor receives them in the order top, bottom, right, left.
     */
    public static final BoundingArea boundingBoxOf(List $this$boundingBox) {
        $this$boundingBox.getClass();
        if ($this$boundingBox.isEmpty()) {
            return null;
        }
        double left = ((GeoLocation) CollectionsKt.first($this$boundingBox)).getLongitude();
        double right = ((GeoLocation) CollectionsKt.first($this$boundingBox)).getLongitude();
        double top = ((GeoLocation) CollectionsKt.first($this$boundingBox)).getLatitude();
        double bottom = ((GeoLocation) CollectionsKt.first($this$boundingBox)).getLatitude();
        for (GeoLocation location : (List<GeoLocation>) $this$boundingBox) {
            top = Math.max(location.getLatitude(), top);
            bottom = Math.min(location.getLatitude(), bottom);
            left = Math.min(location.getLongitude(), left);
            right = Math.max(location.getLongitude(), right);
        }
        return new BoundingArea(top, bottom, right, left);
    }


    /**
     * A null list does nothing. One statement is prepared and reused: each non-null element is
     * bound by writeValue, executed with step and then reset so the next element can bind again;
     * null elements are skipped.
     */
    public void encodeAll(SQLiteConnection connection, Iterable dataClassList) {
        connection.getClass();
        if (dataClassList == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(getCodecConfig());
        try {
            for (Object next : dataClassList) {
                if (next != null) {
                    writeValue(statement, next);
                    statement.step();
                    statement.reset();
                }
            }
        } catch (Throwable th) {
            // On any failure the statement is closed with that throwable passed along and the
            // throwable then propagates; the normal path closes it with null.
            try {
                throw th;
            } finally {
                NullableSerializers.closeWith(statement, th);
            }
        }
        NullableSerializers.closeWith(statement, null);
    }

    /**
     * Writes one value with a fresh statement; no reset is needed because the statement is closed
     * right after the single step. A null value does nothing.
     */
    public void encodeOne(SQLiteConnection connection, Object value) {
        connection.getClass();
        if (value == null) {
            return;
        }
        SQLiteStatement statement = connection.prepare(getCodecConfig());
        try {
            writeValue(statement, value);
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                NullableSerializers.closeWith(statement, th);
            }
        }
        NullableSerializers.closeWith(statement, null);
    }

    /**
     * Same as encodeOne but returns the row id of the last insert on this connection, or -1 when
     * value is null and nothing was written.
     */
    public long encodeAndGetSize(SQLiteConnection connection, Object value) {
        connection.getClass();
        if (value == null) {
            return -1L;
        }
        SQLiteStatement statement = connection.prepare(getCodecConfig());
        try {
            writeValue(statement, value);
            statement.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                NullableSerializers.closeWith(statement, th);
            }
        }
        NullableSerializers.closeWith(statement, null);
        return SQLiteConnectionUtil.getLastInsertedRowId(connection);
    }

    /**
     * Returns one entry per input element in the same order: the last inserted row id after a
     * non-null element's step, or -1 for a null element. A null collection yields the shared empty
     * list without preparing a statement.
     */
    public List encodeAllAndGetSizes(SQLiteConnection connection, Collection collectionList) {
        if (collectionList == null) {
            return EmptyItemList.instance;
        }
        List everything = CollectionsKt.createListBuilder();
        SQLiteStatement statement = connection.prepare(getCodecConfig());
        try {
            for (Object value : collectionList) {
                if (value != null) {
                    writeValue(statement, value);
                    statement.step();
                    statement.reset();
                    everything.add(Long.valueOf(SQLiteConnectionUtil.getLastInsertedRowId(connection)));
                    continue;
                }
                everything.add(Long.valueOf(-1L));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                NullableSerializers.closeWith(statement, th);
            }
        }
        NullableSerializers.closeWith(statement, null);
        return CollectionsKt.build(everything);
    }

    /**
     * Binds value's fields into statement; called once per write, before step.
     */
    public abstract void writeValue(SQLiteStatement statement, Object value);

    /**
     * Text passed to SQLiteConnection.prepare on every encode call.
     */
    public abstract String getCodecConfig();

    /**
     * Because T is erased, the cast is unchecked at run time and thrown leaves as is, so a checked
     * exception escapes without a throws clause; the RuntimeException return type is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
