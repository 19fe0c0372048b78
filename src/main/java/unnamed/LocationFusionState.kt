// Written from its callers (ArPeakFinderDebugData's locationFusion; no caller reads a member of it).
package unnamed

interface LocationFusionState
