package unnamed;

import androidx.recyclerview.widget.DiffUtil;

// Pairs a diff result with an enabled flag.
public final class GatedValue {

    public final DiffUtil.DiffResult value;
    public final boolean enabled;

    /**
     * Both fields are final, and value is stored as given, null included.
     */
    public GatedValue(DiffUtil.DiffResult value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
