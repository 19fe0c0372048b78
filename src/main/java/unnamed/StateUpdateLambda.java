/*
 * A one-argument function taking a frame time. It builds a b10 from the key, the config, that time
 * (passed twice), the session's e() and g() values and a y1i over the scope. It then passes the
 * b10 to a2i.g with the time, scale, session, scope and callback, and stores it in host.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateLambda implements Function1 {
    public final vbf host;
    public final Object key;
    public final u00 session;
    public final j10 config;
    public final d10 scope;
    public final float scale;
    public final Function1 callback;

    public StateUpdateLambda(vbf host, Object key, u00 session, j10 config, d10 scope, float scale, Function1 callback) {
        this.host = host;
        this.key = key;
        this.session = session;
        this.config = config;
        this.scope = scope;
        this.scale = scale;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is unboxed as a Long, so null throws NullPointerException and any other
        // type throws ClassCastException.
        long frameTime = (Long) o;
        u00 session = this.session;
        f0k source = session.e();
        Object current = session.g();
        d10 scope = this.scope;
        y1i onCancel = new y1i(scope, (byte) 1);
        b10 snapshot = new b10(this.key, source, this.config, frameTime, current, frameTime, onCancel);
        a2i.g(snapshot, frameTime, this.scale, session, scope, this.callback);
        // Assigned only after a2i.g returns, so host.a still holds the previous snapshot while
        // that call runs.
        this.host.a = snapshot;
        return Unit.INSTANCE;
    }
}
