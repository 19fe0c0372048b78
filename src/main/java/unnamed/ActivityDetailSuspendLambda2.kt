/*
 * Suspend extensions on UserActivityDetailViewModel that drive its repositories, navigator and
 * analytics. The fetch and delete functions post failures to uiEvents as ErrorEvent instead of
 * returning them. deleteComment and trackActivityTypeChange read the activity currently held in
 * activityState.flow. The others act only on the id passed in.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import timber.log.Timber

/**
 * Delegates to localRepository.refresh and does not inspect its result, unlike the fetch functions
 * below.
 */
public

suspend
fun

UserActivityDetailViewModel.
refreshMedia(

id
:Long

) {

this.localRepository.refresh(id)

}
/**
 * Asks the navigator to navigate for activityId with origin ActivityDetail, then posts a UI event
 * matching the outcome.
 */
suspend
fun

UserActivityDetailViewModel.
toggleFavorite(

activityId
:
Long

) {

val outcome = this.navigator.navigate(activityId, NavigationOrigin.ActivityDetail)
when (outcome) {
    NavigationPending ->
        this.uiEvents.post(NavigationPendingEvent(activityId))
    // The completion action is dispatched before the completed event is posted, so onAction runs
    // first.
    NavigationCompleted -> {
        this.onAction(NavigationCompletedAction(activityId))
        this.uiEvents.post(NavigationCompletedEvent(activityId))
    }
    is NavigationRedirect ->
        this.uiEvents.post(NavigationRedirectEvent(outcome.payload))
}

    }

suspend
fun

UserActivityDetailViewModel.
trackActivityTypeChange(

activityId

:Long

) {

// Tracking below happens only if this update succeeds; a failed update is dropped without any
// event or log.
val          result     =this.updateActivity (ActivityUpdate (16, activityId ))
when
    {result .
        isSuccess-> {val
                                  activity
                                      =this.activityState.flow.value
                                  if (activity != null) {
                                      // The tracked id is taken from the loaded activity, not from
                                      // the activityId argument.
                                      val id:kotlin.Long

    =activity.id
                                      val
                                            activityType: kotlin.String
                                                    =activityTypeName (activity)
                                  // A LinkedHashMap keeps insertion order, so activity_id is added
                                  // to the parameter list before activity_type.
                                  val params: MutableMap<kotlin.String, Any> = LinkedHashMap()
                                  params["activity_id"] = id
                                  params["activity_type"] = activityType
                                  val parameterMap: Map<kotlin.String, Any> = params.toMap()
                                  val parameters = ArrayList<Any?>(parameterMap.size)
                                  for (entry in parameterMap.entries) {
                                      // Each map entry is appended to the parameters list by
                                      // TrackingParameters.addEntry.
                                      TrackingParameters.addEntry(entry, entry.key, parameters)
                                  }
                                  this.analytics.track(      AnalyticsEvent("activity_type_changed", parameters)

    
                )
                                  }


      }
    }

}
suspend fun UserActivityDetailViewModel.deleteComment(commentId:Long) {
// runCatching covers the lookup, the log and the deletion. A missing activity
// (IllegalStateException) and a repository failure rethrown by getOrThrow are therefore both
// logged as a warning and posted as ErrorEvent.
val result: Result<Unit> = runCatching {val activity =this.activityState.flow.value?:throw IllegalStateException("No user activity loaded")
                                                          val activityId = activity.id
                                                          Timber.Forest.d("deleteComment $commentId for activity $activityId")
                                                        this.commentRepository.deleteComment (activityId, commentId).getOrThrow()
                                         }
val error = result.exceptionOrNull()
if (error != null) {Timber.Forest.w(error, "Unable to delete comment")

                                               this.uiEvents.post(ErrorEvent(error))
}
}
suspend
fun

UserActivityDetailViewModel.
fetchActivityTrack(

activityId
:
Long

){

// Only a failure is acted on: its exception is posted as ErrorEvent, and a successful result is
// discarded.
this.activityRepository.fetchTrack(
    activityId
        )

        .exceptionOrNull()?.let {this.uiEvents.post(ErrorEvent(it)) }
                                     }
suspend

fun
UserActivityDetailViewModel.  fetchActivityDetails(    activityId  :Long

) {

// Same pattern as fetchActivityTrack: the details result is ignored unless it carries an
// exception.
val error = this             .activityRepository.fetchDetails(activityId).exceptionOrNull()

if (error
        !=
        null)
{this
    .uiEvents
    .post(
ErrorEvent
(
                error            )
)

    }
    }
