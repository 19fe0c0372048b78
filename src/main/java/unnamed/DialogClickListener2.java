/*
 * Handles a dialog button press in one of two ways chosen by kind, and the three generic fields
 * hold different objects for each kind. Kind 0 clears focus from every text field in a list and
 * then submits already validated coordinates to the coordinates dialog's view model. Any other
 * kind reads a text field and resumes a pending continuation with its text, or with a fallback
 * string when the text is blank. The which argument is never read.
 */
package unnamed;

import android.content.DialogInterface;

import com.brinefen.tour.common.ui.coordinatesInput.CoordinatesInputDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;
import java.util.List;

import kotlin.Result;
import kotlin.text.StringsKt;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * For kind 0, first is a list of TextInputEditText, second the CoordinatesInputDialogFragment
     * and third a ValidCoordinates result; for other kinds, first is a PendingContinuation, second
     * a TextInputField and third the fallback String.
     */
    public DialogClickListener2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object third = this.third;
        Object second = this.second;
        byte kind = this.kind;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Every field loses focus first, and only then is third read for submit; third
                // must be a ValidCoordinates, or the cast throws.
                Iterator it = ((List) first).iterator();
                while (it.hasNext()) {
                    ((TextInputEditText) it.next()).clearFocus();
                }
                ((CoordinatesInputDialogFragment) second).getViewModel().submit(((ValidCoordinates) ((CoordinatesResult) third)).coordinates);
                break;
            default:
                PendingContinuation pendingContinuation = (PendingContinuation) first;
                String text = String.valueOf(((TextInputField) second).getText());
                // isBlank treats empty and whitespace-only text alike, so input of only spaces
                // also takes the fallback.
                if (StringsKt.isBlank(text)) {
                    text = null;
                }
                // Blank input falls back to the default value
                pendingContinuation.resumeWith(text == null ? (String) third : text);
                break;
        }
    }
}
