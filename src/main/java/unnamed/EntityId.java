package unnamed;

public final class EntityId extends HashKey {
    public final long id;

    public EntityId(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another EntityId with the same id. Other HashKey subclasses never match.
        if (this != obj) {
            return (obj instanceof EntityId) && id == ((EntityId) obj).id;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes only id, consistent with equals.
        return Long.hashCode(this.id);
    }

    public final String toString() {
        return BuilderUtils.wrapLong(id, "Id(id=", ")");
    }
}
