package unnamed

/** A screen that shows a message or an error to the user. */
interface ErrorMessageHandler {
    fun showMessage(message: String)
    fun showError(throwable: Throwable)
}
