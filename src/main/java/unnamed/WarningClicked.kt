/*
 * Service action that carries the id of the service whose warning was clicked.
 */
package unnamed

data class WarningClicked(
    val serviceId: String,
) : ServiceAction
