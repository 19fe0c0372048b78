package unnamed;

public enum SyncResult {
    Success,
    TransientFailure,
    PermanentFailure
}
