/*
 * Holds static helpers that convert between map, routing, image and billing data types, plus
 * nanosecond duration arithmetic that clamps instead of wrapping. It also has asset and metadata
 * helpers, a tile weight estimate, and two Compose functions written out against the Composer
 * directly. Most helpers build a new value from their argument's fields and keep no state of their
 * own. The navigator name cache and the values the composer remembers are the state they share.
 * The asset and metadata helpers rethrow checked failures unchecked through sneakyThrow.
 * Subclasses supply the map state, the model transform and the event, failure and typeface
 * callbacks.
 */
package unnamed;

import coil3.DrawableImage;
import androidx.compose.ui.graphics.painter.Painter;
import coil3.BitmapImage;
import org.maplibre.geojson.BoundingBox;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.ComposeView;

import coil3.compose.ImagePainter;

import com.google.accompanist.drawablepainter.DrawablePainter;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.time.DurationUnit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.time.DurationKt;
import kotlinx.datetime.Instant;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.EffectsKt;

/**
 * Subclasses implement the abstract callbacks; the static helpers need no instance, while
 * notifyOnMain and onIndexChanged act on one.
 */
public abstract class ComposeMapUtils implements MapCallback {
    public static final int STATE_A = 0;
    public static final int STATE_B = 0;
    public static final int STATE_C = 0;
    public static final int STATE_D = 0;
    public static final int STATE_E = 0;
    public static final int STATE_F = 0;

	public abstract MapState createState();

	public abstract Object transform(Object model);

    public abstract void onEvent( MapEvent event);

    public abstract void onFailure(Throwable  cause);

    public abstract void onTypefaceLoaded( Typeface typeface);

