// Moved out of ComposeLambda5 (its case 12, which only the search screen used); the body is unchanged.
package unnamed

import androidx.compose.runtime.Composer
import com.brinefen.tour.search.ui.SearchFragment
import kotlin.reflect.KFunction

/**
 * The search screen's content for its current mode: the tour results (ToursMode) or the place
 * search (GeoNamesMode). `first` is the screen state, `second` the fragment; `owner` and `arg2` are
 * the composer and the changed flags of each call.
 */
class SearchModeContent(
    val first: Any?,
    val second: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Casts the two captured values and the two call arguments to their roles and then composes
     * the content for the state's current mode, remembering each callback in the composer so that
     * recompositions with the same fragment reuse the same instances.
     */
    override fun invoke(owner: Any?, arg2: Any?): Any? {
        val empty = Composer.Empty
        val destination = first as SearchUiState
        val tapHandler = second as SearchFragment
        val host = owner as Composer
        val flags = arg2 as Int
        // Composes when the low two bits of the changed flags are not 2 or when the composer
        // cannot skip. Otherwise the whole group is skipped as it stands.
        if ((flags and 3) != 2 || !host.skipping) {
            val mode = destination.mode
            // Each mode opens its own replaceable group with its own key, so switching modes
            // replaces the earlier content instead of reusing its slots.
            if (mode == ToursMode) {
                host.startReplaceGroup(1707654003)
                val tapDelegate = destination.tourResults
                val visibilityState = tapDelegate.onEvent
                // The back action is built again only when the fragment instance changed or
                // nothing was remembered yet. In every other case the stored action is reused.
                val changed = host.changed(tapHandler)
                var onBackPressed = host.rememberedValue()
                if (changed || onBackPressed === empty) {
                    onBackPressed = SearchFragmentAction(tapHandler, 1.toByte())
                    host.updateRememberedValue(onBackPressed)
                }
                SearchToursContent(tapDelegate, visibilityState, onBackPressed as () -> Unit, host, 0)
                host.endReplaceGroup()
            } else {
                if (mode != GeoNamesMode) {
                    // A mode that is neither ToursMode nor GeoNamesMode ends here by throwing what
                    // this call returns.
                    throw HashUtils.noWhenBranchMatched(host, 1707652791, false)
                }
                host.startReplaceGroup(1707662697)
                val pickerState = destination.geoNames
                val popupState = pickerState.onEvent
                val changed = host.changed(tapHandler)
                var resultReference = host.rememberedValue()
                if (changed || resultReference === empty) {
                    // A bound reference to the fragment's result handler, remembered like the
                    // actions, so the scaffold keeps getting one instance while the fragment is
                    // unchanged.
                    val reference = tapHandler::onResultClicked
                    host.updateRememberedValue(reference)
                    resultReference = reference
                }
                val onResultTap = (resultReference as KFunction<*>) as (Any?) -> Unit
                // Each rememberedValue call reads the group's next slot. These four reads must
                // keep their order, or one callback's slot would be read as another's.
                val changed1 = host.changed(tapHandler)
                var onQueryChange = host.rememberedValue()
                if (changed1 || onQueryChange === empty) {
                    onQueryChange = SearchFragmentCallback(tapHandler, 8.toByte())
                    host.updateRememberedValue(onQueryChange)
                }
                val changed2 = host.changed(tapHandler)
                var onQueryClear = host.rememberedValue()
                if (changed2 || onQueryClear === empty) {
                    onQueryClear = SearchFragmentAction(tapHandler, 2.toByte())
                    host.updateRememberedValue(onQueryClear)
                }
                val changed3 = host.changed(tapHandler)
                var onRefresh = host.rememberedValue()
                if (changed3 || onRefresh === empty) {
                    onRefresh = SearchFragmentAction(tapHandler, 3.toByte())
                    host.updateRememberedValue(onRefresh)
                }
                ContentScaffold(
                    pickerState,
                    popupState,
                    onResultTap,
                    onQueryChange as (Any?) -> Unit,
                    onQueryClear as () -> Unit,
                    onRefresh as () -> Unit,
                    null,
                    host,
                    8
                )
                host.endReplaceGroup()
            }
        } else {
            host.skipToGroupEnd()
        }
        return Unit
    }
}
