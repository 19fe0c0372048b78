package unnamed

/** Maps the failure of a call that got no response (ResultCallAdapterFactory passes NetworkErrors.wrapNetworkException). */
fun interface CallErrorHandler {
    fun handle(error: Throwable): Throwable
}
