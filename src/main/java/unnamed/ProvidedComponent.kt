package unnamed

/**
 * What a ProviderFactory5 creates for a context; its callers use it only as a type.
 */
interface ProvidedComponent
