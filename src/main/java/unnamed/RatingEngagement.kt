// Written from its callers (MainActivity.showEngagement, SuspendLambdaTask's mode 23): the value shape of the name RatingTrigger.
package unnamed

/** The engagement that opens the rating screen; [eventName] is handed to it as its "triggerEvent" extra. */
class RatingEngagement(val eventName: String)
