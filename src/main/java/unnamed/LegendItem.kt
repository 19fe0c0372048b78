package unnamed

/**
 * An entry of a map legend list (icon, large icon and the other legend rows).
 */
abstract class LegendItem
