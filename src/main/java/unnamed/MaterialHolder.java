/*
 * Mutable holder that pairs a Filament material instance with an untyped list.
 */
package unnamed;

import com.google.android.filament.MaterialInstance;

import java.util.ArrayList;

public final class MaterialHolder {
    public ArrayList items;
    public MaterialInstance material;
}
