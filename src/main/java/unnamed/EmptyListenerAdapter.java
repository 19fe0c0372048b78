/*
 * Gives the five TaskObserver callbacks here empty bodies, so subclasses override only those they
 * need.
 */
package unnamed;

public abstract class EmptyListenerAdapter implements TaskObserver {
   @Override
   public void onCancel() {
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onAdd(AnimatorNode node) {
   }

   @Override
   public void onRemove(AnimatorNode node) {
   }

   @Override
   public void onUpdate(AnimatorNode node) {
   }
}
