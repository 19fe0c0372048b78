/*
 * Implementers receive a SuggestionsFragment through injectSuggestionsFragment; returns nothing.
 */
package unnamed

interface SuggestionsFragmentInjector {
    fun injectSuggestionsFragment(fragment: SuggestionsFragment)
}
