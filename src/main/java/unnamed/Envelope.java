package unnamed;

import java.io.Serializable;

/**
 * Defines a rectangular region of the 2D coordinate plane by its minimum and
 * maximum x and y values. The envelope is empty when maxX is less than minX.
 */
public final class Envelope implements Comparable, Serializable
{
    public double minX;
    public double maxX;
    public double minY;
    public double maxY;

    /**
     * Tests whether {@code pt} lies within the bounding box spanned by {@code lhs} and {@code rhs}.
     */
    public static boolean isWithInBounds(Point3 lhs, Point3 rhs, Point3 pt) {
        // compare x against lhs and rhs
        final boolean isXWithInBounds = pt.x >= (lhs.x < rhs.x ? lhs.x : rhs.x)
            && pt.x <= (lhs.x > rhs.x ? lhs.x : rhs.x);

        // compare y against lhs and rhs
        final boolean isYWithInBounds = pt.y >= (lhs.y < rhs.y ? lhs.y : rhs.y)
            && pt.y <= (lhs.y > rhs.y ? lhs.y : rhs.y);

        // true only if both x and y bounds matched
        return isXWithInBounds ? isYWithInBounds : isXWithInBounds;
    }

    /** Checks whether the two line segments bounding boxes overlap and thus
     * might intersect. If false, they *cannot* intersect. If true they *might*
     * intersect.
     */
    public static boolean segmentBoundsOverlap(Point3 p1, Point3 p2, Point3 p3, Point3 p4)
    {
        // Bounds are inclusive on both axes: segments whose boxes only touch at an edge or corner
        // still count as overlapping.
        double minq = Math.min(p3.x,p4.x);
        double maxq = Math.max(p3.x,p4.x);
        double minp = Math.min(p1.x,p2.x);
        double maxp = Math.max(p1.x,p2.x);

        if(minp>maxq) return false;
        if(maxp<minq) return false;

        minq = Math.min(p3.y,p4.y);
        maxq = Math.max(p3.y,p4.y);
        minp = Math.min(p1.y,p2.y);
        maxp = Math.max(p1.y,p2.y);

        if(minp>maxq) return false;
        if(maxp<minq) return false;

        return true;
    }

    /**
     * Creates a null <code>Envelope</code>.
     */
    public Envelope(){
        // A max below the min marks the envelope as empty.
        minX = 0d;
        minY = 0d;
        maxX = -1d;
        maxY = -1d;
    }

    /**
     * Creates an <code>Envelope</code> with all bounds left at zero.
     *
     * @param ignored not used
     */
    public Envelope(int ignored) {}

    /**
     * Create a new <code>Envelope</code> from an existing one.
     *
     * @param env the Envelope to initialize from
     */
    public Envelope(Envelope env){
        this.minX = env.minX;
        this.maxX = env.maxX;
        this.minY = env.minY;
        this.maxY = env.maxY;
    }

    /**
     * Enlarges this <code>Envelope</code>  so that it contains
     * the given point.
     * Has no effect if the point is already on or within the envelope.
     *
     * @param x the value to lower the minimum x to or to raise the maximum x to
     * @param y the value to lower the minimum y to or to raise the maximum y to
     */
    public void expandToInclude(double x, double y){
        // An empty envelope first collapses to the point; growing from its 0 and -1 placeholder
        // bounds would give a wrong box.
        if(isEmpty()){
            minX = x;
            maxX = x;
            minY = y;
            maxY = y;
        } else{
            if (x < minX){
                minX = x;
            }
            if (x > maxX){
                maxX = x;
            }
            if (y < minY){
                minY = y;
            }
            if (y > maxY){
                maxY = y;
            }
        }
    }

