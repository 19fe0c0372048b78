/*
 * Shows the emergency contacts of the one country passed in the navigation arguments, as a
 * vertical list under a toolbar that carries the country's name. The whole list is built once in
 * onViewCreated. A spacer goes first, then one picker row per contact in argument order. Each row
 * opens EmergencyContactClickListener for its own contact, and the toolbar's back arrow is handled
 * by EmergencyCountryNavigationListener.
 */
package com.brinefen.tour.screen.main.settings.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import bk.ItemSettingsPickerBinding
import bk.ItemSpacerBinding
import com.brinefen.tour.R
import dagger.hilt.android.AndroidEntryPoint
import dk.SettingsPickerHelper
import dk.SettingsPickerState
import dt.BaseFragment
import dt.EmergencyContactClickListener
import dt.EmergencyCountryFragmentArgs
import dt.EmergencyCountryNavigationListener
import kj.ToolbarTitleState
import nn.FragmentUtilEmergencyNumbersBinding
import rs.DimensionUtils

@AndroidEntryPoint
class UtilEmergencyNumbersCountryFragment : BaseFragment(R.layout.fragment_utils_emergency_numbers) {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so every binding!! use depends on running
     * between those two calls.
     */
    private var binding: FragmentUtilEmergencyNumbersBinding? = null
    private val navArgs by navArgs<EmergencyCountryFragmentArgs>()
    /**
     * One full-width, 48 dp layout params object, given to every contact row.
     */
    private val itemLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dp(48))

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentUtilEmergencyNumbersBinding.bind(view)

        val layoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val padding = ItemSpacerBinding.inflate(layoutInflater, null, false)
        binding!!.container.addView(padding.root)
        // Only the first contact (i == 0) gets true for the third picker flag. If the contact list
        // is empty, only the spacer is added.
        for ((i, contact) in navArgs.country.contacts.withIndex()) {
            val itemView = ItemSettingsPickerBinding.inflate(layoutInflater, null, false).apply {
                SettingsPickerHelper.bind(
                    this,
                    SettingsPickerState(
                        ToolbarTitleState.Text(contact.name),
                        null,
                        i == 0,
                        ToolbarTitleState.Text(contact.number),
                        false,
                    )
                )
            }.root

            binding!!.container.addView(itemView, itemLayoutParams)
            itemView.setOnClickListener(EmergencyContactClickListener(this, contact))
        }

        binding!!.toolbar.apply {
            title = navArgs.country.name
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener(
                EmergencyCountryNavigationListener(this@UtilEmergencyNumbersCountryFragment)
            )
        }
    }
}
