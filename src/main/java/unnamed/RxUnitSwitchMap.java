/*
 * The static initializer fills, once, a table that turns a MetricType ordinal into a small case
 * number from 1 to 17. A switch over the enum can then branch on these dense ints.
 */
package unnamed;

public abstract class RxUnitSwitchMap {
  // Maps MetricType ordinals to switch case labels.
  public static final int[] $SwitchMap$unnamed$MetricType;

  static {
    // The table is sized from the current enum. A slot that no entry sets stays 0, which matches
    // no case label. The highest index written is 16, so the enum must have at least 17 constants.
    int[] ordinals = new int[MetricType.values().length];
    // Each write sits in its own try, so a NoSuchFieldError from reading the constant leaves only
    // that slot at 0. The case number comes from the order of the entries, not from the ordinal:
    // ordinal 9 gets 1 and ordinal 0 gets 2.
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[9] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[0] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[16] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[1] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[2] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[3] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[4] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[5] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[6] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[7] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[8] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[12] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[13] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[14] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[15] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[10] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      MetricType metricType = MetricType.Duration;
      ordinals[11] = 17;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$MetricType = ordinals;
  }
}
