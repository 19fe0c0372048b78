/*
 * Holds a list of photo URIs and a hint text, and passes the fixed value -13L to the Patch
 * constructor. Equality and hashing use only these two fields.
 */
package unnamed;

import java.util.List;

public final class PhotoSuggestion extends Patch {
    public final List photoUris;
    public final QuantityText hintText;

    public PhotoSuggestion(List photoUris, QuantityText hintText) {
        super(-13L);
        this.photoUris = photoUris;
        this.hintText = hintText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhotoSuggestion)) {
            return false;
        }
        PhotoSuggestion otherSuggestion = (PhotoSuggestion) other;
        return photoUris.equals(otherSuggestion.photoUris) && hintText.equals(otherSuggestion.hintText);
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null, since equals and hashCode call methods on them directly.
        // The hash is 31 times the list's hash plus the hint's hash.
        int hash = photoUris.hashCode() * 31;
        return hash + hintText.hashCode();
    }

    @Override
    public String toString() {
        return "PhotoSuggestion(photoUris=" + photoUris + ", hintText=" + hintText + ")";
    }
}
