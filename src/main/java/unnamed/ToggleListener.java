/*
 * Single-method callback that receives the new boolean state after a toggle.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean value);
}
