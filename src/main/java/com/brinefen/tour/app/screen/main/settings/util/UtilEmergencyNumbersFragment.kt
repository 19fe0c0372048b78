/*
 * Lists countries from the view model's countries flow and rebuilds the whole container on every
 * emission: a header, then one row per country with its name and number text. Collection runs in
 * the view lifecycle's scope and only while that lifecycle is at least STARTED. Tapping a row
 * navigates to the country screen and passes that country's data as the argument the country
 * fragment reads. The toolbar title is set on every resume, and the back icon navigates back.
 */
package com.brinefen.tour.app.screen.main.settings.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import databinding.FragmentUtilsEmergencyNumbersBinding
import dimens.dpToPx
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import settingspicker.SettingsPickerItem
import settingspicker.bind
import settingsviews.ItemSettingsPickerBinding
import settingsviews.ViewEmergencyHeaderBinding
import toolbar.setToolbarTitle
import uimodel.UiText
import utils.BaseUtilListFragment
import utils.EmergencyNumbersViewModel

class UtilEmergencyNumbersFragment : BaseUtilListFragment(R.layout.fragment_utils_emergency_numbers) {

    private val viewModel: EmergencyNumbersViewModel by viewModels()
    private val itemLayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        dpToPx(48)
    )

    /**
     * Holds the binding between onViewCreated and onDestroyView only, because the fragment
     * outlives its view.
     */
    private var binding: FragmentUtilsEmergencyNumbersBinding? = null

    override fun onResume() {
        super.onResume()
        // Set in onResume rather than once, so the title is applied again each time this fragment
        // resumes.
        setToolbarTitle(UiText.Res(R.string.title_emergency_numbers))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local non-null binding is captured by the collector below, which runs only while the
        // view lifecycle is alive.
        val binding = FragmentUtilsEmergencyNumbersBinding.bind(view).also { this.binding = it }
        val layoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Launching in the view lifecycle's scope ends collection when the view is destroyed.
        // flowWithLifecycle stops collection below STARTED and resubscribes when the view is
        // started again.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest hands each new list to a fresh block; every block starts from an
            // emptied container, so rows never pile up across emissions.
            viewModel.countries.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collectLatest { countries ->
                binding.container.removeAllViews()

                // An empty list leaves the container cleared, with no header. Three countries give
                // four children: the header plus three rows.
                if (countries.isEmpty()) return@collectLatest
                ViewEmergencyHeaderBinding
                    .inflate(layoutInflater, null, false)
                    .let { binding.container.addView(it.root) }

                // Rows follow the list order; index == 0 sets the third flag only for the first
                // country.
                countries.forEachIndexed { index, countryData ->
                    ItemSettingsPickerBinding
                        .inflate(layoutInflater, null, false)
                        .apply {
                            bind(
                                SettingsPickerItem(
                                    UiText.Literal(countryData.name),
                                    null,
                                    index == 0,
                                    UiText.Literal(countryData.numberText),
                                    false,
                                )
                            )
                        }
                        .let { item ->
                            binding.container.addView(
                                item.root,
                                itemLayoutParams
                            )
                            // The tapped row's countryData is passed as the action argument, which
                            // the destination receives as args.country.
                            item.root.setOnClickListener {
                                findNavController().navigate(
                                    UtilEmergencyNumbersFragmentDirections
                                        .actionUtilEmergencyNumbersFragmentToUtilEmergencyNumbersCountryFragment(
                                            countryData
                                        )
                                )
                            }
                        }
                }
            }
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    override fun onDestroyView() {
        // Releases the view hierarchy reference before super destroys the view.
        binding = null
        super.onDestroyView()
    }
}
