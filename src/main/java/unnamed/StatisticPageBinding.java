// Written from its caller (StatisticFragmentPage, which looks its views up itself and passes them in this order): the
// binding of res/layout/statistic_page.xml, a row (ContentLayoutBinding) and a chart for each figure.
package unnamed;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.brinefen.tour.common.ui.view.StatsGraphView;

/**
 * View binding of a statistics page: a scrolling root with four content rows and four charts, one
 * row and one chart each for moving time, distance, ascent and descent.
 */
public final class StatisticPageBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ContentLayoutBinding movingTimeRow;
    public final ContentLayoutBinding distanceRow;
    public final ContentLayoutBinding ascentRow;
    public final ContentLayoutBinding descentRow;
    public final StatsGraphView movingTimeChart;
    public final StatsGraphView distanceChart;
    public final StatsGraphView ascentChart;
    public final StatsGraphView descentChart;

    /**
     * The caller looks up every view itself and must pass them in exactly this order, since each
     * argument lands in the field of the same position and no view is checked for null here.
     */
    public StatisticPageBinding(NestedScrollView rootView, ContentLayoutBinding movingTimeRow, ContentLayoutBinding distanceRow,
            ContentLayoutBinding ascentRow, ContentLayoutBinding descentRow, StatsGraphView movingTimeChart,
            StatsGraphView distanceChart, StatsGraphView ascentChart, StatsGraphView descentChart) {
        this.rootView = rootView;
        this.movingTimeRow = movingTimeRow;
        this.distanceRow = distanceRow;
        this.ascentRow = ascentRow;
        this.descentRow = descentRow;
        this.movingTimeChart = movingTimeChart;
        this.distanceChart = distanceChart;
        this.ascentChart = ascentChart;
        this.descentChart = descentChart;
    }

    @Override
    public View getRoot() {
        // Returns the NestedScrollView given first, the view the ViewBinding contract treats as
        // the page's root.
        return rootView;
    }
}
