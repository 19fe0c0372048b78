/*
 * Event reporting a finished storage move; its equality, hash code and text all derive from its
 * single result.
 */
package unnamed;

public final class StorageMoveFinished implements StorageMoveEvent {
    public final MoveResult result;

    public StorageMoveFinished(MoveResult result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise equality needs another
        // StorageMoveFinished with an equal result.
        if (this != obj) {
            if (obj instanceof StorageMoveFinished) {
                StorageMoveFinished storageMoveFinished = (StorageMoveFinished) obj;
                if (this.result.equals(storageMoveFinished.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "StorageMoveFinished(result=" + this.result + ")";
    }
}
