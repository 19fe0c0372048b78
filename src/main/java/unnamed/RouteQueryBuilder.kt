package unnamed

import kotlinx.serialization.KSerializer

/** Split out of TrackStore (a generated name shared by several roles): Builds a route string from a serializer (first: the serializer, second: its name, fourth: the query). */
class RouteQueryBuilder {

    public constructor(serializer: KSerializer<*>) {

        // The third and fourth slots start empty. The fourth is the query string that
        // appendQueryParameter extends.
        this.third = ""
        this.fourth = ""
        this.first = serializer
        this.second = serializer.descriptor.serialName
    }

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    /**
     * The first parameter gets "?" and later ones "&"; the name and value are appended as given.
     * For example, "" followed by ("a","1") and ("b","2") gives "?a=1&b=2".
     */
    fun appendQueryParameter(name: String, value: String) {
        val query = fourth as String
        val separator = if (query.length == 0) "?" else "&"
        fourth = StringBuilder(query).append(separator).append(name).append('=').append(value).toString()
    }
}
