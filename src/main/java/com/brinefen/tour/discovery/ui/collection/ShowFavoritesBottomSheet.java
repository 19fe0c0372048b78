/*
 * UI event asking for the favorites bottom sheet of one tour, given by referenceId. Equality
 * compares only referenceId, which is enough because the reference type is fixed.
 */
package com.brinefen.tour.discovery.ui.collection;

import unnamed.ItemType;

public final class ShowFavoritesBottomSheet implements CollectionViewModel.UiEvent {
   public final long referenceId;

   // The reference is always ItemType.Tours.
   public ShowFavoritesBottomSheet(long referenceId) {
      this.referenceId = referenceId;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ShowFavoritesBottomSheet) {
            ShowFavoritesBottomSheet sheet = (ShowFavoritesBottomSheet)other;
            if (this.referenceId == sheet.referenceId) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      // The fixed reference contributes a constant, so the hash varies only with referenceId. For
      // example, id 2 gives Long.hashCode 2, times 31 is 62, plus the hash of ItemType.Tours.
      return ItemType.Tours.hashCode() + Long.hashCode(this.referenceId) * 31;
   }

   public String toString() {
      return "ShowFavoritesBottomSheet(referenceId=" + this.referenceId + ", reference=" + ItemType.Tours + ")";
   }
}
