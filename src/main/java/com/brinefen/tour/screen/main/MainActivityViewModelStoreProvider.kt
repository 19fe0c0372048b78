/*
 * Returns the activity's view model store, read from the activity each time it is invoked.
 */
package com.brinefen.tour.screen.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
