/*
 * Dismisses the dialog through the activity's view model, ignoring which dialog or button fired.
 */
package com.brinefen.tour.screen.main

import android.content.DialogInterface

class MainActivityPositiveClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.viewModel.dismissDialog()
    }
}
