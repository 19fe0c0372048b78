/*
 * Reads two bits of flags: 1 clears allowStart and 2 clears allowEnd, so 3 clears both and 0 keeps
 * both.
 */
package unnamed;

public abstract class SelectionFlags {
    public final boolean allowStart;
    public final boolean allowEnd;

    public SelectionFlags(int flags) {
        boolean enabled = true;
        this.allowStart = (flags & 1) == 0;
        this.allowEnd = (flags & 2) != 0 ? false : enabled;
    }
}
