/*
 * Deferred data source that can also convert a StateKey into a ConversionResult.
 */
package unnamed

interface Converter3<T> : DeferredDataSource<T> {
    fun convert(source: StateKey): ConversionResult
}
