/*
 * Declares a single method that takes one ContwisePoiFragment and returns nothing.
 */
package unnamed;

import com.brinefen.tour.poi.ui.contwise.ContwisePoiFragment;

public interface ContwisePoiFragmentComponent {
    void injectContwisePoiFragment(ContwisePoiFragment contwisePoiFragment);
}
