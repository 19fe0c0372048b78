/*
 * Injection entry point through which a StatisticFragmentPage receives its dependencies.
 */
package unnamed

interface StatisticFragmentPageInjector {
    fun injectStatisticFragmentPage(fragment: StatisticFragmentPage)
}
