/*
 * Click handler for SOSFragment with two modes, picked by variant: 0 navigates up, and any other
 * value toggles the torch. When no torchJob is stored, a toggle launches a coroutine job in the
 * fragment's lifecycle scope. Otherwise it turns the torch off, resets the colours and the button
 * text, cancels the job and clears torchJob.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.settings.ui.util.SOSFragment;
import com.google.android.material.button.MaterialButton;

public final class SosButtonClickListener implements View.OnClickListener {
    public final byte variant;
    public final SOSFragment fragment;

    public SosButtonClickListener(SOSFragment sOSFragment, byte b) {
        this.variant = b;
        this.fragment = sOSFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NavigationUtils.findNavController(this.fragment).navigateUp();
                break;
            default:
                SOSFragment fragment = this.fragment;
                // A null torchJob is the off state, and a non-null job means the torch is running.
                if (fragment.torchJob == null) {
                    // The job is stored right away, so the next click takes the off branch.
                    fragment.torchJob = CoroutineLauncher.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(fragment.getLifecycle()), null, null, new FragmentCoroutineLambda(fragment, null, (byte) 13), 3);
                } else {
                    fragment.turnTorchOff();
                    ((ConstraintLayout) fragment.binding.dividerView).setBackgroundColor(fragment.getBackgroundColor());
                    ((TextView) fragment.binding.iconView).setTextColor(fragment.getTextColor());
                    ((MaterialButton) fragment.binding.titleView).setText(R.string.sos_status_on);
                    CoroutineJob torchJob = fragment.torchJob;
                    if (torchJob != null) {
                        torchJob.cancel(null);
                    }
                    // Cleared after the cancel, so the next click launches a new job.
                    fragment.torchJob = null;
                }
                break;
        }
    }
}
