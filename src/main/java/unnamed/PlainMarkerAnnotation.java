package unnamed;

public @interface PlainMarkerAnnotation {
}
