/*
 * Wraps a long id as a HashKey, with equality and hashing on that id and a text form
 * InternalId(idIntern=...).
 */
package unnamed;

public final class InternalId extends HashKey {
    public final long idIntern;

    public InternalId(long idIntern) {
        this.idIntern = idIntern;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalId)) {
            return false;
        }
        InternalId internalId = (InternalId)obj;
        return this.idIntern == internalId.idIntern;
    }

    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, so equal ids always share a hash.
        return Long.hashCode(this.idIntern);
    }

    public String toString() {
        return BuilderUtils.buildString(this.idIntern, "InternalId(idIntern=", ")");
    }
}
