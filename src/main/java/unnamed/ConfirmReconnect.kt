package unnamed

/**
 * @property serviceId ID of the service.
 * @property serviceName Name of the service.
 */
data class ConfirmReconnect(
    val serviceId: String,
    val serviceName: String,
): ReconnectAction
