/*
 * Declares the injection entry point for HiltInjectableFragment instances.
 */
package unnamed

interface HiltInjectableFragmentGeneratedInjector {
    fun injectHiltInjectableFragment(fragment: HiltInjectableFragment)
}
