/*
 * Adapts Material's BottomSheetCallback to BottomSheetComponent: each slide forwards the sheet
 * view and its offset, while a state change forwards only the new state constant.
 */
package com.brinefen.tour.screen.main

import android.view.View
import bottomsheet.BottomSheetComponent
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetCallbackDelegate(
    private val component: BottomSheetComponent,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        component.onBottomSheetSlide(bottomSheet, slideOffset)
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        component.onBottomSheetStateChanged(newState)
    }
}
