/*
 * Mutable holder pairing an ARCore Session with an Anchor; both fields start null.
 */
package unnamed;

import com.google.ar.core.Anchor;
import com.google.ar.core.Session;

public final class AnchorHolder {
    public Session arSession;
    public Anchor arcoreAnchor;
}
