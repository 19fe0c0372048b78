/*
 * Shows the emergency contacts of one country that arrives as a navigation argument: a header
 * view, then one fixed-height row per contact with its name and number. Tapping a row starts a
 * call to that contact's number. The toolbar shows the country's name, and its back icon navigates
 * back. The view binding is kept only from onViewCreated until onDestroyView.
 */
package com.brinefen.tour.app.screen.main.settings.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.brinefen.tour.R
import databinding.FragmentUtilsEmergencyNumbersBinding
import dimens.dpToPx
import settingspicker.SettingsPickerItem
import settingspicker.bind
import settingsviews.ItemSettingsPickerBinding
import settingsviews.ViewEmergencyHeaderBinding
import uimodel.UiText
import utils.BaseUtilFragment
import utils.EmergencyNumbersCountryArgs

class UtilEmergencyNumbersCountryFragment : BaseUtilFragment(R.layout.fragment_utils_emergency_numbers) {

    private val args: EmergencyNumbersCountryArgs by navArgs()
    /**
     * One params object, full width and 48dp tall (converted to pixels), is built per fragment
     * instance and reused for every contact row.
     */
    private val itemLayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        dpToPx(48)
    )

    /**
     * Nullable because the fragment can outlive its view; it is set in onViewCreated and cleared
     * in onDestroyView.
     */
    private var binding: FragmentUtilsEmergencyNumbersBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local val shadows the field so the code below works with a non-null binding.
        val binding = FragmentUtilsEmergencyNumbersBinding.bind(view).also { this.binding = it }
        val layoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated without a parent and added explicitly, so the header is always the container's
        // first child, above the contact rows.
        ViewEmergencyHeaderBinding
            .inflate(layoutInflater, null, false)
            .let { binding.container.addView(it.root) }

        // Rows are appended in list order, so an empty contact list leaves only the header; index
        // == 0 makes the third flag true for the first contact only.
        args.country.contacts.forEachIndexed { index, contact ->
            ItemSettingsPickerBinding
                .inflate(layoutInflater, null, false)
                .apply {
                    bind(
                        SettingsPickerItem(
                            UiText.Literal(contact.name),
                            null,
                            index == 0,
                            UiText.Literal(contact.number),
                            false,
                        )
                    )
                }.let { item ->
                    binding.container.addView(
                        item.root,
                        itemLayoutParams
                    )
                    // Each listener captures its own contact, so a tap on the second row dials the
                    // second contact's number.
                    item.root.setOnClickListener {
                        startCall(contact.number)
                    }
                }
        }

        binding.toolbar.apply {
            title = args.country.name
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                navigateBack()
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not held.
        binding = null
        super.onDestroyView()
    }
}
