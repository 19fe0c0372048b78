// Written from its caller (UtilEmergencyNumbersFragment renders its view model's state into its list): the header,
// then a row for each country with its numbers (as the older list's rows), a tap opening the country's screen.
package com.brinefen.tour.settings.ui.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.navigation.EmergencyCountry
import unnamed.ItemBinding
import unnamed.ItemBindings
import unnamed.ListHeaderBinding
import unnamed.TextSpec
import unnamed.TextValue

internal fun View.render(countries: List<EmergencyCountry>, inflater: LayoutInflater, rowLayoutParams: ViewGroup.LayoutParams) {
    val list = this as ViewGroup
    list.removeAllViews()
    if (countries.isEmpty()) return
    list.addView(ListHeaderBinding.inflate(inflater, null, false).root)
    countries.forEachIndexed { index, country ->
        val itemBinding = ItemBinding.bind(inflater.inflate(R.layout.item, null, false))
        val numbers = country.contacts.joinToString(", ") { it.number }
        ItemBindings.bind(itemBinding, TextSpec(TextValue(country.name), null, index == 0, TextValue(numbers), false))
        list.addView(itemBinding.root, rowLayoutParams)
        itemBinding.root.setOnClickListener {
            findNavController().navigate(R.id.open_emergency_numbers_country, bundleOf("country" to country))
        }
    }
}
