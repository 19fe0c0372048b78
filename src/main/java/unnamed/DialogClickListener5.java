/*
 * Forwards a dialog button click to the sheet host's callback as an action chosen by the kind
 * given at construction. Kinds 0 and 2 send ConfirmAction, while 1 and any other value send
 * CancelAction. onClick does not read the dialog or the button index it is given.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener5 implements DialogInterface.OnClickListener {
    public final byte kind;
    public final SheetHost sheetHost;

    public DialogClickListener5(SheetHost sheetHost, byte kind) {
        this.kind = kind;
        this.sheetHost = sheetHost;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.sheetHost.callback.invoke(ConfirmAction.INSTANCE);
                break;
            case 1:
                this.sheetHost.callback.invoke(CancelAction.INSTANCE);
                break;
            case 2:
                this.sheetHost.callback.invoke(ConfirmAction.INSTANCE);
                break;
            default:
                this.sheetHost.callback.invoke(CancelAction.INSTANCE);
                break;
        }
    }
}
