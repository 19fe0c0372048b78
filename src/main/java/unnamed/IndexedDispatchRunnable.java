/*
 * Runnable that delivers a stored int to one of several targets, with a byte tag selecting the
 * target's type and the call made.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class IndexedDispatchRunnable implements Runnable {
    public final byte type;
    public final int value;
    public final Object target;

    public IndexedDispatchRunnable(int value, StateChannel target) {
        this.type = (byte) 3;
        this.value = value;
        this.target = target;
    }

    @Override
    public final void run() {
        byte type = this.type;
        int value = this.value;
        Object target = this.target;
        // Tags 0 to 2 each cast the target to a specific type, and any other tag treats it as a
        // RecyclerView and passes value to m0.
        switch (type) {
            case 0:
                // Tag 0 unwraps the PolymorphicWrapper's value and skips the call when that value
                // is null.
                ComposeMapUtils listener = (ComposeMapUtils) ((PolymorphicWrapper) target).value;
                if (listener != null) {
                    listener.setIndex(value);
                }
                return;
            case 1:
                ((ListHolder) target).recyclerView.m0(value);
                return;
            case 2:
                ((PositionHandler) target).handlePosition(value);
                return;
            default:
                ((RecyclerView) target).m0(value);
                return;
        }
    }

    /**
     * The caller picks the tag here, so it must match the runtime type of the target.
     */
    public IndexedDispatchRunnable(Object o, int i, byte b) {
        this.type = b;
        this.target = o;
        this.value = i;
    }
}
