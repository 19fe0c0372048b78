/*
 * Keeps a ghost view in the scene root's overlay while an animation runs and takes it out
 * afterwards. A forward run leaves the ghost in place until the end; a reverse start re-adds it
 * and re-tags the host view. Pause takes it out of the overlay, and resume either puts it back or
 * cancels the transition; task-observer updates remove it once while it is still attached.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class OverlayRemovalListener extends AnimatorListenerAdapter implements TaskObserver {
   // view tag id under which the host view keeps its ghost view
   private static final int GHOST_VIEW_TAG = 2131363043;

   public final TransitionControl transition;
   /**
    * Starts true, so the first onUpdate removes the ghost; removeGhost clears it, which makes
    * later updates do nothing.
    */
   public boolean attached = true;
   public final ViewGroup sceneRoot;
   public final View ghostView;
   public final View hostView;

   public OverlayRemovalListener(TransitionControl transition, ViewGroup sceneRoot, View ghostView, View hostView) {
      super();
      this.transition = transition;
      this.sceneRoot = sceneRoot;
      this.ghostView = ghostView;
      this.hostView = hostView;
   }

   public final void removeGhost() {
      this.hostView.setTag(GHOST_VIEW_TAG, null);
      this.sceneRoot.getOverlay().remove(this.ghostView);
      this.attached = false;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final void onUpdate(AnimatorNode node) {
      if (this.attached) {
         this.removeGhost();
      }
   }

   @Override
   public final void onRemove(AnimatorNode node) {
      // Unregisters itself from the node so no further task callbacks arrive.
      node.removeObserver(this);
   }

   @Override
   public final void onAdd(AnimatorNode node) {
   }

   @Override
   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      // A reverse end leaves the ghost in place, matching onAnimationStart, which adds it only for
      // reverse runs.
      if (!isReverse) {
         this.removeGhost();
      }
   }

   @Override
   public final void onAnimationPause(Animator animator) {
      // Pause removes the ghost from the overlay but leaves attached and the host tag unchanged,
      // so resume can put the same ghost back.
      this.sceneRoot.getOverlay().remove(this.ghostView);
   }

   @Override
   public final void onAnimationResume(Animator animator) {
      View ghostView = this.ghostView;
      // No parent means the ghost was taken out and is re-added; a ghost that still has a parent
      // cancels the transition instead.
      if (ghostView.getParent() == null) {
         OverlayUtils.addOverlay(this.sceneRoot, ghostView);
         return;
      }
      this.transition.cancel();
   }

   @Override
   public final void onAnimationStart(Animator animator, boolean isReverse) {
      if (isReverse) {
         View hostView = this.hostView;
         View ghostView = this.ghostView;
         hostView.setTag(GHOST_VIEW_TAG, ghostView);
         OverlayUtils.addOverlay(this.sceneRoot, ghostView);
         this.attached = true;
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      this.removeGhost();
   }
}
