/*
 * Each instance runs one of five composable computations on the tour detail view model, chosen by
 * the index given at construction. Every computation turns the view model's flows into Compose
 * State with collectAsState, combines the current values and returns the result, which can be null
 * while data is missing. The default branch builds the pending rating state, case 1 the offline
 * download button model, case 2 the full detail state, case 3 the photo items state and case 0 the
 * report sheet state. The view model is only read here; all state lives in its flows and helpers.
 */
package unnamed;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour;
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;

import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

// Compose content lambdas of the tour detail screen; the byte selects which one runs.
public final class DetailScreenLambda implements Function2 {

	/**
	 * Every startReplaceGroup is matched by endReplaceGroup on every path, and each case uses its own
	 * fixed key.
	 */
	@Override
	public final Object invoke(Object a, Object b) {
		// Cases 0 to 3 are matched explicitly; every other index, not just one value, falls to the
		// default branch.
		switch (this.lambdaIndex) {
			default: {
				Composer composer = (Composer) a;
				((Integer) b).intValue();
				composer.startReplaceGroup(1878274637);
				// A null id means no rating is pending, and the branch below then returns null.
				Long ratingTourId = (Long) ComposeStateKt.collectAsState(this.screen.pendingRatingTourId, composer, 0).getValue();
				TourRatingState ratingState;
				if(ratingTourId == null) {
					// The two branches open groups with different keys, so Compose treats a switch
					// between null and non-null as replacing the group, and state remembered by
					// rememberRating is dropped once the id turns null.
					composer.startReplaceGroup(845830536);
					composer.endReplaceGroup();
					ratingState = null;
				} else {
					composer.startReplaceGroup(845830537);
					long longValue = ratingTourId.longValue();

					// The rating is tagged with TOUR_DETAIL as its source, so tracking can tell it
					// came from this screen.
					ratingState = this.screen.tourSelection.rememberRating(longValue, null, UsageTrackingEventTour.TourRatingSource.TOUR_DETAIL, composer, 4528);
					composer.endReplaceGroup();
				}
				composer.endReplaceGroup();
				return ratingState;
			}
			case 1: {
				Composer composer = (Composer) a;
				((Integer) b).intValue();
				composer.startReplaceGroup(-1081761013);

				// The view model field named analyticsTracker supplies the state holder that
				// builds the download button.
				OfflineAreaDownloadButtonState offlineAreaDownloadButtonState = this.screen.analyticsTracker;
				BoundsPadding campId = (BoundsPadding) ComposeStateKt.collectAsState(this.screen.geoPackageFetcher, composer, 0).getValue();
				TourDetailData tour = (TourDetailData) ComposeStateKt.collectAsState(this.screen.tourState, composer, 0).getValue();
				// Before the tour loads, or when its title is null, the button gets an empty
				// string, so remember always receives a non-null name.
				String s = tour != null ? tour.detail.title : null;
				if(s == null) {
					s = "";
				}

				DownloadButtonModel composable = offlineAreaDownloadButtonState.remember(campId, s, composer, OfflineAreaDownloadButtonState.DEFAULT_FLAGS << 6);
				composer.endReplaceGroup();
				return composable;
			}
			case 2: {
				Composer composer = (Composer) a;
				((Integer) b).intValue();
				composer.startReplaceGroup(592398944);
				// All twelve flows are collected before any branch, so the same sequence of
				// composable calls happens on every recomposition whether or not the tour has
				// loaded.
				State tour = ComposeStateKt.collectAsState(this.screen.tourState, composer, 0);
				State signedIn = ComposeStateKt.collectAsState(this.screen.isUserSignedIn, composer, 0);
				State relatedIds = ComposeStateKt.collectAsState(this.screen.relatedTourIds, composer, 0);
				State downloadingPath = ComposeStateKt.collectAsState(this.screen.isDownloadingPath, composer, 0);
				State longTranslation = ComposeStateKt.collectAsState(this.screen.descriptionLongTranslation, composer, 0);
				State translation = ComposeStateKt.collectAsState(this.screen.isTranslateButtonAvailable, composer, 0);
				State hashgen = ComposeStateKt.collectAsState(this.screen.hashGen, composer, 0);
				State tourside = ComposeStateKt.collectAsState(this.screen.tourside, composer, 0);
				State matches = ComposeStateKt.collectAsState(this.screen.nearbyMatches, composer, 0);
				State insight = ComposeStateKt.collectAsState(this.screen.insightState, composer, 0);
				State sections = ComposeStateKt.collectAsState(this.screen.extraSections, composer, 0);

				Pair pair = (Pair) ComposeStateKt.collectAsState(this.screen.checkboxStates, composer, 0).getValue();

				// The first and second parts of the pair become the two checkbox states written
				// into the copy below.
				CheckboxState checkbox = (CheckboxState) pair.getFirst();
				CheckboxState checked = (CheckboxState) pair.getSecond();
				TourDetailData tour1 = (TourDetailData) tour.getValue();
				// The state stays null and is returned as null until the tour flow holds a value.
				TourDetailState state = null;
				if (tour1 != null) {
					TourDetail tourDetail = tour1.detail;
					// The base state comes only from the tour detail; the distance is narrowed to
					// int by the cast, and the user-rating flag is true only when both the summary
					// and its userRating are non-null, while the session-dependent fields start as
					// placeholders.
					state = new TourDetailState(tourDetail.id, tourDetail.tourTypeId, tourDetail.title, tourDetail.ascent, tourDetail.descent, (int)tourDetail.distanceMeter,
						tourDetail.latitude, tourDetail.longitude, tourDetail.importReference, tourDetail.descriptionShort, tourDetail.descriptionLong, tourDetail.durationSeconds,
						tourDetail.altitudeMin, tourDetail.altitudeMax, tourDetail.bestMonths, tourDetail.ratingDifficulty, tourDetail.ratingTechnique, tourDetail.ratingStamina, tourDetail.ratingLandscape,
						tourDetail.ratingAdventure, tourDetail.startingPoint, tourDetail.endPoint, tourDetail.directions, tourDetail.alternatives, tourDetail.additionalInfo, tourDetail.equipment,
						tourDetail.securityRemarks, tourDetail.tips, tourDetail.arrival, ComposeUpdater.toItemList(tour1), tourDetail.literature, tourDetail.publicTransport, tourDetail.parking, tourDetail.link,
						tourDetail.isOutdoorActiveTour, tourDetail.outdoorActiveLink, tourDetail.author, tourDetail.authorLink, tourDetail.authorLogo, tourDetail.createdAt,
						tourDetail.trackingURLString, tourDetail.closureStartDate, tourDetail.closureEndDate, tour1.relatedItems, tourDetail.tourUserRatingSummary, tourDetail.tourUserRatingSummary != null && tourDetail.tourUserRatingSummary.userRating != null,
						false, CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, false, null, null, null, null, null, null, CollectionsKt.emptyList(), false, null,
						null, false, false, tourDetail.lastSyncedTimestampSec, tourDetail.isUserTour, tourDetail.tourSyncStat, tourDetail.visibility);
					boolean signedInValue = ((Boolean) signedIn.getValue()).booleanValue();
					List relatedIdList = (List) relatedIds.getValue();
					// Path distances are derived from the same related-id list read just above, so
					// both reflect one value within this composition.
					List pathDistances = TourUtils2.computePathDistances((List) relatedIds.getValue());
					boolean downloadingPathValue = ((Boolean) downloadingPath.getValue()).booleanValue();
					boolean longTranslationValue = ((Boolean) longTranslation.getValue()).booleanValue();
					boolean hashGenValue = ((Boolean) hashgen.getValue()).booleanValue();
					boolean toursideValue = ((Boolean) tourside.getValue()).booleanValue();
					// The matches value is read and null-checked again for each section, so every
					// section is null when no matches have arrived yet.
					ToursMatches tourResults = (ToursMatches) matches.getValue();
					WebcamSection webcamSection = tourResults != null ? tourResults.webcams : null;
					ToursMatches tourResults2 = (ToursMatches) matches.getValue();
					PoiSection poiSection = tourResults2 != null ? tourResults2.pois : null;
					Insight insightValue = (Insight) insight.getValue();
					ToursMatches tourResults3 = (ToursMatches) matches.getValue();
					NearbyUserPoiSection nearbyUserPoiSection = tourResults3 != null ? tourResults3.nearbyUserPois : null;
					ToursMatches tourResults4 = (ToursMatches) matches.getValue();
					ActivitiesSection activitiesSection = tourResults4 != null ? tourResults4.activities : null;
					ToursMatches tourResults5 = (ToursMatches) matches.getValue();
					NearbyPhotosSection nearbyPhotosSection = tourResults5 != null ? tourResults5.nearbyPhotos : null;
					List list = (List) sections.getValue();

					// The attachment flag is true only when the tour is present and has a non-null
					// attachment.
					TourDetailData tour2 = (TourDetailData) tour.getValue();
					// This copy fills the base state with sign-in, related ids, distances,
					// sections, checkbox and translation flags read from the collected states.
					state = TourDetailState.copy(
						state,
						null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
						signedInValue, relatedIdList, pathDistances,
						hashGenValue, toursideValue,
						webcamSection, poiSection, insightValue, nearbyUserPoiSection, activitiesSection, nearbyPhotosSection,
						list, (tour2 != null ? tour2.attachment : null) != null,
						checkbox, checked, downloadingPathValue,
						longTranslationValue, -1, -2147467265);

					TourTranslation trackingData = (TourTranslation) translation.getValue();
					// When a translation is present, each translated text replaces the original
					// only where it is non-null; a translation carrying just a title keeps every
					// original description and note.
					if(trackingData != null) {
						state = TourDetailState.copy(
							state,
							trackingData.title == null ? state.title : trackingData.title,
							trackingData.descriptionShort == null ? state.descriptionShort : trackingData.descriptionShort,
							trackingData.descriptionLong == null ? state.descriptionLong : trackingData.descriptionLong,
							trackingData.startingPoint == null ? state.startingPoint : trackingData.startingPoint,
							trackingData.endPoint == null ? state.endPoint : trackingData.endPoint,
							trackingData.directions == null ? state.directions : trackingData.directions,
							trackingData.alternatives == null ? state.alternatives : trackingData.alternatives,
							trackingData.additionalInfo == null ? state.additionalInfo : trackingData.additionalInfo,
							trackingData.equipment == null ? state.equipment : trackingData.equipment,
							trackingData.securityRemarks == null ? state.securityRemarks : trackingData.securityRemarks,
							trackingData.tips == null ? state.tips : trackingData.tips, 		trackingData.arrival == null ? state.arrival : trackingData.arrival,
							trackingData.literature == null ? state.literature : trackingData.literature, 		trackingData.publicTransport == null ? state.publicTransport : trackingData.publicTransport,
							trackingData.parking == null ? state.parking : trackingData.parking, 		 false,
							null, null, false, false,
							null, null, null,
							null, null,
							null, null, false, null, null, false, false, 537917947, -2);
					}
				}
				// One endReplaceGroup closes the group opened for this case on both the loaded and
				// the not-yet-loaded path.
				composer.endReplaceGroup();
				return state;
			}
			case 3: {
				Composer composer = (Composer) a;
				((Integer) b).intValue();
				composer.startReplaceGroup(1713161456);

				ItemsLoader itemsLoader = this.screen.tourListSource;
				TourDetailData tour = (TourDetailData) ComposeStateKt.collectAsState(this.screen.tourState, composer, 0).getValue();
				// Photos come from the loaded tour through ComposeUpdater.toItemList; before the
				// tour loads, rememberItems receives null.
				ItemsState photosState = itemsLoader.rememberItems(tour != null ? ComposeUpdater.toItemList(tour) : null, PhotoActions.DEFAULT, 0, composer, ItemsLoader.maxCount << 9, 4);

				composer.endReplaceGroup();
				return photosState;
			}
			case 0: {
				Composer composer = (Composer) a;
				((Integer) b).intValue();
				composer.startReplaceGroup(1988036992);

				// Unlike the other cases, this one collects no flow and passes reportSheetInput
				// straight to the registry.
				ReportSheetState reportSheetState = this.screen.tourRegistry.rememberReportSheet(this.screen.reportSheetInput, composer);
				composer.endReplaceGroup();
				return reportSheetState;
			}
		}
	}

	/**
	 * The byte becomes lambdaIndex, and any value outside 0 to 3 selects the default branch in
	 * invoke.
	 */
	public DetailScreenLambda(TourDetailViewModel screen, byte arg) {
		this.lambdaIndex = arg;
		this.screen = screen;
	}

	public final byte lambdaIndex;
	/**
	 * The view model whose flows and helpers every branch reads.
	 */
	public final TourDetailViewModel screen;
}
