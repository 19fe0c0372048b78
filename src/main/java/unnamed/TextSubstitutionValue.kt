package unnamed

import androidx.compose.ui.text.AnnotatedString

/**
 * Holds an original text together with a substitution that can be shown in its place.
 *
 * @property original The original text
 * @property substitution The text shown instead of the original
 * @property isShowingSubstitution Whether the substitution is currently being shown
 * @property layoutCache A cached text layout, if any
 */
data class TextSubstitutionValue(
	val original: AnnotatedString,
	var substitution: AnnotatedString,
	var isShowingSubstitution: Boolean = false,
	var layoutCache: TextLayoutCache? = null
)
