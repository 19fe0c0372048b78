// Written from its callers (the parameter of ArPeakFinderState.eventSink; no caller reads a member of it).
package unnamed

interface ArPeakFinderEvent
