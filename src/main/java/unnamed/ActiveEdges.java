/*
 * Wraps one Pair of edges as a PlainMarker value whose equality, hash and text all come from that
 * pair, so two instances holding equal pairs count as the same marker.
 */
package unnamed;

import kotlin.Pair;

public final class ActiveEdges implements PlainMarker {
   public final Pair edges;

   public ActiveEdges(Pair edges) {
      this.edges = edges;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof ActiveEdges && this.edges.equals(((ActiveEdges) other).edges)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.edges.hashCode();
   }

   @Override
   public final String toString() {
      return "Active(edges=" + this.edges + ")";
   }
}
