/*
 * Modifier node that only tracks whether it is attached, setting the flag in attach and clearing
 * it in detach.
 */
package unnamed;

public final class TailNode extends androidx.compose.ui.Modifier.Node {
    public boolean attached;

    @Override
    public final void attach() {
        this.attached = true;
    }

    @Override
    public final void detach() {
        this.attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
