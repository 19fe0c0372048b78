/*
 * Holds a nullable Option, and @JvmField exposes it to Java as a plain field.
 */
package unnamed

data class VisibilityFilterModel(@JvmField val visibility: Option?)
