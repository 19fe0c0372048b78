/*
 * Builds the compass widget by inflating composeview_compass, checking that its four required
 * children exist, bundling them into a TrackItemBinding and giving the label-drawing child the
 * localized direction names. Construction either finishes with every lookup satisfied or throws,
 * so binding is set on every built instance.
 */
package com.brinefen.tour.common.ui.view.compass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinefen.tour.R;

import unnamed.TrackItemBinding;
import androidx.viewbinding.ViewBindings;

public final class CompassView extends ConstraintLayout {
    public float angle;
    public final TrackItemBinding binding;
    /** The last position the app read, which the current-location utility hands the compass (UtilCurrentLocationFragment). */
    public unnamed.GeoLocation currentLocation;

    public CompassView(Context context, AttributeSet attributeSet, int defaultsMask) {
        // Bit 2 of defaultsMask drops the attributes: 4 from the two-argument constructor keeps
        // them, and 6 from the one-argument constructor passes null.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
        // The layout is inflated unattached and then added with addView, so the inflated root
        // becomes a child of this layout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.composeview_compass, this, false);
        addView(inflate);
        // id always holds the resource currently being looked up, so the exception below reports
        // the first missing view by its resource name.
        int id = R.id.compassRose;
        CompassRose compassRose = (CompassRose) ViewBindings.findChildViewById(inflate, R.id.compassRose);
        if (compassRose != null) {
            id = R.id.compassVisuals;
            CompassVisuals compassVisuals = (CompassVisuals) ViewBindings.findChildViewById(inflate, R.id.compassVisuals);
            if (compassVisuals != null) {
                id = R.id.textWest;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textWest);
                if (appCompatTextView != null) {
                    id = R.id.textWestNorth;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.textWestNorth);
                    if (appCompatTextView2 != null) {
                        this.binding = new TrackItemBinding((ConstraintLayout) inflate, compassRose, compassVisuals, appCompatTextView, appCompatTextView2, (byte) 0);
                        // Resource strings replace the single-letter defaults held by
                        // CompassVisuals; each getString result is null-checked through getClass
                        // before it is stored.
                        String string = context.getString(R.string.compass_north);
                        string.getClass();
                        compassVisuals.setNameNorth(string);
                        String string2 = context.getString(R.string.compass_east);
                        string2.getClass();
                        compassVisuals.setNameEast(string2);
                        String string3 = context.getString(R.string.compass_south);
                        string3.getClass();
                        compassVisuals.setNameSouth(string3);
                        String string4 = context.getString(R.string.compass_west);
                        string4.getClass();
                        compassVisuals.setNameWest(string4);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the constructor never completes without a
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public CompassView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public CompassView(Context context) {
        this(context, null, 6);
    }
}
