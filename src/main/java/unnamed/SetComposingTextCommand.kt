/*
 * An edit command that writes composing text into an EditBuffer. It replaces the current
 * composition, or the selection if there is none, and marks the new text as the composition. It
 * then moves the caret relative to that text.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class SetComposingTextCommand(
    text: String,
    val newCursorPosition: Int,
) : ResultCallback4 {
    val text = AnnotatedString(text)

    override fun accept(buffer: EditBuffer) {
        val text = text.text

        val compositionStart = buffer.compositionStart
        val compositionEnd = buffer.compositionEnd
        // A compositionStart of -1 means no active composition, so the selection is replaced
        // instead.
        if (compositionStart != -1) {
            buffer.replace(compositionStart, compositionEnd, text)
            if (text.isNotEmpty()) {
                buffer.setComposition(compositionStart, text.length + compositionStart)
            }
        } else {
            val cursor = buffer.selectionStart
            buffer.replace(cursor, buffer.selectionEnd, text)
            // Empty text sets no composition range.
            if (text.isNotEmpty()) {
                buffer.setComposition(cursor, text.length + cursor)
            }
        }
        // The baseline is the caret after the replace when the selection is collapsed, else -1.
        val cursorBaseline = if (buffer.selectionStart == buffer.selectionEnd) buffer.selectionEnd else -1
        // Positive values count from the baseline, and zero or negative values count back from it
        // by the text length. With baseline 5 and text "abc", 1 gives 5 and 0 gives 2.
        val newCursorPosition =
            if (newCursorPosition > 0) {
                cursorBaseline + newCursorPosition - 1
            } else {
                cursorBaseline + newCursorPosition - text.length
            }

        // Clamped to the buffer bounds, so for example -3 becomes 0.
        val safeCursor = newCursorPosition.coerceIn(0, buffer.gapBuffer.length())

        buffer.setSelection(safeCursor, safeCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false

        // Only the plain text is compared, not the rest of AnnotatedString.
        if (text.text != other.text.text) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String {
        return "SetComposingTextCommand(text='${text.text}', " +
            "newCursorPosition=$newCursorPosition)"
    }
}
