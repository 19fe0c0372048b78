package unnamed;

import java.util.LinkedHashMap;

/**
 * Insertion-ordered map, either empty or filled with a copy of an Extras' data.
 */
public final class PropertyMap {
    public final LinkedHashMap entries;

    public PropertyMap(Extras extras) {
        // The LinkedHashMap copy constructor copies the entries, so later changes here do not
        // touch the Extras' own map.
        entries = new LinkedHashMap<>(extras.getData());
    }

    public PropertyMap() {
        entries = new LinkedHashMap<>();
    }
}
