/*
 * Function object of shape (LayoutInflater, ViewGroup, Boolean) that inflates the item layout and
 * wraps its root, a ComposeView, in an ItemPoiMatchesGeoObjectsBinding. The single INSTANCE serves
 * every caller.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import com.brinefen.tour.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemPoiMatchesInflater extends FunctionReferenceImpl implements Function3 {
    public static final ItemPoiMatchesInflater INSTANCE = new ItemPoiMatchesInflater("inflate", 3, 0, ItemPoiMatchesGeoObjectsBinding.class, "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/brinefen/tour/ui/databinding/ItemPoiMatchesGeoObjectsBinding;");

    public ItemPoiMatchesInflater(String str, int i, int i2, Class cls, String str2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Function3
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup2 = (ViewGroup) viewGroup;
        boolean booleanValue = (Boolean) bool;
        // The layout is always inflated unattached, so the parent only supplies layout parameters.
        // When the flag is true, the root is then added to the parent by hand.
        View rootView = layoutInflater2.inflate(R.layout.item_poi_matches_geo_objects, viewGroup2, false);
        if (booleanValue) {
            viewGroup2.addView(rootView);
        }
        if (rootView != null) {
            // The root is cast to ComposeView, so a layout with any other root view throws
            // ClassCastException here. The same view is passed as both binding arguments.
            ComposeView composeView = (ComposeView) rootView;
            return new ItemPoiMatchesGeoObjectsBinding(composeView, composeView);
        }
        throw new NullPointerException("rootView");
    }
}
