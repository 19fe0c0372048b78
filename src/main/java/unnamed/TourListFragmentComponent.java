/*
 * Component whose one method injects a TourListFragment's dependencies.
 */
package unnamed;

public interface TourListFragmentComponent {
    void injectTourListFragment(TourListFragment tourListFragment);
}
