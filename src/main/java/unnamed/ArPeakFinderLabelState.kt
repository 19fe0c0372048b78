// Written from its callers (the element type of ArPeakFinderState.labels; no caller reads a member of it).
package unnamed

interface ArPeakFinderLabelState
