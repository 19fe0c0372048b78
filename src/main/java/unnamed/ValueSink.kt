// Written from its callers (PackageChangeReceiver publishes whether the watched package is installed to it; FlowContinuation3 keeps one across a suspension of KeyedLoader.load).
package unnamed

interface ValueSink {
    fun publish(value: Boolean)
}
