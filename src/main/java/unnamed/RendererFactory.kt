package unnamed

import androidx.compose.runtime.Composable
import com.google.android.filament.Engine

/**
 * Creates a [NodeListener] for a Filament [Engine] and a [RendererConfig].
 */
fun interface RendererFactory {
    /**
     * Runs during composition, so it can only be called from composable code.
     */
    @Composable
    fun createRenderer(engine: Engine, config: RendererConfig): NodeListener
}
