/*
 * Dismisses the dialog through the activity's view model when clicked; the dialog and button
 * arguments are ignored.
 */
package com.brinefen.tour.screen.main

import android.content.DialogInterface

class MainActivityNegativeClickListener(private val mainActivity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = mainActivity.viewModel
        viewModel.dismissDialog()
    }
}
