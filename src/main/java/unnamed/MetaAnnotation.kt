package unnamed

// Written from its callers: every one of them puts it on an annotation class.
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class MetaAnnotation
