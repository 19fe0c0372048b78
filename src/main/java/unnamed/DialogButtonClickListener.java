/*
 * Handles clicks for two buttons of a LegendDialogFragment, picked by the type byte fixed at
 * construction.
 */
package unnamed;

import androidx.compose.material3.DisplayMode;
import android.view.View;

// Click listener for the dialog's buttons: closes it or shows the overlay legend
public final class DialogButtonClickListener implements View.OnClickListener {
    public final byte type;
    public final LegendDialogFragment dialog;

    public DialogButtonClickListener(LegendDialogFragment dialog, byte type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.type;
        LegendDialogFragment dialog = this.dialog;
        // Type 0 dismisses. Every other value falls to the default branch and shows the legend in
        // overlay mode, titled by a string resource, with null and false as the last two
        // arguments.
        switch (type) {
            case 0:
                dialog.dismiss();
                break;
            default:
                DisplayMode mode = DisplayMode.OVERLAY;
                String string = dialog.getString(2132018523);
                string.getClass();
                dialog.showLegend(mode, string, null, false);
                break;
        }
    }
}
