/*
 * Coroutine body that moves a ProgressAnimator's progress controller toward a target offset, in
 * one of two modes chosen by id. Mode 0 targets 1 when the animator is open and 0 when it is
 * closed. Mode 1 acts only when the progress controller is not available, and targets the current
 * offset as a fraction of the maximum. invoke builds a fresh copy through create and starts it
 * with Unit.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class ProgressAnimationLambda(public val animator: ProgressAnimator, completion: Continuation<Any?>?, public val id: Byte) : c2i(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * Starts false. It is set to true before setOffset, so a run resumed after suspension only
   * checks the result and returns Unit instead of calling setOffset again.
   */
  public var label: Boolean = false

  override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
    val result: ProgressAnimationLambda
    when (this.id.toInt()) {
      0 -> {
        result = ProgressAnimationLambda(this.animator, completion, 0)
      }
      else -> {
        result = ProgressAnimationLambda(this.animator, completion, 1)
      }
    }

    return result
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as CoroutineScope
    val completion = p2 as Continuation<Any?>
    when (this.id.toInt()) {
      0 -> return (this.create(scope, completion) as ProgressAnimationLambda).invokeSuspend(Unit)
      else -> return (this.create(scope, completion) as ProgressAnimationLambda).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (this.id.toInt()) {
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        val resumed = this.label
        if (resumed) {
          if (!resumed) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          val progress: ProgressController = this.animator.progress
          val target = if (this.animator.isOpen) 1.0F else 0.0F
          this.label = true
          if (progress.setOffset(target, this) === suspended) {
            return suspended
          }
        }
      }
      else -> {
        val suspended = COROUTINE_SUSPENDED
        val resumed = this.label
        if (resumed) {
          if (!resumed) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
          }
          ResultChecks.throwOnFailure(result)
        } else {
          ResultChecks.throwOnFailure(result)
          if (!this.animator.progress.isAvailable()) {
            val progress: ProgressController = this.animator.progress
            // For example, a current offset of 150 with a maximum of 300 gives 0.5.
            val target = this.animator.offset.current() / this.animator.maxOffset()
            this.label = true
            if (progress.setOffset(target, this) === suspended) {
              return suspended
            }
          }
        }
      }
    }

    return Unit
  }
}
