/*
 * Social entry wrapping one service; two items are equal exactly when they hold the same service
 * reference, and they hash by that service.
 */
package unnamed;

public final class SocialItem implements SocialEntry {
    public final SocialService service;

    public SocialItem(SocialService service) {
        this.service = service;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SocialItem) && this.service == ((SocialItem) obj).service;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.service.hashCode();
    }

    @Override
    public String toString() {
        return "Social(service=" + this.service + ')';
    }
}
