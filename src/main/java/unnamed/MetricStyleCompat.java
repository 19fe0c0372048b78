/*
 * A notification style that carries a list of metrics. applyTo first rejects an empty list. On API
 * 37 and later, applyTo installs a platform style built by StyleBuilderHelper, and addToBundle
 * adds nothing beyond the superclass extras. Below 37, addToBundle writes each metric as a nested
 * bundle into the notification extras instead.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MetricStyleCompat extends NotificationStyle {
    /**
     * Raw list whose elements addToBundle casts to Metric.
     */
    public final ArrayList metrics;

    public MetricStyleCompat() {
        this.metrics = new ArrayList();
    }



    @Override
    public final void addToBundle(Bundle bundle) {
        super.addToBundle(bundle);
        // From API 37 the platform style set in applyTo carries the metrics, so the compat extras
        // are skipped.
        if (Build.VERSION.SDK_INT >= 37)
            return;

        ArrayList metricBundles = new ArrayList();
        Iterator iterator = this.metrics.iterator();
        while (iterator.hasNext()) {
            Metric metric = (Metric) iterator.next();
            Bundle bundle2 = new Bundle();
            MetricValue value = metric.value;
            Bundle valueBundle = new Bundle();
            // Each value bundle records a type code, 1 for number values and 6 for text values,
            // before the bundle is handed to the value's restoreState.
            if (value instanceof NumberMetricValue) {
                valueBundle.putInt("_type", 1);
            } else if (value instanceof TextMetricValue) {
                valueBundle.putInt("_type", 6);
            } else {
                // A value of any other type is reported and the method returns at once, so
                // android.metrics is never written for that call.
                ErrorReporter.report(value, "Impossible MetricValue subclass: ");
                return;
            }
            value.restoreState(valueBundle);
            bundle2.putBundle("value", valueBundle);
            bundle2.putString("label", metric.label);
            bundle2.putInt("semanticStyle", 0);
            metricBundles.add(bundle2);
        }
        bundle.putParcelableArrayList("android.metrics", metricBundles);
        bundle.putInt("android.metrics.criticalIndex", 0);
    }



    @Override
    public final void applyTo(NotificationBuilder builderWrapper) {
        if (this.metrics.isEmpty()) {
            AlignmentBias.throwIllegalArgumentMessage("A MetricStyle must have at least one Metric");
            return;
        }
        if (Build.VERSION.SDK_INT >= 37) {
            Notification.Builder builder = (Notification.Builder) builderWrapper.platformBuilder;
            builder.setStyle(StyleBuilderHelper.createStyle(this));
        }
    }



    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$MetricStyle";
    }



    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MetricStyleCompat)) {
            return false;
        }
        MetricStyleCompat metricStyle = (MetricStyleCompat) obj;
        // Equal when the metric lists are equal; hashCode and toString pair the list with a fixed
        // 0 for the critical metric, matching the 0 written into the bundle.
        if (this == metricStyle || this.metrics.equals(metricStyle.metrics)) {
            return true;
        }
        return false;
    }



    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.metrics, 0});
    }



    @Override
    public final String toString() {
        return "MetricStyle{mMetrics=" + this.metrics + ", mCriticalMetric=" + 0 + "}";
    }
}
