/*
 * Click listener that asks the legend presenter to show the legend for one map source chosen by
 * type, passing the config's query and options.
 */
package unnamed;

import android.view.View;

public final class MapTypeClickListener implements View.OnClickListener {
    public final byte type;
    public final LegendFragment presenter;
    public final SearchQuery config;

    public MapTypeClickListener(LegendFragment presenter, SearchQuery config, byte type) {
        this.type = type;
        this.presenter = presenter;
        this.config = config;
    }

    @Override
    public final void onClick(View v) {
        // Types 0 to 4 map to fixed sources, and any other value falls to the default source. Only
        // case 0 passes false as the last flag, and every other case passes true.
        switch (this.type) {
            case 0:
                this.presenter.showLegend(MapSource.BRINEFEN_OSM, this.config.query, this.config.options, false);
                break;
            case 1:
                this.presenter.showLegend(MapSource.OEK50, this.config.query, this.config.options, true);
                break;
            case 2:
                this.presenter.showLegend(MapSource.BASEMAP, this.config.query, this.config.options, true);
                break;
            case 3:
                this.presenter.showLegend(MapSource.IGNSCAN, this.config.query, this.config.options, true);
                break;
            case 4:
                this.presenter.showLegend(MapSource.SWISS, this.config.query, this.config.options, true);
                break;
            default:
                this.presenter.showLegend(MapSource.DTK, this.config.query, this.config.options, true);
                break;
        }
    }
}
