/*
 * Three modes: used in the measure block, in the layout block, or not used.
 */
package unnamed;

public enum LayoutUsageMode {
  InMeasureBlock,

  InLayoutBlock,

  NotUsed
}
