package com.brinefen.tour.weather.ui.avalancheWarning

import dagger.assisted.AssistedFactory
import unnamed.AvalancheLambdas
import unnamed.AvalancheRegionOverview
import androidx.lifecycle.ViewModel
import unnamed.ViewModelStates
import unnamed.WeatherFetchSuspend

/**
 * args come from the assisted factory. repository may be null.
 */
class AvalancheRegionWarningViewModel(
    val args: AvalancheRegionOverview,
    val repository: WeatherFetchSuspend?,
) : ViewModel() {

    /**
     * State is produced by launchState with a lambda bound to this view model.
     */
    val state = ViewModelStates.launchState(this, AvalancheLambdas(this, 9.toByte()))

    @AssistedFactory
    interface AvalancheRegionWarningViewModelFactory {
        fun create(args: AvalancheRegionOverview): AvalancheRegionWarningViewModel
    }

}
