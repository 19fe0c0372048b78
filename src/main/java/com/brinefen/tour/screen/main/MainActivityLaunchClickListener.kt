/*
 * On click, runs the view model's suspending onDialogConfirmed in the view model's scope, so the
 * work is tied to the view model's lifetime rather than the click.
 */
package com.brinefen.tour.screen.main

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MainActivityLaunchClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.onDialogConfirmed()
        }
    }
}
