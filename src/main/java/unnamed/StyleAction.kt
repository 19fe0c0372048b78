package unnamed

/**
 * An action on the map styles of a picker; StyleToggled is one.
 */
interface StyleAction
