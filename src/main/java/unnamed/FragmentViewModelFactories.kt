/*
 * Offers alias names that each forward to one of two library calls: three build Hilt's fragment
 * view model factory around a delegate, and six build a Compose lambda with composableLambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Hilt's view model factory of a fragment (DefaultViewModelFactories.getFragmentFactory), and the
 * remembered Compose lambdas of [ComposableLambdas] under the names these callers use.
 */
object FragmentViewModelFactories {
    /**
     * All three factory aliases make the same call, so any of them gives the same result for one
     * fragment and delegate.
     */
    @JvmStatic fun getFragmentFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
    @JvmStatic fun createFactory(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)
    @JvmStatic fun create(fragment: Fragment, delegate: ViewModelProvider.Factory): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(fragment, delegate)

    /**
     * The composer is passed first, in the imported library function's order rather than this
     * member's, so this calls the library and not itself.
     */
    @JvmStatic fun composableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    /**
     * create is overloaded, and argument types decide between this one (key, flag, block,
     * composer) and the factory one (fragment, delegate).
     */
    @JvmStatic fun create(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    @JvmStatic fun lambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    @JvmStatic fun rememberComposable(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    @JvmStatic fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
    @JvmStatic fun rememberLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, tracked, block)
}
