/*
 * Prepares elevation-track data in several ways. It cuts a point list to a selected range, builds
 * the cut and full track entries, takes the first and last points, finds the points nearest two
 * distances, and attaches cumulative distances. firstAndLast and findClosestPair return Pair
 * ranges of point objects, the form sliceBetween takes. sliceBetween matches by reference, so a
 * range only selects points that are the same objects held in the list.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.geometry.Offset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public abstract class TrackUtils {
    /**
     * Returns the part of points from the range's first object to its second, inclusive, or points
     * unchanged when range is null. Example: points p0..p4 and range (p1, p3) give start 1, end 3
     * and subList(1, 4), which holds p1, p2 and p3.
     */
    public static final List sliceBetween(List points, Pair range, List cutTrackPoints) {
        points.getClass();
        cutTrackPoints.getClass();
        if (range == null) {
            return points;
        }
        Object obj = range.getFirst();
        Object obj2 = range.getSecond();
        ElevationGraphPoint elevationGraphPoint = (ElevationGraphPoint) CollectionsKt.firstOrNull(cutTrackPoints);
        Object obj3 = elevationGraphPoint != null ? elevationGraphPoint.point : null;
        int size = 0;
        // When the range starts at the first cut point, the start is index 0 with no search.
        // Otherwise it is the first index holding the same object, or -1 if none does.
        if (obj != obj3) {
            Iterator it = points.iterator();
            while (true) {
                if (!it.hasNext()) {
                    size = -1;
                    break;
                }
                if (it.next() == obj) {
                    break;
                }
                size++;
            }
        }
        ElevationGraphPoint elevationGraphPoint2 = (ElevationGraphPoint) CollectionsKt.lastOrNull(cutTrackPoints);
        int end;
        // When the range ends at the last cut point, the end is the last index of points.
        // Otherwise the list is scanned backward, and nextIndex after previous() gives the matched
        // element's own index.
        if (obj2 == (elevationGraphPoint2 != null ? elevationGraphPoint2.point : null)) {
            end = ListFactory2.lastIndex(points);
        } else {
            ListIterator listIterator = points.listIterator(points.size());
            while (true) {
                if (!listIterator.hasPrevious()) {
                    end = -1;
                    break;
                }
                if (listIterator.previous() == obj2) {
                    end = listIterator.nextIndex();
                    break;
                }
            }
        }
        // A missing start or end, or an end before the start, gives an empty list; end + 1 makes
        // the end inclusive. The result is a sublist view of points.
        return (size == -1 || end < size) ? EmptyList.INSTANCE : points.subList(size, end + 1);
    }

    public static final List buildTrackEntries(List fullTrackPoints, List cutTrackPoints) {
        fullTrackPoints.getClass();
        cutTrackPoints.getClass();
        // The cut track comes first with category General and the full track second with category
        // CutTrackReference; all other arguments match.
        return kotlin.collections.CollectionsKt.listOf(new SingleTrack[]{new SingleTrack("cutTrack", ToolCategory.General, cutTrackPoints, false, false, null, null, null, 1016), new SingleTrack("fullTrack", ToolCategory.CutTrackReference, fullTrackPoints, false, false, null, null, null, 1016)});
    }

    public static final Pair firstAndLast(List points) {
        points.getClass();
        // Fewer than two points cannot form a range, so null is returned.
        if (points.size() < 2) {
            return null;
        }
        return new Pair(((ElevationGraphPoint) CollectionsKt.first(points)).point, ((ElevationGraphPoint) CollectionsKt.last(points)).point);
    }

    // Finds the points closest to both bounds of the range; null if they coincide.
    public static final Pair findClosestPair(List list, Offset offset) {
        // Picks the point whose distance is nearest offset.x, then the point nearest offset.y.
        // Ties keep the earlier point, because only a strictly smaller gap replaces the current
        // best. Example: distances 0, 100 and 250 with x 90 and y 240 pair the points at 100 and
        // 250.
        offset.getClass();
        if (list.size() < 2) {
            return null;
        }
        Iterator it = list.iterator();
        if (!it.hasNext()) {
            Preconditions2.fail();
            return null;
        }
        Object next = it.next();
        if (it.hasNext()) {
            double abs = Math.abs(((Coordinate) ((ElevationGraphPoint) next).point).distance - ((Number) offset.getX()).doubleValue());
            do {
                Object next2 = it.next();
                double abs2 = Math.abs(((Coordinate) ((ElevationGraphPoint) next2).point).distance - ((Number) offset.getX()).doubleValue());
                if (Double.compare(abs, abs2) > 0) {
                    next = next2;
                    abs = abs2;
                }
            } while (it.hasNext());
        }
        Coordinate coordinate2 = (Coordinate) ((ElevationGraphPoint) next).point;
        Iterator it2 = list.iterator();
        if (!it2.hasNext()) {
            Preconditions2.fail();
            return null;
        }
        Object next3 = it2.next();
        if (it2.hasNext()) {
            double abs3 = Math.abs(((Coordinate) ((ElevationGraphPoint) next3).point).distance - ((Number) offset.getY()).doubleValue());
            do {
                Object next4 = it2.next();
                double abs4 = Math.abs(((Coordinate) ((ElevationGraphPoint) next4).point).distance - ((Number) offset.getY()).doubleValue());
                if (Double.compare(abs3, abs4) > 0) {
                    next3 = next4;
                    abs3 = abs4;
                }
            } while (it2.hasNext());
        }
        Coordinate coordinate = (Coordinate) ((ElevationGraphPoint) next3).point;
        if (coordinate2 == coordinate) {
            return null;
        }
        return new Pair(coordinate2, coordinate);
    }

    /**
     * Attaches a running path distance to each point. It prefers TourUtils2.computePathDistances
     * and falls back to its own sum when that yields fewer than two entries.
     */
    public static final List withCumulativeDistance(List list) {
        list.getClass();
        List computePathDistances2 = TourUtils2.computePathDistances(list);
        if (computePathDistances2.size() < 2) {
            computePathDistances2 = null;
        }
        if (computePathDistances2 == null) {
            // Fall back to summing the distances between consecutive points.
            ArrayList withDistances = new ArrayList(IterableUtils.collectionSizeOrDefault(list, 10));
            computePathDistances2 = withDistances;
            Iterator iterator = list.iterator();
            double distance = 0.0;
            int i = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = i + 1;
                // Guards the index against int overflow on extremely long inputs.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TrackPoint point = (TrackPoint) next;
                // From the second point on, i is lowered to the previous index so the gap from the
                // previous point is added, and the first point keeps distance 0. i is then reset
                // to nextIndex. Example: gaps of 5 and 7 give 0, 5 and 12.
                if (i > 0) {
                    i--;
                    distance += GeoMath.distanceBetween((TrackPoint) list.get(i), point);
                }
                withDistances.add(new ElevationGraphPoint(point, distance, 0.0, null));
                i = nextIndex;
            }
        }
        return computePathDistances2;
    }
}
