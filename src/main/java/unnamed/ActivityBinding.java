/*
 * Holds the views of several different layouts in one binding class, with rootKind (0 to 5)
 * telling which layout an instance came from. Each constructor fixes the kind and fills the shared
 * slots (rootView, listView, toolbarView, contentView, imageView, titleView, swipeView) with
 * whatever views that layout has. A slot's type therefore depends on the kind, and callers must
 * cast to match it. bind builds a kind 1 instance by looking up eight child views by ID, and
 * getRoot uses rootKind to pick and cast the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinefen.tour.common.ui.view.UnitFormattingTextView;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

public final class ActivityBinding implements ViewBinding {
    /**
     * Picks the cast in getRoot; 5, or any number outside 0 to 4, falls to the LinearLayout case.
     */
    public final byte rootKind;
    /**
     * Kind 4 stores a FrameLayout here, not the root; getRoot reads that kind's root from listView
     * instead.
     */
    public final ViewGroup rootView;
    /**
     * Typed Object because its content varies by kind: a FrameLayout in kind 0, the ImageButton in
     * kind 1, a RecyclerView in kind 2, the root ScrollView in kind 4 and null in kind 5.
     */
    public final Object listView;
    public final Object toolbarView;
    public final Object contentView;
    public final Object imageView;
    public final Object titleView;
    /**
     * Typed View: a VectorTextView in kind 0, a Toolbar in kinds 1 and 2, a RecyclerView in kind 3
     * and a ComposeView in kind 4.
     */
    public final View swipeView;
    /** The stats list's month header (kind 5): its title, subtitle and three values; null in the other kinds. */
    public TextView titleText;
    public TextView subtitleText;
    public UnitFormattingTextView primaryValue;
    public UnitFormattingTextView secondaryValue;
    public UnitFormattingTextView tertiaryValue;

    /**
     * Kind 3: the ScrollView becomes the root, and row3, section1, row6, recyclerView4, header5
     * and recyclerView6 fill the slots in order from listView to swipeView.
     */
    public ActivityBinding(ScrollView scrollView, IncludedRowBinding row1, RecyclerView recyclerView1, IncludedHeaderBinding header1, IncludedCardBinding card1, IncludedRowBinding row2, IncludedRowBinding row3, IncludedPanelBinding panel1, IncludedHeaderBinding header2, IncludedRowBinding row4, IncludedSectionBinding section1, RecyclerView recyclerView2, IncludedHeaderBinding header3, IncludedRowBinding row5, RecyclerView recyclerView3, IncludedRowBinding row6, RecyclerView recyclerView4, IncludedHeaderBinding header4, RecyclerView recyclerView5, IncludedRowBinding row7, IncludedHeaderBinding header5, IncludedCardBinding card2, IncludedRowBinding row8, RecyclerView recyclerView6, IncludedHeaderBinding header6, IncludedRowBinding row9, IncludedHeaderBinding header7) {
        this.rootKind = 3;
        this.rootView = scrollView;
        this.listView = row3;
        this.toolbarView = section1;
        this.contentView = row6;
        this.imageView = recyclerView4;
        this.titleView = header5;
        this.swipeView = recyclerView6;
    }

    public static ActivityBinding bind(View view) {
        // i always holds the ID about to be looked up, so when a lookup returns null the message
        // below names exactly that view; a missing list, for example, leaves i at R.id.list.
        int i = R.id.emptyStateCta;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.emptyStateCta);
        if (imageButton != null) {
            i = R.id.emptyStateDescription;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.emptyStateDescription);
            if (composeView != null) {
                i = R.id.errorContainer;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.errorContainer);
                if (cardView != null) {
                    i = R.id.errorContainerImage;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.errorContainerImage);
                    if (imageView != null) {
                        i = R.id.list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
                        if (recyclerView != null) {
                            i = R.id.refreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                            if (swipeRefreshLayout != null) {
                                i = R.id.title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                if (textView != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        // Reached only when all eight lookups found their view.
                                        // The slots get listView=imageButton,
                                        // toolbarView=composeView, contentView=cardView,
                                        // imageView=the list, titleView=the refresh layout and
                                        // swipeView=toolbar. The root is cast to ConstraintLayout,
                                        // so any other root type throws ClassCastException.
                                        return new ActivityBinding((ConstraintLayout) view, imageButton, composeView, cardView, recyclerView, swipeRefreshLayout, toolbar, (byte) 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null; getResourceName turns i into the full resource name
        // for the message, and null is returned after ThrowUtils.fail.
        ThrowUtils.fail(("Missing required view with ID: ").concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Each case casts to the type its constructor stored, so a rootView whose class does not
        // match rootKind throws ClassCastException here.
        byte b = this.rootKind;
        ViewGroup group = this.rootView;
        switch (b) {
            case 0:
                return (FrameLayout) group;
            case 1:
                return (ConstraintLayout) group;
            case 2:
                return (LinearLayout) group;
            case 3:
                return (ScrollView) group;
            case 4:
                // Kind 4 keeps its ScrollView in listView, so the root comes from there rather
                // than from rootView.
                return (ScrollView) this.listView;
            default:
                // Kind 5 lands here, matching the LinearLayout its constructor stores.
                return (LinearLayout) group;
        }
    }

    /**
     * Kind 0: the outer FrameLayout is the root, the other FrameLayouts go to listView,
     * toolbarView and contentView, and the RadiusLayout and VectorTextView go to titleView and
     * swipeView.
     */
    public ActivityBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, RadiusLayout radiusLayout, FrameLayout frameLayout3, VectorTextView vectorTextView, FrameLayout frameLayout4) {
        this.rootKind = (byte) 0;
        this.rootView = frameLayout;
        this.listView = frameLayout2;
        this.imageView = imageView;
        this.titleView = radiusLayout;
        this.toolbarView = frameLayout3;
        this.swipeView = vectorTextView;
        this.contentView = frameLayout4;
    }

    /**
     * Generic form used by bind. The caller supplies the kind byte, so it must match the root's
     * real class or getRoot throws on its cast.
     */
    public ActivityBinding(ViewGroup group, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Toolbar toolbar, byte b) {
        this.rootKind = b;
        this.rootView = group;
        this.listView = obj2;
        this.toolbarView = obj3;
        this.contentView = obj4;
        this.imageView = obj5;
        this.titleView = obj6;
        this.swipeView = toolbar;
    }

    /**
     * Kind 2: a LinearLayout root, with the RecyclerView in listView, the SwipeRefreshLayout in
     * toolbarView and the two TextViews in contentView and titleView.
     */
    public ActivityBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2, Toolbar toolbar) {
        this.rootKind = (byte) 2;
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.listView = recyclerView;
        this.toolbarView = swipeRefreshLayout;
        this.contentView = textView;
        this.titleView = textView2;
        this.swipeView = toolbar;
    }

    /**
     * Kind 4: listView takes the ScrollView and rootView the first FrameLayout. toolbarView,
     * contentView, imageView, titleView and swipeView then take composeView2, view, textView,
     * constraintLayout and composeView4.
     */
    public ActivityBinding(ScrollView scrollView, ComposeView composeView, ImageButton imageButton, FrameLayout frameLayout, ComposeView composeView2, FrameLayout frameLayout2, View view, TextView textView, ConstraintLayout constraintLayout, ComposeView composeView3, ComposeView composeView4) {
        this.rootKind = (byte) 4;
        this.listView = scrollView;
        this.rootView = frameLayout;
        this.toolbarView = composeView2;
        this.contentView = view;
        this.imageView = textView;
        this.titleView = constraintLayout;
        this.swipeView = composeView4;
    }

    /**
     * Kind 5, the stats list's month header, has a LinearLayout root; the generic slots stay empty.
     */
    public ActivityBinding(LinearLayout linearLayout, TextView titleText, TextView subtitleText, UnitFormattingTextView primaryValue, UnitFormattingTextView secondaryValue, UnitFormattingTextView tertiaryValue) {
        this.rootKind = (byte) 5;
        this.rootView = linearLayout;
        // The slots are final, so this constructor must assign each of them; nulling them leaves
        // the month header fields as its only views.
        this.listView = null;
        this.toolbarView = null;
        this.contentView = null;
        this.imageView = null;
        this.titleView = null;
        this.swipeView = null;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
    }
}
