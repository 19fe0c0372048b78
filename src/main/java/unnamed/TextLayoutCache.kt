package unnamed

/**
 * A cached text layout held beside a text substitution; its holders use it only as a type.
 */
interface TextLayoutCache
