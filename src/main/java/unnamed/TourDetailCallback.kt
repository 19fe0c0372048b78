/*
 * Generic interface extending BaseCallback; it declares no members and never uses T.
 */
package unnamed

interface TourDetailCallback<T> : BaseCallback
