/*
 * Override that writes its int value into a Filament material instance under the inherited name.
 */
package unnamed;

import com.google.android.filament.MaterialInstance;

public final class FilamentFloatParameter extends MaterialOverride {
    public int value;

    @Override
    public final void apply(MaterialInstance instance) {
        instance.setParameter(name, value);
    }
}
