/*
 * Acts as a zero-argument function whose kind picks one of six actions on a view holder:
 * invalidate layout, observed update, save hosted view state, release, reset, or run the update
 * block.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewHolderAction extends LambdaBase implements Function0 {
   /**
    * Values 0 to 4 select specific branches in invoke; any other value runs the update block.
    */
   public final byte kind;
   public final ViewHolderHost viewHolder;

   public ViewHolderAction(ViewHolderHost viewHolder, byte kind) {
      super(0);
      this.kind = kind;
      this.viewHolder = viewHolder;
   }

   @Override
   public final Object invoke() {
      ViewHolderHost viewHolder = this.viewHolder;
      switch (this.kind) {
         case 0:
            viewHolder.getLayoutNode().invalidateLayout$ui_release();
            return Unit.INSTANCE;
         case 1:
            // Update reads are observed only when an update is pending, the holder is attached to
            // a window, and the hosted view's parent is still this holder.
            if (viewHolder.needsUpdate && viewHolder.isAttachedToWindow() && viewHolder.getView().getParent() == viewHolder) {
               SnapshotUtils.getObserver(viewHolder).snapshotObserver.observeReads$ui_release(viewHolder, ComposeSetterHolder.UPDATE, viewHolder.getUpdate());
            }
            return Unit.INSTANCE;
         case 2: {
            // Returns the filled SparseArray instead of Unit, so kind 2 is the only branch whose
            // result carries data.
            SparseArray<Parcelable> state = new SparseArray<>();
            viewHolder.hostedView.saveHierarchyState(state);
            return state;
         }
         case 3: {
            View view = viewHolder.hostedView;
            // The release block runs on the hosted view before dispose is called on the holder.
            viewHolder.getReleaseBlock().invoke(view);
            viewHolder.dispose();
            return Unit.INSTANCE;
         }
         case 4: {
            View view = viewHolder.hostedView;
            viewHolder.getResetBlock().invoke(view);
            return Unit.INSTANCE;
         }
         default: {
            View view = viewHolder.hostedView;
            viewHolder.getUpdateBlock().invoke(view);
            return Unit.INSTANCE;
         }
      }
   }
}
