/*
 * Declares one method that injects the dependencies of a ComposeHiltFragment.
 */
package unnamed

interface ComposeHiltFragmentInjector {
    fun injectComposeHiltFragment(fragment: ComposeHiltFragment)
}
