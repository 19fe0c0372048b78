/*
 * Shows the nearby-user photo viewer for a tour. Its view model is built through a Hilt assisted
 * factory from the "initialPhotoIndex" and "tourId" arguments and handed to the base class as the
 * photo state. For each item, ScreenContent looks up the photo's user in the view model's profile
 * map and draws an info box.
 */
package com.brinefen.tour.tour.ui.detail.photos

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.ContentBox
import unnamed.HiltFragmentBase2
import unnamed.PhotoStateProvider
import unnamed.TourListItem

@AndroidEntryPoint
class TourNearbyUserPhotosFragment : HiltFragmentBase2<TourListItem>() {
    val viewModel: TourNearbyUserPhotosViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<TourNearbyUserPhotosViewModel.Factory> {
            it.create(requireArguments().getInt("initialPhotoIndex"), requireArguments().getLong("tourId"))
        }
    })

    @Composable
    override fun ScreenContent(item: TourListItem) {
        val userProfileMapState = viewModel.userProfileMapState.collectAsStateWithLifecycle()
        // An item without an id, or whose id is not yet in the map, which starts empty, gives a
        // null user.
        val tourPhotoUser = item.id?.let { userProfileMapState.value[it] }

        // Draws the box if any one of the user url, user name or item photo url is set, and draws
        // nothing otherwise.
        if (tourPhotoUser?.url != null || tourPhotoUser?.name != null || item.photoUrl != null) {
            ContentBox {
                UserPhotoInfo(user = tourPhotoUser, item = item)
            }
        }
    }

    override fun createPhotoState(): PhotoStateProvider {
        return viewModel
    }
}
