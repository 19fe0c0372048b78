package unnamed

/** The callback BitmapNode.Factory hands to BitmapNode, which passes it every emitted event. */
typealias TransformOptions = (Any?) -> Unit
