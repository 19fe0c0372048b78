/*
 * Wraps a Filament Engine through EngineResource and adds no members of its own.
 */
package unnamed;

import com.google.android.filament.Engine;

public final class FilamentRenderer extends EngineResource {
    public FilamentRenderer(Engine engine) {
        super(engine);
    }
}
