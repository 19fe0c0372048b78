/*
 * Formats chart axis values and turns a routing result into the model shown for a route. A kind
 * byte fixed at construction picks the job. Kinds 0 to 7 format one altitude, distance or integer
 * value. Any other kind maps a RoutingResult into summary statistics, a coordinate list, an
 * elevation graph, sorted warnings, and surface and way-type breakdowns. The elevation graph is
 * itself given three more instances of this class, kinds 0, 1 and 2, as its label formatters.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RouteChartMapper implements Function1 {
   /**
    * Selects the branch taken in invoke and never changes for the instance.
    */
   public final byte kind;
   public final Booleans formatter;

   public RouteChartMapper(RouteChartHost host, Booleans formatter) {
      // This constructor always selects kind 8, the routing-result mapping, and does not keep the
      // host argument.
      this.kind = 8;
      this.formatter = formatter;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Booleans formatter = this.formatter;
      // Kinds 0 and 1 expect an AxisValue, and kinds 2 to 7 expect an Integer. Kinds 4 and 6 both
      // format a distance, and kinds 5 and 7 both use formatIntegerValue.
      switch (kind) {
         case 0:
            return AxisLabels.of(formatter.formatAltitude(((AxisValue)value).value), 3);
         case 1:
            return formatter.formatDistance(((AxisValue)value).value, 6);
         case 2: {
            int intValue = (Integer)value;
            return AxisLabels.of(Booleans.formatPlain(intValue), 3);
         }
         case 3: {
            Integer integer = (Integer)value;
            return Booleans.formatInteger(integer, false);
         }
         case 4: {
            Integer integer = (Integer)value;
            return formatter.formatDistance(integer, 6);
         }
         case 5: {
            Integer integer = (Integer)value;
            return formatter.formatIntegerValue(integer);
         }
         case 6: {
            Integer integer = (Integer)value;
            return formatter.formatDistance(integer, 6);
         }
         case 7: {
            Integer integer = (Integer)value;
            return formatter.formatIntegerValue(integer);
         }
         default:
            break;
      }

      // Any kind outside 0 to 7 lands here and needs a RoutingResult or null. Null maps to null.
      RoutingResult result = (RoutingResult)value;
      if (result == null) {
         return null;
      } else {
         // The range text joins the minimum altitude's value part and the maximum altitude's
         // text() with " - ".
         String formattedMinAltitude = RangeText.formatRange(formatter.formatAltitude(result.minAltitude).value, " - ", formatter.formatAltitude(result.maxAltitude).text());
         // Ascent, distance and descent are rounded to whole numbers, while time is passed through
         // as is.
         RoutingStatistics statistics = new RoutingStatistics(MathKt.roundToInt(result.ascent), result.time, new OverlayTitle(formattedMinAltitude), MathKt.roundToInt(result.distance), MathKt.roundToInt(result.descent));
         // Coordinates and elevation points are built in one pass, so both lists hold one entry
         // per route point in route order.
         ArrayList coordinates = new ArrayList<>();
         ArrayList elevationPoints = new ArrayList<>();
         Iterator iterator = result.points.iterator();
         GeoLocation2 previousPoint = null;
         // Running distance along the route, kept as a float. Each point adds the
         // haversineDistance from the previous point, and that call also receives both altitudes.
         float accumulatedDistance = 0.0F;

         while (iterator.hasNext()) {
            GeoLocation2 point = (GeoLocation2)iterator.next();
            double latitude = point.getLatitude();
            double longitude = point.getLongitude();
            Double altitude = point.getAltitude();
            coordinates.add(new LocationCoordinate3DImpl(latitude, longitude, altitude));
            float d;
            // The first point has no predecessor, so the graph starts at distance 0. For example,
            // legs of 100 and 250 give graph distances 0, 100 and 350.
            if (previousPoint == null) {
               d = 0.0F;
            } else {
               d = (float)ComposeUtils2.haversineDistance(previousPoint.getLatitude(), previousPoint.getLongitude(), previousPoint.getAltitude(), point.getLatitude(), point.getLongitude(), point.getAltitude());
            }

            accumulatedDistance += d;
            double distance = accumulatedDistance;
            // A missing altitude is plotted as 0.0 on the graph, while the coordinate list above
            // keeps it as null.
            Double pointAltitude = point.getAltitude();
            double altitudeValue;
            if (pointAltitude != null) {
               altitudeValue = pointAltitude.doubleValue();
            } else {
               altitudeValue = 0.0;
            }

            elevationPoints.add(new ElevationGraphPoint(point, distance, altitudeValue, null));
            previousPoint = point;
         }

         // A null surface list gives null lines, not an empty list, while an empty surface list
         // gives an empty list.
         Iterable surfaceItems = result.surfaceItems;
         ArrayList statisticsLines;
         if (surfaceItems != null) {
            double sum = 0.0;
            // Weights are summed as doubles and narrowed to float once. Each entry's share is its
            // weight divided by that total.
            for (WeightedEntry entry : (Iterable<WeightedEntry>)surfaceItems) {
               sum += (double)entry.weight;
            }

            float total = (float)sum;
            // Lines come out in the order set by SortKeyComparator kind 21, not in input order.
            Iterable sortedSurfaces = CollectionsKt.sortedWith(surfaceItems, new SortKeyComparator((byte)21));
            statisticsLines = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sortedSurfaces, 10));

            for (WeightedEntry entry : (Iterable<WeightedEntry>)sortedSurfaces) {
               float weight = entry.weight / total;
               OverlayTitle percentageText;
               // A NaN share, as when every weight is zero (0/0), leaves the percentage text
               // empty. Otherwise the share is rounded: weights 300 and 100 give 0.75 and 0.25,
               // shown as 75% and 25%.
               if (!Float.isNaN(weight)) {
                  percentageText = new OverlayTitle(HashUtils.appendSuffix(MathKt.roundToInt(weight * 100.0F), "%"));
               } else {
                  percentageText = new OverlayTitle("");
               }

               RoadSurface surface = (RoadSurface)entry.type;
               int resourceId;
               // Each RoadSurface ordinal from 0 to 14 maps to its own string resource, and any
               // other ordinal goes to Unreachable.throwUnsupported().
               switch (surface.ordinal()) {
                  case 0:
                     resourceId = 2132019368;
                     break;
                  case 1:
                     resourceId = 2132019382;
                     break;
                  case 2:
                     resourceId = 2132019378;
                     break;
                  case 3:
                     resourceId = 2132019374;
                     break;
                  case 4:
                     resourceId = 2132019375;
                     break;
                  case 5:
                     resourceId = 2132019372;
                     break;
                  case 6:
                     resourceId = 2132019373;
                     break;
                  case 7:
                     resourceId = 2132019371;
                     break;
                  case 8:
                     resourceId = 2132019379;
                     break;
                  case 9:
                     resourceId = 2132019380;
                     break;
                  case 10:
                     resourceId = 2132019370;
                     break;
                  case 11:
                     resourceId = 2132019369;
                     break;
                  case 12:
                     resourceId = 2132019377;
                     break;
                  case 13:
                     resourceId = 2132019376;
                     break;
                  case 14:
                     resourceId = 2132019381;
                     break;
                  default:
                     Unreachable.throwUnsupported();
                     return null;
               }

               // The label is the surface name followed by the entry's weight, formatted as a
               // distance, in parentheses, joined with a space.
               ConcatenatedText label = new ConcatenatedText(kotlin.collections.CollectionsKt.listOf(new UiText[]{new ResourceRef2(resourceId, new Object[0]), new OverlayTitle(StringConcat.concat3("(", formatter.formatDistance(entry.weight, 6).text(), ")"))}), " ");
               int barColor;
               // Bar colour is grouped by ordinal, with several surfaces sharing one colour. The
               // ordinal range matches the resource switch above.
               switch (surface.ordinal()) {
                  case 0:
                  case 2:
                  case 7:
                  case 8:
                  case 11:
                     barColor = Color.parseColor("#4C4C4C");
                     break;
                  case 1:
                  case 4:
                  case 5:
                  case 12:
                     barColor = Color.parseColor("#884B15");
                     break;
                  case 3:
                  case 10:
                     barColor = Color.parseColor("#6B7581");
                     break;
                  case 6:
                     barColor = Color.parseColor("#79AD41");
                     break;
                  case 9:
                     barColor = Color.parseColor("#E8D4A2");
                     break;
                  case 13:
                     barColor = Color.parseColor("#ABD4EC");
                     break;
                  case 14:
                     barColor = Color.parseColor("#CCCCCC");
                     break;
                  default:
                     Unreachable.throwUnsupported();
                     return null;
               }

               // The stored weight is the share of the total, not the raw distance.
               statisticsLines.add(new StatisticsLineInfo(weight, percentageText, label, barColor));
            }
         } else {
            statisticsLines = null;
         }

         // Way types follow the same steps as surfaces, but with comparator kind 22, HighwayType
         // ordinals 0 to 15, and their own resources and colours.
         Iterable wayTypeItems = result.wayTypeItems;
         ArrayList wayTypeLines;
         if (wayTypeItems != null) {
            double sum = 0.0;
            for (WeightedEntry entry : (Iterable<WeightedEntry>)wayTypeItems) {
               sum += (double)entry.weight;
            }

            float total = (float)sum;
            Iterable sortedWayTypes = CollectionsKt.sortedWith(wayTypeItems, new SortKeyComparator((byte)22));
            wayTypeLines = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sortedWayTypes, 10));

            for (WeightedEntry entry : (Iterable<WeightedEntry>)sortedWayTypes) {
               float weight = entry.weight / total;
               OverlayTitle percentageText;
               if (!Float.isNaN(weight)) {
                  percentageText = new OverlayTitle(HashUtils.appendSuffix(MathKt.roundToInt(weight * 100.0F), "%"));
               } else {
                  percentageText = new OverlayTitle("");
               }

               HighwayType highwayType = (HighwayType)entry.type;
               int resourceId;
               switch (highwayType.ordinal()) {
                  case 0:
                     resourceId = 2132019165;
                     break;
                  case 1:
                     resourceId = 2132019181;
                     break;
                  case 2:
                     resourceId = 2132019169;
                     break;
                  case 3:
                     resourceId = 2132019173;
                     break;
                  case 4:
                     resourceId = 2132019171;
                     break;
                  case 5:
                     resourceId = 2132019172;
                     break;
                  case 6:
                     resourceId = 2132019180;
                     break;
                  case 7:
                     resourceId = 2132019162;
                     break;
                  case 8:
                     resourceId = 2132019159;
                     break;
                  case 9:
                     resourceId = 2132019177;
                     break;
                  case 10:
                     resourceId = 2132019167;
                     break;
                  case 11:
                     resourceId = 2132019161;
                     break;
                  case 12:
                     resourceId = 2132019160;
                     break;
                  case 13:
                     resourceId = 2132019178;
                     break;
                  case 14:
                     resourceId = 2132019175;
                     break;
                  case 15:
                     resourceId = 2132019183;
                     break;
                  default:
                     Unreachable.throwUnsupported();
                     return null;
               }

               ConcatenatedText label = new ConcatenatedText(kotlin.collections.CollectionsKt.listOf(new UiText[]{new ResourceRef2(resourceId, new Object[0]), new OverlayTitle(StringConcat.concat3("(", formatter.formatDistance(entry.weight, 6).text(), ")"))}), " ");
               int barColor;
               // Ordinals 0, 5, 6, 7, 9, 10 and 11 share one colour, and 3, 4, 13 and 14 share
               // another.
               switch (highwayType.ordinal()) {
                  case 0:
                     barColor = Color.parseColor("#fa9b35");
                     break;
                  case 1:
                     barColor = Color.parseColor("#E68A5C");
                     break;
                  case 2:
                     barColor = Color.parseColor("#f6da3c");
                     break;
                  case 3:
                  case 4:
                  case 13:
                  case 14:
                     barColor = Color.parseColor("#eae933");
                     break;
                  case 5:
                  case 6:
                  case 7:
                  case 9:
                  case 10:
                  case 11:
                     barColor = Color.parseColor("#fa9b35");
                     break;
                  case 8:
                     barColor = Color.parseColor("#496789");
                     break;
                  case 12:
                     barColor = Color.parseColor("#4A90E2");
                     break;
                  case 15:
                     barColor = Color.parseColor("#CCCCCC");
                     break;
                  default:
                     Unreachable.throwUnsupported();
                     return null;
               }

               wayTypeLines.add(new StatisticsLineInfo(weight, percentageText, label, barColor));
            }
         } else {
            wayTypeLines = null;
         }

         EmptyList confs = EmptyList.INSTANCE;
         // The graph takes its unit system from the formatter's settings. It also gets three fresh
         // mappers for labels: kind 0 for altitude, kind 1 for distance and kind 2 for plain
         // integers.
         UnitSystem system = formatter.settings.system;
         RouteChartMapper altitudeLabels = new RouteChartMapper(formatter, (byte)0);
         RouteChartMapper distanceLabels = new RouteChartMapper(formatter, (byte)1);
         RouteChartMapper valueLabels = new RouteChartMapper(formatter, (byte)2);
         ElevationGraph graph = new ElevationGraph(elevationPoints, system, altitudeLabels, distanceLabels, valueLabels, null, confs);
         // Warnings are sorted with comparator kind 20.
         List warnings = CollectionsKt.sortedWith(result.warnings, new SortKeyComparator((byte)20));
         return new RoutingPathModel(statistics, graph, coordinates, warnings, statisticsLines, wayTypeLines);
      }
   }

   /**
    * Sets the kind explicitly. invoke uses it to pick the formatting branch, as the graph labels
    * above do with kinds 0, 1 and 2.
    */
   public RouteChartMapper(Booleans formatter, byte kind) {
      this.kind = kind;
      this.formatter = formatter;
   }
}
