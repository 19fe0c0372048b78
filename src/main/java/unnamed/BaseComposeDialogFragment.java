package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

/**
 * Compose photo fragment base (Kotlin name BaseComposeFragment); each subclass supplies the photo
 * state it renders. Base of the Hilt photo fragments (HiltFragmentBase, HiltFragmentBase2).
 */
public abstract class BaseComposeDialogFragment extends Fragment {
    public abstract PhotoStateProvider createPhotoState();

    /** The photo state's gallery: its title and photos (PhotoGalleryContent). */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PhotoGalleryContent.view(this, createPhotoState());
    }
}
