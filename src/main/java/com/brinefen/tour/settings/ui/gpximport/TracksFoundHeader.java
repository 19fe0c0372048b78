/*
 * List header item carrying how many GPX tracks were found. Two headers are equal exactly when
 * their counts match, and the hash uses only that count.
 */
package com.brinefen.tour.settings.ui.gpximport;

public final class TracksFoundHeader implements GpxImportViewModel.GpxViewModelItemRef {
   public final int numberTracksFound;

   public TracksFoundHeader(int numberTracksFound) {
      this.numberTracksFound = numberTracksFound;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TracksFoundHeader)) {
         return false;
      } else {
         TracksFoundHeader header = (TracksFoundHeader)other;
         return this.numberTracksFound == header.numberTracksFound;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.numberTracksFound);
   }

   public String toString() {
      // Prints under the short name Header, so a count of 3 gives Header(numberTracksFound=3).
      return "Header(numberTracksFound=" + this.numberTracksFound + ")";
   }
}
