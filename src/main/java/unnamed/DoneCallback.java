/*
 * Single-method callback interface whose notifyDone takes no arguments.
 */
package unnamed;

public interface DoneCallback {
    void notifyDone();
}
