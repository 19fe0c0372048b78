package unnamed;

public final class RepositoryContinuation extends Continuation3 {
	public String id;
	public ApiPayload payload;
	public NearbyUserPoiSection section;
	public Object result;
	public int label;
	public final MapObjectRepository repository;

	public RepositoryContinuation(MapObjectRepository mapObjectRepository, Continuation3 continuation3) {
		super(continuation3);
		this.repository = mapObjectRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks a resumption. The null argument is ignored because state is restored
		// from this object's fields.
		this.label |= Integer.MIN_VALUE;
		return this.repository.getGeoObject(null, this);
	}
}
