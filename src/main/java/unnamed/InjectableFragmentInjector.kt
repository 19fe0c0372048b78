/*
 * Declares one method that takes an InjectableFragment to inject.
 */
package unnamed

interface InjectableFragmentInjector {
    fun inject(fragment: InjectableFragment)
}
