package unnamed;

/**
 * One no-argument callback, onCancel, for implementers to react to a cancel.
 */
public interface CancelListener {
    void onCancel();
}
