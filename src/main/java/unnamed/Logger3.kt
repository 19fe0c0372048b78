package unnamed

interface Logger3 {
    fun log(message: String)
    companion object {
        // Exposed as a static field so Java callers can read it directly.
        @JvmField
        val Default: Logger3 = object : Logger3 {
            override fun log(message: String) = okhttp3.logging.HttpLoggingInterceptor.Logger.DEFAULT.log(message)
        }
    }
}
