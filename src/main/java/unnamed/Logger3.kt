/*
 * Logging contract whose default instance forwards each message to OkHttp's default
 * HttpLoggingInterceptor logger. The companion also holds throw helpers that Java callers can
 * reach directly through @JvmStatic.
 */
package unnamed

interface Logger3 {
    fun log(message: String)
    companion object {
        @JvmField
        val Default: Logger3 = object : Logger3 {
            override fun log(message: String) = okhttp3.logging.HttpLoggingInterceptor.Logger.DEFAULT.log(message)
        }

        // Throw helpers under the names their callers use; each always throws.
        @JvmStatic
        fun reportIllegalState(s: String) {
            throw IllegalStateException(s)
        }

        @JvmStatic
        fun throwIllegalStateMessage(s: String) = reportIllegalState(s)

        @JvmStatic
        fun throwIllegalState(s: String) = reportIllegalState(s)

        @JvmStatic
        fun report(s: String) = reportIllegalState(s)

        @JvmStatic
        fun throwIllegalArgumentMessage(s: String) {
            throw IllegalArgumentException(s)
        }

        @JvmStatic
        fun throwIllegalArgument(s: String) = throwIllegalArgumentMessage(s)

        @JvmStatic
        fun fail(s: String) = throwIllegalArgumentMessage(s)

        // Builds the message from toString(), and the parameter type rules out null.
        @JvmStatic
        fun throwIllegalArgumentFromObject(o: Any) = throwIllegalArgumentMessage(o.toString())

        @JvmStatic
        fun throwArrayIndexOutOfBounds(s: String) {
            throw ArrayIndexOutOfBoundsException(s)
        }
    }
}
