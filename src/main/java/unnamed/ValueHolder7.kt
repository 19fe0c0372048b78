// Written from its callers (ArPeakFinderDebugData's observer; vi6 reads its location as a LatLng2, TransformingCollector's kind 0 emits its value).
package unnamed

interface ValueHolder7 {
    val location: LatLng2
    val value: Any?
}
