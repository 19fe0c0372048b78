package unnamed

import com.google.android.filament.LightManager

interface LightComponent : LightEntity {
    /**
     * Defaults to the engine's LightManager; implementers may override it.
     */
    val lightManager2: LightManager get() = engine.lightManager

    /**
     * The int ID for instance of this light.
     */
    val instanceId get() = lightManager2.getInstance(entity)
}
