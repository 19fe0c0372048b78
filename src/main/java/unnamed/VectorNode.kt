package unnamed

/**
 * Base of the nodes of a vector image tree.
 */
abstract class VectorNode
