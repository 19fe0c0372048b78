/*
 * Hosts the search filter chips as a Compose view and sends the results of five picker dialogs
 * back into this fragment. onCreateView wraps SearchChipsContent, built with this fragment, in a
 * composable lambda and turns it into the fragment's view. onViewCreated then registers one
 * SearchChipsResultListener per dialog result key on the child fragment manager, each with its own
 * integer argument.
 */
package com.brinefen.tour.search.ui.components.searchChips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brinefen.tour.common.ui.picker.FilterSetParcelable
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.ComposeViews
import unnamed.LazyFactory
import unnamed.SearchChipsContent
import unnamed.SearchChipsResultListener
import unnamed.StaticInitializer

public class SearchChipsFragment : Fragment() {

    /**
     * State flow of the current filter set, wrapped in a Lazy made by LazyFactory from
     * StaticInitializer.instance.
     */
    val viewModelLazy: Lazy<MutableStateFlow<FilterSetParcelable>> = LazyFactory.create(StaticInitializer.instance)

    /**
     * Holds the same Lazy object as viewModelLazy, so both names reach one flow.
     */
    val viewModel: Lazy<MutableStateFlow<FilterSetParcelable>> = viewModelLazy

    /**
     * Public callback with a no-op default, so invoking it before anyone sets it does nothing.
     */
    var onChipsCleared: Function0<*> = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val content = SearchChipsContent(this, 1)
        return ComposeViews.createComposeView(this, composableLambdaInstance(1625122439, true, content))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each listener is bound to viewLifecycleOwner, so it is dropped when the view is
        // destroyed and registered again on the next onViewCreated.
        super.onViewCreated(view, savedInstanceState)

        // Results of the filter picker dialogs shown from the chips
        childFragmentManager.setFragmentResultListener(
            "TypeOrCategoryPickerDialogFragmentResult",
            viewLifecycleOwner,
            SearchChipsResultListener(this, 4),
        )
        childFragmentManager.setFragmentResultListener(
            "TourDifficultyPickerDialogResult",
            viewLifecycleOwner,
            SearchChipsResultListener(this, 0),
        )
        childFragmentManager.setFragmentResultListener(
            "TourAscentPickerDialogResult",
            viewLifecycleOwner,
            SearchChipsResultListener(this, 1),
        )
        childFragmentManager.setFragmentResultListener(
            "TourDistancePickerDialogResult",
            viewLifecycleOwner,
            SearchChipsResultListener(this, 2),
        )
        // A second listener for the same key would replace the first, so each result key is
        // registered only once here.
        childFragmentManager.setFragmentResultListener(
            "TourDurationPickerDialogResult",
            viewLifecycleOwner,
            SearchChipsResultListener(this, 3),
        )
    }
}
