/*
 * Interface declaring m(), which returns an nef.
 */
package unnamed;

public interface FactoryHolder {
    nef m();
}