    /**
     * Compares two envelopes using lexicographic ordering.
     * Envelopes are ordered by <tt>minx</tt>, then by <tt>miny</tt>,
     * then by <tt>maxx</tt>, then by <tt>maxy</tt>.
     *
     * @param o an Envelope
     * @return -1, 0 or 1 depending on whether this Envelope is less than,
     *   equal to,
     * or greater than the other Envelope
     */
    @Override
    public int compareTo(Object o)
    {
        // Empty envelopes sort before all non-empty ones, and two empty envelopes compare equal.
        Envelope other = (Envelope) o;
        //compare based on numerical ordering of ordinates
        if (isEmpty()) {
            if (other.isEmpty()) return 0;
            return -1;
        }
        else if (other.isEmpty()) {
            return 1;
        }
        if (minX < other.minX) return -1;
        if (minX > other.minX) return 1;
        if (minY < other.minY) return -1;
        if (minY > other.minY) return 1;
        if (maxX < other.maxX) return -1;
        if (maxX > other.maxX) return 1;
        if (maxY < other.maxY) return -1;
        if (maxY > other.maxY) return 1;
        return 0;
    }

    /**
     * Tests if two {@link Envelope}s are equal.
     * Two Envelopes are equal if their bounds are equal.
     * Empty envelopes are all equal.
     *
     * @param o          the <code>Envelope</code> with which to compare this <code>Envelope</code>
     *
     */
    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof Envelope)) {
            return false;
        }
        Envelope otherEnvelope = (Envelope) o;
        // Empty envelopes are equal whatever values their fields hold.
        if (isEmpty()) {
            return otherEnvelope.isEmpty();
        }
        return maxX == otherEnvelope.maxX
            && maxY == otherEnvelope.maxY
            && minX == otherEnvelope.minX
            && minY == otherEnvelope.minY;
    }

    /**
     * Enlarges the boundary of the <code>Envelope</code> so that it contains <code>other</code>.
     * Does nothing if <code>other</code> is wholly on or within the boundary.
     *
     * @param other the <code>Envelope</code> to merge with
     */
    public void unionWith(Envelope other){
        // Merging an empty envelope changes nothing, while an empty receiver copies the other's
        // bounds outright.
        if (other.isEmpty()) {
            return;
        }
        if (isEmpty()){
            minX = other.minX;
            maxX = other.maxX;
            minY = other.minY;
            maxY = other.maxY;
        } else {
            if (other.minX < minX) {
                minX = other.minX;
            }
            if (other.maxX > maxX) {
                maxX = other.maxX;
            }
            if (other.minY < minY) {
                minY = other.minY;
            }
            if (other.maxY > maxY) {
                maxY = other.maxY;
            }
        }
    }

    /**
     * Check if the region defined by <code>other</code>
     * overlaps (intersects) the region of this <code>Envelope</code>.
     *
     * @param other the <code>Envelope</code> which this <code>Envelope</code> is
     *        being checked for overlapping
     * @return <code>true</code> if the <code>Envelope</code>s overlap
     */
    public boolean intersects(Envelope other){
        // Nothing intersects an empty envelope; boxes that share only an edge do intersect.
        if (isEmpty() || other.isEmpty()){
            return false;
        }
        return !(other.minX > maxX ||
                 other.maxX < minX ||
                 other.minY > maxY ||
                 other.maxY < minY);
    }

    /**
     * Tests if the given point lies in or on the envelope.
     *
     * @param  p the point which this <code>Envelope</code> is
     *          being checked for containing
     * @return <code>true</code> if the point lies in the interior or
     *          on the boundary of this <code>Envelope</code>.
     */
    public boolean containsPoint(Point3 p){
        double x = p.x;
        double y = p.y;
        // Points on the boundary count as contained.
        if (isEmpty()){
            return false;
        }
        if (x > maxX){return false;}
        if (x < minX){return false;}
        if (y > maxY){return false;}
        if (y < minY){return false;}
        return true;
    }

    /**
     *  Computes a hash code for the envelope.
     */
    @Override
    public int hashCode()
    {
        // Combines the four bounds in a fixed order with the usual 17 and 37 multipliers.
        int result = 17;
        result = 37 * result + Point3.hashOrdinate(minX);
        result = 37 * result + Point3.hashOrdinate(maxX);
        result = 37 * result + Point3.hashOrdinate(minY);
        result = 37 * result + Point3.hashOrdinate(maxY);
        return result;
    }

    @Override
    public String toString(){
        return StringUtil2.appendLast(new StringBuilder("Env[").append(minX).append(" : ").append(maxX).append(", ")
            .append(minY).append(" : "), maxY, "]");
    }

    /**
     * Only the x range decides emptiness; y bounds are never checked.
     */
    public boolean isEmpty() {
        return maxX < minX;
    }
}
