/*
 * Backs the screen for creating or editing a point of interest, holding its address, public flag
 * and photo list as state flows and sending one-shot view actions through a channel. The screen
 * calls init first: the Delete mode loads an existing POI and its saved photos, while the Save
 * mode starts from a location and freshly picked photos. Depending on the mode, the screen then
 * calls updatePOI or addNewPOI; both read the state that init filled and finish by sending
 * CloseAction.
 */
package com.brinefen.tour.screen.poi.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.usage_tracking.events.UsageTrackingEventPOI
import ih.LastLocationRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import nd.PoiSettings.Visibility
import timber.log.Timber
import xc.GeoPoint
import xl.LocationPoint
import yf.UserRepository
import dg.PoiRepository
import com.brinefen.tour.repository.AccountRepository.PhotoResult
import ne.Poi
import ne.Photo
import jg.CreatePoiUseCase
import jg.AddPoiPhotosUseCase
import pc.Result

class AddPOIViewModel(
    val poiRepository: PoiRepository,
    private val geocoderRepository: UserRepository,
    private val addPhotoRepository: AccountRepository,
    private val lastLocationRepository: LastLocationRepository,
    private val createPoiUseCase: CreatePoiUseCase,
    private val addPoiPhotosUseCase: AddPoiPhotosUseCase
) : ViewModel() {

    /**
     * Int.MAX_VALUE is the unlimited channel capacity, so send never suspends; receiveAsFlow hands
     * each action to only one collector.
     */
    private val eventChannel = Channel<ViewAction>(Int.MAX_VALUE)
    val eventFlow = eventChannel.receiveAsFlow()

    val address = MutableStateFlow<String?>(null)
    val isPublic = MutableStateFlow(true)

    /**
     * Photos stored for the POI when init ran, kept so updatePOI can tell which ones the user
     * removed from photoItems.
     */
    private var savedPhotos: List<Photo> = emptyList()
    val photoItems: MutableStateFlow<List<ListItem>> = MutableStateFlow(emptyList())

    sealed class ListItem(val id: Long) {
        data class Photo(val photoResult: PhotoResult) : ListItem(id = photoResult.id)
        data class SavedPhoto(val photo: ne.Photo) : ListItem(id = photo.id)
        // A placeholder that init always appends after the photos; getPhotoListItems strips it out
        // before anything is saved.
        object LoadingItem : ListItem(id = 0)
    }

    sealed class ViewAction {
        object SaveAction : ViewAction()
        object DeleteAction : ViewAction()
        object CloseAction : ViewAction()
    }

    /**
     * Returns the title and description to prefill, or an error result if the data cannot be
     * loaded.
     */
    suspend fun init(saveAction: AddPOIRequest.Mode): Result<PoiInitResult> {
        when (saveAction) {
            is AddPOIRequest.Mode.Delete -> {
                // If no POI exists for the id, this is null and the !! below throws, which is
                // caught and returned as an error.
                val poiInitResult = poiRepository.poiDao.getPoi(saveAction.id).firstOrNull()?.let { poi ->
                    // Resolve the address in the background if the POI has none stored
                    viewModelScope.launch {
                        address.value = poi.addressText
                            ?: geocoderRepository.getAddress(lat = poi.lat, lng = poi.lng).getOrNull()
                    }

                    isPublic.value = poi.visibility == Visibility.Public
                    savedPhotos = poiRepository.photoDao.getPhotosForPoi(poi.id)
                    photoItems.value =
                        savedPhotos.map { ListItem.SavedPhoto(photo = it) } + ListItem.LoadingItem

                    PoiInitResult(title = poi.title, description = poi.description)
                }

                return try {
                    Result.SearchSuccess(poiInitResult!!)
                } catch (e: Exception) {
                    // Cancellation is rethrown so that coroutine cancellation is not turned into
                    // an error result.
                    if (e is CancellationException) {
                        throw e
                    }
                    Result.error(e)
                }
            }

            is AddPOIRequest.Mode.Save -> {
                // Uses the request's location, falls back to the last known device location, and
                // fails if neither exists.
                val location = saveAction.location ?: lastLocationRepository.getLastLocation()
                    ?.let { LocationPoint(it) } ?: return Result.error(Exception("Unable to get last location"))
                viewModelScope.launch {
                    address.value = geocoderRepository.getAddress(
                        lat = location.latitude, lng = location.longitude
                    ).getOrNull()
                }

                photoItems.value =
                    saveAction.photos.map { ListItem.Photo(photoResult = it) } + ListItem.LoadingItem

                return Result.SearchSuccess(PoiInitResult(title = saveAction.title, description = null))
            }
        }
    }

    suspend fun updatePOI(id: Long, title: String, description: String?) {
        // Missing or removed POIs are skipped silently, and no CloseAction is sent for them.
        val poi = poiRepository.poiDao.getPoi(id).firstOrNull() ?: return

        if (poi.isRemoved) return
        val visibility = if (isPublic.value) Visibility.Public else Visibility.Private
        // Copies every stored field except visibility, title and description, and marks the POI
        // unsynced so the change can be picked up as not yet synced.
        val editPoi = Poi(
            id = poi.id,
            lat = poi.lat,
            lng = poi.lng,
            visibility = visibility,
            title = title,
            description = description,
            addressText = poi.addressText,
            isRemoved = poi.isRemoved,
            isUnSynced = true,
            featureTypeId = poi.featureTypeId,
            useCount = poi.useCount,
            suggestedPublicProximity = poi.suggestedPublicProximity,
            tags = poi.tags
        )

        // Ids of the saved photos still shown; any saved photo not among them was removed by the
        // user and is deleted below.
        val photoIds = photoItems.value.filterIsInstance(ListItem.SavedPhoto::class.java)
            .map { it.photo.id }

        val photosToDelete = savedPhotos.filter { it.id !in photoIds }
        // add new photos
        addPoiPhotosUseCase.invoke(editPoi.id, photoItems.value)

        poiRepository.poiDao.update(editPoi)
        Timber.d("Photos to delete = ${photosToDelete.joinToString()}")

        // Deletion happens after the photo add and the POI update, so an exception in either of
        // those leaves the removed photos in place.
        photosToDelete.forEach {
            poiRepository.photoDao.deletePhoto(it.id)
        }

        eventChannel.send(ViewAction.CloseAction)
    }

    data class PoiInitResult(val title: String?, val description: String?)

    suspend fun addNewPOI(
        title: String,
        description: String?,
        source: UsageTrackingEventPOI.Source,
        location: GeoPoint?,
    ) {
        /**
         * Address is whatever the background lookup has produced so far and may be null; the
         * photos exclude the loading placeholder.
         */
        createPoiUseCase(
            title = title,
            description = description,
            address = address.value,
            location = location,
            photos = getPhotoListItems(),
            source = source,
            visibility = isPublic.value,
        )
        eventChannel.send(ViewAction.CloseAction)
    }

    fun getPhotoListItems(): List<ListItem> = photoItems.value.filter { it !is ListItem.LoadingItem }
}
