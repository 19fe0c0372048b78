/*
 * Sealed contract pairing a primary shape with a secondary drawable.
 */
package unnamed

sealed interface ResultProvider2 {
  val primary: Shape
  val secondary: CanvasDrawable
}
