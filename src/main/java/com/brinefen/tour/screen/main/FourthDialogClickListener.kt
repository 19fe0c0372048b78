/*
 * Dialog listener that calls the view model's secondary-choice handler for any button, ignoring
 * which.
 */
package com.brinefen.tour.screen.main

import android.content.DialogInterface

class FourthDialogClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.viewModel.handleDialogSecondaryChoice()
    }
}
