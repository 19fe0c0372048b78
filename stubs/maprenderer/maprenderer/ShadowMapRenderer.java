// Stand-in for MapLibre's OpenGL renderer (part of the map renderer stand-in, see MapRendererShadows): MapView asks
// MapRenderer.create for its renderer; this one is a StandInMapRenderer, whose view is a plain placeholder, and it
// reports its surface as created once the main looper runs, as the GL renderer does when its surface comes up, so
// that MapView builds its MapLibreMap.
package maprenderer;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import org.maplibre.android.maps.MapLibreMapOptions;
import org.maplibre.android.maps.renderer.MapRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = MapRenderer.class, isInAndroidSdk = false)
public class ShadowMapRenderer {
    @Implementation
    protected static MapRenderer create(MapLibreMapOptions options, Context context, Runnable surfaceCreated) {
        StandInMapRenderer renderer = new StandInMapRenderer(context, options.getLocalIdeographFontFamily());
        new Handler(Looper.getMainLooper()).post(surfaceCreated);
        return renderer;
    }

    /** Draws nothing: its view shows one solid colour where the map would be; queued renderer work runs at once. */
    public static final class StandInMapRenderer extends MapRenderer {
        private final View view;
        private RenderingRefreshMode mode = RenderingRefreshMode.WHEN_DIRTY;

        StandInMapRenderer(Context context, String localIdeographFontFamily) {
            super(context, localIdeographFontFamily);
            view = new View(context);
            view.setBackgroundColor(Color.rgb(0xDD, 0xE8, 0xD0));
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void setRenderingRefreshMode(RenderingRefreshMode mode) {
            this.mode = mode;
        }

        @Override
        public RenderingRefreshMode getRenderingRefreshMode() {
            return mode;
        }

        @Override
        public void requestRender() {
        }

        @Override
        public void queueEvent(Runnable runnable) {
            runnable.run();
        }

        @Override
        public void waitForEmpty() {
        }
    }
}
