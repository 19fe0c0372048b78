/*
 * Declares a marker interface that adds nothing beyond TagInterface.
 */
package unnamed

interface ExtendedMarker3 : TagInterface
