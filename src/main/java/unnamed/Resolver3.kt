package unnamed

/** Sends the weather feedback of UploadFeedbackWorker. */
interface Resolver3 {
    suspend fun uploadFeedback(feedback: FeedbackData)
}
