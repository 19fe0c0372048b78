/*
 * Open memberless class that others may extend as a base.
 */
package unnamed

open class DefaultArgsBase
