/*
 * Exception carrying the fixed message "Anchored drag finished"; only module code can construct
 * it.
 */
package unnamed

class AnchoredDragFinished internal constructor() : StacklessCancellationException3("Anchored drag finished")
