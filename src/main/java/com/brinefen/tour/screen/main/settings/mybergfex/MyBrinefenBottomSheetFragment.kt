/*
 * Hosts the settings screen in a bottom sheet. Once the view exists, it binds the layout, gives
 * the toolbar a back-arrow navigation click, and places a new MyBrinefenSettingsFragment in the
 * child container.
 */
package com.brinefen.tour.screen.main.settings.mybergfex

import android.os.Bundle
import android.view.View
import com.brinefen.tour.R
import mj.BottomSheetSettings
import nn.MyBrinefenBottomSheetBinding
import xs.BottomSheetConfig
import xs.BottomSheetFragment
import xs.MyBrinefenSettingsFragment
import xs.NavigationClickListener

/**
 * Bottom sheet that shows MyBrinefenSettingsFragment in its child container, under a toolbar with a
 * back arrow.
 */
class MyBrinefenBottomSheetFragment : BottomSheetFragment(
    layoutResourceId = R.layout.fragment_settings_my_brinefen_bottom_sheet
) {
    /**
     * Made once per fragment instance and returned as is by getBottomSheetConfig, so every call
     * gets the same receiver function on BottomSheetSettings.Config.
     */
    private val configProvider = BottomSheetConfig()

    override fun getBottomSheetConfig(): BottomSheetSettings.Config.() -> Unit {
        return configProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = MyBrinefenBottomSheetBinding.bind(view)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        // Runs on every view creation, including after a state restore, so replace swaps any
        // restored child for a fresh one.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.child_fragment_container, MyBrinefenSettingsFragment())
        }.commit()
    }
}
