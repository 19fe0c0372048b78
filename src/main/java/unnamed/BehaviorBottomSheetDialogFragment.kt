// Written from its caller (NotificationCenterFragment: a bottom sheet that is a dialog, requireDialog, and configures
// the sheet's BottomSheetBehavior): material's bottom sheet dialog fragment that applies the subclass's behaviour
// config to the dialog's sheet once the dialog is built. The tree's map sheet base (BottomSheetFragment) is another
// thing, a screen in the main screen's sheet, so this base stands under its own name.
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BehaviorBottomSheetDialogFragment : BottomSheetDialogFragment() {
    open val bottomSheetConfig: BottomSheetBehavior<View>.() -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            @Suppress("UNCHECKED_CAST")
            (behavior as BottomSheetBehavior<View>).bottomSheetConfig()
        }
}
