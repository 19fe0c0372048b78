/*
 * Generic interface over type parameter R declaring no members.
 */
package unnamed

interface ComposeLabelState<R>
