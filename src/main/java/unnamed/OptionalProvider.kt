package unnamed

import java.util.Optional

interface OptionalProvider {
    /**
     * The star projection means callers cannot rely on the wrapped value's type.
     */
    fun getOptionalExtension(): Optional<*>
}
