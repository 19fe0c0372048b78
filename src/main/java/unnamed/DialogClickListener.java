/*
 * Dialog click callback that branches on the byte id fixed at construction: 0, 1, or any other
 * value.
 */
package unnamed;

import android.content.DialogInterface;

import com.brinefen.tour.routing.ui.RoutingFragment;
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte id;

    public DialogClickListener(byte id) {
        this.id = id;
    }

    private final void handleDialog(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Id 0 does nothing; id 1 reads GpxImportActivity.DEFAULT_VALUE; every other id reads
        // RoutingFragment.PEEK_HEIGHT and returns.
        switch (id) {
            case 0:
                break;
            case 1:
                {
                    int value = GpxImportActivity.DEFAULT_VALUE;
                    break;
                }
            default:
                {
                    int value = RoutingFragment.PEEK_HEIGHT;
                    return;
                }
        }
    }
}
