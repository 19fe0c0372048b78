/*
 * The single memberless ActionAreaState; every reference is this object.
 */
package unnamed

object DefaultActionAreaState : ActionAreaState
