package unnamed

/**
 * A selectable option.
 *
 * @param name The label of the option.
 * @param sampleValue Optional sample value of the option.
 * @param isSelected Whether this option is currently selected.
 * @param onSelected Callback to invoke when this option is chosen.
 */
data class SelectionOption(
    val name: String?,
    val sampleValue: String?,
    val isSelected: Boolean,
    val onSelected: () -> Unit
) {
    /**
     * Printed as Option, not the class name. The callback shows only its own default string form.
     */
    override fun toString(): String =
        "Option(name=$name, sampleValue=$sampleValue, isSelected=$isSelected, onSelected=$onSelected)"
}
