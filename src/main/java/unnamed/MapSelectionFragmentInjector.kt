/*
 * Declares one method that takes a MapSelectionFragment and returns nothing.
 */
package unnamed

interface MapSelectionFragmentInjector {
    fun injectMapSelectionFragment(fragment: MapSelectionFragment)
}
