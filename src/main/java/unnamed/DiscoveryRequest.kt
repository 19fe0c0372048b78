// Written from DiscoveryApi, which posts it as the personalised discovery's and the activity profile's body: the
// personalisation that StatsMapper builds from the user's stats (StatsMapper and its stats' types stay out of the build,
// so no compiled line builds one yet, and it carries no member here).
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class DiscoveryRequest
