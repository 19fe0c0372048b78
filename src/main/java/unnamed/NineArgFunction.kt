/*
 * Covariant nine-parameter function marker type that is also a ComposeLabelState of its result.
 */
package unnamed

internal interface NineArgFunction<out P1, out P2, out P3, out P4, out P5, out P6, out P7, out P8, out P9, out R> : ComposeLabelState<R>
