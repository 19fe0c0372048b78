/*
 * One callback class serves two roles on a cut-track screen, chosen by the type byte: type 0 shows
 * the received Throwable as an error toast, and any other type shows the received String as a
 * message.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.editTrack.CutTrackFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CutTrackCallback implements Function1 {
    public final byte type;
    public final CutTrackFragment fragment;

    public CutTrackCallback(CutTrackFragment cutTrackFragment, byte b) {
        this.type = b;
        this.fragment = cutTrackFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            // The argument must match the type: passing a String to type 0, or a Throwable to any
            // other type, fails with ClassCastException.
            case 0:
                Throwable th = (Throwable) obj;
                ToastUtils.showError(this.fragment, th, null);
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                ToastUtils.showMessage(this.fragment, str);
                return Unit.INSTANCE;
        }
    }
}
