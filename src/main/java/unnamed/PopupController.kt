package unnamed

/**
 * Gives access to popup content, its action and its dismissal.
 */
interface PopupController {
    val content: PopupContent

    fun performAction()

    fun dismiss()
}
