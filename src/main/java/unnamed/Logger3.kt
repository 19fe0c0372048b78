package unnamed

interface Logger3 {
    fun log(message: String)
    companion object {
        // Exposed as a static field so Java callers can read it directly.
        @JvmField
        val Default = DateConverter11(11)
    }
}
