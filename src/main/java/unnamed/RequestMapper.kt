/*
 * Declares an internal conversion from a raw request to its mapped form.
 */
package unnamed

internal interface RequestMapper {
    fun map(request: RawRequest): MappedRequest
}
