package unnamed

import java.io.File

/**
 * Pairs a root File with its path segments. Equality compares both.
 */
data class FilePathComponents(
    val root: File,
    val segments: List<String>,
)
