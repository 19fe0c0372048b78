/*
 * Abstract SourcedMessage taking original text and message, plus a zero constant.
 */
package unnamed

abstract class SourcedMessageBase(original: CharSequence, message: String) : SourcedMessage(original, message) {

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }

}
