/*
 * Generic interface with two nested type-parameterized marker interfaces, none declaring members.
 */
package unnamed;

interface TypeParams<T> {
    interface Lower<T> { }

    interface Upper<T> { }
}
