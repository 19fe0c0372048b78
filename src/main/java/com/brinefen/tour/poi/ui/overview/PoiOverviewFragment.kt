/*
 * Shows the POI overview screen: a toolbar that navigates up and a Compose area that renders
 * PoiOverviewScreen from PoiOverviewViewModel. Members are injected through
 * PoiOverviewFragmentComponent in injectMembers. onViewCreated checks that both required views are
 * present before it sets them up.
 */
package com.brinefen.tour.poi.ui.overview

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.brinefen.tour.R
import javax.inject.Inject
import timber.log.Timber
import unnamed.HiltFragment
import unnamed.PoiOverviewFragmentComponent
import unnamed.PoiNavigator
import unnamed.PoiOverviewViewModel
import unnamed.ScopedTaskRunner
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PoiOverviewFragment : HiltFragment(12) {

    /**
     * Casts the generated component to PoiOverviewFragmentComponent; any other component type
     * throws a ClassCastException.
     */
    override fun injectMembers() {
        (generatedComponent() as PoiOverviewFragmentComponent).injectPoiOverviewFragment(this)
    }

    @Inject
    lateinit var navigator: PoiNavigator

    val viewModel: PoiOverviewViewModel by viewModels()

    /**
     * This runner uses the fragment's lifecycle scope, not the view's, so its tasks can outlive a
     * destroyed view until the fragment itself is destroyed.
     */
    val lifecycleHelper = ScopedTaskRunner(lifecycle.coroutineScope)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.Forest.d("onViewCreated FavoriteListOverviewFragment $savedInstanceState")

        val rootView: ComposeView? = ViewBindings.findChildViewById(view, R.id.cmp)
        val toolbar: Toolbar? = ViewBindings.findChildViewById(view, R.id.toolbar)

        // If a view is missing, the NullPointerException names cmp first when both are absent. The
        // else branch can't be reached, because the condition ensures that at least one view is
        // null.
        if (rootView == null || toolbar == null) {
            val missingId = when {
                rootView == null -> R.id.cmp
                toolbar == null -> R.id.toolbar
                else -> throw IllegalArgumentException()
            }
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
        }

        // The layout root is expected to be a LinearLayout
        view as LinearLayout

        toolbar.setNavigationIcon(2131231091)
        // Navigates up through the navigation controller.
        toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // The overview content is drawn entirely in Compose from the shared view model.
        rootView.setContent {
            PoiOverviewScreen(viewModel = viewModel)
        }
    }
}
