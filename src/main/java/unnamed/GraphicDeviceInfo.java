/*
 * Immutable value holding GL and EGL version and extension strings, with equals, hashCode and
 * toString built from all four fields.
 */
package unnamed;

// Stores the current graphics driver configuration
public final class GraphicDeviceInfo {
    public final String glVersion;
    public final String eglVersion;
    public final String glExtensions;
    public final String eglExtensions;

    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        GraphicDeviceInfo graphicDeviceInfo;
        // All four fields are compared with String.equals, so a null field on this instance makes
        // equals throw NullPointerException.
        return obj == this || ((obj instanceof GraphicDeviceInfo) && glVersion.equals((graphicDeviceInfo = (GraphicDeviceInfo) obj).glVersion) && eglVersion.equals(graphicDeviceInfo.eglVersion) && glExtensions.equals(graphicDeviceInfo.glExtensions) && eglExtensions.equals(graphicDeviceInfo.eglExtensions));
    }

    @Override
    public final int hashCode() {
        // Starts from glVersion's hash XOR 1000003, then each step multiplies by 1000003 and XORs
        // in the next field's hash; a null field throws here too.
        return ((((((glVersion.hashCode() ^ 1000003) * 1000003) ^ eglVersion.hashCode()) * 1000003) ^ glExtensions.hashCode()) * 1000003) ^ eglExtensions.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GraphicDeviceInfo{glVersion=");
        sb.append(this.glVersion);
        sb.append(", eglVersion=");
        sb.append(this.eglVersion);
        sb.append(", glExtensions=");
        sb.append(this.glExtensions);
        sb.append(", eglExtensions=");
        // The output lists the four fields in declaration order.
        return StringConcat.finish(sb, this.eglExtensions, "}");
    }
}
