/*
 * UI event carrying the Throwable from a failed favorite add. Equality and hash code both go
 * through the wrapped throwable, so two events are equal exactly when their throwables are equal
 * under Throwable.equals, which is identity unless a subclass overrides it.
 */
package com.brinefen.tour.discovery.ui.collection;

import unnamed.BuilderUtils;

public final class FavoriteAddFailed implements CollectionViewModel.UiEvent {
   public final Throwable throwable;

   /**
    * throwable must not be null, because equals and hashCode call methods on it directly.
    */
   public FavoriteAddFailed(Throwable throwable) {
      this.throwable = throwable;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof FavoriteAddFailed) {
            FavoriteAddFailed failed = (FavoriteAddFailed)other;
            if (this.throwable.equals(failed.throwable)) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      return this.throwable.hashCode();
   }

   public String toString() {
      return BuilderUtils.wrapValue(this.throwable, "FavoriteAddFailed(throwable=", ")");
   }
}
