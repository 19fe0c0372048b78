// Stand-in for the account part's sign-in screen (the sign-in service is not rebuilt here; no login screen of the
// tree compiles): a name field and a button that signs that name in through the sign-in stand-in (SignInStore),
// then returns to the screen below.
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

class SignInFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val name = EditText(context).apply { hint = context.getString(android.R.string.untitled) }
        val signIn = Button(context).apply { setText(android.R.string.ok) }
        signIn.setOnClickListener {
            val store = EntryPointAccessors.fromApplication(context.applicationContext, StartupDependencies::class.java).signInStore()
            viewLifecycleOwner.lifecycleScope.launch {
                store.signIn(name.text.toString().trim())
                findNavController().popBackStack()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(signIn)
        }
    }
}
