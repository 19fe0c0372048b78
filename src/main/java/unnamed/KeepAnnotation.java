package unnamed;

/** Marker annotation the shrinker kept on the annotated types; it has no members. */
public @interface KeepAnnotation {
}
