/*
 * Immutable result of an image fetch holding the drawable, a sampled flag and the data source,
 * with equality over all three fields.
 */
package unnamed;

public final class ImageFetchResult implements FetchOutcome {
    public final CanvasDrawable image;
    public final boolean isSampled;
    public final ImageSource dataSource;

    public ImageFetchResult(CanvasDrawable canvasDrawable, boolean z, ImageSource dataSource) {
        this.image = canvasDrawable;
        this.isSampled = z;
        this.dataSource = dataSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageFetchResult) {
            ImageFetchResult other = (ImageFetchResult) obj;
            // The image is compared with equals, but the data source by reference (==).
            return this.image.equals(other.image) && this.isSampled == other.isSampled && this.dataSource == other.dataSource;
        }
        return false;
    }

    public final int hashCode() {
        // Passes the image hash times 31, the value 31 and the flag to the combine helper, then
        // adds the source hash, so results that are equal hash the same.
        return this.dataSource.hashCode() + MessageFormatter.combine(this.image.hashCode() * 31, 31, this.isSampled);
    }

    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ")";
    }
}
