/*
 * Process-wide singleton that loads drawables through a shared DrawableResourceCache. getInstance
 * creates it lazily under the class lock. initialize wires in the cache and installs a
 * TrackDownloadState hooks object on it, locking the cache while doing so. Colour filters come
 * from the cache under the same class lock. Drawable loads lock the manager instance, so loads
 * through one manager run one at a time. The tint mode is SRC_IN.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class VectorDrawableManager {
    public static VectorDrawableManager instance;
    public static final PorterDuff.Mode tintMode;

    public DrawableResourceCache resourceManager;

    static {
        tintMode = PorterDuff.Mode.SRC_IN;
    }

    public static VectorDrawableManager getInstance() {
        VectorDrawableManager vi;

        synchronized ( VectorDrawableManager.class ) {
            if ( VectorDrawableManager.instance == null ) {
                // initialize rechecks for null itself, so repeated calls still create only one
                // instance.
                VectorDrawableManager.initialize();
            }

            vi = VectorDrawableManager.instance;
        }

        return vi;
    }

    public static PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
        synchronized ( VectorDrawableManager.class ) {
            return DrawableResourceCache.colorFilterFor(color, mode);
        }
    }

    public static void initialize() {
        synchronized ( VectorDrawableManager.class ) {
            if ( VectorDrawableManager.instance == null )
            {
                VectorDrawableManager.instance = new VectorDrawableManager();

                DrawableResourceCache v0 = DrawableResourceCache.getInstance();
                VectorDrawableManager.instance.resourceManager = v0;

                TrackDownloadState hooks = new TrackDownloadState( (byte)1 );
                synchronized ( v0 ) {
                    v0.hooks = hooks;
                }
            }
        }
    }


    public final Drawable getDrawable( Context context, int resId) {
        synchronized (this) {
            return resourceManager.loadDrawable(context, resId);
        }
    }

}
