package unnamed

import java.time.ZoneId

/** A [ZoneIdValue] whose zone has a fixed offset, such as the "UTC" region. */
class FixedZoneIdValue(zoneId: ZoneId) : ZoneIdValue(zoneId)
