/*
 * Converts tour data both ways between the stored TourDetailEntity and the domain TourDetail. Most
 * fields are copied one to one, and the parts stored in another shape are translated. toTour turns
 * the stored visibility code back into a Visibility and rebuilds the rating summary, export type
 * and sync operation. toEntity does the reverse and encodes the rating summary as a JSON string
 * with kotlinx.serialization. toSyncOperation and toTourExtras are the name-to-name enum mappings
 * that the two converters use for the sync operation. Some nulls become defaults on the way
 * through, so a round trip does not restore every field exactly.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.datetime.Instant;

/**
 * Maps between persisted tour entities and the tour domain model.
 */
public abstract class TourSyncMapperKt {
    /**
     * Converts a persisted {@link TourDetailEntity} to the tour domain model.
     * A missing tour name becomes an empty string.
     */
    public static final TourDetail toTour(final TourDetailEntity tourDetailEntity) {
        // A null entity throws NullPointerException here, before any field is read.
        tourDetailEntity.getClass();
        final long tourId = tourDetailEntity.tourId;
        final Long tourIdCloudServer = tourDetailEntity.tourIdCloudServer;
        final long tourTypeId = tourDetailEntity.tourTypeId;
        final Long friendId = tourDetailEntity.friendId;
        final double distanceOverMeter = tourDetailEntity.distanceOverMeter;
        final double distance = tourDetailEntity.distance;
        final String tourName = tourDetailEntity.tourName;
        final String normalizedTourName = tourName == null ? "" : tourName;
        final long distanceOverMeter2 = tourDetailEntity.distanceOverMeter2;
        final int minAltitude = tourDetailEntity.minAltitude;
        final int maxAltitude = tourDetailEntity.maxAltitude;
        final String minAltitudeName = tourDetailEntity.minAltitudeName;
        final String maxAltitudeName = tourDetailEntity.maxAltitudeName;
        final int ascent = tourDetailEntity.ascent;
        final int descent = tourDetailEntity.descent;
        final long durationSeconds = tourDetailEntity.durationSeconds;
        final Integer ratingStamina = tourDetailEntity.ratingStamina;
        final String ratingStaminaNote = tourDetailEntity.ratingStaminaNote;
        final Integer ratingTechnique = tourDetailEntity.ratingTechnique;
        final String ratingTechniqueNote = tourDetailEntity.ratingTechniqueNote;
        final Integer ratingLandscape = tourDetailEntity.ratingLandscape;
        final String ratingLandscapeNote = tourDetailEntity.ratingLandscapeNote;
        final Integer ratingAdventure = tourDetailEntity.ratingAdventure;
        final String ratingAdventureNote = tourDetailEntity.ratingAdventureNote;
        final Integer ratingExperience = tourDetailEntity.ratingExperience;
        final String ratingExperienceNote = tourDetailEntity.ratingExperienceNote;
        final String bestMonths = tourDetailEntity.bestMonths;
        final String contactNumber = tourDetailEntity.contactNumber;
        final String contactAuthor = tourDetailEntity.contactAuthor;
        final String contactURL = tourDetailEntity.contactURL;
        final String linkPreviewURL = tourDetailEntity.linkPreviewURL;
        final Long createdAt = tourDetailEntity.createdAt;
        final String copyright = tourDetailEntity.copyright;
        final String copyrightLink = tourDetailEntity.copyrightLink;
        final String descriptionShort = tourDetailEntity.descriptionShort;
        final String descriptionLong = tourDetailEntity.descriptionLong;
        final String stationDescription = tourDetailEntity.stationDescription;
        final String accessDescription = tourDetailEntity.accessDescription;
        final String departure = tourDetailEntity.departure;
        final String departureDescription = tourDetailEntity.departureDescription;
        final String destination = tourDetailEntity.destination;
        final String destinationDescription = tourDetailEntity.destinationDescription;
        final String routeDescription = tourDetailEntity.routeDescription;
        final String equipmentDescription = tourDetailEntity.equipmentDescription;
        final String indoorInfo = tourDetailEntity.indoorInfo;
        final String safetyInfo = tourDetailEntity.safetyInfo;
        final String highlights = tourDetailEntity.highlights;
        final String additionalInfo = tourDetailEntity.additionalInfo;
        final String literature = tourDetailEntity.literature;
        final String maps = tourDetailEntity.maps;
        final String externalLink = tourDetailEntity.externalLink;
        final String internalLink = tourDetailEntity.internalLink;
        final String userName = tourDetailEntity.userName;
        final Integer visibilityCode = tourDetailEntity.visibilityCode;
        // Linear search in Visibility.ENTRIES order, so if two entries shared a code, the first
        // would win. Example: a stored code of 2 selects the first entry whose code is 2, and a
        // code no entry has leaves visibility null.
        Visibility match;
        final eu5 entries = Visibility.ENTRIES;
        final l2 iterator = BuilderUtils.iterator(entries, entries);
        // First visibility whose code equals the stored one, or null
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = (Visibility) iterator.next();
            // The null check sits inside the loop, so a null stored code never unboxes. It scans
            // all entries, never matches, and ends with null.
            if (visibilityCode != null && match.code == visibilityCode.intValue()) {
                break;
            }
        }
        final Visibility visibility = match;
        final Boolean isOutdoorActiveTour = tourDetailEntity.isOutdoorActiveTour;
        final String canonicalTourId = tourDetailEntity.canonicalTourId;
        final String canonicalRouteId = tourDetailEntity.canonicalRouteId;
        // A null summary gives a null domain summary; the counts and user rating are converted
        // only when a summary is present.
        final TourRatingSummaryEntity ratingSummaryEntity = tourDetailEntity.getRatingSummary();
        final TourUserRatingSummary tourUserRatingSummary;
        if (ratingSummaryEntity != null) {
            final Map<StarRatingEntity, Integer> map = ratingSummaryEntity.counts;
            // counts must be non-null whenever a summary exists; otherwise this throws
            // NullPointerException.
            map.getClass();
            final int capacity = fxa.a(map.size());
            // The LinkedHashMap keeps the source map's iteration order, so the star keys come out
            // in the order they were read.
            final LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (final Map.Entry entry : map.entrySet()) {
                final StarRatingEntity starRatingEntity = (StarRatingEntity) entry.getKey();
                final StarRating starRating;
                // A null key throws NullPointerException at this switch, because switching on a
                // null enum is not allowed.
                switch (starRatingEntity) {
                    case STAR_1:
                        starRating = StarRating.STAR_1;
                        break;
                    case STAR_2:
                        starRating = StarRating.STAR_2;
                        break;
                    case STAR_3:
                        starRating = StarRating.STAR_3;
                        break;
                    case STAR_4:
                        starRating = StarRating.STAR_4;
                        break;
                    case STAR_5:
                        starRating = StarRating.STAR_5;
                        break;
                    // A constant without a case goes to Unreachable.throwUnsupported, and if that
                    // call returns, toTour returns null for the whole tour.
                    default:
                        Unreachable.throwUnsupported();
                        return null;
                }
                // Counts are copied unchanged; only the key type changes.
                linkedHashMap.put(starRating, entry.getValue());
            }
            final UserRatingEntity userRatingEntity = ratingSummaryEntity.userRating;
            final UserRating userRating;
            if (userRatingEntity != null) {
                // The local names do not match the fields they hold (likesCount gets tourId, lat
                // gets rating, id gets title, lon gets text), so go by the field reads when
                // changing the positional constructor call.
                final long ratingId = userRatingEntity.id;
                final long likesCount = userRatingEntity.tourId;
                final int lat = userRatingEntity.rating;
                final String id = userRatingEntity.title;
                final String lon = userRatingEntity.text;
                final boolean isOwn = userRatingEntity.isOwn;
                final UserProfileEntity authorEntity = userRatingEntity.author;
                // A user rating must carry an author; a null author throws NullPointerException.
                authorEntity.getClass();
                final UserProfile authorID = new UserProfile(authorEntity.id, authorEntity.name, authorEntity.imageUrl, authorEntity.profileUrl);
                final LikesEntity likesEntity = userRatingEntity.likes;
                final Likes likes;
                // Missing likes become a count of 0 and not liked, so every converted user rating
                // has a Likes object, which toEntity relies on.
                if (likesEntity != null) {
                    likes = new Likes(likesEntity.count, likesEntity.isLiked);
                } else {
                    likes = new Likes(0, false);
                }
                final Instant credited = userRatingEntity.createdAt;
                final Instant updated = userRatingEntity.updatedAt;
                userRating = new UserRating(ratingId, likesCount, lat, id, lon, isOwn, authorID, likes, credited, updated);
            } else {
                userRating = null;
            }
            tourUserRatingSummary = new TourUserRatingSummary(linkedHashMap, userRating);
        } else {
            tourUserRatingSummary = null;
        }
        final Integer imageCount = tourDetailEntity.imageCount;
        // A null image count becomes 0. toEntity writes that 0 back, so the null is not restored
        // after a round trip.
        final int imageCountValue = imageCount != null ? imageCount.intValue() : 0;
        final String authorName = tourDetailEntity.authorName;
        final String authorLink = tourDetailEntity.authorLink;
        final ExportType eventId = tourDetailEntity.exportType;
        final ExportFormat exportFormat;
        // A null export type stays null; otherwise each constant maps to the ExportFormat constant
        // of the same name.
        if (eventId != null) {
            switch (eventId) {
                case GPX:
                    exportFormat = ExportFormat.GPX;
                    break;
                case ACTIVITY:
                    exportFormat = ExportFormat.ACTIVITY;
                    break;
                case PLANNING:
                    exportFormat = ExportFormat.PLANNING;
                    break;
                default:
                    Unreachable.throwUnsupported();
                    return null;
            }
        } else {
            exportFormat = null;
        }
        final String statusId = tourDetailEntity.statusId;
        final String hash = tourDetailEntity.hash;
        final Long lastSyncedTimestampSec = tourDetailEntity.lastSyncedTimestampSec;
        final Long lastAccessedTimestampSec = tourDetailEntity.lastAccessedTimestampSec;
        final Boolean statusFlag = tourDetailEntity.statusFlag;
        final TourExtras query = tourDetailEntity.syncOperation;
        final SyncOperation syncOperation;
        if (query != null) {
            // The sync operation goes through the same mapping that toSyncOperation exposes; null
            // stays null.
            syncOperation = toSyncOperation(query);
        } else {
            syncOperation = null;
        }
        // Arguments are positional and must stay in TourDetail's constructor order; a swap between
        // two String or two Integer fields compiles silently.
        return new TourDetail(tourId, tourIdCloudServer, tourTypeId, friendId, distanceOverMeter, distance, normalizedTourName, distanceOverMeter2, minAltitude, maxAltitude, minAltitudeName, maxAltitudeName, ascent, descent, durationSeconds, ratingStamina, ratingStaminaNote, ratingTechnique, ratingTechniqueNote, ratingLandscape, ratingLandscapeNote, ratingAdventure, ratingAdventureNote, ratingExperience, ratingExperienceNote, bestMonths, contactNumber, contactAuthor, contactURL, linkPreviewURL,
                createdAt, copyright, copyrightLink, descriptionShort, descriptionLong, stationDescription, accessDescription, departure, departureDescription, destination, destinationDescription, routeDescription, equipmentDescription, indoorInfo, safetyInfo, highlights, additionalInfo, literature, maps, externalLink, internalLink, userName,
                visibility, isOutdoorActiveTour, canonicalTourId, canonicalRouteId, tourUserRatingSummary, imageCountValue, authorName, authorLink, exportFormat, statusId, hash, lastSyncedTimestampSec, lastAccessedTimestampSec, statusFlag, syncOperation);
    }

    /**
     * Maps a persisted {@link TourExtras} value to the domain {@link SyncOperation}.
     */
    public static final SyncOperation toSyncOperation(final TourExtras tourExtras) {
        // A null argument throws NullPointerException before the switch.
        tourExtras.getClass();
        switch (tourExtras) {
            case CREATE_OR_UPDATE:
                return SyncOperation.CREATE_OR_UPDATE;
            case SYNC:
                return SyncOperation.SYNC;
            case UPDATE_METADATA:
                return SyncOperation.UPDATE_METADATA;
            case DELETED:
                return SyncOperation.DELETED;
            case UPLOAD_REJECTED:
                return SyncOperation.UPLOAD_REJECTED;
            // The five constants map by name; any other goes to Unreachable.throwUnsupported, and
            // null is returned if that call returns.
            default:
                Unreachable.throwUnsupported();
                return null;
        }
    }

    /**
     * The inverse of toSyncOperation: each of the five constants maps to the TourExtras constant
     * of the same name, so toTourExtras(toSyncOperation(x)) gives back x for each of them.
     */
    public static final TourExtras toTourExtras(final SyncOperation syncOperation) {
        syncOperation.getClass();
        switch (syncOperation) {
            case CREATE_OR_UPDATE:
                return TourExtras.CREATE_OR_UPDATE;
            case SYNC:
                return TourExtras.SYNC;
            case UPDATE_METADATA:
                return TourExtras.UPDATE_METADATA;
            case DELETED:
                return TourExtras.DELETED;
            case UPLOAD_REJECTED:
                return TourExtras.UPLOAD_REJECTED;
            default:
                Unreachable.throwUnsupported();
                return null;
        }
    }
 /**
     * Converts a domain {@link TourDetail} into a persisted {@link TourDetailEntity}.
     */
    public static final TourDetailEntity toEntity(final TourDetail tourDetail) {
        // A null tour throws NullPointerException before any field is read.
        tourDetail.getClass();
        final long tourId = tourDetail.tourId;
        final Long tourIdCloudServer = tourDetail.tourIdCloudServer;
        final long tourTypeId = tourDetail.tourTypeId;
        final Long friendId = tourDetail.friendId;
        final double distanceOverMeter = tourDetail.distanceOverMeter;
        final double distance = tourDetail.distance;
        final String tourName = tourDetail.tourName;
        final long distanceOverMeter2 = tourDetail.distanceOverMeter2;
        final int minAltitude = tourDetail.minAltitude;
        final int maxAltitude = tourDetail.maxAltitude;
        final String minAltitudeName = tourDetail.minAltitudeName;
        final String maxAltitudeName = tourDetail.maxAltitudeName;
        final int ascent = tourDetail.ascent;
        final int descent = tourDetail.descent;
        final long durationSeconds = tourDetail.durationSeconds;
        final Integer ratingStamina = tourDetail.ratingStamina;
        final String ratingStaminaNote = tourDetail.ratingStaminaNote;
        final Integer ratingTechnique = tourDetail.ratingTechnique;
        final String ratingTechniqueNote = tourDetail.ratingTechniqueNote;
        final Integer ratingLandscape = tourDetail.ratingLandscape;
        final String ratingLandscapeNote = tourDetail.ratingLandscapeNote;
        final Integer ratingAdventure = tourDetail.ratingAdventure;
        final String ratingAdventureNote = tourDetail.ratingAdventureNote;
        final Integer ratingExperience = tourDetail.ratingExperience;
        final String ratingExperienceNote = tourDetail.ratingExperienceNote;
        final String bestMonths = tourDetail.bestMonths;
        final String contactNumber = tourDetail.contactNumber;
        final String contactAuthor = tourDetail.contactAuthor;
        final String contactURL = tourDetail.contactURL;
        final String linkPreviewURL = tourDetail.linkPreviewURL;
        final Long createdAt = tourDetail.createdAt;
        final String copyright = tourDetail.copyright;
        final String copyrightLink = tourDetail.copyrightLink;
        final String descriptionShort = tourDetail.descriptionShort;
        final String descriptionLong = tourDetail.descriptionLong;
        final String stationDescription = tourDetail.stationDescription;
        final String accessDescription = tourDetail.accessDescription;
        final String departure = tourDetail.departure;
        final String departureDescription = tourDetail.departureDescription;
        final String destination = tourDetail.destination;
        final String destinationDescription = tourDetail.destinationDescription;
        final String routeDescription = tourDetail.routeDescription;
        final String equipmentDescription = tourDetail.equipmentDescription;
        final String indoorInfo = tourDetail.indoorInfo;
        final String safetyInfo = tourDetail.safetyInfo;
        final String highlights = tourDetail.highlights;
        final String additionalInfo = tourDetail.additionalInfo;
        final String literature = tourDetail.literature;
        final String maps = tourDetail.maps;
        final String externalLink = tourDetail.externalLink;
        final String internalLink = tourDetail.internalLink;
        final String userName = tourDetail.userName;
        final Visibility visibility = tourDetail.visibility;
        final Integer visibilityCode;
        // The Visibility is stored as its boxed code, and null stays null. Example: an entry with
        // code 3 is stored as 3, which toTour's search maps back to the first entry with code 3.
        if (visibility != null) {
            visibilityCode = Integer.valueOf(visibility.code);
        } else {
            visibilityCode = null;
        }
        final Boolean isOutdoorActiveTour = tourDetail.isOutdoorActiveTour;
        final String canonicalTourId = tourDetail.canonicalTourId;
        final String canonicalRouteId = tourDetail.canonicalRouteId;
        final TourUserRatingSummary ratingSummary = tourDetail.ratingSummary;
        final String ratingSummaryJson;
        // Unlike toTour, which gets an already-built summary from getRatingSummary, this side
        // builds the summary entity and encodes it to a JSON string for storage.
        if (ratingSummary != null) {
            final TourRatingSummaryEntity.Companion companion = TourRatingSummaryEntity.Companion;
            final Map<StarRating, Integer> map = ratingSummary.counts;
            final int capacity = fxa.a(map.size());
            // Insertion order follows the domain map, so the encoded JSON lists the star keys in
            // that order.
            final LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (final Map.Entry entry : map.entrySet()) {
                final StarRating starRating = (StarRating) entry.getKey();
                final StarRatingEntity starRatingEntity;
                // A null key throws NullPointerException here, the same as in toTour.
                switch (starRating) {
                    case STAR_1:
                        starRatingEntity = StarRatingEntity.STAR_1;
                        break;
                    case STAR_2:
                        starRatingEntity = StarRatingEntity.STAR_2;
                        break;
                    case STAR_3:
                        starRatingEntity = StarRatingEntity.STAR_3;
                        break;
                    case STAR_4:
                        starRatingEntity = StarRatingEntity.STAR_4;
                        break;
                    case STAR_5:
                        starRatingEntity = StarRatingEntity.STAR_5;
                        break;
                    default:
                        Unreachable.throwUnsupported();
                        return null;
                }
                linkedHashMap.put(starRatingEntity, entry.getValue());
            }
            // The field-to-local naming works the same as in toTour, and the constructor call
            // keeps the same positional order.
            final UserRating userRating = ratingSummary.userRating;
            final UserRatingEntity userRatingEntity;
            if (userRating != null) {
                final long ratingId = userRating.id;
                final long likesCount = userRating.tourId;
                final int lat = userRating.rating;
                final String id = userRating.title;
                final String lon = userRating.text;
                final boolean isOwn = userRating.isOwn;
                final UserProfile author = userRating.author;
                final String authorId = author.id;
                final String authorName = author.name;
                String imageUrl = author.imageUrl;
                // A null image URL is stored as an empty string, so reading it back gives an empty
                // string rather than null. The profile URL below is handled the same way.
                if (imageUrl == null) {
                    imageUrl = "";
                }
                String profileUrl = author.profileUrl;
                if (profileUrl == null) {
                    profileUrl = "";
                }
                final UserProfileEntity userProfileEntity = new UserProfileEntity(authorId, authorName, imageUrl, profileUrl);
                // likes is dereferenced without a check; toTour always supplies one, but a domain
                // rating built elsewhere with null likes would throw here.
                final Likes likes = userRating.likes;
                final LikesEntity likesEntity = new LikesEntity(likes.count, likes.isLiked);
                final Instant credited = userRating.createdAt;
                final Instant updated = userRating.updatedAt;
                userRatingEntity = new UserRatingEntity(ratingId, likesCount, lat, id, lon, isOwn, userProfileEntity, likesEntity, credited, updated);
            } else {
                userRatingEntity = null;
            }
            final TourRatingSummaryEntity summaryEntity = new TourRatingSummaryEntity(linkedHashMap, userRatingEntity);
            // Json.Default encodes the summary with the generated serializer of
            // TourRatingSummaryEntity, and the resulting string is what the entity stores.
            final Json json = Json.Default;
            json.getSerializersModule();
            ratingSummaryJson = json.encodeToString(TourRatingSummaryEntity.Companion.serializer(), summaryEntity);
        } else {
            ratingSummaryJson = null;
        }
        // These locals hold imageCount, authorName and authorLink, despite their names, and feed
        // the matching constructor slots of TourDetailEntity.
        final Integer frequencyHz = tourDetail.imageCount;
        final String sha256 = tourDetail.authorName;
        final String description = tourDetail.authorLink;
        final ExportFormat index = tourDetail.exportFormat;
        final ExportType exportType;
        // Export format maps by name to ExportType; null stays null.
        if (index != null) {
            switch (index) {
                case GPX:
                    exportType = ExportType.GPX;
                    break;
                case ACTIVITY:
                    exportType = ExportType.ACTIVITY;
                    break;
                case PLANNING:
                    exportType = ExportType.PLANNING;
                    break;
                default:
                    Unreachable.throwUnsupported();
                    return null;
            }
        } else {
            exportType = null;
        }
        // photoTitle holds statusId and user holds hash; their positions in the constructor call
        // decide where they are stored.
        final String photoTitle = tourDetail.statusId;
        final String user = tourDetail.hash;
        final Long lastSyncedTimestampSec = tourDetail.lastSyncedTimestampSec;
        final Long lastAccessedTimestampSec = tourDetail.lastAccessedTimestampSec;
        final Boolean statusFlag = tourDetail.statusFlag;
        final SyncOperation query = tourDetail.syncOperation;
        final TourExtras tourExtras;
        if (query != null) {
            // The sync operation is mapped by toTourExtras, and null stays null.
            tourExtras = toTourExtras(query);
        } else {
            tourExtras = null;
        }
        // Arguments are positional and must stay in TourDetailEntity's constructor order, with the
        // visibility code and the rating summary JSON in the slots that toTour reads from.
        return new TourDetailEntity(tourId, tourIdCloudServer, tourTypeId, friendId, distanceOverMeter, distance, tourName, distanceOverMeter2, minAltitude, maxAltitude, minAltitudeName, maxAltitudeName, ascent, descent, durationSeconds, ratingStamina, ratingStaminaNote, ratingTechnique, ratingTechniqueNote, ratingLandscape, ratingLandscapeNote, ratingAdventure, ratingAdventureNote, ratingExperience, ratingExperienceNote, bestMonths, contactNumber, contactAuthor, contactURL, linkPreviewURL,
                createdAt, copyright, copyrightLink, descriptionShort, descriptionLong, stationDescription, accessDescription, departure, departureDescription, destination, destinationDescription, routeDescription, equipmentDescription, indoorInfo, safetyInfo, highlights, additionalInfo, literature, maps, externalLink, internalLink, userName,
                visibilityCode, isOutdoorActiveTour, canonicalTourId, canonicalRouteId, ratingSummaryJson, frequencyHz, sha256, description, exportType, photoTitle, user, lastSyncedTimestampSec, lastAccessedTimestampSec, statusFlag, tourExtras);
    }
}
