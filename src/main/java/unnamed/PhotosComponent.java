/*
 * An empty interface; PhotosFragmentInjector extends it without adding members.
 */
package unnamed;

public interface PhotosComponent {
}
