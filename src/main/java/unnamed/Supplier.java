/*
 * Package-private contract for one no-argument get that returns an Object.
 */
package unnamed;

interface Supplier {
    Object get();
}
