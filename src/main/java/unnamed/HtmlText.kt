package unnamed

/** HTML text; UiText.resolve shows it parsed and trimmed. */
class HtmlText(@JvmField val value: String) : UiText()
