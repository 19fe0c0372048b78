package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Compose photo fragment base (Kotlin name BaseComposeFragment); each subclass supplies the photo
 * state it renders. Base of the Hilt photo fragments (HiltFragmentBase, HiltFragmentBase2).
 */
public abstract class BaseComposeDialogFragment extends Fragment {
    public abstract PhotoStateProvider createPhotoState();
}
