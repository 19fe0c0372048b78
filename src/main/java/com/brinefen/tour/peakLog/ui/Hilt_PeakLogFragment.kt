// The generated Hilt base of PeakLogFragment (which the tree lacks) in its plainest form: the fragment component
// injects its fields once it is attached, and its view models come from Hilt's factory.
package com.brinefen.tour.peakLog.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.BottomSheetFragment

abstract class Hilt_PeakLogFragment : BottomSheetFragment(), GeneratedComponentManager<Any> {
    private val components = lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun generatedComponent(): Any = components.value.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            (generatedComponent() as PeakLogFragmentInjector).injectPeakLogFragment(this as PeakLogFragment)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}

/** The fragment component's inject call for the peak log. */
interface PeakLogFragmentInjector {
    fun injectPeakLogFragment(fragment: PeakLogFragment)
}
