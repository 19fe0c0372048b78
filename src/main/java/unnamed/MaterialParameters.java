/*
 * Sets two kinds of parameters on a Filament MaterialInstance: a texture sampled with linear
 * filtering and edge clamping, and a uvTransform written as float4 values.
 */
package unnamed;

import com.google.android.filament.MaterialInstance;
import com.google.android.filament.Texture;
import com.google.android.filament.TextureSampler;

public abstract class MaterialParameters {

	public static final void setTextureParameter(MaterialInstance materialInst, String name, Texture texture) {
        // A fresh sampler is created on every call, with linear filtering for both minification
        // and magnification and clamp-to-edge wrapping.
        materialInst.setParameter(
			name,
			texture,
			new FilamentTextureSampler(
				TextureSampler.MinFilter.LINEAR,
				TextureSampler.MagFilter.LINEAR,
				TextureSampler.WrapMode.CLAMP_TO_EDGE
			)
		);
    }

	public static final void setUvTransform(MaterialInstance materialInst, TransformMatrix transform) {
        // Four FLOAT4 elements are read from offset 0, so the converted array must hold at least
        // 16 floats.
        materialInst.setParameter(
			"uvTransform",
			MaterialInstance.FloatElement.FLOAT4,
			CommonUtils.toFloatArray(transform),
			0,
			4
		);
    }
}
