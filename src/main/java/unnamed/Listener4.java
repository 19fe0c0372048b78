/*
 * Single-method listener that receives one ViewEvent per onEvent call.
 */
package unnamed;

public interface Listener4 {
    void onEvent(ViewEvent event);
}
