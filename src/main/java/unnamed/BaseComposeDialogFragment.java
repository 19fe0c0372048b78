package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the Hilt photo fragments (HiltFragmentBase, HiltFragmentBase2).
 */
public abstract class BaseComposeDialogFragment extends Fragment {
}
