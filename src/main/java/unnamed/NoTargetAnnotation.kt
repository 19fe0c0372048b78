package unnamed

/**
 * Declares an empty target list, so it cannot be applied to any element.
 */
@Retention(AnnotationRetention.BINARY)
@Target()
@MetaAnnotation
@MustReturn
public annotation class NoTargetAnnotation {
    /**
     * This nested marker declares no target list, so Kotlin's default targets apply.
     */
    @Retention(AnnotationRetention.BINARY)
    @MustReturn
    public annotation class Marker
}
