/*
 * Flow provider that builds shared handles from a two-argument block, in share or state style.
 */
package unnamed

interface SharedFlowFactory : FlowProvider {

    fun shareIn(block: (Any?, Any?) -> Any?): SharedHandle

    fun stateIn(block: (Any?, Any?) -> Any?): SharedHandle
}
