/*
 * Holds the views of one of four layouts in a shared set of generic fields, and layoutType records
 * which constructor ran: 0 for a NestedScrollView root, 1 for LinearLayout, 2 for ScrollView and 3
 * for ConstraintLayout. Each constructor maps its views into those fields by position, so a
 * field's name does not reliably say what it holds. bind builds only the ConstraintLayout variant.
 * It looks up seven children by id and throws on the first one that is missing. getRoot narrows
 * root back to the type its constructor took.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brinefen.tour.common.ui.view.UnitFormattingTextView;
import com.brinefen.tour.common.ui.view.compass.CompassView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

public final class ContentLayoutBinding implements ViewBinding {

    /**
     * Final, so it never changes after construction; getRoot switches on it, and any value other
     * than 0, 1 or 2 takes the ConstraintLayout cast.
     */
    public final byte layoutType;
    public final ViewGroup root;
    /**
     * Declared as TextView because every constructor passes either a TextView or a MaterialButton
     * here, and MaterialButton is itself a TextView.
     */
    public final TextView primaryButton;
    public final View secondaryButton;
    public final View iconView;
    public final View closeButton;
    public final View pager;
    public final TextView titleView;
    public final View toolbar;

    /**
     * Layout 1: parameters map by position, not by name; for example, the ViewPager2 goes to pager
     * and the Toolbar goes to toolbar.
     */
    public ContentLayoutBinding(LinearLayout rootView, MaterialButton updateButton, MaterialButton divider, ImageView divider1, ImageView spacer, ViewPager2 titleText, TextView bodyText, Toolbar subtitleText) {
        this.layoutType = 1;
        this.root = rootView;
        this.primaryButton = updateButton;
        this.secondaryButton = divider;
        this.iconView = divider1;
        this.closeButton = spacer;
        this.pager = titleText;
        this.titleView = bodyText;
        this.toolbar = subtitleText;
    }
    /**
     * Layout 2: fields are filled out of declaration order, so the CompassView lands in iconView
     * and the ProgressBar in secondaryButton.
     */
    public ContentLayoutBinding(ScrollView rootView, TextView safetyInfoBody, CompassView segmentSelector, ProgressBar buttonContainer, TextView warnIcon, MaterialButton termsLink, MaterialButton privacyLink, Toolbar checkboxGroup) {
        this.layoutType = 2;
        this.root = rootView;
        this.titleView = safetyInfoBody;
        this.iconView = segmentSelector;
        this.secondaryButton = buttonContainer;
        this.primaryButton = warnIcon;
        this.closeButton = termsLink;
        this.pager = privacyLink;
        this.toolbar = checkboxGroup;
    }
    /**
     * Layout 3, the only variant bind produces; its four UnitFormattingTextView arguments go to
     * secondaryButton, closeButton, pager and toolbar.
     */
    public ContentLayoutBinding(ConstraintLayout rootView, ImageView btnClose, UnitFormattingTextView title, UnitFormattingTextView updateButton, TextView segmentSelector, TextView featuresContainer, UnitFormattingTextView privacyLink, UnitFormattingTextView checkboxGroup) {
        this.layoutType = 3;
        this.root = rootView;
        this.iconView = btnClose;
        this.secondaryButton = title;
        this.closeButton = updateButton;
        this.titleView = segmentSelector;
        this.primaryButton = featuresContainer;
        this.pager = privacyLink;
        this.toolbar = checkboxGroup;
    }
    /**
     * Layout 0: the first parameter is the NestedScrollView root, and the two RecyclerViews fill
     * pager and toolbar.
     */
    public ContentLayoutBinding(NestedScrollView icon, ImageView title, TextView subtitle, TextView cameraService, TextView recordingService, TextView processingService, RecyclerView btnPrimary, RecyclerView btnSecondary) {
        this.layoutType = 0;
        this.root = icon;
        this.iconView = title;
        this.titleView = subtitle;
        this.primaryButton = cameraService;
        this.secondaryButton = recordingService;
        this.closeButton = processingService;
        this.pager = btnPrimary;
        this.toolbar = btnSecondary;
    }
    public static ContentLayoutBinding bind(View view) {
        int id;
        // id always holds the resource id of the lookup in progress, so when a check fails, the
        // throw below names exactly the view that was absent.
        id = R.id.btnClose;
        ImageView btnClose = (ImageView) ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            id = R.id.description;
            UnitFormattingTextView description = (UnitFormattingTextView) ViewBindings.findChildViewById(view, R.id.description);
            if (description != null) {
                id = R.id.icon;
                UnitFormattingTextView icon = (UnitFormattingTextView) ViewBindings.findChildViewById(view, R.id.icon);
                if (icon != null) {
                    // This cast runs only after three lookups have succeeded; if view is not a
                    // ConstraintLayout, it throws ClassCastException instead of the missing-view
                    // exception.
                    ConstraintLayout rootView = (ConstraintLayout) view;
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        id = R.id.value;
                        TextView value = (TextView) ViewBindings.findChildViewById(view, R.id.value);
                        if (value != null) {
                            id = R.id.valueCaption;
                            UnitFormattingTextView valueCaption = (UnitFormattingTextView) ViewBindings.findChildViewById(view, R.id.valueCaption);
                            if (valueCaption != null) {
                                id = R.id.valueLarge;
                                UnitFormattingTextView valueLarge = (UnitFormattingTextView) ViewBindings.findChildViewById(view, R.id.valueLarge);
                                if (valueLarge != null) {
                                    // Traced through the layout-3 constructor: description goes to
                                    // secondaryButton, icon to closeButton, title to titleView,
                                    // value to primaryButton, valueCaption to pager and valueLarge
                                    // to toolbar.
                                    return new ContentLayoutBinding(rootView, btnClose, description, icon, title, value, valueCaption, valueLarge);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the saved id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /** The statistics page's row (layout 3): its figure, valueCaption (assumed: the one formatted view the row leaves). */
    public final View getValueView() {
        // In layouts 0, 1 and 2 this field holds a RecyclerView, a ViewPager2 or a MaterialButton,
        // so this getter gives the figure only for layout 3.
        return pager;
    }

    /** The statistics page's row (layout 3): the hint it hides, value (assumed: the one plain text view the row leaves). */
    public final View getHintView() {
        return primaryButton;
    }

    @Override
    public final View getRoot() {
        // Each case matches the root type its constructor accepted, and layoutType is final, so
        // these casts cannot fail.
        switch (layoutType) {
            case 0: return (NestedScrollView) root;
            case 1: return (LinearLayout) root;
            case 2: return (ScrollView) root;
            default: return (ConstraintLayout) root;
        }
    }
}
