// Written from its caller (AuthenticationNavHostFragment shows it when the login flow ends with nobody signed in): the
// notice that the features behind the login need one.
package notice

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.brinefen.tour.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AuthenticationNoticeDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext()).setMessage(R.string.login_required)
            .setPositiveButton(android.R.string.ok, null).create()
}
