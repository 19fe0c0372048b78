package unnamed;

/** Marker annotation on a serializable body section (StatsRow2); carries no members. */
public @interface EntityMarker {
}
