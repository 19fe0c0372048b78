// The generated Hilt base that the tree lacks for the main sheet's fragments that inject fields or build view models
// (the utilities overview, the emergency numbers), written in its plainest form as BaseFragment is for plain
// fragments: the component manager built lazily, the fragment's view-model factory, and one injection on attach;
// each fragment's Hilt_ base injects it through its own component in injectMembers.
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class InjectedBottomSheetFragment(contentLayoutId: Int) : BottomSheetFragment(contentLayoutId),
    GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    private var injected = false

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            injectMembers()
        }
    }

    protected abstract fun injectMembers()
}
