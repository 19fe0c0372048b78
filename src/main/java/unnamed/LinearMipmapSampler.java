/*
 * Texture sampler preset with trilinear minification, linear magnification and repeat wrapping.
 */
package unnamed;

import com.google.android.filament.TextureSampler;

public final class LinearMipmapSampler extends TextureSampler {
    public LinearMipmapSampler() {
        super(TextureSampler.MinFilter.LINEAR_MIPMAP_LINEAR, TextureSampler.MagFilter.LINEAR, TextureSampler.WrapMode.REPEAT);
    }
}
