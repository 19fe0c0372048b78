/*
 * Line edge made of a coordinate array plus characteristics. computeDistances files each
 * intersection point of one segment into a TreeMap-backed edge cache, together with a vertex index
 * and a distance along that segment. initCostMatrix raises depth matrix entries at the
 * characteristics' locations. equals and hashCode treat a line and its reverse as the same edge.
 */
package unnamed;

import java.util.TreeMap;

public final class EdgeLineString extends SourceNode {
    public EdgeContext context;
    public final TaggedHolder2 edgeCache;
    public boolean normalized;
    public final Point3[] coords;

    public EdgeLineString(final Point3[] coords, final CharacteristicsApi data) {
        super((byte) 6, false);
        final TaggedHolder2 cache = new TaggedHolder2((byte) 21, false);
        cache.entries = new TreeMap<>();
        cache.owner = this;
        this.edgeCache = cache;
        this.normalized = true;
        final int[][] depths = new int[2][3];
        for (int i = 0; i < 2; ++i) {
            for (int j = 0; j < 3; ++j) {
                depths[i][j] = -1;
            }
        }
        this.coords = coords;
        this.data = data;
    }

    /**
     * For each index k, getLocation(0, k) and getLocation(1, k) address values[row][col], which is
     * raised, never lowered. Index 0 is raised to at least 1; indexes 1 and 2 are raised to at
     * least 2, and only for areas. A negative location skips that pair. Example: locations 0 and 2
     * with values[0][2] = 0 become 1, while an existing 2 stays 2.
     */
    public static void initCostMatrix(final CharacteristicsApi characteristics, final DepthMatrix matrix) {
        final int[][] values = matrix.values;
        final int h0 = characteristics.getLocation(0, 0);
        final int h2 = characteristics.getLocation(1, 0);
        if (h0 >= 0 && h2 >= 0) {
            final int[] array = values[h0];
            if (array[h2] < 1) {
                array[h2] = 1;
            }
        }
        if (!characteristics.isArea()) {
            return;
        }
        final int h3 = characteristics.getLocation(0, 1);
        final int h4 = characteristics.getLocation(1, 1);
        if (h3 >= 0 && h4 >= 0) {
            final int[] array2 = values[h3];
            if (array2[h4] < 2) {
                array2[h4] = 2;
            }
        }
        final int h5 = characteristics.getLocation(0, 2);
        final int h6 = characteristics.getLocation(1, 2);
        if (h5 < 0 || h6 < 0) {
            return;
        }
        final int[] array3 = values[h5];
        if (array3[h6] < 2) {
            array3[h6] = 2;
        }
    }

    /**
     * Distance is measured on the segment's dominant axis. It is 0 at the start, the larger
     * segment extent at the end, and otherwise |dx| when the segment is wider than tall, else
     * |dy|. Example: segment (0,0)-(4,1) and point (2,0.5) give 2.
     */
    public final void computeDistances(final SegmentIntersections intersections, final int coordIndex, final int segmentIndex) {
        int index = 0;
        while (true) {
            // count is reread on every pass. An empty intersection list adds nothing to the cache.
            final int count = intersections.count;
            final Point3[] points = (Point3[]) intersections.points;
            if (index >= count) {
                return;
            }
            final Point3 copy = new Point3(points[index]);
            final Point3 point = points[index];
            final Point3[] segment = ((Point3[][]) intersections.segments)[segmentIndex];
            final Point3 start = segment[0];
            final Point3 end = segment[1];
            double distance = Math.abs(end.x - start.x);
            final double segmentDy = Math.abs(end.y - start.y);
            if (point.equals(start)) {
                distance = 0.0;
            } else if (point.equals(end)) {
                if (!(distance > segmentDy)) {
                    distance = segmentDy;
                }
            } else {
                final double dx = Math.abs(point.x - start.x);
                final double dy = Math.abs(point.y - start.y);
                if (distance > segmentDy) {
                    distance = dx;
                } else {
                    distance = dy;
                }
                // A point away from the start whose dominant-axis offset is 0 falls back to the
                // larger offset, so only the start point may keep distance 0.
                if (distance == 0.0 && !point.equals(start)) {
                    distance = Math.max(dx, dy);
                }
            }
            AppUtils3.requireCondition("Bad distance calculation", distance != 0.0 || point.equals(start));
            // A point equal in 2D to the next vertex is filed under that vertex with distance 0.
            // Otherwise, or when coordIndex + 1 is past the end, it is filed under coordIndex.
            int targetIndex = coordIndex + 1;
            if (targetIndex < this.coords.length && copy.equals2D(this.coords[targetIndex])) {
                distance = 0.0;
            } else {
                targetIndex = coordIndex;
            }
            this.edgeCache.add(copy, targetIndex, distance);
            ++index;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof EdgeLineString)) {
            return false;
        }
        final Point3[] other = ((EdgeLineString) o).coords;
        if (this.coords.length != other.length) {
            return false;
        }
        int length = this.coords.length;
        boolean forward = true;
        boolean reverse = true;
        // Each coordinate is checked in 2D both in order and from the end, and the loop stops once
        // neither direction still matches. Example: A,B,C equals C,B,A. Empty arrays are equal.
        for (int i = 0; i < this.coords.length; ++i) {
            if (!this.coords[i].equals2D(other[i])) {
                forward = false;
            }
            if (!this.coords[i].equals2D(other[--length])) {
                reverse = false;
            }
            if (!forward && !reverse) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = this.coords.length + 31;
        if (this.coords.length > 0) {
            Point3 first;
            Point3 last;
            // The endpoints are swapped when compareTo returns 1, so a line and its reverse hash
            // the same endpoint pair. Example: empty coords hash to 31.
            if (1 == this.coords[0].compareTo(this.coords[(this.coords.length - 1)])) {
                first = this.coords[(this.coords.length - 1)];
                last = this.coords[0];
            }
            else {
                first = this.coords[0];
                last = this.coords[this.coords.length - 1];
            }
            n = (n * 31 + first.hashCode()) * 31 + last.hashCode();
        }
        return n;
    }

    @Override
    public final String toString() {
        // Prints a LINESTRING with comma-separated "x y" pairs, followed by the characteristics'
        // string.
        final StringBuilder sb = new StringBuilder("edge null: LINESTRING (");
        for (int i = 0; i < this.coords.length; ++i) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(this.coords[i].x + " " + this.coords[i].y);
        }
        sb.append(")  " + (CharacteristicsApi)this.data + " 0");
        return sb.toString();
    }
}
