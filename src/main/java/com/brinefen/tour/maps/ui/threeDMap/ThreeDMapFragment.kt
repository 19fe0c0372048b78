/*
 * Hosts the 3D map screen as a single Compose view. The init block builds a ViewModelLazy for
 * ThreeDMapViewModel, whose store, factory and extras producers all resolve against this fragment,
 * so the view model is created only on the first read of viewModelDelegate.value.
 */
package com.brinefen.tour.maps.ui.threeDMap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposeViews
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import unnamed.HiltFragment
import unnamed.ThreeDMapFragmentComponent
import unnamed.KClassFactory
import unnamed.LazyFactory2
import unnamed.LazyMode
import unnamed.MapComposeContent
import androidx.lifecycle.ViewModelLazy
import unnamed.ThreeDMapExtras

@AndroidEntryPoint
class ThreeDMapFragment : HiltFragment(16) {

    override fun injectMembers() {
        (generatedComponent() as ThreeDMapFragmentComponent).injectThreeDMapFragment(this)
    }

    var viewBinding: View? = null
    @JvmField
    val viewModelDelegate: ViewModelLazy<ThreeDMapViewModel>

    init {
        val extrasSource = ThreeDMapExtras(this)
        val fragmentProducer = { this }
        // The owner is this fragment, wrapped in a lazy so it is resolved only when the store or
        // factory is first needed.
        val owner = LazyFactory2.create(LazyMode.NONE) { fragmentProducer() as ViewModelStoreOwner }
        val viewModelClass = KClassFactory.create(ThreeDMapViewModel::class.java)
        val storeProducer = { owner.value.viewModelStore }
        val extrasProducer = extrasSource
        // Uses the owner's own default factory when it provides one. Otherwise it falls back to
        // this fragment's factory.
        val factoryProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
        // Needs the ThreeDMapExtras creation extras to supply the view model's assisted
        // identifier.
        viewModelDelegate = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return ComposeViews.createComposeView(this, composableLambdaInstance(-1720913491, true, MapComposeContent(this, 0)))
    }

}
