// Written from its callers (UserProfileFragment, StateMapperCollector, UtilEmergencyNumbersCountryFragment): one settings-style row.
package unnamed

/**
 * A settings-style row as [ItemBindings.bind] shows it: a title, an optional icon, whether it is the
 * first row of its section (which draws no divider above it), an optional value text and a fifth
 * flag whose meaning no caller shows.
 */
data class TextSpec(
    val title: UiText,
    val icon: IconHolder?,
    val firstInSection: Boolean,
    val value: UiText?,
    val flag: Boolean,
)
