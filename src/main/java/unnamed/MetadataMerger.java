/*
 * Extends a holder's own metadata with items registered for its class, kept in a map keyed by the
 * class's Kotlin type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MetadataMerger implements MetadataTransformer {

    public final LinkedHashMap metadataByType = new LinkedHashMap();

    // appends the metadata registered for the holder's type to its own
    @Override
    public final MetadataHolder apply(MetadataHolder metadataHolder) {
        metadataHolder.getClass();
        List metadata = metadataHolder.getMetadata();
        // A null list from the holder, or a type with no entry, falls back to on5.a before the
        // join, and the joined list is copied into a new ArrayList.
        if (metadata == null) {
            metadata = on5.a;
        }
        // The lookup uses the runtime class, so a subclass matches only entries stored under its
        // own type.
        lj2 type = KClassFactory.create(metadataHolder.getClass());
        List list = (List) this.metadataByType.get(type);
        if (list == null) {
            list = on5.a;
        }
        return metadataHolder.withItems(new ArrayList(CollectionsKt.plus(metadata, list)));
    }
}
