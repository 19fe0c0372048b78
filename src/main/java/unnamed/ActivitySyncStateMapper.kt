// Written from its one caller, LocationProvider's static field (mode 9 of a merged class that no file holds; nothing reads
// the field): an empty holder of its mode, so that the enum compiles.
package unnamed

class ActivitySyncStateMapper(@JvmField val mode: Byte)
