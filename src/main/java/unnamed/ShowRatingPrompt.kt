// Written from its callers (RatingPromptTrigger.onAction builds it with the trigger point; MainActivity.showEngagement and SuspendLambdaTask's mode 23 read it): the value shape of the name RatingTrigger.
package unnamed

/** The engagement that opens the rating screen; [eventName], the trigger point, is handed to it as its "triggerEvent" extra. */
class ShowRatingPrompt(val eventName: String)
