package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissTimestampListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownField dropdownField;

    public DismissTimestampListener(DropdownField dropdownField) {
        this.dropdownField = dropdownField;
    }

    @Override  // android.widget.AutoCompleteTextView$OnDismissListener
    public void onDismiss() {
        this.dropdownField.popupDismissed = true;
        this.dropdownField.dismissedAt = SystemClock.uptimeMillis();
        this.dropdownField.setIconChecked(false);
    }
}
