/*
 * Lists the emergency numbers supplied by EmergencyNumbersViewModel and rebuilds the rows each
 * time the view reaches STARTED. The fragment hands collectEmergencyNumbers three callbacks, and
 * the view model decides when each one runs. addHeader inflates an information row with the
 * world-wide and may-vary-by-country texts, followed by a spacer. addContact adds a
 * name-and-number row that opens EmergencyContactClickListener, and addCountryContacts adds a
 * country row with a show-all caption that opens EmergencyCountryClickListener. Rows are appended
 * in the order the callbacks fire, and the back arrow goes to EmergencyNumbersNavigationListener.
 */
package com.brinefen.tour.screen.main.settings.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bk.ItemEmergencyInformationBinding
import bk.ItemSettingsPickerBinding
import bk.ItemSpacerBinding
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import dk.SettingsPickerHelper
import dk.SettingsPickerState
import dt.EmergencyContactClickListener
import dt.EmergencyCountryClickListener
import dt.EmergencyNumbersNavigationListener
import dt.EmergencyNumbersViewModel
import dt.OfflineMapsViewModel
import kj.ToolbarTitleState
import kotlinx.coroutines.launch
import ms.ToolbarTitleHelper
import nn.FragmentUtilEmergencyNumbersBinding
import rs.DimensionUtils

@AndroidEntryPoint
class UtilEmergencyNumbersFragment : OfflineMapsViewModel(R.layout.fragment_utils_emergency_numbers) {

    /**
     * Non-null only between onViewCreated and onDestroyView. The collection below runs on the view
     * lifecycle, and repeatOnLifecycle cancels it once that lifecycle drops below STARTED, which
     * happens before onDestroyView, so the binding!! calls inside the callbacks fall within that
     * window.
     */
    private var binding: FragmentUtilEmergencyNumbersBinding? = null
    private val viewModel by viewModels<EmergencyNumbersViewModel>()
    private val itemLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dp(48))

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Set in onResume rather than onViewCreated, so the title is applied again each time the
        // fragment comes back to the foreground.
        ToolbarTitleHelper.setTitle(this, ToolbarTitleState.Resource(R.string.title_emergency_numbers))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUtilEmergencyNumbersBinding.bind(view)

        val layoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each return to STARTED reruns the collection from scratch, so the old rows are
                // removed first. Without this, going to the background and back would append a
                // second copy of every row.
                binding!!.container.removeAllViews()
                viewModel.collectEmergencyNumbers(
                    fragment = this@UtilEmergencyNumbersFragment,
                    addHeader = {
                        val itemView = ItemEmergencyInformationBinding.inflate(layoutInflater, null, false).apply {
                            labelValue.text = getString(R.string.text_callable_world_wide)
                            labelInfo.visibility = View.VISIBLE
                            labelInfo.text = getString(R.string.text_number_may_vary_by_country)
                        }.root
                        binding!!.container.addView(itemView)

                        val bottomSpacing = ItemSpacerBinding.inflate(layoutInflater, null, false).root
                        binding!!.container.addView(bottomSpacing)
                    },
                    addContact = {
                        val itemView = ItemSettingsPickerBinding.inflate(layoutInflater, null, false).apply {
                            // Contact rows pass true for the third picker flag, while country rows
                            // pass false, and they show the phone number as the second text.
                            SettingsPickerHelper.bind(
                                this,
                                SettingsPickerState(
                                    ToolbarTitleState.Text(it.name),
                                    null,
                                    true,
                                    ToolbarTitleState.Text(it.number),
                                    false,
                                )
                            )
                        }.root

                        binding!!.container.addView(itemView, itemLayoutParams)

                        itemView.setOnClickListener(EmergencyContactClickListener(this@UtilEmergencyNumbersFragment, it))
                    },
                    addCountryContacts = {
                        val itemView = ItemSettingsPickerBinding.inflate(layoutInflater, null, false).apply {
                            // The second text is the fixed show-all caption, not a number. Tapping
                            // the row hands the whole country entry to
                            // EmergencyCountryClickListener, so the country screen can list its
                            // contacts.
                            SettingsPickerHelper.bind(
                                this,
                                SettingsPickerState(
                                    ToolbarTitleState.Text(it.name),
                                    null,
                                    false,
                                    ToolbarTitleState.Text(getString(R.string.text_show_all_for_country)),
                                    false,
                                )
                            )
                        }.root

                        binding!!.container.addView(itemView, itemLayoutParams)

                        itemView.setOnClickListener(EmergencyCountryClickListener(this@UtilEmergencyNumbersFragment, it))
                    },
                )
            }
        }

        binding!!.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener(
                EmergencyNumbersNavigationListener(this@UtilEmergencyNumbersFragment)
            )
        }
    }
}
