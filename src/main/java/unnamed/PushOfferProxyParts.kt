// Written from PushOfferProxyFragment: the dialog it configures (the platform's ComponentDialog, which DialogFragment
// creates) and the empty content it shows while the offer loads.
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The proxy draws nothing of its own: its window fills the screen and stays transparent. */
fun ComponentDialog.configureDialog() {
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

@Composable
fun EmptyBox() {
    Box(Modifier.fillMaxSize())
}
