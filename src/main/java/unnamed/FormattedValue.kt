package unnamed

/** A formatted number and its unit, e.g. "12.5" and "km". */
@kotlinx.serialization.Serializable
data class FormattedValue(@JvmField val value: String, @JvmField val unit: String) {

	/** The value and the unit joined by a space; an empty unit leaves the value alone. */
	fun toText(): String = if (unit.isEmpty()) value else "$value $unit"

	companion object {
		/** Stands for a missing value. */
		@JvmField
		val EMPTY = FormattedValue("-", "")

		@JvmStatic
		fun toText(formattedValue: FormattedValue, flags: Int): String = formattedValue.toText()
	}
}
