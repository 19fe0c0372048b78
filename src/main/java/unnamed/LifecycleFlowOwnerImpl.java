/*
 * Final concrete subclass of LifecycleFlowOwner that adds no members.
 */
package unnamed;

public final class LifecycleFlowOwnerImpl extends LifecycleFlowOwner {}
