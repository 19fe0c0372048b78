/*
 * Base for overrides that subclasses push into a Filament MaterialInstance through apply; clone
 * makes a shallow field-by-field copy through Object.clone.
 */
package unnamed;

import com.google.android.filament.MaterialInstance;

/**
 * Values that are applied to a {@link MaterialInstance}.
 */
public abstract class MaterialOverride implements Cloneable {
    public String name;

    @Override
    public MaterialOverride clone() {
        try {
            return (MaterialOverride) super.clone();
        } catch (CloneNotSupportedException ex) {
            AlignmentBias.throwAssertionError(ex);
            return null;
        }
    }

    public abstract void apply(MaterialInstance instance);
}
