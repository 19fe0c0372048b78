/*
 * Injection entry point through which a StatisticFragment receives its dependencies.
 */
package unnamed

import com.brinefen.tour.statistic.ui.StatisticFragment

interface StatisticComponent {
    fun injectStatisticFragment(fragment: StatisticFragment)
}
