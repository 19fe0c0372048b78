// Written from its callers (RecordingStats.point's type; no caller reads a member of it).
package unnamed

interface RecordingPoint
