/*
 * Compose-stable interface that joins HostBase, ItemSummary, HostActions and HostCallbacks and
 * adds no members of its own.
 */
package unnamed

import host.HostBase
import androidx.compose.runtime.Stable

@Stable
interface NavigationHost : HostBase, ItemSummary, HostActions, HostCallbacks
