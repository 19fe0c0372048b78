// Written from its caller (UserProfileClickListener): a view model's coroutine scope (androidx.lifecycle's viewModelScope).
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ScopeUtils {
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
