/*
 * ViewBinding for a bottom-sheet layout rooted in a ConstraintLayout, keeping the root and one
 * ComposeView as address. Two constructors take the same view types in different orders: the first
 * sets kind 1, the second kind 0, and each picks its own ComposeView argument for address. getRoot
 * returns rootView whatever the kind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class SheetLayoutBinding implements ViewBinding {
    public final byte kind;
    public final ComposeView address;
    public final ConstraintLayout rootView;

    public SheetLayoutBinding(ConstraintLayout constraintLayout, BottomSheetDragHandleView bottomSheetDragHandleView, ComposeView composeView, ComposeView composeView2, RecyclerView recyclerView, ComposeView composeView3, ComposeView composeView4) {
        this.kind = 1;
        this.rootView = constraintLayout;
        // In this ordering the third argument, the first ComposeView parameter, becomes address.
        this.address = composeView;
    }

    public SheetLayoutBinding(ConstraintLayout constraintLayout, ComposeView composeView, BottomSheetDragHandleView bottomSheetDragHandleView, ComposeView composeView2, ComposeView composeView3, RecyclerView recyclerView, ComposeView composeView4) {
        this.kind = 0;
        this.rootView = constraintLayout;
        // Here the fourth argument, composeView2, becomes address rather than the ComposeView
        // passed second.
        this.address = composeView2;
    }


    @Override
    public final View getRoot() {
        byte kind = this.kind;
        return this.rootView;
    }
}
