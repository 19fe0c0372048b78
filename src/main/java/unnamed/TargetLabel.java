/*
 * Unpacks a TaggedHolder: value becomes the ProductDetailsRaw details and tag becomes the String
 * label, and values of other types make the casts throw.
 */
package unnamed;

public final class TargetLabel {

    public final ProductDetailsRaw details;
    public final String label;

    public TargetLabel(TaggedHolder taggedHolder) {
        this.details = (ProductDetailsRaw) taggedHolder.value;
        this.label = (String) taggedHolder.tag;
    }
}
