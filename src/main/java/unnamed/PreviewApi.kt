package unnamed

/**
 * Binary retention keeps this marker in compiled classes but hides it from reflection.
 */
@Retention(AnnotationRetention.BINARY)
@wtf
public annotation class PreviewApi
