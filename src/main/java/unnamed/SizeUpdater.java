/*
 * Runnable that applies a stored width and height to a SizeTarget and requests layout only if
 * either value changed.
 */
package unnamed;

public final class SizeUpdater implements Runnable {
    public final int arg$1;
    public final int arg$2;
    public final SizeTarget arg$3;

    public SizeUpdater(SizeTarget sizeTarget, int i, int i2) {
        this.arg$3 = sizeTarget;
        this.arg$1 = i;
        this.arg$2 = i2;
    }

    @Override
    public final void run() {
        int i = this.arg$1;
        int i2 = this.arg$2;
        SizeTarget sizeTarget = this.arg$3;
        boolean z = false;
        if (sizeTarget.width != i) {
            sizeTarget.width = i;
            z = true;
        }
        if (sizeTarget.height != i2) {
            sizeTarget.height = i2;
            z = true;
        }
        // For example, a target at 100x50 given 100x60 updates only the height and requests layout
        // once; an unchanged size skips the request.
        if (z) {
            sizeTarget.requestLayout();
        }
    }
}
