/*
 * Holds four flags and, when applied, writes them as one four-component boolean parameter into a
 * Filament material instance under the override's inherited name.
 */
package unnamed;

import com.google.android.filament.MaterialInstance;

/* Sets a four-component boolean material parameter. */
public final class BooleanMaterialParams extends MaterialOverride {
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;

    @Override
    public final void apply(MaterialInstance target) {
        target.setParameter(this.name, this.flagOne, this.flagTwo, this.flagThree, this.flagFour);
    }
}
