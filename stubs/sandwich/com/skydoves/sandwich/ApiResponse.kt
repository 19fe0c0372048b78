// Stand-in for com.github.skydoves:sandwich 2.x (no registry serves it here): the response
// wrapper types that the app's API interfaces and repositories name, with the members they call.
package com.skydoves.sandwich

sealed interface ApiResponse<out T> {

    /** A response with a 2xx status; [tag] holds the retrofit2.Response it came from. */
    data class Success<T>(val data: T, val tag: Any? = null) : ApiResponse<T>

    sealed interface Failure<T> : ApiResponse<T> {

        /** A response with a non-2xx status; [payload] holds the retrofit2.Response. */
        open class Error(val payload: Any?) : Failure<Nothing>

        /** The call failed before a response arrived. */
        open class Exception(val throwable: Throwable) : Failure<Nothing>
    }
}
