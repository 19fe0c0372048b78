/*
 * Suspends while a bottom sheet's peek height is changed. If the sheet is not settling, the height
 * is set with animation and the coroutine resumes at once. While it settles, a settle listener
 * gets the target height and is registered on the behavior, and a cancellation handler is built
 * from the behavior and that listener.
 */
package com.brinefen.tour.screen.main

import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import util.PeekHeightCancelHandler
import util.PeekHeightSettleListener

internal suspend fun peekHeightUpdate(
    behavior: BottomSheetBehavior<FragmentContainerView>,
    peekHeight: Int,
) = suspendCancellableCoroutine<Unit> { continuation ->
    if (behavior.state != BottomSheetBehavior.STATE_SETTLING) {
        behavior.setPeekHeight(peekHeight, true)
        continuation.resume(Unit)
        return@suspendCancellableCoroutine
    }

    val settleListener = PeekHeightSettleListener(
        behavior,
        peekHeight,
    )
    continuation.invokeOnCancellation(PeekHeightCancelHandler(behavior, settleListener))
    behavior.addBottomSheetCallback(settleListener)
}
