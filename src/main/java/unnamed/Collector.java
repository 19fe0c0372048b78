/*
 * Pairs a Lifecycle with a raw ArrayList that starts empty and is exposed for callers to fill.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public final class Collector {

    public final Lifecycle owner;

    public final ArrayList items;

    public Collector(Lifecycle owner) {
        this.owner = owner;
        this.items = new ArrayList<>();
    }
}
