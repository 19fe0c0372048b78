package unnamed

/**
 * Alias for [StateEntryConverter] when used in the context of saveable values.
 */
interface SaveableConverter<Original: Any, Saveable: Any>: StateEntryConverter<Original, Saveable>
