package unnamed;

/**
 * Float sequence contract: start and end bounds, emptiness, two membership checks, cursor
 * iteration.
 */
interface FloatSequence<T> {
    boolean containsValue(float value);

    FloatCursor iterator();

    boolean containsValueExclusive(float value);

    float getStart();

    boolean isEmpty();

    float getEnd();
}
