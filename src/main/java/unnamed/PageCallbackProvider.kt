package unnamed

import com.brinefen.tour.statistic.ui.StatisticFragment

/**
 * Creates the statistic screen's page-change callback (moved out of LambdaDispatcher2, its kind 21).
 */
class PageCallbackProvider(val fragment: StatisticFragment) : () -> StatisticFragmentCallback {
    override fun invoke(): StatisticFragmentCallback = StatisticFragmentCallback(fragment)
}
