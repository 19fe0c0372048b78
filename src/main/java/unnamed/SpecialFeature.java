/*
 * Lists special features, each with an id, name, icon resource, optional description and enabled
 * flag. The single constant has zeros, no description and is enabled.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SpecialFeature {
    AVAILABILITY_DEPENDENT(0, 0, null, 0, true);

    public final int id;
    public final int nameRes;
    public final Integer descriptionRes;
    public final int iconRes;
    public final boolean enabled;

    SpecialFeature(int id, int nameRes, Integer descriptionRes, int iconRes, boolean enabled) {
        this.id = id;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }

    /**
     * Wraps values() as an EnumEntries list in declaration order.
     */
    public static EnumEntries getEntries() {
        return EnumEntriesKt.enumEntries(values());
    }
}
