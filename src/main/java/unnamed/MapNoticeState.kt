// Written from its callers (MapOutOfBoundsState, its users LocationPermissionCollector and EmitDispatcher): a notice over the map with title, message and action texts.
package unnamed

abstract class MapNoticeState(
    @JvmField val title: ResourceRef2,
    @JvmField val message: ResourceRef2,
    @JvmField val action: ResourceRef2,
)
