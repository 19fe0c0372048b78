/*
 * Event carrying the text to copy as coordinates, with value-based equality.
 */
package unnamed;

public final class CopyCoordinatesClick implements PoiEvent {
    public final CharSequence text;

    public CopyCoordinatesClick(CharSequence charSequence) {
        this.text = charSequence;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality delegates to the text's own equals: a String matches another String with the
        // same characters, while other CharSequence types follow their own rules.
        if (this != obj) {
            return (obj instanceof CopyCoordinatesClick) && this.text.equals(((CopyCoordinatesClick) obj).text);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text must be non-null, because equals and hashCode both dereference it.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "OnCopyCoordinatesClicked(text=" + ((Object) this.text) + ")";
    }
}
