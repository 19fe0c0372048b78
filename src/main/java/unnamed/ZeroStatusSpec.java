/*
 * ValueSpec that matches a SpecInput only when its primary, secondary and tertiary counts are all
 * zero or missing, and that reports a SpecKey built from the ZeroStatusKind singleton.
 */
package unnamed;

public final class ZeroStatusSpec implements ValueSpec {
    public final SpecKey descriptor;

    public ZeroStatusSpec() {
        ZeroStatusKind kind = ZeroStatusKind.INSTANCE;
        this.descriptor = new SpecKey(kind, kind.getName());
    }

    /**
     * Returns the same descriptor instance on each call.
     */
    @Override
    public SpecKey isNegative() {
        return this.descriptor;
    }

    @Override
    public boolean matches(Object obj) {
        // Any argument that is not a SpecInput fails this cast with a ClassCastException. The
        // checks stop at the first nonzero count: for example, counts 0, null and 3 reach the
        // tertiary check and return false.
        SpecInput spec = (SpecInput) obj;
        // A missing count is treated as zero.
        Integer primary = spec.getPrimaryCount();
        if ((primary != null ? primary.intValue() : 0) == 0) {
            Integer secondary = spec.getSecondaryCount();
            if ((secondary != null ? secondary.intValue() : 0) == 0) {
                Integer tertiary = spec.getTertiaryCount();
                if ((tertiary != null ? tertiary.intValue() : 0) == 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
