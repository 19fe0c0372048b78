// Written from its callers (PeakLogFragment, UserActivityCommentEditDialogFragment, HiltInjectableFragment): a fragment's ComposeView showing the given content.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView =
    ComposeView(requireContext()).apply { setContent(content) }

@JvmName("createComposeViewFor")
fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
    fragment.createComposeView(content)
