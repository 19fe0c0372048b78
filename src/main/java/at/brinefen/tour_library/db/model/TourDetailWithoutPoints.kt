/*
 * Groups a tour's detail record with its optional language record and its photo list.
 */
package at.brinefen.tour_library.db.model

data class TourDetailWithoutPoints (
    val tourDetail: TourDetail,
    val tourDetailLanguage: TourDetailLanguage?,
    val tourPhotos: List<TourDetailPhoto>,
)
