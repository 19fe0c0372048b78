/*
 * Exposes a request, a size and a decoder for a target type.
 */
package unnamed

interface RequestHolder<Target : Any?> {
    fun getRequest(): ParserState2

    fun getSize(): ChoiceDescriptor

    fun getDecoder(): RequestDecoder
}
