/*
 * Holds an optional network response; EMPTY is one shared instance without any.
 */
package unnamed

data class WriteResult(val response: NetworkResponse? = null) {
    companion object {
        val EMPTY = WriteResult()
    }
}
