package unnamed;

// Written from its callers (GpxImportActivity's toolbar; HeatmapFragment, TourListFragment, UiActionLambda and
// ViewBinderLambda name other kinds and stay out of the build): a view's click listener whose kind picks what it does
// with its target. Holds the kinds of the compiled callers (HeatmapFragment's is kind 13).

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;

public final class ViewClickAction implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ViewClickAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12:
                // The GPX import's back arrow closes the screen.
                ((Activity) target).finish();
                break;
            case 13:
                // The heatmap fragment's back arrow goes back as the back key does.
                ((Fragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
