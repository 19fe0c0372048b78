/*
 * Status-flags object that always reports itself enabled and non-empty and returns itself as its
 * own config; its text is the inherited one.
 */
package unnamed;

public final class ParentSelfMarker extends StatusFlagsBase implements StatusFlags {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final ParentSelfMarker getConfig() {
        return this;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
