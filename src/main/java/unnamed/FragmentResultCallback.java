package unnamed;

import android.os.Bundle;
import androidx.fragment.app.FragmentResultListener;

/**
 * Written from its implementer (TypePickerResultListener): a fragment result listener whose results arrive as
 * onResult.
 */
public interface FragmentResultCallback extends FragmentResultListener {
    void onResult(String requestKey, Bundle bundle);

    @Override
    default void onFragmentResult(String requestKey, Bundle bundle) {
        onResult(requestKey, bundle);
    }
}
