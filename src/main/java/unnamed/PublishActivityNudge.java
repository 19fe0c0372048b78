/*
 * Patch that carries whether an activity is published, with value equality on that flag alone.
 */
package unnamed;

public final class PublishActivityNudge extends Patch {
    public final boolean isActivityPublished;

    public PublishActivityNudge(boolean isActivityPublished) {
        // Every instance passes the same -103 to Patch, so instances differ only by the flag.
        super(-103L);
        this.isActivityPublished = isActivityPublished;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PublishActivityNudge)) return false;

        PublishActivityNudge that = (PublishActivityNudge) object;
        // Any state held by Patch is ignored here and in hashCode; only isActivityPublished is
        // compared.
        return this.isActivityPublished == that.isActivityPublished;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isActivityPublished);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapBoolean("PublishActivityNudge(isActivityPublished=", ")", isActivityPublished);
    }
}
