package unnamed

/**
 * Equality and copy cover both the text and its offset mapping.
 */
data class TransformedText(val text: AnnotatedText, val offsetMapping: IndexLookup)
