/*
 * Effect whose dispose runs one of five cleanup routines chosen by variant, with holder, key and
 * value cast to different types for each routine. Variant 0 drops key from an ItemFactory and
 * releases it from a StateRegistry. Variant 1 dismisses a BalloonState and destroys the anchor's
 * popup. Variant 2 unregisters a spacing holder from its host and factory, and variant 3 removes a
 * lifecycle observer and cancels any pending handle. Any other variant saves an entry's state into
 * a SaveRegistry, and fields that don't match the variant cause ClassCastException.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.MutableState;

public final class DisposableAction implements Effect {
    public final byte variant;
    public final Object holder;
    public final Object key;
    public final Object value;

    /**
     * Typed constructor for variant 2: the host goes in key, the spacing holder in value and the
     * factory in holder.
     */
    public DisposableAction(ComposeHost key, ComposeSpacingHolder spacing, ItemFactory items) {
        this.variant = 2;
        this.key = key;
        this.value = spacing;
        this.holder = items;
    }

    // Each variant releases a different kind of resource when the effect leaves the composition.
    @Override
    public final void dispose() {
        byte variant = this.variant;
        Object value = this.value;
        Object key = this.key;
        Object holder = this.holder;
        switch (variant) {
            case 0: {
                ((ItemFactory) holder).remove(key);
                ((StateRegistry) value).tracked.release(key);
                return;
            }
            case 1: {
                BalloonState state = (BalloonState) holder;
                state.current = null;
                state.dismiss();
                BalloonAnchor anchor = (BalloonAnchor) key;
                if (anchor != null) {
                    BalloonPopup balloon = anchor.getBalloon();
                    if (balloon != null) {
                        // value is a MutableState, so the LifecycleSource is read at dispose time
                        // rather than when the effect was built.
                        balloon.onDestroy((LifecycleSource) ((MutableState) value).getValue());
                    }
                }
                return;
            }
            case 2: {
                HostOwner owner = (ComposeHost) key;
                ComposeSpacingHolder spacing = (ComposeSpacingHolder) value;
                owner.getRegistry().unregister(spacing);
                ((ItemFactory) holder).remove(spacing);
                return;
            }
            case 3: {
                ((LifecycleSource) holder).getLifecycle().removeObserver((LifecycleWatcher) key);
                CancelHandle handle = (CancelHandle) ((ValueRef) value).value;
                if (handle != null) {
                    handle.cancel();
                }
                return;
            }
            default: {
                SaveRegistry registry = (SaveRegistry) holder;
                Object current = registry.entries.lookup(key);
                SaveEntry entry = (SaveEntry) value;
                // Saves only while the registry still maps key to this entry, so a different entry
                // later registered under the same key is left alone; an empty save removes the key
                // instead of storing an empty map.
                if (current == entry) {
                    Map savedValues = registry.savedValues;
                    Map map = entry.save();
                    if (map.isEmpty()) {
                        savedValues.remove(key);
                    } else {
                        savedValues.put(key, map);
                    }
                }
                return;
            }
        }
    }

    public DisposableAction(Object holder, Object key, Object value, byte variant) {
        this.variant = variant;
        this.holder = holder;
        this.key = key;
        this.value = value;
    }
}
