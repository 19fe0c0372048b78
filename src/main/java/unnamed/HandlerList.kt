/*
 * Hands a Rect event to each TargetObserverAdapter in handlers, in order, by calling mcn.b with
 * the handler and a new ActionInvoker2 that wraps the event.
 */
package unnamed

import androidx.compose.ui.geometry.Rect

public class HandlerList : EventProcessor {
  public val handlers: ijb = ijb(0, arrayOfNulls<TargetObserverAdapter>(16))

  override suspend fun process(event: Rect) {
    val elements = this.handlers.a
    var index: Int = 0
    // The bound is read once before the loop, so growth of handlers during a pass does not extend
    // that pass.
    val size: Int = this.handlers.c

    while (index < size) {
      val handler: TargetObserverAdapter = elements[index] as TargetObserverAdapter
      val invoker = ActionInvoker2(event, 16)
      mcn.b(handler, invoker)
      index++
    }
  }
}
