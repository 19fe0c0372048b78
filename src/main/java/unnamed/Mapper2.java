package unnamed;

/**
 * Turns one EvalResult into a TrackStore. With a single method, it can be given as a lambda.
 */
interface Mapper2 {
    TrackStore convert(EvalResult evalResult);
}
