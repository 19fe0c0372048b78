/*
 * Self-typed Checkable subtype with a nested no-argument completion callback.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {
    public interface Callback<C> {
        void onDone();
    }
}
