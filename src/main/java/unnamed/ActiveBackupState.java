/*
 * Holds one track backup id as the active backup state, with equality and hashing on that id and a
 * text form such as Active(trackBackupId=7).
 */
package unnamed;


@Entity
@MarkerAnnotation
public final class ActiveBackupState implements ChartsConfig {
    public static final BackupStateCompanion Companion;

    public final long trackBackupId;

    /**
     * Decoding constructor: bit 0 of seen marks that trackBackupId was present. With seen = 0 the
     * helper reports the missing field and the throw ends construction, so no object is left with
     * an unset id. With seen = 1 the id is stored.
     */
    public ActiveBackupState(int seen, long trackBackupId) {
        if ((seen & 1) == 0) {
            AppUtils5.throwMissingFieldsFromMask(
                AppUtils2.INSTANCE.getDescriptor(), seen, 1);
            throw null;
        }
        this.trackBackupId = trackBackupId;
    }

    public ActiveBackupState(long trackBackupId) {
        this.trackBackupId = trackBackupId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ActiveBackupState)) return false;
        ActiveBackupState other = (ActiveBackupState) obj;
        return this.trackBackupId == other.trackBackupId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.trackBackupId);
    }

    public String toString() {
        return BuilderUtils.buildString(this.trackBackupId, "Active(trackBackupId=", ")");
    }

    static {
        Companion = new BackupStateCompanion();
    }
}
