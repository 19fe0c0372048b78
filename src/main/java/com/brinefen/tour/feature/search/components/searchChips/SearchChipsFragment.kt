/*
 * Shows the search filter chips as a Compose view and keeps all their selections in one state
 * flow. The composable content observes the read-only StateFlow. Five picker dialogs hosted by the
 * child fragment manager deliver their results under fixed request keys. The companion holds one
 * static handler per key: each unpacks its parcel and replaces a single field of the state with a
 * copy, so the other filters keep their values.
 */
package com.brinefen.tour.feature.search.components.searchChips

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinefen.tour.ui.picker.FilterSetConverter
import com.brinefen.tour.ui.picker.FilterSetParcelable
import du.AscentResultListener
import du.DifficultyResultListener
import du.DistanceResultListener
import du.DurationResultListener
import du.TypeOrCategoryResultListener
import fs.SearchChipsState
import aj.SearchChipsScaffold
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import v7.ComposeViewHelper

class SearchChipsFragment : Fragment() {


    /**
     * This is the single mutable copy of the chip state. Only this class, including its companion
     * handlers, can assign it.
     */
    private val filterState: MutableStateFlow<SearchChipsState> = MutableStateFlow(SearchChipsState.Default)
    /**
     * The flow is exposed read-only, so the Compose content and outside callers can observe it but
     * not change it.
     */
    val filterStateView: StateFlow<SearchChipsState> = filterState


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        = ComposeViewHelper.createComposeView(this) {
            SearchChipsScaffold {
                SearchChipsContent(searchChipsState = filterStateView, searchChipsFragment = this@SearchChipsFragment)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again on each onViewCreated. Each key here must match the key
        // the picker uses for its result and the key the matching handler reads from the bundle.
        childFragmentManager.setFragmentResultListener("TypeOrCategoryPickerDialogFragmentResult", viewLifecycleOwner, TypeOrCategoryResultListener(this@SearchChipsFragment))
        childFragmentManager.setFragmentResultListener("TourDifficultyPickerDialogResult", viewLifecycleOwner, DifficultyResultListener(this@SearchChipsFragment))
        childFragmentManager.setFragmentResultListener("TourAscentPickerDialogResult", viewLifecycleOwner, AscentResultListener(this@SearchChipsFragment))
        childFragmentManager.setFragmentResultListener("TourDistancePickerDialogResult", viewLifecycleOwner, DistanceResultListener(this@SearchChipsFragment))
        childFragmentManager.setFragmentResultListener("TourDurationPickerDialogResult", viewLifecycleOwner, DurationResultListener(this@SearchChipsFragment))

    }

    companion object{
        @JvmStatic
        fun onDurationResult(
            fragment: SearchChipsFragment,
            requestKey: String,
            data: Bundle,
        ){
            // From API 33 the typed getParcelable overload is used. Older releases fall back to
            // the deprecated untyped call plus a safe cast. Both branches give null when the key
            // is absent.
            val res = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelable("TourDurationPickerDialogResult", FilterSetParcelable.DurationFilterParcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("TourDurationPickerDialogResult") as? FilterSetParcelable.DurationFilterParcelable
            }
            // A null result clears the duration filter instead of keeping the old value, and copy
            // leaves every other field unchanged. Example: with both ascent and duration set, a
            // bundle without this key sets duration to null while ascent stays as it was.
            fragment.filterState.value = fragment.filterState.value.copy(duration = res?.let { FilterSetConverter.toDurationFilter(it) })

        }

        @JvmStatic
        fun onAscentResult(
            fragment: SearchChipsFragment,
            requestKey: String,
            data: Bundle,
        ){
            val res = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelable("TourAscentPickerDialogResult", FilterSetParcelable.AscentFilterParcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("TourAscentPickerDialogResult") as? FilterSetParcelable.AscentFilterParcelable
            }
            // This follows the duration pattern: a missing or mismatched ascent parcel clears only
            // the ascent field.
            fragment.filterState.value = fragment.filterState.value.copy(ascent = res?.let { FilterSetConverter.toAscentFilter(it) })

        }

        @JvmStatic
        fun onDifficultyResult(
            fragment: SearchChipsFragment,
            requestKey: String,
            data: Bundle,
        ){
            val res = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelable("TourDifficultyPickerDialogResult", FilterSetParcelable.DifficultyFilterParcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("TourDifficultyPickerDialogResult") as? FilterSetParcelable.DifficultyFilterParcelable
            }
            // The difficulty parcel is converted with FilterSetConverter. Only the difficulty
            // field changes, and it becomes null when nothing was read.
            fragment.filterState.value = fragment.filterState.value.copy(difficulty = res?.let { FilterSetConverter.toDifficultyFilter(it) })

        }

        @JvmStatic
        fun onDistanceResult(
            fragment: SearchChipsFragment,
            requestKey: String,
            data: Bundle,
        ){
            val res = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelable("TourDistancePickerDialogResult", FilterSetParcelable.DistanceFilterParcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("TourDistancePickerDialogResult") as? FilterSetParcelable.DistanceFilterParcelable
            }
            // Only the distance field is replaced. A null parcel clears it, and the other chips
            // keep their selections.
            fragment.filterState.value = fragment.filterState.value.copy(distance = res?.let { FilterSetConverter.toDistanceFilter(it) })

        }

        @JvmStatic
        fun onTypeOrCategoryResult(
            fragment: SearchChipsFragment,
            requestKey: String,
            data: Bundle,
        ){
            val res = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelable("TypeOrCategoryPickerDialogFragmentResult", FilterSetParcelable.TourTypeFilterParcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable<Parcelable>("TypeOrCategoryPickerDialogFragmentResult") as? FilterSetParcelable.TourTypeFilterParcelable
            }
            // The type-or-category result fills the tourType field. It is cleared to null when the
            // bundle holds no matching parcel.
            fragment.filterState.value = fragment.filterState.value.copy(tourType = res?.let { FilterSetConverter.toTourTypeFilter(it) })

        }
    }
}
