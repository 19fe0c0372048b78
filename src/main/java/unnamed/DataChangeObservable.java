/*
 * Broadcasts item-range changes to every observer registered on this android.database.Observable
 * by calling one TouchCallbacks method per notify call, passing along the same position, count and
 * payload arguments. The observer list comes from the superclass, and each entry is cast to
 * TouchCallbacks, so an observer of any other type makes the next notification throw
 * ClassCastException.
 */
package unnamed;

import android.database.Observable;

public final class DataChangeObservable extends Observable {
   public final boolean hasObservers() {
      return !this.mObservers.isEmpty();
   }

   public final void notifyChanged() {
      // Walking from the last index down means an observer that unregisters itself during its
      // callback only shifts entries already visited, so none is skipped.
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((TouchCallbacks)this.mObservers.get(index)).onStart();
      }

   }

   public final void notifyItemRangeChanged(int positionStart, int itemCount) {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((TouchCallbacks)this.mObservers.get(index)).onScroll(positionStart, itemCount);
      }

   }

   public final void notifyItemRangeChangedWithPayload(int positionStart, int itemCount, Object payload) {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((TouchCallbacks)this.mObservers.get(index)).onUpdate(positionStart, itemCount, payload);
      }

   }

   public final void notifyItemRangeInserted(int positionStart, int itemCount) {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((TouchCallbacks)this.mObservers.get(index)).onDraw(positionStart, itemCount);
      }

   }

   public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((TouchCallbacks)this.mObservers.get(index)).onResize(positionStart, itemCount);
      }

   }

   public final void notifyStateRestorationChanged() {
      for(int index = this.mObservers.size() - 1; index >= 0; --index) {
         ((TouchCallbacks)this.mObservers.get(index)).onReset();
      }

   }
}
