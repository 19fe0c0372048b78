// Written from its caller (AboutFragment): the about screen's view model, with the one member the screen reads.
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class AboutViewModel : ViewModel() {

    /**
     * The app's verification state that the screen marks on the version text. No file of the tree shows
     * where it comes from, so nothing is emitted and the version text keeps no mark.
     */
    val verificationState: Flow<PlayUtils.VerificationState> = emptyFlow()
}
