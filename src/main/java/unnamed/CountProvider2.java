/*
 * Single-method source of an int count.
 */
package unnamed;

public interface CountProvider2 {
    int count();
}
