package unnamed

import java.util.concurrent.CancellationException

/**
 * [CancellationException] used to cancel pending work once a drag has finished.
 */
private class DragFinishedException : CancellationException("Drag finished")
