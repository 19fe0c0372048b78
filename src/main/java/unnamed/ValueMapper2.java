/*
 * Generic one-method mapping contract whose apply takes and returns Object.
 */
package unnamed;

public interface ValueMapper2<T, U> {

    Object apply(Object t);
}
