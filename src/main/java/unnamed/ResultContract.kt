/*
 * Declares a generic contract over P and Q that extends UiStateProvider without adding members.
 */
package unnamed

interface ResultContract<P, Q> : UiStateProvider
