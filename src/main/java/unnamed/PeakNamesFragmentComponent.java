/*
 * One method that receives a PeakNamesFragment; implementations perform its injection.
 */
package unnamed;

public interface PeakNamesFragmentComponent {
    void injectPeakNamesFragment(PeakNamesFragment peakNamesFragment);
}
