/*
 * Lists the emergency contacts of one country, passed in the arguments as an EmergencyCountry.
 * onViewCreated builds the list by hand: a header first, then one inflated row per contact
 * appended to contentView, each 48 dp tall and full width. Tapping a row opens the dialer with
 * that contact's number. The toolbar shows the country's name and its back arrow pops the
 * fragment. The binding lives only between onViewCreated and onDestroyView.
 */
package com.brinefen.tour.settings.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.navigation.EmergencyCountry
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.ItemBinding
import unnamed.FragmentUtilsEmergencyNumbersBinding
import unnamed.ItemBindings
import unnamed.ListHeaderBinding
import unnamed.TextSpec
import unnamed.TextValue
import unnamed.dpToPx
import unnamed.UtilEmergencyNumbersCountryFragmentComponent

@AndroidEntryPoint
class UtilEmergencyNumbersCountryFragment :
    unnamed.HiltFragment(21) {

    override fun injectMembers() {
        generatedComponent() as UtilEmergencyNumbersCountryFragmentComponent
    }

    /**
     * Requires a Parcelable EmergencyCountry under "country"; lazy, so the arguments are read on
     * first use in onViewCreated. A read failure is only logged; the !! then fails.
     */
    private val country by lazy {
        var country: EmergencyCountry? = null
        try {
            country = BundleCompat.getParcelable(requireArguments(), "country", EmergencyCountry::class.java)
        } catch (e: Exception) {
            Timber.w(e, "Failed to read parcelable '%s'", "country")
        }
        country!!
    }

    private var binding: FragmentUtilsEmergencyNumbersBinding? = null

    override fun onDestroyView() {
        binding = null

        super.onDestroyView()
    }

    /**
     * Built at construction and passed to every row's addView: full width and 48 dp high.
     */
    private val itemLayoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        48f.dpToPx()
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentUtilsEmergencyNumbersBinding.bind(view)

        // Taken from the view's context so inflated rows use that context's theme.
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent and added before the loop, so the header sits above every row.
        binding?.contentView?.addView(ListHeaderBinding.inflate(inflater, null, false).root)

        country.contacts.forEachIndexed { index, it ->
            val itemBinding = ItemBinding.bind(inflater.inflate(R.layout.item, null, false))
            // The third TextSpec argument is true only for index 0, so only the first contact's
            // row gets that flag.
            ItemBindings.bind(
                itemBinding,
                TextSpec(TextValue(it.name), null, index == 0, TextValue(it.number), false)
            )

            binding?.contentView?.addView(itemBinding.root, itemLayoutParams)

            // The click parameter is ignored, so `it` here is the contact. ACTION_DIAL only fills
            // in the dialer and does not place the call.
            itemBinding.root.setOnClickListener { _ ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.number)))
            }
        }

        binding?.toolbar?.apply {
            // The toolbar title comes from the country, which this first read would load if
            // nothing had yet.
            title = country.name

            setNavigationIcon(R.drawable.ic_arrow_back_24px)
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        }
    }
}
