/*
 * Runs one deferred call when c() is invoked, chosen by kind: kind 0 casts target to f4a and calls
 * n(false), and any other kind casts target to TrackDownloadState and calls v().
 */
package unnamed;

public final class DeferredAction3 implements kpa {
    public final byte kind;
    public final Object target;

    public DeferredAction3(Object obj, byte type) {
        this.kind = type;
        this.target = obj;
    }

    @Override
    public final void c() {
        byte kind = this.kind;
        Object target = this.target;
        // A target that does not match its kind fails with ClassCastException here, not at
        // construction.
        switch (kind) {
            case 0: 
                ((f4a)target).n(false);
                break;
            default: 
                ((TrackDownloadState)target).v();
        }
    }
}
