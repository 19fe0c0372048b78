/*
 * Requires each view passed to d to have layout params of type xaf whose width and height are both
 * MATCH_PARENT (-1). Otherwise it reports the ViewPager2 page message through
 * AlignmentBias.throwIllegalStateMessage. b ignores its view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class cnl implements RecyclerView.b {
    @Override
    public void b(View view) {
    }

    @Override
    public void d(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (xaf) view.getLayoutParams();
        if (layoutParams.width == -1 && layoutParams.height == -1) {
            return;
        }
        AlignmentBias.throwIllegalStateMessage("Pages must fill the whole ViewPager2 (use match_parent)");
    }
}
