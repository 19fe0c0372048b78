// Written from its callers (StorageMoveFinished is one; no caller reads a member of it).
package unnamed

interface StorageMoveEvent
