// Written from its callers (Segment2.segmentType, which Segment2 only compares, hashes and prints).
package unnamed

interface SegmentType
