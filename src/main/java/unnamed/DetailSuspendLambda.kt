/*
 * Runs one of three suspendable actions for a tour detail view model, picked by kind: 0 runs a
 * collector in the repository scope for tourId, 1 toggles the tour's favorite state and reports
 * the result on the view model's event channel, and any other value sends a TourUpdate with code
 * 2. Each branch has one suspension point, and the started flag marks it as passed, so a resumed
 * call only checks the result and finishes.
 */
package unnamed

import com.brinefen.tour.tour.ui.detail.TourDetailViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class DetailSuspendLambda(private val detail: TourDetailViewModel, private val tourId: Long, completion: Continuation<*>?, private val kind: Byte) : SuspendLambdaBase(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		// Builds a fresh instance with the captured view model, id and kind bound to the new
		// completion, so each invocation starts with its own started flag cleared.
		return DetailSuspendLambda(detail, tourId, completion as Continuation<Any?>, kind)
	}

	override fun invoke(value: CoroutineScope, completion: Continuation<Any?>): Any? {
		return (create(value, completion) as DetailSuspendLambda).invokeSuspend(Result.success(Unit))
	}

	private var started = false

	override fun invokeSuspend(resumed: Result<Any?>): Any? {
	    // A failed resume becomes a failure value, so throwOnFailure rethrows it whether or not
	    // the branch had started.
	    val result: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
		when (kind) {

		0.toByte() -> {
			if (started) {
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val runScope = detail.tourRepository.scopeFor(tourId)
				val collector = runLambda(detail, null, 5)
				started = true
				if (ChartDrawUtils.runWithDispatcher(runScope, collector, this) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			return Unit
		}

		1.toByte() -> {
			val eventChannel = detail.eventChannel
			val result1: Any?
			if (started) {
				ResultChecks.throwOnFailure(result)
				result1 = result
			} else {
				ResultChecks.throwOnFailure(result)
				started = true
				result1 = detail.userPreferences.updateTourFavorite(
					tourId,
					ScreenSource.TourDetail,
					this,
				)
				if (result1 === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			// Maps the toggle result to an event: off sends FavoriteRemoved, on sends
			// FavoriteAdded, and an error sends FavoriteFailed with its cause.
			if (result1 == FavoriteToggleOff) {
				eventChannel.send(FavoriteRemoved(tourId))
			} else if (result1 == FavoriteToggleOn) {
				eventChannel.send(FavoriteAdded(tourId))
			} else if (result1 is FavoriteToggleError) {
				val error = result1.error
				eventChannel.send(FavoriteFailed(error))
			} else {
				Unreachable.throwUnsupported()
				return null
			}
			return Unit
		}

		else -> {
			if (started) {
				ResultChecks.throwOnFailure(result)
			} else {
				ResultChecks.throwOnFailure(result)
				val update = TourUpdate(2, tourId)
				started = true
				if (detail.updateTour(update, this) === COROUTINE_SUSPENDED) {
					return COROUTINE_SUSPENDED
				}
			}
			return Unit
		}
		}
	}
}
