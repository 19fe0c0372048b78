package unnamed

/**
 * Written from its callers StatsGraphView and ChartDataLoader: the time a column stands for. highlighted
 * (isFirstOrLast) columns get the striped background, showLabel or circled (isThis) ones a bottom label
 * (circled ones drawn in a circle); labelText (label) replaces the number there. showValue, false by
 * default, asks for a value label, which valueFormatter (onBarClick) writes.
 */
class GraphTimeValue(
    @JvmField val number: Int,
    label: String?,
    @JvmField val showLabel: Boolean,
    isFirstOrLast: Boolean,
    isThis: Boolean,
    onBarClick: ((Double) -> String?)?
) {
    @JvmField val labelText: String? = label
    @JvmField var highlighted: Boolean = isFirstOrLast
    @JvmField val circled: Boolean = isThis
    @JvmField val valueFormatter: ((Double) -> String?)? = onBarClick
    @JvmField var showValue: Boolean = false
}
