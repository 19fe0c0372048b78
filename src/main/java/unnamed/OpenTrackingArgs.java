/*
 * Screen arguments holding a single flag. getArguments packs the flag into a fresh Bundle under
 * the key showPeakLogHint, and equality, hash and text form depend on the flag alone.
 */
package unnamed;

import android.os.Bundle;

public final class OpenTrackingArgs implements ScreenArguments {
    public final boolean showPeakLogHint;

    public OpenTrackingArgs(boolean showPeakLogHint) {
        this.showPeakLogHint = showPeakLogHint;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenTrackingArgs) {
                OpenTrackingArgs that = (OpenTrackingArgs) other;
                if (this.showPeakLogHint == that.showPeakLogHint) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.ScreenArguments
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changes a caller makes to it do not reach this
        // object or other callers.
        Bundle bundle = new Bundle();
        bundle.putBoolean("showPeakLogHint", this.showPeakLogHint);
        return bundle;
    }

    @Override // unnamed.ScreenArguments
    public final int getLayoutId() {
        // Fixed id, the same for both flag values.
        return 2131362823;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.showPeakLogHint);
    }

    public final String toString() {
        return HashUtil.formatBoolean("OpenTracking(showPeakLogHint=", ")", this.showPeakLogHint);
    }
}
