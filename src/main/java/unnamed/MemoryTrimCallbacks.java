/*
 * Receives system memory and configuration callbacks, plus window focus changes, and forwards them
 * into one ComponentHolder. Configuration changes go to updateConfiguration. Low memory and every
 * trim level empty the holder's cache and evict the reference cache. Focus changes are written
 * into the window state's focused value.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryTrimCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ComponentHolder component;

    public MemoryTrimCallbacks(ComponentHolder coilComponentHolder) {
        this.component = coilComponentHolder;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        this.component.updateConfiguration(configuration);
    }

    @Override
    public void onLowMemory() {
        this.component.cacheHolder.cache.clear();
        ReferenceCache referenceCache = this.component.referenceCache;
        // Eviction holds the reference cache's monitor, so it does not interleave with other code
        // synchronized on that same object.
        synchronized (referenceCache) {
            referenceCache.entries.evictAll();
        }

    }

    @Override
    public void onTrimMemory(int i) {
        // The trim level i is never read, so even a mild trim empties both caches exactly like
        // onLowMemory.
        this.component.cacheHolder.cache.clear();
        ReferenceCache referenceCache = this.component.referenceCache;
        synchronized (referenceCache) {
            referenceCache.entries.evictAll();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        this.component.windowState.focused.setValue(hasFocus);
    }

}
