/*
 * Declares a callback with argument-free success and error notifications.
 */
package unnamed

interface ResultCallback8 {
    fun onSuccess()
    fun onError()
}
