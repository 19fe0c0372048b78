package unnamed

import java.util.Optional

interface OptionalProvider {
    /**
     * The startup migration runner, or empty when the graph binds none.
     */
    fun getOptionalExtension(): Optional<out MigrationRunner>
}
