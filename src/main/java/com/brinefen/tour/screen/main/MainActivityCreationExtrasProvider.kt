/*
 * Returns the activity's default view model creation extras, read from the activity at each call.
 */
package com.brinefen.tour.screen.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivityCreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    override operator fun invoke() = activity.defaultViewModelCreationExtras
}
