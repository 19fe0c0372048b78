/*
 * Opt-in marker: code using an annotated API must explicitly opt in.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
public annotation class PreviewApi
