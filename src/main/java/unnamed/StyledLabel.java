/*
 * Holds a scheme, a list of entries, an icon and a label. Each is assigned once in the constructor
 * and stored as given, so the list is not copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StyledLabel {
    public static final int DEFAULT_VALUE;
    public final roi scheme;
    public final List entries;
    public final is7 icon;
    public final String label;

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList());
    }

    public StyledLabel(roi roi, List list, is7 is7, String str) {
        this.scheme = roi;
        this.entries = list;
        this.icon = is7;
        this.label = str;
    }
}
