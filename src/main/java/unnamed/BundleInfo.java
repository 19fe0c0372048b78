/*
 * Bundle description that passes its source and entries straight to BundleInfoBase.
 */
package unnamed;

public final class BundleInfo extends BundleInfoBase {
    public BundleInfo(BundleSource source, BundleEntry[] entries) {
        super(source, entries);
    }
}
