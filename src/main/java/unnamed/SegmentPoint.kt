// Written from its callers (PointSegment.points' items; no caller reads a member of it).
package unnamed

interface SegmentPoint
