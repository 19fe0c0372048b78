/*
 * Holds resumption state for MapObjectRepository.getGeoObject and carries id, payload and section
 * fields for that call. On resumption it records the result, sets the top bit of label, and calls
 * getGeoObject again with itself and a null argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
	public String id;
	public ApiPayload payload;
	public NearbyUserPoiSection section;
	public Object result;
	public int label;
	public final MapObjectRepository repository;

	public RepositoryContinuation(MapObjectRepository mapObjectRepository, Continuation continuation3) {
		super(continuation3);
		this.repository = mapObjectRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.repository.getGeoObject(null, this);
	}
}
