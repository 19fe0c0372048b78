/*
 * Reads a title and an array of tours from navigation arguments, asks the repository whether that
 * set of tours is bookmarked, then publishes a list made of one header followed by one item per
 * tour. Kotlin runs the two init blocks and the property initializers in declaration order, so the
 * arguments are parsed before the channel and state flow exist.
 */
package com.brinefen.tour.screen.main.discovery.start.collection

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.navigation.ParcelableBasicTour
import com.brinefen.tour.repository.DiscoveryRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DiscoveryStartCollectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: DiscoveryRepository,
) : ViewModel() {

    private val collectionInfo: CollectionInfo

    init {
        // Both navigation arguments are required and must not be null
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val title = savedStateHandle.get<String>("title")
            ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("mapContent")) {
            throw IllegalArgumentException("Required argument \"mapContent\" is missing and does not have an android:defaultValue")
        }
        // Each element is cast to ParcelableBasicTour, so an element of another type throws
        // ClassCastException instead of IllegalArgumentException.
        val tours = savedStateHandle.get<Array<Parcelable>>("mapContent")
            ?.map { it as ParcelableBasicTour }
            ?.toTypedArray()
            ?: throw IllegalArgumentException("Argument \"mapContent\" is marked as non-null but was passed a null value")
        collectionInfo = CollectionInfo(title, tours)
    }

    /**
     * With an unlimited buffer, sends never suspend, and receiveAsFlow hands each event to only
     * one collector.
     */
    private val eventChannel = Channel<CollectionEvent>(Channel.UNLIMITED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Observers see an empty list, with no header, until the repository call completes.
     */
    private val mutableUiState = MutableStateFlow<List<CollectionListItem>>(emptyList())
    val uiState = mutableUiState

    sealed class CollectionListItem {
        data class Header(
            val title: String,
            val count: Int,
            val isBookmarked: Boolean,
        ) : CollectionListItem()

        data class Tour(val tour: com.brinefen.tour.model.Tour) : CollectionListItem()
    }

    sealed class CollectionEvent {
        data object CollectionBookmarked : CollectionEvent()
    }

    /**
     * This block writes to mutableUiState, which exists only because its declaration appears
     * above.
     */
    init {
        viewModelScope.launch {
            val isBookmarked = repository.isCollectionBookmarked(collectionInfo.tours.map { it.toBasicTour() })
            val uiState = buildList {
                // With two tours, the header has count 2 and two Tour items follow, giving a list
                // of three.
                add(CollectionListItem.Header(collectionInfo.title, collectionInfo.tours.size, isBookmarked))
                collectionInfo.tours.forEach { tour ->
                    add(CollectionListItem.Tour(tour.toBasicTour()))
                }
            }
            mutableUiState.value = uiState
        }
    }
}
