/*
 * Collects a flow with collectLatest, passing each value to a block chosen from caseId. Cases 0 to
 * 2 build a ProfileCase that also receives the case number; any other caseId builds a
 * UserProfileCoroutine with the fixed code 17. Both blocks share the caller's scope, uiState and
 * fragment.
 */
package unnamed

import com.brinefen.tour.userProfile.ui.UserProfileFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ProfileFlowCollector(val dataSource: Flow<Any?>, val uiState: ProfileUiState, val profileFragment: UserProfileFragment, val caseId: Byte) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val function = run {
            when ((this@ProfileFlowCollector.caseId)) {
                0.toByte(), 1.toByte(), 2.toByte() -> ProfileCase(scope, null, uiState, profileFragment, this@ProfileFlowCollector.caseId)
                else -> UserProfileCoroutine(17.toByte(), null, scope, uiState, profileFragment)
            }
        }
        // The chosen block collects dataSource, restarting on each new value.
        dataSource.collectLatest(function)
    }
}
