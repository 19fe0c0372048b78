package unnamed;

/** Marker annotation on Converter; it has no members. */
public @interface ConverterMarker {
}
