/*
 * Map interface with untyped keys and values of type B, tagged with two marker annotations.
 */
package unnamed;

import java.util.Map;

@KeyedMarker
@DataMarker
public interface KeyedMap2<B> extends Map<Object, B> {
}
