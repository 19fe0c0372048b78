/*
 * Each invoke builds a fresh instance with the same context and classId, stores tracks and
 * formatter on it and runs its invokeSuspend at once. invokeSuspend never suspends: it walks
 * tracks and returns the finished list directly, so the caller gets the items from invoke itself.
 * The shared context supplies workScheduler and analytics to the mapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

/**
 * Suspend lambda over (tracks, formatter, continuation) that maps each TourEntry to a list item.
 * classId picks the mapping: 0 builds TourEntryListItem, any other value uses
 * TourUtils2.buildDisplayModel.
 */
public final class TourListMapper extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    /**
     * Read in both invoke and invokeSuspend; the copy made in invoke carries 0 or 1.
     */
    public final byte classId;
    public final ItemListViewModel context;

    /**
     * Filled by invoke on the fresh instance just before its invokeSuspend reads them.
     */
    public List tracks;
    public Booleans formatter;

    public TourListMapper(ItemListViewModel context, Continuation continuation, byte classId) {
        // 3 is the arity of this lambda.
        super(3, continuation);
        this.classId = classId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object tracks, Object formatter, Object continuation) {
        byte classId = this.classId;
        ItemListViewModel context = this.context;
        List fTracks = (List) tracks;
        Booleans fFormatter = (Booleans) formatter;
        Continuation fContinuation = (Continuation) continuation;
        switch (classId) {
            case 0: {
                // A new instance per call keeps each call's tracks and formatter apart.
                TourListMapper tListMapper = new TourListMapper(context, fContinuation, (byte) 0);
                tListMapper.tracks = fTracks;
                tListMapper.formatter = fFormatter;
                return tListMapper.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any non-zero classId is stored as 1, which still reaches the default branch.
                TourListMapper tListMapper = new TourListMapper(context, fContinuation, (byte) 1);
                tListMapper.tracks = fTracks;
                tListMapper.formatter = fFormatter;
                return tListMapper.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte classId = this.classId;
        ItemListViewModel context = this.context;

        switch (classId) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown before any mapping starts.
                ValueEncoder.throwIfFailure(result);

                Iterable<TourEntry> localTracks = this.tracks;
                Booleans localFormatter = this.formatter;

                // Capacity comes from CollectionUtils2.sizeOrDefault, with 10 as the fallback.
                ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(localTracks, 10));

                for (TourEntry localTrack : localTracks) {
                    int flags = TourEntryListItem.flags;
                    FormatterProvider workScheduler = context.workScheduler;
                    ImageStoreContract analytics = context.analytics;

                    TourDetail detail = localTrack.detail;
                    long tourId = detail.id;
                    long type = detail.tourTypeId;

                    String imageUrl;
                    // A negative id, such as -5, takes its image from
                    // analytics.getPlaceholder("-5"); otherwise the photo URL is used, or the
                    // landscape preview when there is no photo.
                    if (tourId < 0) {
                        imageUrl = analytics.getPlaceholder(String.valueOf(tourId));

                    } else {
                        String photoUrl = TourUtils.getPhotoUrl(detail);
                        imageUrl = photoUrl != null ? photoUrl : TourUtils.getPreviewLandscapeUrl(detail);

                    }

                    String photoUrl = TourUtils.getPhotoUrl(detail);
                    // The preview URL serves as placeholder only when a photo URL exists; without
                    // a photo, placeholderImageUrl is null.
                    String placeholderImageUrl = photoUrl!= null ? TourUtils.getPreviewUrl(detail) : null;

                    String title = detail.title;

                    Difficulty difficulty = detail.getDetails();

                    // The type is looked up in workScheduler's type map by tourTypeId; a missing
                    // type or name becomes "".
                    TourType2 tourType = (TourType2) workScheduler.getTypes().get(type);
                    String s = tourType != null ? tourType.localizedName : null;

                    String typeName = s != null ? s : "";

                    // A summary without any ratings yields no rating
                    TourUserRatingSummary ratingSummary = detail.tourUserRatingSummary;
                    Float rating;
                    if (ratingSummary != null) {
                        if (ConverterUtils.getRatingCount(ratingSummary) <= 0) {
                            ratingSummary = null;
                        }
                        if (ratingSummary != null) {
                            rating = ConverterUtils.getRating(ratingSummary);
                        } else {
                            rating = null;
                        }
                    } else {
                        rating = null;
                    }

                    // May be null when the type has no icon.
                    IconHolder typeIcon = IconResourceMap.getIconResOrNull(type);

                    FormattedValue distance = localFormatter.formatDistance(detail.distanceMeter, 6);

                    FormattedValue formattedTitle = TourUtils.buildTourTitle(detail, localFormatter);

                    FormattedValue ascent = localFormatter.formatAltitude(detail.ascent);
                    FormattedValue descent = localFormatter.formatAltitude(detail.descent);

                    // The duration text from Booleans.formatDuration is paired with the unit "h".
                    FormattedValue localDurationDefault = new FormattedValue(Booleans.formatDuration(detail.durationSeconds), "h");
                    Visibility visibility = detail.visibility;

                    // The final argument is true exactly when the entry carries extra.
                    items.add(new TourEntryListItem(tourId, imageUrl, placeholderImageUrl, title, difficulty, typeName, rating, typeIcon, distance,
                            formattedTitle, ascent, descent, localDurationDefault, visibility, localTrack.extra != null));
                }

                // The list itself is the lambda's result.
                return items;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(result);

                Iterable<TourEntry> localTracks = this.tracks;
                Booleans localFormatter = this.formatter;

                ArrayList items = new ArrayList<>(CollectionUtils2.sizeOrDefault(localTracks, 10));

                for (TourEntry localTrack : localTracks) {
                    int flags = TourModel.flags;
                    TourDetail detail = localTrack.detail;
                    // Each entry's detail is turned into its display model by
                    // TourUtils2.buildDisplayModel, using the formatter and context.analytics.
                    items.add(TourUtils2.buildDisplayModel(detail, localFormatter, context.analytics));
                }

                return items;
            }
        }
    }
}
