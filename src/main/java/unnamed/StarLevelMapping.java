package unnamed;

import kotlin.collections.MapsKt;
import java.util.Map;

import kotlin.Pair;

public final class StarLevelMapping implements StarRatingSource {
   public final byte kind;
   public final Map starMap;

   /**
    * Every kind, including ones without a case, maps STAR_1 to STAR_5 onto 1 to 5.
    */
   public StarLevelMapping(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 1:
         this.starMap = MapsKt.mapOf(new Pair[]{new Pair(StarRating.STAR_1, 1), new Pair(StarRating.STAR_2, 2), new Pair(StarRating.STAR_3, 3), new Pair(StarRating.STAR_4, 4), new Pair(StarRating.STAR_5, 5)});
         break;
      case 2:
         this.starMap = MapsKt.mapOf(new Pair[]{new Pair(StarRating.STAR_1, 1), new Pair(StarRating.STAR_2, 2), new Pair(StarRating.STAR_3, 3), new Pair(StarRating.STAR_4, 4), new Pair(StarRating.STAR_5, 5)});
         break;
      default:
         this.starMap = MapsKt.mapOf(new Pair[]{new Pair(StarRating.STAR_1, 1), new Pair(StarRating.STAR_2, 2), new Pair(StarRating.STAR_3, 3), new Pair(StarRating.STAR_4, 4), new Pair(StarRating.STAR_5, 5)});
      }

   }

   @Override
   public final Map getStarMap() {
      // Every kind returns the map built at construction.
      switch(this.kind) {
      case 0:
      default:
         return this.starMap;
      }
   }

   /**
    * Kind 3 marks a map built from stats. The star values are read once here, so replacing the
    * holder's values later doesn't change this map.
    */
   public StarLevelMapping(StatsHolder rankInfoSource) {
      this.kind = (byte)3;
      StatsValues values = rankInfoSource.values;
      this.starMap = MapsKt.mapOf(new Pair[]{new Pair(StarRating.STAR_1, values.star1), new Pair(StarRating.STAR_2, values.star2), new Pair(StarRating.STAR_3, values.star3), new Pair(StarRating.STAR_4, values.star4), new Pair(StarRating.STAR_5, values.star5)});
   }
}
