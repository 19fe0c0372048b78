package unnamed;

public @interface OptInMarker {
}
