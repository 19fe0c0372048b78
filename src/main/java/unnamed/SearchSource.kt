package unnamed

/**
 * Implementations build a filter and report selectability and visibility for a given Target2.
 */
interface SearchSource {

    fun createFilter(arg: FilterArgs): Filter

    fun isSelectable(mapMode: Target2): Boolean

    fun isVisible(currentZoom: Target2): Boolean
}
