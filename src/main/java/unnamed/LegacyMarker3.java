package unnamed;

@Deprecated
public interface LegacyMarker3 {
}
