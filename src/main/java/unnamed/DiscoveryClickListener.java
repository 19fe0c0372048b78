package unnamed;

import android.view.View;

import com.brinefen.tour.discovery.ui.DiscoveryFragment;

import timber.log.Timber;

public final class DiscoveryClickListener implements View.OnClickListener {
    public final byte action;
    public final DiscoveryFragment fragment;

    public DiscoveryClickListener(DiscoveryFragment discoveryFragment, byte b) {
        this.action = b;
        this.fragment = discoveryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.action;
        final DiscoveryFragment discoveryFragment = this.fragment;
        switch (b) {
            case 0:
                discoveryFragment.getViewModel2().selection.setValue(null);
                return;
            default:
                BackStackController navController = UtilityHelpers.findNavController(discoveryFragment);
                try {
                    navController.popBackStack();
                } catch (IllegalStateException e2) {
                    Timber.Forest.d(e2, "Unable to pop back stack");
                }
                return;
        }
    }
}
