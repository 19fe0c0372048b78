package unnamed;

/**
 * Empty marker interface that declares no members, so implementing it costs nothing.
 */
interface EmptyMarker6 {
}
