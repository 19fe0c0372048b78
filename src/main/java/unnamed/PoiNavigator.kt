// Written from its callers (the POI overview's and detail's injected navigator): the POI screens' navigation on the
// fragment's nav controller.
package unnamed

import androidx.fragment.app.Fragment

class PoiNavigator(val fragment: Fragment)
