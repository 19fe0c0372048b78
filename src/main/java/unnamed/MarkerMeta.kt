package unnamed

/** A meta-annotation that marks the annotation classes it is put on (Marker16 and others); it has no members. */
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class MarkerMeta
