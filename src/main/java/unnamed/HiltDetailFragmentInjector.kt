/*
 * Declares the injection entry point for HiltDetailFragment instances.
 */
package unnamed

interface HiltDetailFragmentInjector {
    fun injectHiltDetailFragment(fragment: HiltDetailFragment)
}
