package unnamed;

import android.content.Context;

public final class SessionFactory implements l72.a {
    @Override
    public final c42 a(Context context, ur0 ur0Var, a92 cameraSelector, long timeoutMillis) throws fn8 {
        return new c42(context, ur0Var, cameraSelector, timeoutMillis);
    }
}
