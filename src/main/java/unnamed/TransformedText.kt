/*
 * Pairs transformed annotated text with its IndexLookup offset mapping as one value.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

data class TransformedText(val text: AnnotatedString, val offsetMapping: IndexLookup)
