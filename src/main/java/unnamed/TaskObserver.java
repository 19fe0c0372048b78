package unnamed;

public interface TaskObserver {
    void onAdd(AnimatorNode node);

    void onCancel();

    void onFinish();

    void onRemove(AnimatorNode node);

    void onUpdate(AnimatorNode node);

    /**
     * onAdded and onRemoved only forward to onAdd and onRemove, so implementers need to override
     * just those two.
     */
    default void onAdded(AnimatorNode node) {
        onAdd(node);
    }

    default void onRemoved(AnimatorNode node) {
        onRemove(node);
    }
}
