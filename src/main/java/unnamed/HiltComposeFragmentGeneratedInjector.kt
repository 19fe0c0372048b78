/*
 * Declares the injection entry point for HiltComposeFragment instances.
 */
package unnamed

interface HiltComposeFragmentGeneratedInjector {
    fun injectHiltComposeFragment(fragment: HiltComposeFragment)
}
