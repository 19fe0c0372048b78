/*
 * Holds the outcome of adding missing region tiles: how many tiles were added and whether any
 * region failed, with equality based on both fields.
 */
package unnamed;

public final class MissingRegionTilesResult {
    public final int addedTiles;
    public final boolean hasFailedRegions;

    public MissingRegionTilesResult(int i, boolean z) {
        this.addedTiles = i;
        this.hasFailedRegions = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissingRegionTilesResult)) {
            return false;
        }
        MissingRegionTilesResult missingRegionTilesResult = (MissingRegionTilesResult) obj;
        return this.addedTiles == missingRegionTilesResult.addedTiles && this.hasFailedRegions == missingRegionTilesResult.hasFailedRegions;
    }

    @Override
    public final int hashCode() {
        // Hash is addedTiles times 31 plus the boolean's hash; for example, (2, true) gives 62 +
        // 1231 = 1293.
        return Boolean.hashCode(this.hasFailedRegions) + Integer.hashCode(this.addedTiles) * 31;
    }

    @Override
    public final String toString() {
        return "MissingRegionTilesResult(addedTiles=" + this.addedTiles + ", hasFailedRegions=" + this.hasFailedRegions + ")";
    }
}
