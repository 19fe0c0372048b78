/*
 * Declares the injection entry point for HiltFragmentBase3 instances.
 */
package unnamed

interface HiltFragmentBase3Injector {
    fun injectHiltFragmentBase3(fragment: HiltFragmentBase3)
}
