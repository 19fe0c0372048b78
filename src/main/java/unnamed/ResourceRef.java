/*
 * Map icon identified by an Android resource id. Two refs are equal exactly when their ids match,
 * the hash is the id's hash, and toString wraps the id in "Resource(resourceId=" and ")".
 */
package unnamed;

public final class ResourceRef extends MapIcon {
    public final int resourceId;

    public ResourceRef(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ResourceRef)) {
            return false;
        } else {
            ResourceRef other = (ResourceRef)obj;
            return this.resourceId == other.resourceId;
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.resourceId);
    }

    @Override
    public String toString() {
        return StringConcat.wrap(resourceId, "Resource(resourceId=", ")");
    }
}
