package unnamed;

public interface MapEntryPoint {
}
