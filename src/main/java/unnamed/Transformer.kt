/*
 * Declares one operation mapping a TransformInput to an untyped result.
 */
package unnamed

interface Transformer {
  fun transform(input: TransformInput): Any?
}
