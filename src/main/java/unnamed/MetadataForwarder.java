/*
 * Forwards map events to an AnalyticsTracker2: a user property event becomes a tracker user
 * property, and a failure sends the holder's key with its metadata turned into a map from display
 * name to value.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class MetadataForwarder implements MapEventListener {
    public final AnalyticsTracker2 tracker;

    public MetadataForwarder(AnalyticsTracker2 tracker) {
        this.tracker = Objects.requireNonNull(tracker);
    }

    @Override
    public final void onEvent(UserPropertyEvent event) {
        String key = event.key;
        Object value = event.value;
        // The tracker takes the value first and the key second.
        tracker.setUserProperty(value, key);
    }

    @Override
    public final void onFailure(MetadataHolder holder) {
        Map metadata;
        String key = holder.getKey();

        Iterable<Labeled3> holderMetadata = (Iterable<Labeled3>) holder.getMetadata();
        if (holderMetadata != null) {
            int initialCapacity = MapCapacity.capacity(CollectionUtils2.sizeOf(holderMetadata, 10));
            // Capacity is at least 16; if two items share a display name, the later value replaces
            // the earlier one but keeps its first position.
            final int capacity = Math.max(initialCapacity, 16);
            LinkedHashMap map = new LinkedHashMap(capacity);
            for (Labeled3 item : holderMetadata) {
                map.put(item.getDisplayName(), item.value);
            }
            metadata = map;
        } else {
            // Null metadata is sent as an empty map rather than skipping the call.
            metadata = EmptyMap.EMPTY;
            metadata.getClass();
        }

        NullableSerializers.putMetadata(tracker, key, metadata);
    }
}
