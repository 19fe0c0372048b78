/*
 * Contract for a showable, dismissible item exposing its content and active state.
 */
package unnamed;

public interface Dismissible {
    ContentHolder getContent();

    boolean isActive();

    void show();

    void dismiss();
}