	/**
	 * Reads the whole named asset into memory in 8 KB chunks and returns a ByteBuffer wrapping
	 * that array at position 0. The output starts at the stream's available() estimate, but at
	 * least 32 bytes. If opening or reading fails, the stream is closed through closeFinally with
	 * the cause, and the original Throwable then goes up unchecked through sneakyThrow.
	 */
	public static final ByteBuffer readAssetBytes(AssetManager assetManager, String fileName) {
		try {
			InputStream inputStream = assetManager.open(fileName);
			byte[] buffer;
			try {
				ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(inputStream.available(), 32));
				byte[] chunk = new byte[8192];
				int count;
				while ((count = inputStream.read(chunk)) != -1) {
					output.write(chunk, 0, count);
				}
				buffer = output.toByteArray();
			} catch (Throwable e) {
				try {
					throw e;
				} finally {
					StreamUtils.closeFinally(inputStream, e);
				}
			}
			// On success the stream is closed here, outside the inner try, so a failure while
			// closing also reaches the outer catch and is rethrown unchecked.
			inputStream.close();
			return ByteBuffer.wrap(buffer);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


    /**
     * Maps a sign to the infinite duration of that sign: any negative value gives
     * NEGATIVE_INFINITE, and zero or a positive value gives INFINITE. Example: -5 gives
     * NEGATIVE_INFINITE and 0 gives INFINITE.
     */
    public static final long signOfDuration(long j) {
    	if (j < 0L) {
			return DurationHelper.NEGATIVE_INFINITE;
		} else {
			return DurationHelper.INFINITE;
		}
    }

    /**
     * Adds the duration j1 to j, a nanosecond count in which Long.MAX_VALUE and Long.MIN_VALUE
     * mean plus and minus infinity, clamping instead of wrapping. j1 is first turned into
     * nanoseconds. An infinite j absorbs any j1, except that two infinities of opposite sign log a
     * warning and give 0.
     */
    public static final long plusSaturated(long j, long j1) {
    	DurationUnit unit = DurationUnit.NANOSECONDS;
    	long hrs = DurationHelper.toUnit(j1, unit);
    	// (x - 1) | 1 equals Long.MAX_VALUE only for Long.MAX_VALUE and Long.MIN_VALUE, the infinite values
    	if ((j - 1L | 1L) == Long.MAX_VALUE) {
			// (j ^ hrs) < 0 holds exactly when the two values have opposite signs.
			if (DurationHelper.isInfinite(j1) && (j ^ hrs) < 0L) {
				Logger3.warn("Summing infinities of different signs");
				return 0L;
			} else {
				return j;
			}
		}

        // j1 does not fit in nanoseconds, so it is split: its finite part is added first and the
        // rest after it, each through a recursive call. If even the finite part converts to an
        // infinity, that infinity is returned as it is.
        if ((hrs - 1L | 1L) == Long.MAX_VALUE) {
            long j2 = DurationHelper.finitePart(j1);
            long j3 = DurationHelper.toUnit(j2, unit);
            if ((1L | j3 - 1L) == Long.MAX_VALUE)
                return j3;
            else
                return plusSaturated(plusSaturated(j, j2), DurationHelper.plus(j1, DurationHelper.negate(j2)));
        }
        // Plain addition, then a sign test: the sum overflowed only if its sign differs from both
        // operands. Example: j = Long.MAX_VALUE - 10 and hrs = 20 wrap to a negative sum, and
        // since j is not negative the result is clamped to Long.MAX_VALUE.
        long j3 = j + hrs;
        if (((hrs ^ j3) & (j ^ j3)) < 0L)
            if (j < 0L)
                return Long.MIN_VALUE;
            else
                return Long.MAX_VALUE;
        else
            return j3;
    }


    /**
     * Subtracts two nanosecond counts and returns the difference as a Duration. If the raw
     * subtraction does not overflow, the difference is converted directly; if it does, the
     * difference is rebuilt from a millisecond part and a nanosecond part, neither of which
     * overflows on its own.
     */
    public static final long minusSaturated(long j, long j1) {
        DurationUnit unit = DurationUnit.NANOSECONDS;
        long diff = j - j1;
        // This is the overflow test for subtraction: the wrapped difference has a different sign
        // from j and the same sign as j1, which can only happen when j and j1 have opposite signs.
        if (((diff ^ j) & ~(diff ^ j1)) < 0L) {
            DurationUnit millis = DurationUnit.MILLISECONDS;
            if (unit.compareTo(millis) < 0) {
                // On overflow the difference is split into whole milliseconds and the remaining nanoseconds
                long millisPart = j / 1000000L - j1 / 1000000L;
                long nanosPart = j % 1000000L - j1 % 1000000L;
                return DurationHelper.plus(DurationKt.toDuration(millisPart, millis), DurationKt.toDuration(nanosPart, unit));
            }
            return DurationHelper.negate(signOfDuration(diff));
        }
        return DurationKt.toDuration(diff, unit);
    }

    /**
     * Copies the four edges into an android.graphics.Rect without reordering them.
     */
    public static final Rect toRect( ScrollCaptureBounds scrollcapturebounds)
    {
        return new Rect(scrollcapturebounds.left, scrollcapturebounds.top, scrollcapturebounds.right, scrollcapturebounds.bottom);
    }
    
    /**
     * Converts a stored routing entity into a TrailProfile. Both enums are mapped by ordinal
     * position, so reordering the constants of profile or fitness changes the result. An ordinal
     * outside the listed cases goes to Unreachable.throwUnsupported, and the method returns null
     * if that call returns. The points keep their order, and each becomes a RoutePoint made of a
     * LatLngPoint and the original attribute.
     */
    public static final TrailProfile toTrailProfile(TourDetailRoutingEntity tourdetailroutingentity)
    {
        ActivityType activitytype;
        TrailFitness trailfitness;

        switch (tourdetailroutingentity.profile.ordinal()) {
            case 0:
                activitytype = ActivityType.Hiking;
                break;
            case 1:
                activitytype = ActivityType.AlpineHiking;
                break;
            case 2:
                activitytype = ActivityType.MountainBike;
                break;
            case 3:
                activitytype = ActivityType.MountainBikeEnduro;
                break;
            case 4:
                activitytype = ActivityType.RoadBike;
                break;
            case 5:
                activitytype = ActivityType.Bike;
                break;
            case 6:
                activitytype = ActivityType.Freehand;
                break;
            default:
                Unreachable.throwUnsupported();
                return null;
        }
        switch (tourdetailroutingentity.fitness.ordinal()) {
            case 0:
                trailfitness = TrailFitness.Untrained;
                break;
            case 1:
                trailfitness = TrailFitness.Average;
                break;
            case 2:
                trailfitness = TrailFitness.Athletic;
                break;
            default:
                Unreachable.throwUnsupported();
                return null;
        }
        boolean roundtrip = tourdetailroutingentity.roundtrip;
        Iterable points = tourdetailroutingentity.points;
        // The capacity comes from collectionSizeOrDefault, with 10 as the default.
        ArrayList<RoutePoint> list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(points, 10));
        for (PlanningPoint planningpoint : (Iterable<PlanningPoint>) points) {
            list.add(new RoutePoint(new LatLngPoint(planningpoint.latitude, planningpoint.longitude), planningpoint.attribute));
        }
        return new TrailProfile(activitytype, trailfitness, list, roundtrip);
    }

