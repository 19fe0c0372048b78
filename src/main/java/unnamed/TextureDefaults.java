/*
 * Holds one shared default texture type, Filament's TextureType.COLOR.
 */
package unnamed;

import com.google.android.filament.utils.TextureType;

public abstract class TextureDefaults {
    public static final TextureType defaultType = TextureType.COLOR;
}
