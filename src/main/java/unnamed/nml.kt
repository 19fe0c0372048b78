package unnamed

/**
 * Provider interface for the [mml] holder.
 *
 */
public interface nml {
    /**
     * Implementers expose their mml instance through this single property.
     */
    public val viewModelStore: mml

}
