/*
 * Connects the six billing layouts to their generated data binding classes. getLayoutId turns a
 * layout tag string into a layout resource id through a static tag map. getDataBinder turns a
 * layout id into an index from 1 to 6, then checks that the view's tag names the same layout
 * before building that layout's binding; a layout this mapper does not know yields null. Two
 * static tables must agree: the tag map and layoutIdToIndex, whose indexes are the switch cases.
 * collectDependencies returns four other mappers for layouts outside this module.
 */
package com.brinefen.mobile.billing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinefen.tour.R;

import databinding.BillingFeatureBindingImpl;
import databinding.BillingItemBottomSpacerBindingImpl;
import databinding.BillingItemMountainsBindingImpl;
import databinding.BillingItemPerMonthBindingImpl;
import databinding.BillingItemPerMonthWithBubbleBindingImpl;
import databinding.FragmentBillingBindingImpl;

import util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * A nested holder, so the tag map is built only when getLayoutId first touches this class.
     */
    public static final class LayoutTagLookup {
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // The capacity of 6 matches the six entries put below; each key is the layout name
            // between "layout/" and "_0".
            HashMap<String, Integer> result = new HashMap<>(6);
            result.put("layout/billing_feature_0", Integer.valueOf(R.layout.billing_feature));
            result.put("layout/billing_item_bottom_spacer_0", Integer.valueOf(R.layout.billing_item_bottom_spacer));
            result.put("layout/billing_item_mountains_0", Integer.valueOf(R.layout.billing_item_mountains));
            result.put("layout/billing_item_per_month_0", Integer.valueOf(R.layout.billing_item_per_month));
            result.put("layout/billing_item_per_month_with_bubble_0", Integer.valueOf(R.layout.billing_item_per_month_with_bubble));
            result.put("layout/fragment_billing_0", Integer.valueOf(R.layout.fragment_billing));
            tagToLayoutId = result;
        }
    }

    // Maps a layout resource id to the index used by the switch in getDataBinder.
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(6);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id it does not hold, and the stored indexes start at
        // 1, so 0 means the layout is not one of these six.
        int layoutId2 = layoutIdToIndex.get(layoutId);
        if (layoutId2 > 0) {
            Object oTag = view.getTag();
            // A known layout whose root view has no tag cannot be checked, so this fails at once
            // with a RuntimeException instead of returning null.
            if (oTag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (layoutId2) {
                case 1:
                    // Example: a view from R.layout.billing_feature tagged
                    // "layout/billing_feature_0" gets a BillingFeatureBindingImpl; the same view
                    // with any other tag throws IllegalArgumentException naming the tag it
                    // received.
                    if ("layout/billing_feature_0".equals(oTag)) {
                        return new BillingFeatureBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for billing_feature is invalid. Received: ", oTag));
                case 2:
                    if ("layout/billing_item_bottom_spacer_0".equals(oTag)) {
                        return new BillingItemBottomSpacerBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for billing_item_bottom_spacer is invalid. Received: ", oTag));
                case 3:
                    if ("layout/billing_item_mountains_0".equals(oTag)) {
                        return new BillingItemMountainsBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for billing_item_mountains is invalid. Received: ", oTag));
                case 4:
                    if ("layout/billing_item_per_month_0".equals(oTag)) {
                        return new BillingItemPerMonthBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for billing_item_per_month is invalid. Received: ", oTag));
                case 5:
                    if ("layout/billing_item_per_month_with_bubble_0".equals(oTag)) {
                        return new BillingItemPerMonthWithBubbleBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for billing_item_per_month_with_bubble is invalid. Received: ", oTag));
                case 6:
                    if ("layout/fragment_billing_0".equals(oTag)) {
                        return new FragmentBillingBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for fragment_billing is invalid. Received: ", oTag));
            }
        }
        // Reached only for layout ids not registered in layoutIdToIndex, since every switch case
        // either returns or throws.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // With several root views, this mapper never builds a binding: it returns null for an
        // empty array, an unknown layout, or a tagged first view, and throws only when a known
        // layout's first view has no tag.
        if (views.length == 0 || layoutIdToIndex.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag and a tag missing from the map both give 0; for example
        // "layout/fragment_billing_0" gives R.layout.fragment_billing.
        if (tag == null || (layoutId = LayoutTagLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, sized for the four mappers added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(4);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.brinefen.shared.foundation.DataBinderMapperImpl());
        mappers.add(new com.brinefen.shared.styling.DataBinderMapperImpl());
        mappers.add(new com.brinefen.usage_tracking.DataBinderMapperImpl());
        return mappers;
    }

    static {
        // Indexes 1 to 6 must match the switch cases in getDataBinder; a new layout needs an index
        // here, a case there and an entry in the tag map.
        layoutIdToIndex.put(R.layout.billing_feature, 1);
        layoutIdToIndex.put(R.layout.billing_item_bottom_spacer, 2);
        layoutIdToIndex.put(R.layout.billing_item_mountains, 3);
        layoutIdToIndex.put(R.layout.billing_item_per_month, 4);
        layoutIdToIndex.put(R.layout.billing_item_per_month_with_bubble, 5);
        layoutIdToIndex.put(R.layout.fragment_billing, 6);
    }
}
