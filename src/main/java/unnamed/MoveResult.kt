// Written from its callers (StorageMoveFinished holds one and compares, hashes and prints it; no caller reads a member of it).
package unnamed

interface MoveResult
