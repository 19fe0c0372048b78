package unnamed

/**
 * Exposes a single Producer through flow.
 */
interface FlowProvider2 {
    val flow: Producer
}
