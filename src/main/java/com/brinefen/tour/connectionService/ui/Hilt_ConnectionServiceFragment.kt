// The generated Hilt base of ConnectionServiceFragment (which the tree lacks) in its plainest form: nothing to inject;
// its view models (the screen's Controller) come from Hilt's factory.
package com.brinefen.tour.connectionService.ui

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.BottomSheetFragment

abstract class Hilt_ConnectionServiceFragment : BottomSheetFragment(), GeneratedComponentManager<Any> {
    private val components = lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.value.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
