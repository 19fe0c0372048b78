/*
 * Observer of transition events. The default onAdded and onRemoved forward to onAdd and onRemove,
 * so implementers supply only the five abstract methods.
 */
package unnamed;

public interface TaskObserver {
    void onAdd(androidx.transition.Transition node);

    void onCancel();

    void onFinish();

    void onRemove(androidx.transition.Transition node);

    void onUpdate(androidx.transition.Transition node);

    default void onAdded(androidx.transition.Transition node) {
        onAdd(node);
    }

    default void onRemoved(androidx.transition.Transition node) {
        onRemove(node);
    }
}
