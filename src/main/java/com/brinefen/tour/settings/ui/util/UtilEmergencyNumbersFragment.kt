/*
 * Shows the emergency numbers screen. Once the view exists, it binds the layout and renders each
 * state from the view model into the content view, passing one shared inflater and one shared row
 * size. This lasts as long as the view does. The toolbar gets a back arrow that hands off to the
 * activity's back handling, and the screen title is set again on every resume.
 */
package com.brinefen.tour.settings.ui.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.Dimens2
import unnamed.ResourceRef2
import unnamed.ScopedViewModel2
import unnamed.SensorSettingsBinding
import unnamed.SettingsNavigationDelegate
import unnamed.ToolbarTitles

@AndroidEntryPoint
class UtilEmergencyNumbersFragment : Hilt_UtilEmergencyNumbersFragment(R.layout.fragment_util_emergency_numbers) {

    @Inject
    lateinit var settingsNavigationDelegate: SettingsNavigationDelegate

    private var binding: SensorSettingsBinding? = null

    private val viewModel: ScopedViewModel2 by viewModels()

    // Layout params for each emergency number row: full width, 48dp high.
    private val rowLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimens2.dpToPx(48f))

    override fun onDestroyView() {
        // Clearing the binding means the fragment holds no views after they are destroyed. The
        // render call in the collector uses ?. so it does nothing while the binding is null.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ToolbarTitles.setTitle(this, ResourceRef2(R.string.settings_emergency_numbers_headline))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SensorSettingsBinding.bindToolbarLayout(view)

        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The coroutine runs in the view lifecycle's scope, so it stops when the view is
        // destroyed. collectLatest drops work for an older state once a newer one arrives.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewModel.state.collectLatest { state ->
                binding?.contentView?.render(state, inflater, rowLayoutParams)
            }
        }

        // The !! holds because the binding was set just above on the same thread.
        val toolbar = binding!!.secondaryView as Toolbar
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }
}
