/*
 * Holds Compose Arrangement values as static fields, so Java code reads them without going through
 * Arrangement.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The {@link Arrangement} values under the names the Java callers use. */
public final class AlignmentCompanion {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /**
     * Top and TOP refer to the same instance as top, so all three spellings give one arrangement.
     */
    public static final Arrangement.Vertical Top = top;
    public static final Arrangement.Vertical TOP = top;
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal Start = start;
    public static final Arrangement.Horizontal START = start;
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();

    /**
     * The private constructor leaves only the static fields to use.
     */
    private AlignmentCompanion() {
    }
}
