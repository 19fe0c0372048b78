/*
 * A map whose keys are subclasses of B and whose values are typed as B.
 */
package unnamed;

import java.util.Map;

@ContractMarker
@ElementMarker
public interface TypeMap<B> extends Map<Class<? extends B>, B> {
}
