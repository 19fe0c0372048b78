package unnamed;

public interface ObjectFlowSource extends TypedSource<Object, Object> {
}
