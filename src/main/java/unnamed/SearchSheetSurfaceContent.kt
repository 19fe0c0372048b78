// Moved out of ComposeLambda5 (its case 11, which only the search screen used); the body is unchanged.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.brinefen.tour.search.ui.SearchFragment

/**
 * The search screen's composable content on a surface that follows the fragment's bottom-sheet
 * state. `first` is the fragment, `second` the content; `owner` and `arg2` are the composer and
 * the changed flags of each call.
 */
class SearchSheetSurfaceContent(
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {

    override fun invoke(owner: Any?, arg2: Any?): Any? {
        val fragment = first as SearchFragment
        val toggle = second as ComposableLambda
        val host = owner as Composer
        val flags = arg2 as Int
        if ((flags and 3) != 2 || !host.skipping) {
            ComposeSurface(
                fragment.deferredValue.value as SearchSheetState,
                Host(1054985118, true, ToggleContentLambda(toggle, 10.toByte()), host),
                host,
                48
            )
        } else {
            host.skipToGroupEnd()
        }
        return Unit
    }
}
