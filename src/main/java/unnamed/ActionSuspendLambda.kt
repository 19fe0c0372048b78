/*
 * Packs twenty-five small coroutine bodies into one suspend lambda class and picks the body by the
 * variant byte. A caller invokes the lambda with a subject and a continuation. invoke calls create
 * to build a fresh copy that carries that subject and the same variant, then runs invokeSuspend on
 * the copy at once with a successful Unit result. invokeSuspend casts the stored subject to the
 * type its variant expects. It then either returns a Boolean test of the subject, or does a side
 * effect and returns Unit: stopping a session, writing a debug log, reloading preferences, logging
 * an error, or putting true under a settings key.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import timber.log.Timber
import kotlin.coroutines.Continuation

// One suspend lambda class shared by several call sites; [variant] picks the body that runs.
class ActionSuspendLambda(i: Int, completion: Continuation<*>?, val variant: Byte) : SuspendLambdaBase(i, completion), Function2<Any?, Any?, Any?> {
	/**
	 * Holds the value handed to invoke. Only create assigns it, and only on the new copy;
	 * invokeSuspend reads it back with a cast chosen by variant, so a subject of the wrong type
	 * fails there. Only variants 13 to 16 and the fallback cast to a nullable type, so they alone
	 * accept null.
	 */
	var subject: Any? = null


	/**
	 * Ignores the receiver's own subject and returns a new instance with the same variant, so each
	 * invocation works on its own copy. The branches differ only in the variant they pass. The
	 * else branch maps any byte outside 0 to 23 to variant 24: a lambda built with variant 30
	 * yields a copy with variant 24, which then takes the GeoLocation fallback in invoke and
	 * invokeSuspend.
	 */
	override fun create(subject: Any?, completion: Continuation<*>): Continuation<Unit> {
		when (variant) {
			0.toByte() -> return ActionSuspendLambda(2, completion, 0).also { thisLambda ->
				thisLambda.subject = subject
			}
			1.toByte() -> return ActionSuspendLambda(2, completion, 1).also { thisLambda ->
				thisLambda.subject = subject
			}
			2.toByte() -> return ActionSuspendLambda(2, completion, 2).also { thisLambda ->
				thisLambda.subject = subject
			}
			3.toByte() -> return ActionSuspendLambda(2, completion, 3).also { thisLambda ->
				thisLambda.subject = subject
			}
			4.toByte() -> return ActionSuspendLambda(2, completion, 4).also { thisLambda ->
				thisLambda.subject = subject
			}
			5.toByte() -> return ActionSuspendLambda(2, completion, 5).also { thisLambda ->
				thisLambda.subject = subject
			}
			6.toByte() -> return ActionSuspendLambda(2, completion, 6).also { thisLambda ->
				thisLambda.subject = subject
			}
			7.toByte() -> return ActionSuspendLambda(2, completion, 7).also { thisLambda ->
				thisLambda.subject = subject
			}
			8.toByte() -> return ActionSuspendLambda(2, completion, 8).also { thisLambda ->
				thisLambda.subject = subject
			}
			9.toByte() -> return ActionSuspendLambda(2, completion, 9).also { thisLambda ->
				thisLambda.subject = subject
			}
			10.toByte() -> return ActionSuspendLambda(2, completion, 10).also { thisLambda ->
				thisLambda.subject = subject
			}
			11.toByte() -> return ActionSuspendLambda(2, completion, 11).also { thisLambda ->
				thisLambda.subject = subject
			}
			12.toByte() -> return ActionSuspendLambda(2, completion, 12).also { thisLambda ->
				thisLambda.subject = subject
			}
			13.toByte() -> return ActionSuspendLambda(2, completion, 13).also { thisLambda ->
				thisLambda.subject = subject
			}
			14.toByte() -> return ActionSuspendLambda(2, completion, 14).also { thisLambda ->
				thisLambda.subject = subject
			}
			15.toByte() -> return ActionSuspendLambda(2, completion, 15).also { thisLambda ->
				thisLambda.subject = subject
			}
			16.toByte() -> return ActionSuspendLambda(2, completion, 16).also { thisLambda ->
				thisLambda.subject = subject
			}
			17.toByte() -> return ActionSuspendLambda(2, completion, 17).also { thisLambda ->
				thisLambda.subject = subject
			}
			18.toByte() -> return ActionSuspendLambda(2, completion, 18).also { thisLambda ->
				thisLambda.subject = subject
			}
			19.toByte() -> return ActionSuspendLambda(2, completion, 19).also { thisLambda ->
				thisLambda.subject = subject
			}
			20.toByte() -> return ActionSuspendLambda(2, completion, 20).also { thisLambda ->
				thisLambda.subject = subject
			}
			21.toByte() -> return ActionSuspendLambda(2, completion, 21).also { thisLambda ->
				thisLambda.subject = subject
			}
			22.toByte() -> return ActionSuspendLambda(2, completion, 22).also { thisLambda ->
				thisLambda.subject = subject
			}
			23.toByte() -> return ActionSuspendLambda(2, completion, 23).also { thisLambda ->
				thisLambda.subject = subject
			}
			else -> return ActionSuspendLambda(2, completion, 24).also { thisLambda ->
				thisLambda.subject = subject
			}
		}
	}

	/**
	 * Runs the body synchronously. create copies the subject p1 into a fresh lambda, and
	 * invokeSuspend is called on it with Result.success(Unit) instead of being resumed later. For
	 * most variants the result of invokeSuspend is returned unchanged.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (variant) {
			// Each cast here matches the cast for the same variant in invokeSuspend, so changing a
			// variant's subject type means keeping both places in step.
			0.toByte() -> return (create(p1 as ConnectionState, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			1.toByte() -> return (create(p1 as ServiceStartState, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			2.toByte() -> return (create(p1 as TrackingState2, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			3.toByte() -> return (create(p1 as LocationRequest2, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			4.toByte() -> return (create(p1 as DeepLinkHandler, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			5.toByte() -> return (create(p1 as SignalQuality, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			6.toByte() -> return (create(p1 as mr9, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			7.toByte() -> return (create(p1 as TrackingStatus, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			8.toByte() -> return (create(p1 as Preferences, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			// Variants 9 to 12 discard what invokeSuspend returns and return true themselves.
			// Their bodies also end in true, so the answer is the same either way unless logging
			// throws.
			9.toByte() -> {
				(create(p1 as kotlin.Throwable, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
				return true
			}
			10.toByte() -> {
				(create(p1 as kotlin.Throwable, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
				return true
			}
			11.toByte() -> {
				(create(p1 as kotlin.Throwable, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
				return true
			}
			12.toByte() -> {
				(create(p1 as kotlin.Throwable, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
				return true
			}
			// TrackRecord? is nullable, so null passes this cast and reaches the null test in
			// invokeSuspend.
			13.toByte() -> return (create(p1 as TrackRecord?, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			14.toByte() -> return (create(p1 as TrackRecord?, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			15.toByte() -> return (create(p1 as TrackRecord?, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			16.toByte() -> return (create(p1 as TrackRecord?, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			17.toByte() -> return (create(p1 as Preferences, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			18.toByte() -> return (create(p1 as Preferences, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			19.toByte() -> return (create(p1 as Preferences, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			20.toByte() -> return (create(p1 as Preferences, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			21.toByte() -> return (create(p1 as Preferences, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			22.toByte() -> return (create(p1 as Preferences, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			23.toByte() -> return (create(p1 as Preferences, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
			else -> return (create(p1 as GeoLocation?, p2 as Continuation<Any?>) as ActionSuspendLambda).invokeSuspend(Result.success(Unit))
		}
	}

	/**
	 * Each branch casts the subject, passes the incoming result to throwOnFailure, and then
	 * computes its answer. Branches 9 to 12 do the result step before the cast, while the others
	 * cast first. So with both a failed result and a mistyped subject, the two groups stop at
	 * different steps.
	 */
	override fun invokeSuspend(resumed: Result<Any?>): Any? {
	    // A failed Result is turned into the value from ResultChecks.createFailure instead of
	    // being thrown here, and that value then goes to throwOnFailure in every branch. invoke
	    // always passes success(Unit), so this matters only for other resumptions.
	    val `$result`: Any? = resumed.getOrElse { ResultChecks.createFailure(it) }
	    return when (variant) {
		0.toByte() -> {
			val b = subject as ConnectionState
			ResultChecks.throwOnFailure(`$result`)
			// True only when the state is a Disconnected; any other ConnectionState yields false.
			b is Disconnected
		}
		1.toByte() -> {
			val b = subject as ServiceStartState
			ResultChecks.throwOnFailure(`$result`)
			// False only when the state equals START; every other ServiceStartState gives true.
			b != ServiceStartState.START
		}
		2.toByte() -> {
			val b = subject as TrackingState2
			ResultChecks.throwOnFailure(`$result`)
			b == TrackingState2.Finished
		}
		3.toByte() -> {
			val b = subject as LocationRequest2
			ResultChecks.throwOnFailure(`$result`)
			// Returns whatever check() on the request's active value returns.
			b.active.check()
		}
		4.toByte() -> {
			val b = subject as DeepLinkHandler
			ResultChecks.throwOnFailure(`$result`)
			// Stops the handler's session and returns Unit, so the caller gets no status from this
			// variant.
			Unit.also { b.session.stop() }
		}
		5.toByte() -> {
			val b = subject as SignalQuality
			ResultChecks.throwOnFailure(`$result`)
			// Variants 5 and 6 only write the subject's string form to the debug log through
			// Timber and change no state.
			Unit.also { Timber.Forest.d("GPS Quality: $b") }
		}
		6.toByte() -> {
			val b = subject as mr9
			ResultChecks.throwOnFailure(`$result`)
			Unit.also { Timber.Forest.d("TrackingService lifecycle event: $b") }
		}
		7.toByte() -> {
			val b = subject as TrackingStatus
			ResultChecks.throwOnFailure(`$result`)
			// This when has no else branch, so a new subtype of TrackingStatus will not
			// compile until it is given a label here.
			Unit.also {
				// IdleStatus is compared by equality here, while the other two are matched by
				// type.
				val s = when (b) {
					is ActiveStatus -> "Active"
					IdleStatus -> "Idle"
					is PausedStatus -> "Paused"
				}
				Timber.Forest.d("Tracking status: $s")
			}
		}
		8.toByte() -> {
			val b = subject as Preferences
			ResultChecks.throwOnFailure(`$result`)
			// Variants 8 and 17 run the same body: reload the preferences and return Unit.
			Unit.also { b.reload() }
		}
		9.toByte() -> {
			ResultChecks.throwOnFailure(`$result`)
			val b = subject as Throwable
			// Logs the action name, the method label and the throwable itself. The branch returns
			// true whatever was logged.
			EventLogStore.logError("UpdateMultiAccountUserAttributesAction", "setMultiAccountUserAttributes():", b)
			true
		}
		10.toByte() -> {
			ResultChecks.throwOnFailure(`$result`)
			val b = subject as Throwable
			EventLogStore.logError("UpdateMultiAccountUserAttributesAction", "refreshSegmentation():", b)
			true
		}
		11.toByte() -> {
			ResultChecks.throwOnFailure(`$result`)
			val b = subject as Throwable
			EventLogStore.logError("UserAttributesUpdateAction", "setUserAttributes():", b)
			true
		}
		12.toByte() -> {
			ResultChecks.throwOnFailure(`$result`)
			val b = subject as Throwable
			EventLogStore.logError("UserAttributesUpdateAction", "refreshSegmentation():", b)
			true
		}
		13.toByte() -> {
			val b = subject as TrackRecord?
			ResultChecks.throwOnFailure(`$result`)
			// Variants 13 to 16 and the fallback all answer only whether the subject is non-null.
			// For example, a null TrackRecord yields false and any record yields true.
			b != null
		}
		14.toByte() -> {
			val b = subject as TrackRecord?
			ResultChecks.throwOnFailure(`$result`)
			b != null
		}
		15.toByte() -> {
			val b = subject as TrackRecord?
			ResultChecks.throwOnFailure(`$result`)
			b != null
		}
		16.toByte() -> {
			val b = subject as TrackRecord?
			ResultChecks.throwOnFailure(`$result`)
			b != null
		}
		17.toByte() -> {
			val b = subject as Preferences
			ResultChecks.throwOnFailure(`$result`)
			Unit.also { b.reload() }
		}
		18.toByte() -> {
			val b = subject as Preferences
			ResultChecks.throwOnFailure(`$result`)
			// The key comes from the setting's shared instance and is cast to SettingKey, so a key
			// of another type makes this branch throw before anything is written.
			val key = TutorialCompletedSetting.instance.key as SettingKey
			// Variants 18 to 23 each set one flag to true under their own key and never write
			// false, so repeated calls leave the same value.
			Unit.also { b.put(key, true) }
		}
		19.toByte() -> {
			val b = subject as Preferences
			ResultChecks.throwOnFailure(`$result`)
			val key = PoiSuggestionsDisabledSetting.instance.key as SettingKey
			Unit.also { b.put(key, true) }
		}
		20.toByte() -> {
			val b = subject as Preferences
			ResultChecks.throwOnFailure(`$result`)
			val key = TracksReviewSkippedSetting.instance.key as SettingKey
			Unit.also { b.put(key, true) }
		}
		21.toByte() -> {
			val b = subject as Preferences
			ResultChecks.throwOnFailure(`$result`)
			val key = SearchFilterTooltipDismissedSetting.instance.key as SettingKey
			Unit.also { b.put(key, true) }
		}
		22.toByte() -> {
			val b = subject as Preferences
			ResultChecks.throwOnFailure(`$result`)
			val key = TourOfTheDayDialogDismissedSetting.instance.key as SettingKey
			Unit.also { b.put(key, true) }
		}
		23.toByte() -> {
			val b = subject as Preferences
			ResultChecks.throwOnFailure(`$result`)
			val key = TrackRecordingDialogDismissedSetting.instance.key as SettingKey
			Unit.also { b.put(key, true) }
		}
		else -> {
			// Reached for variant 24 and for any variant outside 0 to 23, since create maps those
			// to 24.
			val b = subject as GeoLocation?
			ResultChecks.throwOnFailure(`$result`)
			b != null
		}
	}
	}
}
