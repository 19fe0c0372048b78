package unnamed

/** A tour characteristic, stored and sent by its value string. */
enum class CharacteristicType(@JvmField val value: String) {
    ;

    companion object {
        /** Looks a characteristic up by its value string. */
        @JvmField
        val byValue: Map<String, CharacteristicType> = entries.associateBy { it.value }
    }
}
