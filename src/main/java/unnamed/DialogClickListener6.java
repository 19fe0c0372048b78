/*
 * A single click listener class serves three buttons of a SelectionDialog, chosen by the byte
 * given at construction. Value 0 notifies each SelectionCallback and dismisses the dialog. Value 1
 * forwards the click to every extra click listener and dismisses. Any other value refreshes the
 * confirm button, flips the toggle view and the display mode, then relabels the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DialogClickListener6 implements View.OnClickListener {
    public final byte switching_field;
    public final SelectionDialog this$0;

    public DialogClickListener6(SelectionDialog selectionDialog, byte b) {
        this.switching_field = b;
        this.this$0 = selectionDialog;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.switching_field;
        SelectionDialog selectionDialog = this.this$0;
        switch (b) {
            case 0:
                Iterator it = ((LinkedHashSet) selectionDialog.callbacks).iterator();
                while (it.hasNext()) {
                    SelectionCallback selectionCallback = (SelectionCallback) it.next();
                    // The selection is cleared inside the loop, once per callback, so with no
                    // callbacks registered it is never cleared, although the dialog still closes.
                    selectionDialog.getController().clearSelection();
                    selectionCallback.onSelected();
                }
                selectionDialog.dismiss();
                return;
            case 1:
                Iterator it2 = selectionDialog.clickListeners.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                selectionDialog.dismiss();
                return;
            default:
                // The confirm button is enabled only while the controller reports a valid
                // selection.
                selectionDialog.confirmButton.setEnabled(selectionDialog.getController().isSelectionValid());
                selectionDialog.toggleView.toggle();
                // The display mode alternates between 1 and 0: 1 becomes 0, while 0 or any other
                // value becomes 1.
                int i = 1;
                if (selectionDialog.displayMode == 1) {
                    i = 0;
                }
                selectionDialog.displayMode = i;
                View view2 = selectionDialog.toggleView;
                Context context = view2.getContext();
                // The accessibility description follows the new mode, with one string resource for
                // mode 1 and another for every other mode.
                view2.setContentDescription(selectionDialog.displayMode == 1 ? context.getString(2132018672) : context.getString(2132018674));
                // Labels are updated last, so they reflect the mode set just above.
                selectionDialog.updateLabels();
                return;
        }
    }
}
