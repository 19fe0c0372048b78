package unnamed;

public interface TileSource extends BaseTileSource {
    /**
     * Both accessors take the same index into this source.
     */
    TileEntry getItemAt(int i);

    long getIdAt(int i);
}
