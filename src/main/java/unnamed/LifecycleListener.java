/*
 * Receives create, resume, pause and destroy events, each carrying a LifecycleEvent.
 */
package unnamed;

public interface LifecycleListener {
    void onCreate(LifecycleEvent event);

    void onResume(LifecycleEvent event);

    void onPause(LifecycleEvent event);

    void onDestroy(LifecycleEvent event);
}
