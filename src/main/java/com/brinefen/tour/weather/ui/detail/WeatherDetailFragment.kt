package com.brinefen.tour.weather.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.functions.Function1
import unnamed.HiltFragment
import unnamed.WeatherDetailFragmentComponent
import unnamed.BottomSheetConfigFunction
import unnamed.ComposeViewFactory
import unnamed.FragmentEffectCollector
import unnamed.FragmentExtrasProducer
import unnamed.InjectedViewModelFactory
import unnamed.OwnerProducer
import unnamed.ViewModelArgumentProducer
import unnamed.ViewModelStoreProducer
import unnamed.WeatherDetailContent
import unnamed.WeatherDetailState
import unnamed.gml
import unnamed.hcf
import unnamed.hn9
import unnamed.is6
import unnamed.jg5
import unnamed.kj9
import unnamed.zs
import kotlinx.coroutines.flow.launchIn
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

@zs
class WeatherDetailFragment : HiltFragment(24.toByte()) {

    override fun injectMembers() {
        (generatedComponent() as WeatherDetailFragmentComponent).injectWeatherDetailFragment(this)
    }

    lateinit var viewModelFactory: InjectedViewModelFactory

    @JvmField
    val bottomSheetConfig = BottomSheetConfigFunction(15.toByte())

    @JvmField
    val viewModelLazy: gml

    init {
        val extrasProducer = FragmentExtrasProducer(this, 28.toByte())
        val ownerProducer = OwnerProducer(this, 12.toByte())
        val owner = kj9.a(hn9.NONE, OwnerProducer(ownerProducer, 13.toByte()))
        val viewModelClass = hcf.a(WeatherDetailViewModel::class.java)
        val storeProducer = ViewModelStoreProducer(owner, 22.toByte())
        val extras = ViewModelArgumentProducer(extrasProducer, owner, 17.toByte())
        val factory = ViewModelArgumentProducer(this, owner, 18.toByte())
        viewModelLazy = gml(viewModelClass, storeProducer, factory, extras)
    }

    override fun getBottomSheetConfig(): Function1<*, *> = bottomSheetConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedI: Bundle?): View {
        val content = WeatherDetailContent(this, 24.toByte())
        return ComposeViewFactory.createComposeView(this, composableLambdaInstance(-1509012915, true, content))
    }

    override fun onViewCreated(view: View, savedI: Bundle?) {
        super.onViewCreated(view, savedI)

        // Handle one-off effects emitted by the view model
        val effects = (viewModelLazy.getValue() as WeatherDetailViewModel).effects
        val effectCollector = FragmentEffectCollector(this, null, 0.toByte())
        val onEachEffect = is6(effects, effectCollector, 3.toByte())
        val lifecycleOwner = viewLifecycleOwner
        // Collection is bound to the view's lifecycle rather than the fragment's, so each newly
        // created view starts its own collection.
        onEachEffect.launchIn(jg5.n(lifecycleOwner.lifecycle))

        // Handle effects emitted by the radar map
        val radarEffects = ((viewModelLazy.getValue() as WeatherDetailViewModel).state().getValue() as WeatherDetailState).radarMapState.effects
        // This differs from the collector above only in its last argument, which selects how radar
        // effects are handled.
        val radarEffectCollector = FragmentEffectCollector(this, null, 1.toByte())
        val onEachRadarEffect = is6(radarEffects, radarEffectCollector, 3.toByte())
        val radarLifecycleOwner = viewLifecycleOwner
        onEachRadarEffect.launchIn(jg5.n(radarLifecycleOwner.lifecycle))
    }
}
