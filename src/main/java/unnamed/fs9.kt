/*
 * Interface exposing a LifecycleFlowOwner as its lifecycle property.
 */
package unnamed

interface fs9 {

    val lifecycle: LifecycleFlowOwner
    
}
