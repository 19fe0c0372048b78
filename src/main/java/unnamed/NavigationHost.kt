package unnamed

import host.HostBase

/**
 * Combines the host base with summary, actions and callbacks in one type.
 */
@Stable
interface NavigationHost : HostBase, ItemSummary, HostActions, HostCallbacks
