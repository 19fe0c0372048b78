/*
 * Extends umn with a Handler on the main Looper and three helpers that the constructor builds,
 * each given this. ensureHandler runs b0() and creates the Handler only on its first call, after
 * which the same one is reused. attached starts true, and e0() always returns false.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperController extends umn {
    public gen handler;
    public final nnh mainHandler;
    public boolean attached;
    public final xan refreshQueue;
    public final q7f updateQueue;

    public MainLooperController(cun measurement) {
        super(measurement);
        this.attached = true;
        this.mainHandler = new nnh(this, (byte) 28);
        this.updateQueue = new q7f(this);
        this.refreshQueue = new xan(this);
    }

    @Override
    public final boolean e0() {
        return false;
    }

    public final void ensureHandler() {
        b0();
        if (this.handler == null) {
            this.handler = new gen(Looper.getMainLooper());
        }
    }
}
