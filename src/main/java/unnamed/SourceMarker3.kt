/*
 * Annotation kept only in source, not in compiled output, and itself tagged with FormEditorDsl.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@FormEditorDsl
annotation class SourceMarker3
