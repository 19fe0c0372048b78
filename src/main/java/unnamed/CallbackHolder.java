/*
 * Interface with no methods; it only nests an empty Callback marker interface.
 */
package unnamed;

public interface CallbackHolder {
    interface Callback {}
}
