// Written from its caller (MyBrinefenBottomSheetFragment puts it in its container under the close toolbar; no file of any
// version holds it) and the older account sheet's view model, FragmentSettingsMyBrinefenViewModel, in its plainest form:
// the signed-in user and the logout; once logged out (the view model's Logout event) the sheet closes. The view model is
// the sheet's (its Hilt factory builds it). The older model's photo change and loading state have no screen here.
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyBrinefenChildFragment : Fragment(R.layout.my_brinefen_child) {
    private val viewModel: FragmentSettingsMyBrinefenViewModel by viewModels({ requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = view.findViewById<TextView>(R.id.account_user)
        viewModel.userFlow.onEach { user.text = (it as? UserProfile)?.displayName }.launchIn(viewLifecycleOwner.lifecycleScope)
        view.findViewById<View>(R.id.account_logout).setOnClickListener { viewModel.logout() }
        viewModel.events.onEach { event ->
            if (event == FragmentSettingsMyBrinefenViewModel.Event.Logout) findTopNavController().popBackStack()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
