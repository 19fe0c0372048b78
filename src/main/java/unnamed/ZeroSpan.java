/*
 * A span whose instances all compare equal and share one hash code, taken from SpacingMode.ZERO,
 * whatever the constructor was given.
 */
package unnamed;

public final class ZeroSpan extends AbstractSpan {
  public ZeroSpan(SpanSource spanSource, int i, Integer num) {
    super(spanSource, i, num);
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality checks only the runtime type, so the source, index and number passed to the
    // constructor play no part.
    if (obj instanceof ZeroSpan) {
      SpacingMode zero = SpacingMode.ZERO;
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return SpacingMode.ZERO.hashCode();
  }
}
