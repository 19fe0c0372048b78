/*
 * Provider that builds a CaptureSessionBase from the given context, object and set, and turns a
 * CameraAccessFailure thrown during construction into an InitializationFailure.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextualFactory implements CameraSurfaceManagers.Provider {
    @Override
    public final CaptureSessionBase create(Context context, Object obj, Set set) throws InitializationFailure {
        try {
            return new CaptureSessionBase(context, obj, set);
        } catch (CameraAccessFailure e) {
            throw new InitializationFailure(e);
        }
    }
}
