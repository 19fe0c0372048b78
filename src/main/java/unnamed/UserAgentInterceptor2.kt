package unnamed

class UserAgentInterceptor2(
    val userAgent: String?,
) : ot8 {
    override fun a(chain: c7f): opf {
        val request = chain.e
        val builder = request.b()

        userAgent?.let { ua -> builder.I("User-Agent", ua) }

        // This is an exact string match, so only upload.wikimedia.org gets the Referer header.
        if (request.a.d == "upload.wikimedia.org") {
            builder.I("Referer", "https://www.outdoor.example/")
        }

        return chain.b(gmf(builder))
    }
}
