/*
 * A data class that wraps a single resource id and implements LayoutUtils.
 */
package unnamed

data class IconHolder(@JvmField val resId: Int) : LayoutUtils
