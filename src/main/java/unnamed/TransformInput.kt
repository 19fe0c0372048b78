package unnamed

/** The input of a [Transformer]. */
interface TransformInput
