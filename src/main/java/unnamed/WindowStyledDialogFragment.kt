/*
 * Presents a frameless full-screen dialog that draws behind the system bars and into the display
 * cutout, with slide window animations. onCreate sets the style before the base class builds the
 * dialog, and onCreateDialog then adjusts that dialog's window.
 */
package unnamed

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment

open class WindowStyledDialogFragment : DialogFragment() {

    /**
     * Final so subclasses cannot skip setStyle, which must run before onCreateDialog builds the
     * dialog.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.window?.apply {
            // Content extends under the system bars, so any inset padding has to be applied by the
            // dialog's content.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            // The cutout mode attribute exists only from API 28, and attributes is reassigned so
            // the window applies it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }

            setWindowAnimations(R.style.SlideAnimation)
        }

        return dialog
    }
}