    /**
     * Copies the Compose Rect's float edges into a RectF.
     */
    public static final RectF toRectF( androidx.compose.ui.geometry.Rect rectgm)
    {
        return new RectF(rectgm.left, rectgm.top, rectgm.right, rectgm.bottom);
    }
    
    /**
     * Builds a routing entity with id l from a TrailProfile, the opposite direction to
     * toTrailProfile. As there, both enums are mapped by ordinal, unlisted ordinals reach
     * Unreachable.throwUnsupported, and the point order is kept. Each position is read through
     * getLatitude and getLongitude.
     */
    public static final TourDetailRoutingEntity toTrailRecord( TrailProfile trailprofile, long l)
    {
        TourProfile tourprofile;
        FitnessLevel fitnesslevel;

        switch (trailprofile.activityType.ordinal()) {
            case 0:
                tourprofile = TourProfile.Hike;
                break;
            case 1:
                tourprofile = TourProfile.HikeAlpine;
                break;
            case 2:
                tourprofile = TourProfile.Bike;
                break;
            case 3:
                tourprofile = TourProfile.MTB;
                break;
            case 4:
                tourprofile = TourProfile.MTBEnduro;
                break;
            case 5:
                tourprofile = TourProfile.RoadBike;
                break;
            case 6:
                tourprofile = TourProfile.Freehand;
                break;
            default:
                Unreachable.throwUnsupported();
                return null;
        }
        switch (trailprofile.fitness.ordinal()) {
            case 0:
                fitnesslevel = FitnessLevel.Untrained;
                break;
            case 1:
                fitnesslevel = FitnessLevel.Average;
                break;
            case 2:
                fitnesslevel = FitnessLevel.Athletically;
                break;
            default:
                Unreachable.throwUnsupported();
                return null;
        }
        boolean roundtrip = trailprofile.roundtrip;
        ArrayList points = trailprofile.points;
        ArrayList<PlanningPoint> list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(points, 10));
        for (RoutePoint routepoint : (ArrayList<RoutePoint>) points) {
            list.add(new PlanningPoint(routepoint.position.getLatitude(), routepoint.position.getLongitude(), routepoint.attribute));
        }
        return new TourDetailRoutingEntity(l, tourprofile, fitnesslevel, roundtrip, list);
    }

    /**
     * Builds the same kind of routing entity from a TourExtra. Here each ordinal first goes
     * through the lookup tables CompositeHelper.kindFour and kindFive, so the mapping depends on
     * what those tables hold. A table value outside the handled cases (1 to 7 for the profile, 1
     * to 3 for fitness) reaches Unreachable.throwUnsupported.
     */
    public static final TourDetailRoutingEntity toTrailRecord( TourExtra tourdto, long l)
    {
        FitnessLevel fitnesslevel;
        TourProfile tourprofile;

        ExtraProfile aextraprofile = tourdto.profile;
        switch (CompositeHelper.kindFour[aextraprofile.ordinal()]) {
            case 1:
                tourprofile = TourProfile.Hike;
                break;
            case 2:
            		tourprofile = TourProfile.HikeAlpine;
            		break;
            case 3:
            		tourprofile = TourProfile.MTB;
            		break;
            case 4:
            		tourprofile = TourProfile.MTBEnduro;
            		break;
            case 5:
            		tourprofile = TourProfile.RoadBike;
            		break;
            case 6:
            	tourprofile = TourProfile.Bike;
            	break;
            case 7:
            		tourprofile = TourProfile.Freehand;
            		break;
            default:
                Unreachable.throwUnsupported();
                return null;
        }

        ExtraFitness extrafitness = tourdto.fitness;
        switch (CompositeHelper.kindFive[extrafitness.ordinal()]) {
            case 1:
                fitnesslevel = FitnessLevel.Untrained;
                break;
            case 2:
                fitnesslevel = FitnessLevel.Average;
                break;
            case 3:
                fitnesslevel = FitnessLevel.Athletically;
                break;
            default:
                Unreachable.throwUnsupported();
                return null;
        }

        boolean roundtrip = tourdto.roundtrip;
        Iterable data = tourdto.data;
        ArrayList<PlanningPoint> list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(data, 10));
        for (ExtraPoint tourextrapoint : (Iterable<ExtraPoint>) data) {
            list.add(new PlanningPoint(tourextrapoint.latitude, tourextrapoint.longitude, tourextrapoint.attribute));
        }
        return new TourDetailRoutingEntity(l, tourprofile, fitnesslevel, roundtrip, list);
    }

    /**
     * A null measurement gives null; otherwise the result is a LatLng2 built from its latitude and
     * longitude.
     */
    public static final LatLng2 toLatLng( Measurement measurement)
    {
        if(measurement != null)
            return new LatLng2(measurement.latitude, measurement.longitude);
        else
            return null;
    }

    /**
     * Builds a LoadedImage from a route summary. A null description becomes the empty string. A
     * non-null timestamp becomes an Instant through InstantFactory.ofEpoch with 0 as its second
     * argument, and a null timestamp stays null.
     */
    public static final LoadedImage toRouteItem(RouteSummary2 boundingBox)
    {
    	long l =  boundingBox.time;
    	String description;
    	if(boundingBox.description == null) 
            description =  "";
    	else
    		description = boundingBox.description;

    	return new LoadedImage(l,
        		description,
                boundingBox.getPosition(),
                boundingBox.timestamp != null ? InstantFactory.ofEpoch(boundingBox.timestamp.longValue(), 0L) : null);
    }

    /**
     * Picks entries from a record set, each by its own scan in list order. A free, finitely
     * recurring entry gives the optional trial period, and a paid, finitely recurring entry gives
     * the optional ItemRecord. The first infinitely recurring entry, or else the last entry,
     * supplies the main price, currency and period. Example: a list holding only one paid finite
     * entry uses it both as the ItemRecord and as the main price. An empty list makes
     * CollectionsKt.last throw NoSuchElementException.
     */
    public static final BoundingBox toSummary( RecordSet keyValuePair, String s, String s1)
    {
        RecordEntry trialEntry = null;
        RecordEntry r1 = null;
        RecordEntry recordEntry = null;

        // First finitely recurring entry without a price
    	  Iterator<RecordEntry> iterator = keyValuePair.entries.iterator();
	        while (iterator.hasNext()) {
	            RecordEntry entry = (RecordEntry) iterator.next();
	            if (entry.priceMicros == 0L && entry.kind == RecordKind.FiniteRecurring) {
	                trialEntry = entry;
	                break;
	            }
	        }

	        // First finitely recurring entry with a price
	        iterator = keyValuePair.entries.iterator();
	        while (iterator.hasNext()) {
	            RecordEntry entry = (RecordEntry) iterator.next();
	            if (entry.priceMicros > 0L && entry.kind == RecordKind.FiniteRecurring) {
	                r1 = entry;
	                break;
	            }
	        }

	        // First infinitely recurring entry
	        iterator = keyValuePair.entries.iterator();
	        while (iterator.hasNext()) {
	            RecordEntry entry = (RecordEntry) iterator.next();
	            if (entry.kind == RecordKind.InfiniteRecurring) {
	            	recordEntry = entry;
	            	break;
	            }
	        }

	        if(null == recordEntry)
	            recordEntry = (RecordEntry) CollectionsKt.last(keyValuePair.entries);
        // s and s1 are passed through unchanged as the first two constructor arguments, ahead of
        // the set's planId and offerId.
        String a = keyValuePair.planId;
        String b = keyValuePair.offerId;
        String a1 = recordEntry.formattedPrice;
        long l = recordEntry.priceMicros;
        String c = recordEntry.currencyCode;
        Measure d = recordEntry.period;
        Measure r;
        if(trialEntry != null)
        	r = trialEntry.period;
        else
        	r = null;
        ItemRecord r2;
        if(null != r1)
        	r2 = new ItemRecord(r1.formattedPrice, r1.priceMicros, r1.period);
        else
        	r2 = null;
        
        return new BoundingBox(s, s1, a, b, a1, l, c, d, r, r2);
    
    }

    /**
     * Copies a RectF's edges into a Compose geometry Rect.
     */
    public static final androidx.compose.ui.geometry.Rect fromRectF(RectF rectf)
    {
        return new androidx.compose.ui.geometry.Rect(rectf.left, rectf.top, rectf.right, rectf.bottom);
    }
    
    /**
     * Converts c with the view state's converter, normalizes it and sets its altitude to 500.0. A
     * nonzero d shifts the latitude by d and clamps it to a range that reaches at least 80 in each
     * direction and always includes the current latitude. Example: latitude 75 with d = 10 gives
     * 80, while latitude 85 with d = 5 stays 85 and with d = -10 gives 75.
     */
    public static GeoCoordinate offsetCamera( MapViewState viewState, GeoCoordinate c, double d) {
        GeoCoordinate adjusted = viewState.converter.convert(c).normalize().withAltitude(500.0);
        if(d ==0.0)
            return adjusted;
        else {
            double latitude = adjusted.latitude();
            return adjusted.withLatitude(kotlin.ranges.RangesKt.coerceIn(latitude + d, Math.min(-80.0, latitude), Math.max(80.0, latitude)));
        }
    }

    /**
     * Builds a MutableExtras from extras and stores function, wrapped in a FunctionWrapper, under
     * ExtrasKeys.FACTORY.
     */
    public static final MutableExtras createExtras(BaseExtras extras, Function1 function) {
        MutableExtras mutableExtras = new MutableExtras(extras);
        FunctionWrapper wrapper = new FunctionWrapper(function, (byte) 5);
        mutableExtras.map.put(ExtrasKeys.FACTORY, wrapper);
        return mutableExtras;
    }

    /**
     * Provides a PinnableItemState to content as the local pinnable container and keeps it linked
     * to the parent container read from that same local. The state is remembered per key and
     * pinnedItemList, and it gets the current index on each composition. A DisposableEffect keyed
     * on the state runs the remembered ItemDisposeEffect.
     */
    public static final void PinnableItem(Object key, int index, PinnedItemList pinnedItemList, ComposableContent content, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(872548579);
        int dirty;
        // changed packs a force flag in bit 0 and then three bits per parameter: key at bits 1–3,
        // index at 4–6, pinnedItemList at 7–9 and content at 10–12. When the caller gives no
        // information, the composer compares the value and sets 4 (changed) or 2 (unchanged) in
        // that slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(pinnedItemList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of each slot. A result equal to 1170 means every
        // parameter reported unchanged and no recomposition was forced, and only then, if the
        // composer allows skipping, is the body skipped.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            boolean invalid = composerImpl.changed(key) | composerImpl.changed(pinnedItemList);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // A new state is created only if key or pinnedItemList changed or nothing was
            // remembered yet, so a change of index alone reuses the existing state.
            if (invalid || remembered == empty) {
                remembered = new PinnableItemState(key, pinnedItemList);
                composerImpl.updateRememberedValue(remembered);
            }
            PinnableItemState state = (PinnableItemState) remembered;
            state.index = index;
            MutableValue parentState = state.parentContainerState;
            ProvidableLocal local = PinnableLocals.LOCAL_PINNABLE_CONTAINER;
            PinnableHost parent = (PinnableHost) composerImpl.consume(local);
            SnapshotHandle snapshot = SnapshotOps.currentThreadSnapshot();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            } else {
                readObserver = null;
            }
            // The parent is updated without registering a snapshot read
            SnapshotHandle previous = SnapshotOps.makeCurrentNonObservable(snapshot);
            try {
                if (parent != (PinnableHost) parentState.getValue()) {
                    parentState.setValue(parent);
                    // Only a pinned item moves its pin: the old parent's handle is released first,
                    // and then the new parent, if there is one, is pinned.
                    if (state.pinsCount > 0) {
                        PinnableHost.Handle handle = state.parentHandle;
                        if (handle != null) {
                            handle.release();
                        }
                        state.parentHandle = parent != null ? parent.pin() : null;
                    }
                }
            } finally {
                // Runs even if pinning throws, so the previous snapshot and its read observer are
                // always restored.
                SnapshotOps.restoreNonObservable(snapshot, previous, readObserver);
            }
            boolean stateChanged = composerImpl.changed(state);
            Object disposer = composerImpl.rememberedValue();
            if (stateChanged || disposer == empty) {
                disposer = new ItemDisposeEffect(state, (byte) 4);
                composerImpl.updateRememberedValue(disposer);
            }
            EffectsKt.DisposableEffect(state, (Function1) disposer, composerImpl, 0);
            // dirty >> 6 & 0x70 moves content's slot (bits 10–12) to bits 4–6, the slot of
            // provide's second argument, which is content.
            LocalProviders.provide(local.provides(state), content, composerImpl, dirty >> 6 & 0x70 | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter is given every argument so that this function can be re-run on its own
            // during recomposition.
            scope.updateScope(new PinnableItemRestarter(key, index, pinnedItemList, content, changed));
        }
    }

    /**
     * Chooses a painter by the image's runtime type. A bitmap image goes through
     * BitmapPainters.create with defDrawOpKey, a drawable image through DrawablePainter, and
     * anything else through ImagePainter.
     */
    public static final Painter toPainter(CanvasDrawable drawable, Context context, int defDrawOpKey) {
        if (drawable instanceof BitmapImage) {
            BitmapImage bitmapImage = (BitmapImage) drawable;
            Bitmap bitmap = bitmapImage.bitmap;
            return BitmapPainters.create(new BitmapWrapper(bitmap), defDrawOpKey);
        } else if (drawable instanceof DrawableImage) {
            // mutate() gives this painter a drawable whose state is not shared with other
            // drawables from the same resource, so changes made while painting stay local.
            return new DrawablePainter(DrawableUtils.asDrawable(drawable, context.getResources()).mutate());
        } else {
            return new ImagePainter(drawable);
        }
    }

    /**
     * Builds a ComposeView on the fragment's context, sets the composition strategy and then the
     * content; requireContext throws IllegalStateException if the fragment has no context.
     */
    public static final ComposeView createComposeView( androidx.fragment.app.Fragment fragment, ComposableContent content) {
        ComposeView composeView = new ComposeView(fragment.requireContext(), null, 6);
        composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT_STRATEGY);
        composeView.setContent((Function2)content);
        return composeView;
    }

    /**
     * Draws a centered "PRO" label in text color j on a background of color j1 padded by 6 and 2,
     * inside a single layout node emitted directly through the Composer. When the defaults are not
     * skipped, j1 is replaced by the current content color and the modifier by an empty Modifier,
     * whatever the caller passed.
     */
    public static final void ProBadge(long j, long j1, Modifier modifier, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(-1351133871);
        // Only j is compared here. 0xd90 presets the slots of the other parameters, so apart from
        // bits the caller passes in i, only a change in j makes the skip test below fail.
        int dirty = i | (composer2.changed(j) ? 4 : 2) | 0xd90;
        Modifier actualModifier;
        if ((dirty & 0x493) != 1170 || !composer2.getSkipping()) {
            composer2.startDefaults();
            int defaultsDirty;
            // Bit 0 of i together with valid defaults means a recomposition that keeps the earlier
            // default values, so the j1 and modifier that were passed in are used.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                defaultsDirty = dirty & ~0x70;
                actualModifier = modifier;
            } else {
                j1 = ((ColorValue) composer2.consume(ColorLocals.CONTENT_COLOR)).value;
                defaultsDirty = dirty & ~0x70;
                actualModifier = Modifier.Companion;
            }
            composer2.endDefaults();

            Modifier background = BitmapUtils.background(DrawableUtils.withSemantics(actualModifier, false, new ThunkLambda(null, (byte) 7), composer2, 6), j1, ThemeColors.DEFAULT);
            ProvidableLocal spacingLocal = SpacingLocals.LOCAL_SPACING;
            composer2.consume(spacingLocal);
            composer2.consume(spacingLocal);
            Modifier padded = MatrixMath.padding(background, 6.0F, 2.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentConstants.CENTER, false);
            int keyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap density = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, padded);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted under an applier; without one, invalidApplier is called
            // and the code reaches throw null.
            if (!(composer2.getApplier() != null)) {
                ComposerException.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // While inserting, a new node is created from the factory; on recomposition the
            // existing node is reused, and only the setters below update it.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeUpdater.set(composer2, measurePolicy, ComposeNodeOps.SetMeasurePolicy);
            ComposeUpdater.set(composer2, density, ComposeNodeOps.SetResolvedCompositionLocals);
            ComposeUpdater.set(composer2, keyHash, ComposeNodeOps.SetCompositeKeyHash);
            ComposeUpdater.reconcile(composer2, ComposeNodeOps.ApplyOnDeactivatedNodeAssertion);
            ComposeUpdater.set(composer2, materialized, ComposeNodeOps.SetModifier);
            int shifted = defaultsDirty << 6;
            // The shift moves j's slot (bits 1–3) to bits 7–9, the slot of text's third argument,
            // which is j.
            TextComposables.text("PRO", null, j, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextDefaults.styles.badge, composer2, (shifted & 0x380) | 6, 0, 131066);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProBadgeRestarter(j, j1, actualModifier, i));
        }
    }



    /**
     * Returns the instant's epochValue and falls back to the time field only when instant is null;
     * the result is boxed as a Long.
     */
    public static final Long getTimestamp(LoadedImage routeitem)
    {
        Instant instant = routeitem.instant;
        return instant != null ? instant.epochValue : routeitem.time;
    }

    /**
     * Wraps a value in the MetadataEntry subtype that matches its runtime class, passing s along
     * with it. Only String, Long, Integer, Boolean, Float, Double and List are accepted. Any other
     * type, and null, throws an Exception with the message "Metadata type not defined", which goes
     * up unchecked through sneakyThrow. FloatMetadata takes the value before s, unlike the other
     * subtypes.
     */
    public static MetadataEntry toMetadata( Object obj, String s)
    {
        try {
            MetadataEntry entry;

            if((obj instanceof String))
                entry = new StringMetadata(s, (String)obj);
            else
            if((obj instanceof Long))
                entry = new LongMetadata(s, ((Number)obj).longValue());
            else
            if((obj instanceof Integer))
                entry = new IntMetadata(s, ((Number)obj).intValue());
            else
            if((obj instanceof Boolean))
                entry = new BooleanMetadata(s, (Boolean)obj);
            else
            if((obj instanceof Float))
                entry = new FloatMetadata(((Number)obj).floatValue(), s);
            else
            if((obj instanceof Double))
                entry = new DoubleMetadata(s, ((Number)obj).doubleValue());
            else
            if((obj instanceof List))
                entry = new ListMetadata(s, (List)obj);
            else {
                  throw new Exception("Metadata type not defined");
            }

            return entry;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For each cached tile, multiplies the number of tiles it covers by the tileWeight of the
     * visible area whose id matches the tile's areaId, and sums the products. A missing area or a
     * null tileWeight counts as weight 0. The areas are indexed by id first, and a later area with
     * a duplicate id replaces the earlier one.
     */
    public static final long computeTileWeight(List<TileEntity> cachedMaps, List<VisibleArea> visibleAreas) {
        // The map is presized from the number of areas, but never below 16.
        int capacity = MapCapacity.capacityFor(CollectionSizes.collectionSizeOrDefault(visibleAreas, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (VisibleArea next : visibleAreas) {
            linkedHashMap.put(next.id, next);
        }
        long j = 0;
        for (TileEntity tileEntity : cachedMaps) {
            VisibleArea area = (VisibleArea) linkedHashMap.get(tileEntity.areaId);
            Integer weight;
            long tileWeight = area != null && (weight = area.tileWeight) != null ? weight : 0;
            long count;
            if (area == null) {
                // Without an area every tile between both zoom levels counts, four times as many per level
                count = 0L;
                // Example: minZoom 10 and maxZoom 12 give 4^0 + 4^1 + 4^2 = 21; a maxZoom below
                // minZoom gives 0.
                int levels = tileEntity.maxZoom - tileEntity.minZoom;
                if (levels >= 0) {
                    int level = 0;
                    while (true) {
                        count += (long) Math.pow(4.0, level);
                        if (level == levels) {
                            break;
                        }
                        level++;
                    }
                }
            } else {
                GeoBounds bounds = area.bounds;
                int tileY = tileEntity.tileY;
                int tileX = tileEntity.tileX;
                // Counts each zoom level from minZoom to maxZoom inclusive; an empty range leaves
                // count at 0.
                IntIterator it = new IntRange(tileEntity.minZoom, tileEntity.maxZoom).iterator();
                count = 0L;
                while (it.hasNext()) {
                    int zoom = it.nextInt();
                    TileCoordinates northEast = TileMath.tileFor(bounds.getNorthEast(), zoom);
                    TileCoordinates southWest = TileMath.tileFor(bounds.getSouthWest(), zoom);
                    // shift levels deeper than minZoom, the cached tile covers columns tileX <<
                    // shift to ((tileX + 1) << shift) - 1, and likewise rows. The long casts keep
                    // these shifts from overflowing int.
                    int shift = zoom - tileEntity.minZoom;
                    // Overlap of the area's tiles with the cached tile at this zoom level
                    long width = Math.min(Math.max(northEast.x, southWest.x), ((long) (tileX + 1) << shift) - 1L)
                            - Math.max(Math.min(northEast.x, southWest.x), (long) tileX << shift) + 1L;
                    long height = Math.min(Math.max(northEast.y, southWest.y), ((long) (tileY + 1) << shift) - 1L)
                            - Math.max(Math.min(northEast.y, southWest.y), (long) tileY << shift) + 1L;
                    // A disjoint area gives a negative width or height, which is clamped to 0 so
                    // it adds nothing. Example: tileX = 3 at shift 1 covers columns 6 to 7, and an
                    // area spanning columns 5 to 6 gives min(6, 7) - max(5, 6) + 1 = 1. Taking the
                    // min and max of both corners makes the order of northEast and southWest
                    // irrelevant.
                    long clampedWidth = Math.max(0L, width);
                    count += Math.max(0L, height) * clampedWidth;
                }
            }
            j = tileWeight * count + j;
        }
        return j;
    }

    /**
     * Takes one half of the packed viewport size: the low 32 bits for a vertical orientation, the
     * high 32 bits otherwise. Example: a packed value of (1080 << 32) | 1920 gives 1920 when
     * vertical and 1080 when horizontal.
     */
    public static final int toIntOffset( Orientation1 orientation1)
    {
        int offset;
        if(orientation1.getOrientation() == LayoutOrientation.Vertical)
            offset = (int)(orientation1.getViewportSize() & 0xffffffffL);
        else
            offset = (int)(orientation1.getViewportSize() >> 32);
        return offset;
    }

    public static String getNavigatorName( Class cl) {
        LinkedHashMap cache = NavigatorNames.CACHE;
        String s = (String) cache.get(cl);
        if (s != null) {
            return s;
        }
        NavigatorName navigatorName = (NavigatorName) cl.getAnnotation(NavigatorName.class);
        String value = navigatorName != null ? navigatorName.value() : null;
        if (value != null && value.length() > 0) {
            cache.put(cl, value);
            return value;
        }
        Logger3.error("No @Navigator.Name annotation found for " + cl.getSimpleName());
        return null;
    }

    /**
     * Builds a string key for a tile: MessageFormatter.buildKey combines zoom, x, the literal
     * prefix and the two separators, and y is appended last.
     */
    public static String buildPlaceKey( TileCoordinates tileCoordinates) {
        int zoom = tileCoordinates.zoom;
        int x = tileCoordinates.x;
        int y = tileCoordinates.y;
        return MessageFormatter.buildKey(zoom, x, "peakfinder_places_", "_", "_").append(y).toString();
    }

	public void onIndexChanged(int j) {
	}

	/**
	 * Posts a NotifyRunnable for this instance and i to the main looper, so it runs later on the
	 * main thread, even when the caller is already on it; each call creates a new Handler.
	 */
	public void notifyOnMain(int i) {
		new Handler(Looper.getMainLooper()).post(new NotifyRunnable(this, i, (byte) 0));
	}

    /**
     * Rethrows any Throwable without a throws clause, because the cast to T is erased and checked
     * exceptions pass unchecked. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
