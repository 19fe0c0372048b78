package unnamed;

/**
 * Generic over input and output types; it declares no methods.
 */
@ConverterMarker
public interface Converter<I, O> {}
