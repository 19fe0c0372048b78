/*
 * Exposes two methods to WebView JavaScript that turn page callbacks into events for a single
 * listener: one for the map load and one for a style change carrying a string.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function1;

public final class MapBridge {

    public final Function1 listener;

    public MapBridge(Function1 function1) {
        this.listener = function1;
    }

    @JavascriptInterface
    public final void onMapLoaded() {
        this.listener.invoke(MapLoadedEvent.INSTANCE);
    }

    @JavascriptInterface
    public final void onMapStyleChange(String str) {
        // getClass rejects a null string with NullPointerException before any event is built.
        str.getClass();
        this.listener.invoke(new OnLayerChange(str));
    }
}
