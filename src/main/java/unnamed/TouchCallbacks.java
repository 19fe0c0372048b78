/*
 * Base listener with empty default hooks; subclasses must implement `onDraw` and may override the
 * rest.
 */
package unnamed;

public abstract class TouchCallbacks {
    public void onStart() {
    }

    public void onStop() {
    }

    public void onUpdate(int x, int y, Object data) {
        // By default, an update ends the session by calling `onStop`, unless a subclass overrides
        // this method.
        onStop();
    }

    public void onScroll(int xOffset, int yOffset) {
    }

    public void onResize(int width, int height) {
    }

    public void onReset() {
    }

    public abstract void onDraw(int x, int y);
}
