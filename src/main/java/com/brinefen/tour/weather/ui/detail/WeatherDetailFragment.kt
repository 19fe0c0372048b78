/*
 * Hosts the weather detail screen as a Hilt-injected fragment whose view is a Compose view built
 * from WeatherDetailContent. Its view model is created through an assisted factory that receives
 * the location parcelable stored in the fragment arguments under "location". Once the view exists,
 * the view model's events and the radar map state's effects are each collected by a
 * FragmentEffectCollector, scoped to the view lifecycle.
 */
package com.brinefen.tour.weather.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.HiltFragment
import unnamed.WeatherDetailFragmentComponent
import unnamed.BottomSheetConfigFunction
import unnamed.ComposeViewFactory
import unnamed.FragmentEffectCollector
import unnamed.InjectedViewModelFactory
import unnamed.WeatherDetailContent
import unnamed.WeatherDetailState
import com.brinefen.tour.common.ui.parcelable.LocationCoordinate3DParcelable
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.internal.composableLambdaInstance

@AndroidEntryPoint
class WeatherDetailFragment : HiltFragment(24.toByte()) {

    /**
     * Casts the generated component to the fragment's own component type so it can inject this
     * fragment's members.
     */
    override fun injectMembers() {
        (generatedComponent() as WeatherDetailFragmentComponent).injectWeatherDetailFragment(this)
    }

    lateinit var viewModelFactory: InjectedViewModelFactory

    override val bottomSheetConfig = BottomSheetConfigFunction(15.toByte())

    /**
     * The creation callback hands the "location" argument to the assisted factory.
     * requireArguments throws if the fragment has no arguments, and the !! throws if nothing is
     * stored under that key.
     */
    @JvmField
    val viewModelLazy = viewModels<WeatherDetailViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<WeatherDetailViewModel.Factory> { factory ->
            factory.create(requireArguments().getParcelable<LocationCoordinate3DParcelable>("location")!!)
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedI: Bundle?): View {
        val content = WeatherDetailContent(this, 24.toByte())
        return ComposeViewFactory.createComposeView(this, composableLambdaInstance(-1509012915, true, content))
    }

    override fun onViewCreated(view: View, savedI: Bundle?) {
        super.onViewCreated(view, savedI)

        // Handle one-off effects emitted by the view model
        val effects = viewModelLazy.value.events
        val effectCollector = FragmentEffectCollector(this, null, 0.toByte())
        val onEachEffect = effects.onEach(effectCollector)
        val lifecycleOwner = viewLifecycleOwner
        // The view lifecycle scope is cancelled in onDestroyView, so a recreated view starts new
        // collectors instead of stacking them.
        onEachEffect.launchIn(lifecycleOwner.lifecycleScope)

        // Handle effects emitted by the radar map
        val radarEffects = (viewModelLazy.value.state.value as WeatherDetailState).weatherRadarMapState.effects
        val radarEffectCollector = FragmentEffectCollector(this, null, 1.toByte())
        val onEachRadarEffect = radarEffects.onEach(radarEffectCollector)
        val radarLifecycleOwner = viewLifecycleOwner
        onEachRadarEffect.launchIn(radarLifecycleOwner.lifecycleScope)
    }
}
