// Written from its caller (AboutFragment): one tappable row of a list of options.
package unnamed

/** A row's title and what a tap on it runs. */
data class OptionItem(val title: UiText, val callback: () -> Unit)
