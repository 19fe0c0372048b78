// Written from its callers (the value type of ArPeakFinderState.reliefSectors; no caller reads a member of it).
package unnamed

interface ArPeakFinderRulerSectorState
