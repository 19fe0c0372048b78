/*
 * Builds a ComposeView on the fragment's context whose content calls a compiled composable lambda
 * with the current composer. The three other methods are aliases of create.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/** Builds a fragment's ComposeView showing a compiled composable lambda (composer, changed). */
object ComposeViews {
    /**
     * requireContext throws if the fragment has no context, so call this only while the fragment
     * is attached.
     */
    @JvmStatic
    fun create(fragment: Fragment, content: Function2<Composer, Int, Any?>): ComposeView =
        ComposeView(fragment.requireContext()).apply { setContent { content.invoke(currentComposer, 0) } }

    @JvmStatic fun createComposeView(fragment: Fragment, content: Function2<Composer, Int, Any?>): ComposeView = create(fragment, content)
    /**
     * This alias returns the same view typed as a plain View.
     */
    @JvmStatic fun createView(fragment: Fragment, content: Function2<Composer, Int, Any?>): View = create(fragment, content)
    @JvmStatic fun content(fragment: Fragment, content: Function2<Composer, Int, Any?>): ComposeView = create(fragment, content)
}
