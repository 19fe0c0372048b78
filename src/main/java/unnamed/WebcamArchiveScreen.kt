package unnamed

import com.brinefen.tour.tour.ui.detail.webcams.archive.WebcamArchiveFragment
import androidx.compose.runtime.Composer

/**
 * Two-argument function whose behaviour is chosen by [caseId]: 0 renders the archive content,
 * any other value opens a webcam image for an id and date.
 */
class WebcamArchiveScreen(
    val fragment: WebcamArchiveFragment,
    val caseId: Byte,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val composer = first as Composer
                val intValue = second as Int
                // Composes only when the changed flags allow it; otherwise the group is skipped
                // and nothing is read.
                if ((intValue and 3) != 2 || !composer.skipping) {
                    val changed = composer.instanceChanged(fragment)
                    var remembered = composer.storedValue()
                    // The initializer is rebuilt when the fragment instance changes or nothing is
                    // stored yet, so it never keeps an older fragment.
                    if (changed || remembered === RememberSentinel.EMPTY) {
                        remembered = MultiAction2(fragment, 9.toByte())
                        composer.storeValue(remembered)
                    }
                    val initializer = remembered as Function1<*, *>
                    val owner = ViewModelOwners.current(composer)
                    if (owner == null) {
                        ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return null
                    }
                    val factory = AppExtensions.viewModelFactory(owner, composer)
                    // Owners that provide default creation extras keep them, and all others start
                    // from empty extras. Both get the initializer added.
                    val extras = if (owner is DefaultExtrasProvider) {
                        ExtrasBuilder.withInitializer(owner.defaultViewModelCreationExtras, initializer)
                    } else {
                        ExtrasBuilder.withInitializer(ViewModelExtrasDefaults.empty, initializer)
                    }
                    val viewModel = ViewModelLookup.obtain(
                        WebcamArchiveViewModel::class, owner, null, factory, extras, composer
                    ) as WebcamArchiveViewModel
                    val uiState = StateCollection.collect(viewModel.state, composer)
                    ScreenSurface.render(
                        null, null, null, null,
                        ComposableLambdas.remember(809997294, true, WebcamArchiveContent(fragment, uiState, 0.toByte()), composer),
                        composer, 24576, 15
                    )
                } else {
                    composer.skipGroup()
                }
                return Unit
            }
            else -> {
                val id = first as Long
                val date = second as SerializableLocalDate
                val delegate = fragment.webcamNavigationDelegate
                // The date is passed on as its string form.
                delegate.openWebcam(id, date.toString())
                return Unit
            }
        }
    }
}
