/*
 * ContextWrapper created with no base context. A static check reads a context's resources and a
 * patch level when those resources are not PatchedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class PatchedContextWrapper extends ContextWrapper {
    public static final Object PLACEHOLDER = null;

    protected PatchedContextWrapper() {
        // With a null base, calls that a ContextWrapper delegates to its base cannot succeed until
        // a base is attached.
        super(null);
    }

    public static void checkResources(Context context0) {
        if(!(context0.getResources() instanceof PatchedResources)) {
            context0.getResources();
            int placeholder = ResourcePatchState.level;
        }
    }
}
