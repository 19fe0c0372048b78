/*
 * Fragment-result callback for UserActivityDetailFragment whose byte id picks one of four
 * reactions. These are a toast after editing a comment, a fixed toast, closing the visibility
 * picker and sharing the record, or showing a place suggestion built from bundle values. Every
 * case first dereferences result, so a null key throws.
 */
package unnamed;

import android.os.Bundle;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import java.util.List;

public final class ResultListener2 implements x37 {

    public final byte $r8$classId;
    public final UserActivityDetailFragment fragment;

    public ResultListener2(UserActivityDetailFragment fragment, byte b) {
        this.$r8$classId = b;
        this.fragment = fragment;
    }

    @Override
    public final void d(String result, Bundle bundle) {
        switch (this.$r8$classId) {
            case 0:
                result.getClass();
                // A missing key reads as false, which leads to the error toast with a
                // NetworkException wrapping an empty Exception.
                boolean booleanValue = bundle.getBoolean("KEY_RESULT_EDIT_COMMENT_SUCCESS");
                if (booleanValue) {
                    String string = this.fragment.getString(2132018255);
                    string.getClass();
                    ToastUtils.showMessage(this.fragment, string);
                    return;
                } else if (!booleanValue) {
                    ToastUtils.showError(this.fragment, new NetworkException(new Exception()), null);
                    return;
                } else {
                    Unreachable.throwUnsupported();
                    return;
                }
            case 1:
                result.getClass();
                String string2 = this.fragment.getString(2132019100);
                string2.getClass();
                ToastUtils.showMessage(this.fragment, string2);
                return;
            case 2:
                result.getClass();
                UserActivityDetailViewModel detailViewModel = this.fragment.getDetailViewModel();
                TrackRecord trackRecord = (TrackRecord) detailViewModel.trackRecordSource.state.getValue();
                // Nothing happens without a loaded track record. If the visibility picker state
                // exists, it gets a VisibilityPickerEvent before the share event carrying the
                // record's serverId is sent.
                if (trackRecord != null) {
                    VisibilityPickerState visibilityState = (VisibilityPickerState) detailViewModel.uploadDialogState.getValue();
                    if (visibilityState != null) {
                        visibilityState.eventSink.invoke(VisibilityPickerEvent.INSTANCE);
                    }
                    detailViewModel.uiEvents.send(new ShareRecordingEvent(trackRecord.serverId));
                }
                return;
            default:
                result.getClass();
                // Missing photos fall back to on5.a, and a missing title becomes an empty string.
                // Missing lat and lon read as 0.0, which is the Bundle default.
                List arrayList = bundle.getStringArrayList("photos");
                if (arrayList == null) {
                    arrayList = on5.a;
                }
                String str2 = "title";
                UserActivityDetailViewModel detailViewModel2 = this.fragment.getDetailViewModel();
                double d = bundle.getDouble("lat");
                double d2 = bundle.getDouble("lon");
                String string = bundle.getString(str2);
                if (string == null) {
                    string = "";
                }
                detailViewModel2.showSuggestion(d, d2, string, arrayList);
                return;
        }
    }
}
