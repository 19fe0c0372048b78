package unnamed
// TEMPORARY (not to be committed once h/gpx lands): gpx writes GpxAction in unnamed/ActivityGpxExport.kt.
enum class GpxAction { View, Share }
suspend fun com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel.exportGpx(action: GpxAction) = Unit
