package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * What LoggingInitializer reads from the application component.
 */
interface FileLoggingComponentSource {
    fun fileLoggingFlag(): Flag

    fun fileLoggingConfig(): StateFlow<*>

    fun applicationScope(): CoroutineScope
}
