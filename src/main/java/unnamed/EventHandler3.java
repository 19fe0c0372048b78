/*
 * Callback interface whose single method receives an AboutFragment.
 */
package unnamed;

public interface EventHandler3 {
    void onEvent(AboutFragment aboutFragment);
}
