/*
 * Callback given a new Size together with its source and registry owner.
 */
package unnamed;

import android.util.Size;

public interface SizeListener {
    void onSizeChanged(Size size, SizeSource source, ListenerRegistryOwner listenerRegistryOwner);
}
