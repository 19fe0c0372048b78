/*
 * Exposes four optional FunctionHolder values, and any of them may be null.
 */
package unnamed

interface FlowProvider {
    val primary: FunctionHolder?

    val secondary: FunctionHolder?

    val tertiary: FunctionHolder?

    val quaternary: FunctionHolder?
}
