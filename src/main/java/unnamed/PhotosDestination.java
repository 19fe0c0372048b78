/*
 * A singleton Gauge built with the value 2, whose equality goes by type, with a fixed hash and the
 * text Photos.
 */
package unnamed;

public final class PhotosDestination extends Gauge {
    public static final PhotosDestination INSTANCE = new PhotosDestination(2L);

    public PhotosDestination(long l) {
        super(l);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every PhotosDestination equals every other one, which keeps the constant hash
        // consistent.
        return obj instanceof PhotosDestination;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -229939677;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Photos";
    }
}
