/*
 * UI event reporting that a tour was added to favorites. Equality and hash code use tourId alone,
 * so two events for the same tour are equal and hash alike.
 */
package com.brinefen.tour.discovery.ui.collection;

import unnamed.BuilderUtils;

public final class FavoriteAdded implements CollectionViewModel.UiEvent {
   public final long tourId;

   public FavoriteAdded(long tourId) {
      this.tourId = tourId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoriteAdded)) {
         return false;
      } else {
         FavoriteAdded added = (FavoriteAdded)other;
         return this.tourId == added.tourId;
      }
   }

   public int hashCode() {
      return Long.hashCode(this.tourId);
   }

   public String toString() {
      return BuilderUtils.joinLong(this.tourId, "FavoriteAdded(tourId=", ")");
   }
}
