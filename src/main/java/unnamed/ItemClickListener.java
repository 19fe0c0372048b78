package unnamed;

import android.content.DialogInterface;
import androidx.lifecycle.ViewModelKt;

/**
 * On a dialog item click, the chosen kia is sent to the view model as a qia through launch. kind 0
 * passes 0 to qia, and every other kind passes 1.
 */
public final class ItemClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final CacheSettingsFragment host;
    public final kia[] items;

    public ItemClickListener(CacheSettingsFragment host, kia[] items, byte kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface interface_, int which) {
        switch (kind) {
            case 0 -> {
                ria viewModel = (ria) this.host.viewModel.getValue();
                // which indexes items directly, so an out-of-range position throws. A null entry
                // fails at getClass().
                kia item = items[which];
                item.getClass();
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new qia(viewModel, item, null, (byte) 0), 3);
            }
            default -> {
                ria viewModel = (ria) this.host.viewModel.getValue();
                kia item = items[which];
                item.getClass();
                Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new qia(viewModel, item, null, (byte) 1), 3);
            }
        }
    }
}
