/*
 * Pairs two insertion-ordered LinkedHashMap instances exposed as final public fields, so callers
 * read and change their contents directly while the references themselves never change.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class DualLinkedMaps {

    public final LinkedHashMap firstMap;
    public final LinkedHashMap secondMap;

    // Every kind starts with the same pair of empty maps.
    public DualLinkedMaps(byte kind) {
        switch (kind) {
            case 1:
                this.firstMap = new LinkedHashMap();
                this.secondMap = new LinkedHashMap();
                return;
            default:
                this.firstMap = new LinkedHashMap();
                this.secondMap = new LinkedHashMap();
                return;
        }
    }
}
