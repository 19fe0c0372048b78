/*
 * Serializable activity totals, with CategoryEntry maps keyed by string for overall and for season
 * figures.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class GeneralStatistics(
  public val totalActivities: kotlin.Int,
  public val activityTypeStats: kotlin.collections.Map<kotlin.String, CategoryEntry>,
  public val seasonActivityTypeStats: kotlin.collections.Map<kotlin.String, CategoryEntry>,
) {
  /**
   * The output is labelled General rather than with the class name; the other data-class members
   * are generated as usual.
   */
  override fun toString(): String =
      "General(totalActivities=$totalActivities, activityTypeStats=$activityTypeStats, seasonActivityTypeStats=$seasonActivityTypeStats)"
}
