/*
 * A value holder that pairs some text and a selection range with the platform TextClassification
 * for them. Its equality, hash and string form all use the three fields.
 */
package unnamed

import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange

internal class TextClassificationResult(
    val text: CharSequence,
    val selection: TextRange,
    val textClassification: TextClassification,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextClassificationResult) return false

        // Text is compared with the CharSequence's own equals, so texts with the same characters
        // but different types may count as unequal.
        if (text != other.text) return false
        if (selection != other.selection) return false
        if (textClassification != other.textClassification) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // Combines the fields with the 31-multiplier pattern, so results that are equal under
        // equals give the same hash.
        result = 31 * result + selection.hashCode()
        result = 31 * result + textClassification.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextClassificationResult(text=$text, selection=$selection, textClassification=$textClassification)"
    }
}
