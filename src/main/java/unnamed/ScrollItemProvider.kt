/*
 * Extends LazyItemProvider without adding any members of its own.
 */
package unnamed

interface ScrollItemProvider : LazyItemProvider
