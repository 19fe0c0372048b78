package unnamed;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.brinefen.tour.common.ui.photoSelect.PhotoSelectFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class PhotoSelectClickListener implements View.OnClickListener {
    public final byte kind;
    public final PhotoSelectFragment fragment;

    public PhotoSelectClickListener(PhotoSelectFragment photoSelectFragment, byte b) {
        this.kind = b;
        this.fragment = photoSelectFragment;

    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                break;
            default:
                // Hands the selected images back to the previous screen, then closes.
                PhotoSelection selection = this.fragment.selection;
                Iterable selectedIndices = selection.selectedIndices;
                ArrayList selectedPhotos = new ArrayList<>(CollectionUtils2.sizeOrDefault(selectedIndices, 10));
                Iterator it = selectedIndices.iterator();
                while (it.hasNext()) {
                    int index = ((Number) it.next()).intValue();
                    selectedPhotos.add(selection.getItems().get(index));
                }
                ArrayList<Object> images = new ArrayList<>(CollectionUtils2.sizeOrDefault(selectedPhotos, 10));
                Iterator it2 = selectedPhotos.iterator();
                while (it2.hasNext()) {
                    images.add(((PhotoItem) it2.next()).image);
                }
                ArrayList result = new ArrayList<>(images);
                NavBackStackEntry previousEntry = NavHostFragment.findNavController(this.fragment).getPreviousBackStackEntry();
                if (previousEntry != null) {
                    SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                    if (savedState != null) {
                        savedState.set("selected-images", result);
                    }
                }
                this.fragment.dismiss();
                break;
        }
    }
}
