/*
 * Declares a marker-annotated interface, generic over an item type and RecyclerHolder subtype.
 */
package unnamed

@BindingMarker
public interface KeyedBinding<IT : Any, VH : RecyclerHolder>
