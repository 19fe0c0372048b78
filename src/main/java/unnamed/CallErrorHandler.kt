// Written from the first commit's TypedHolder2 mode 14 (its constructor takes a CallErrorHandler for AdaptedCall);
// assumed: one Throwable-to-Throwable method, the shape of NetworkErrors.wrapNetworkException.
package unnamed

/** Maps the failure of a call that got no response (ResultCallAdapterFactory passes NetworkErrors.wrapNetworkException). */
fun interface CallErrorHandler {
    fun handle(error: Throwable): Throwable
}
