/*
 * Boolean preference setting stored under "searchTourFilterHintShown", defaulting to false and
 * exposed through the single DEFAULT instance.
 */
package unnamed;

public final class SearchTourFilterHintShown extends BaseSetting {
  public static final SearchTourFilterHintShown DEFAULT =
      new SearchTourFilterHintShown(new androidx.datastore.preferences.core.Preferences.Key("searchTourFilterHintShown"), Boolean.FALSE);

  @Override
  public final boolean equals(Object o) {
    // Equality depends only on the type, so all instances are equal and share one constant hash,
    // whatever key or default they were built with.
    if (this == o) {
      return true;
    }
    if (!(o instanceof SearchTourFilterHintShown)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 1584540478;
  }

  @Override
  public final String toString() {
    return "SearchTourFilterHintShown";
  }

  public SearchTourFilterHintShown(Object key, Object defaultValue) {
    super(key, defaultValue);
  }
}
