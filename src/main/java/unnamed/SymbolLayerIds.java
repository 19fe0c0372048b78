/*
 * Gives each instance a fresh pair of layer and source ids. The constructor increments the shared
 * AtomicLong, so concurrent constructions get distinct numbers (for example 1, then 2), and
 * Formatter.h combines that number with each prefix.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SymbolLayerIds implements bi3 {
	public static final AtomicLong ID_COUNTER = new AtomicLong(0);
	
	public final String layerId;
	public final String sourceId;
	
	public SymbolLayerIds() {
		long id = ID_COUNTER.incrementAndGet();
		
		layerId  = Formatter.h(id, "mapbox-android-symbol-layer-");
		sourceId = Formatter.h(id, "mapbox-android-symbol-source-");
	}
}
