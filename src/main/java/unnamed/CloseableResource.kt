/*
 * Marks a type as Closeable, adding no members of its own.
 */
package unnamed

import java.io.Closeable

interface CloseableResource : Closeable
