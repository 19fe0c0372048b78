// Written from its callers (the elements of Swipe.activityModels; no caller reads a member of them).
package unnamed

interface SingleTakeActivityLogModel
