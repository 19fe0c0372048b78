/*
 * Has no normal return: every branch loops forever, so only coroutine cancellation or an exception
 * stops it.
 */
package unnamed

import kotlinx.coroutines.delay

/**
 * Runs one of four endless animations on [animatable], chosen by [type].
 */
suspend fun pulse(
    animatable: ty<Any, *>,
    type: Byte) {
    when (type.toInt()) {
        // Type 0 targets r35 values 10, -20, then 0, then waits 500 ms.
        0 -> {
            while (true) {
                animatable.a(r35(10f), gvn.w(1000, 2, bd5.a))
                animatable.a(r35(-20f), gvn.w(1000, 2, bd5.a))
                animatable.a(r35(0f), gvn.w(1000, 2, bd5.a))
                delay(500L)
            }
        }
        // Type 1 alternates 1.1 and 1 with bd5.d and no pause.
        1 -> {
            while (true) {
                animatable.a(1.1f, gvn.w(3000, 2, bd5.d))
                animatable.a(1f, gvn.w(3000, 2, bd5.d))
            }
        }
        2 -> {
            while (true) {
                animatable.a(1.1f, gvn.w(1000, 2, bd5.a))
                animatable.a(.9f, gvn.w(1000, 2, bd5.a))
                animatable.a(1f, gvn.w(1000, 2, bd5.a))
                delay(500L)
            }
        }
        else -> {
            // Any other value, negative bytes included, targets 360, then calls e(0f) before
            // waiting.
            while (true) {
                animatable.a(360f, gvn.w(4000, 2, bd5.a))
                animatable.e(0f)
                delay(500L)
            }
        }
    }
}
