package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Metadata of a map tile source: id and version are required; the estimated tile size may be null. */
public final class TileSourceMetadata {
    public final String id;
    public final String version;
    public final Integer estimatedTileSize;

    public TileSourceMetadata(int seen, String id, String version, Integer estimatedTileSize) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, TileSourceMetadataSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.version = version;
        this.estimatedTileSize = estimatedTileSize;
    }
}
