package unnamed

import okhttp3.HttpUrl

/** The URL's encoded path, which the deep link resolver matches its prefixes against. */
fun HttpUrl.path(): String = encodedPath
