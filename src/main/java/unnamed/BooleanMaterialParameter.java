/*
 * A MaterialOverride holding one boolean, which apply writes to a Filament MaterialInstance under
 * the inherited parameter name.
 */
package unnamed;

import com.google.android.filament.MaterialInstance;

public final class BooleanMaterialParameter extends MaterialOverride {
    public boolean enabled;

    @Override // unnamed.MaterialOverride
    public final void apply(MaterialInstance materialInstance) {
        materialInstance.setParameter(this.name, this.enabled);
    }
}
