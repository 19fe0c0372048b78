/*
 * A class-level marker that may repeat; BINARY retention keeps it in compiled output but hides it
 * from reflection.
 */
package unnamed

@JvmRepeatable(RepeatableMarker3.Container::class)
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
@w8i
@AnnotationMarker
annotation class RepeatableMarker3 {

  // Holds repeated RepeatableMarker3 annotations

  @Retention(AnnotationRetention.BINARY)
  @Target(AnnotationTarget.CLASS)
  @w8i
  @AnnotationMarker
  annotation class Container(val value: Array<RepeatableMarker3>)
}
