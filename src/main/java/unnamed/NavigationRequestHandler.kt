package unnamed

/** Host that carries out navigation requests. */
interface NavigationRequestHandler {
    fun handleNavigationRequest(request: NavigationRequest)
}
