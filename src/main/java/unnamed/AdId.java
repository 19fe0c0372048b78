package unnamed;


/** Identifies an ad. */
public final class AdId extends Identifier {

  /** All instances are equal to each other. */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Every AdId equals every other AdId; only the runtime type is checked.
    if (!(o instanceof AdId)) return false;

    return true;
  }

  /** Hash of the fixed id. */
  @Override
  public final int hashCode() {
    // Constant hash, consistent with all instances being equal.
    return Long.hashCode(Long.MIN_VALUE);
  }

  @Override
  public final String toString() {
    return "Ad(id=-9223372036854775808)";
  }
}
