/*
 * Function object that either creates or updates a SwitchCompat with a fixed checked state and
 * listener. The variant byte decides: 0 builds a new switch from a Context, and any other value
 * reconfigures an existing switch and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchCompatFactory implements Function1 {
    public final byte variant;
    public final boolean checked;
    public final CompoundButton.OnCheckedChangeListener listener;

    public SwitchCompatFactory(boolean z, CompoundButton.OnCheckedChangeListener onCheckedChangeListener, byte b) {
        this.variant = b;
        this.checked = z;
        this.listener = onCheckedChangeListener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Context context = (Context) obj;
                SwitchCompat switchCompat = new SwitchCompat(context);
                switchCompat.setChecked(this.checked);
                switchCompat.setOnCheckedChangeListener(this.listener);
                return switchCompat;
            default:
                SwitchCompat switchCompat2 = (SwitchCompat) obj;
                // Detaching the listener first keeps setChecked from firing it for this
                // programmatic change; it is attached again right after.
                switchCompat2.setOnCheckedChangeListener(null);
                switchCompat2.setChecked(this.checked);
                switchCompat2.setOnCheckedChangeListener(this.listener);
                return Unit.INSTANCE;
        }
    }
}
