/*
 * Maps the seventeen layout resources of this module to binding classes for the data binding
 * library, and maps tags of the form "layout/<name>_0" back to those resource ids. getDataBinder
 * converts a resource id into a case number through INTERNAL_LAYOUT_ID_LOOKUP and checks the root
 * view's tag. It then either calls a binding constructor that takes just the component and root,
 * or fills the binding here from the slots returned by ViewDataBinding.mapBindings. Cases filled
 * here map views, construct the binding, set every dirty flag, reset tags and link included
 * bindings, attach the binding to the root, then call invalidateAll. collectDependencies lists the
 * base adapters mapper and both shared-module mappers.
 */
package com.brinefen.tour.feature.billing;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import f8.BillingItemPerMonthBinding;
import f8.BillingItemPerMonthWithBubbleBinding;
import f8.ContainerBillingBinding;
import f8.ContainerSubscriptionBinding;
import f8.ContainerTrialBinding;
import f8.FragmentBillingBinding;
import f8.FragmentOfferBinding;
import f8.FragmentProUpgradeReasonSurveyBinding;
import f8.IncludedContainerBillingBinding;
import f8.IncludedContainerSubscriptionBinding;
import f8.IncludedContainerTrialBinding;
import f8.ItemOfferComparisonEntryBinding;
import f8.ItemOfferComparisonFooterBinding;
import f8.ItemOfferComparisonHeaderBinding;
import f8.ListitemBillingBottomSpacerHiddenPartBinding;
import f8.ListitemBillingBottomSpacerVisiblePartBinding;
import f8.ListitemBillingFeatureItemBinding;
import f8.ListitemBillingHeaderItemBinding;
import f8.ListitemProUpgradeReasonSurveyHeaderBinding;
import f8.ListitemProUpgradeReasonSurveyItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers run 1 to 17 with no gaps. 0 stays free because SparseIntArray.get returns 0 for
   * an id that was never put, which getDataBinder reads as not handled here.
   */
  private static final int LAYOUT_BILLINGITEMPERMONTH = 1;

  private static final int LAYOUT_BILLINGITEMPERMONTHWITHBUBBLE = 2;

  private static final int LAYOUT_CONTAINERBILLING = 3;

  private static final int LAYOUT_CONTAINERSUBSCRIPTION = 4;

  private static final int LAYOUT_CONTAINERTRIAL = 5;

  private static final int LAYOUT_FRAGMENTBILLING = 6;

  private static final int LAYOUT_FRAGMENTOFFER = 7;

  private static final int LAYOUT_FRAGMENTPROUPGRADEREASONSURVEY = 8;

  private static final int LAYOUT_ITEMOFFERCOMPARISONENTRY = 9;

  private static final int LAYOUT_ITEMOFFERCOMPARISONFOOTER = 10;

  private static final int LAYOUT_ITEMOFFERCOMPARISONHEADER = 11;

  private static final int LAYOUT_LISTITEMBILLINGBOTTOMSPACERHIDDENPART = 12;

  private static final int LAYOUT_LISTITEMBILLINGBOTTOMSPACERVISIBLEPART = 13;

  private static final int LAYOUT_LISTITEMBILLINGFEATUREITEM = 14;

  private static final int LAYOUT_LISTITEMBILLINGHEADERITEM = 15;

  private static final int LAYOUT_LISTITEMPROUPGRADEREASONSURVEYHEADER = 16;

  private static final int LAYOUT_LISTITEMPROUPGRADEREASONSURVEYITEM = 17;

  /**
   * Holds one entry per LAYOUT_ constant. A layout missing from this table gets null from
   * getDataBinder; a layout missing from sKeys gets 0 from getLayoutId for its tag.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.billing_item_per_month, LAYOUT_BILLINGITEMPERMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.billing_item_per_month_with_bubble, LAYOUT_BILLINGITEMPERMONTHWITHBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.container_billing, LAYOUT_CONTAINERBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.container_subscription, LAYOUT_CONTAINERSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.container_trial, LAYOUT_CONTAINERTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.fragment_billing, LAYOUT_FRAGMENTBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.fragment_pro_upgrade_reason_survey, LAYOUT_FRAGMENTPROUPGRADEREASONSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.item_offer_comparison_entry, LAYOUT_ITEMOFFERCOMPARISONENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.item_offer_comparison_footer, LAYOUT_ITEMOFFERCOMPARISONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.item_offer_comparison_header, LAYOUT_ITEMOFFERCOMPARISONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.listitem_billing_bottom_spacer_hidden_part, LAYOUT_LISTITEMBILLINGBOTTOMSPACERHIDDENPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.listitem_billing_bottom_spacer_visible_part, LAYOUT_LISTITEMBILLINGBOTTOMSPACERVISIBLEPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.listitem_billing_feature_item, LAYOUT_LISTITEMBILLINGFEATUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.listitem_billing_header_item, LAYOUT_LISTITEMBILLINGHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.listitem_pro_upgrade_reason_survey_header, LAYOUT_LISTITEMPROUPGRADEREASONSURVEYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.tour.feature.billing.R.layout.listitem_pro_upgrade_reason_survey_item, LAYOUT_LISTITEMPROUPGRADEREASONSURVEYITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_offer yields 7, the LAYOUT_FRAGMENTOFFER case. A resource id from
    // another module yields 0, and the method returns null at the end without reading the view's
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once for every known layout before the switch. A missing tag throws
      // RuntimeException here, while a tag with the wrong text throws IllegalArgumentException
      // inside its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BILLINGITEMPERMONTH: {
          if ("layout/billing_item_per_month_0".equals(tag)) {
            // Five slots: 0 is the root ConstraintLayout, 1 and 2 are text views, 3 is a
            // LinearLayout and 4 is a FrameLayout. Each cast below throws ClassCastException if a
            // slot holds another type.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, BillingItemPerMonthBinding.sViewsWithIds);
            TextView firstTextView = (TextView) bindings[1];
            TextView secondTextView = (TextView) bindings[2];
            FrameLayout frameLayout = (FrameLayout) bindings[4];
            ConstraintLayout containerLayout = (ConstraintLayout) bindings[0];
            LinearLayout linearLayout = (LinearLayout) bindings[3];
            BillingItemPerMonthBinding binding = new BillingItemPerMonthBinding(component, view, firstTextView, secondTextView, frameLayout, containerLayout);
            // All 64 bits set marks every bound expression dirty, so invalidateAll below refreshes
            // everything on the first pass.
            binding.mDirtyFlags = -1L;
            // Tags of bound views are reset once mapping has read them. containerLayout is slot 0,
            // the root, so this also drops the "layout/billing_item_per_month_0" tag checked
            // above.
            binding.firstTextView.setTag(null);
            binding.secondTextView.setTag(null);
            binding.containerLayout.setTag(null);
            // tag the root view with its binding
            view.setTag(2131296586, binding);
            // invalidateAll is the last step in every case filled here, after the binding is
            // attached to its root.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for billing_item_per_month is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLINGITEMPERMONTHWITHBUBBLE: {
          if ("layout/billing_item_per_month_with_bubble_0".equals(tag)) {
            // This layout is built by its binding's two-argument constructor, and no slots are
            // mapped in this mapper.
            return new BillingItemPerMonthWithBubbleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for billing_item_per_month_with_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERBILLING: {
          if ("layout/container_billing_0".equals(tag)) {
            // Eight slots plus the class's sIncludes table: slots 3 and 4 hold the included trial
            // and subscription bindings rather than views. Slot 0 is the root ConstraintLayout,
            // slot 5 a plain View, and slots 1, 2, 6 and 7 are text views.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, ContainerBillingBinding.sIncludes, ContainerBillingBinding.sViewsWithIds);
            ConstraintLayout containerLayout = (ConstraintLayout) bindings[0];
            View otherView = (View) bindings[5];
            TextView firstTextView = (TextView) bindings[7];
            TextView secondTextView = (TextView) bindings[2];
            IncludedContainerSubscriptionBinding subscriptionContainer = (IncludedContainerSubscriptionBinding) bindings[4];
            TextView thirdTextView = (TextView) bindings[1];
            TextView fourthTextView = (TextView) bindings[6];
            IncludedContainerTrialBinding trialContainer = (IncludedContainerTrialBinding) bindings[3];
            // Argument names do not follow slot order: thirdTextView comes from slot 1,
            // secondTextView from slot 2, fourthTextView from slot 6 and firstTextView from slot
            // 7.
            ContainerBillingBinding binding = new ContainerBillingBinding(component, view, containerLayout, firstTextView, secondTextView, subscriptionContainer, thirdTextView, fourthTextView, trialContainer);
            binding.mDirtyFlags = -1L;
            binding.containerLayout.setTag(null);
            binding.secondTextView.setTag(null);
            ViewDataBinding includedSubscription = binding.subscriptionContainer;
            // An included binding can be absent from its slot, so the container link is set only
            // when one exists. The link points the included binding at this binding as its
            // container.
            if (includedSubscription != null) {
              includedSubscription.mContainingBinding = binding;
            }
            binding.thirdTextView.setTag(null);
            ViewDataBinding includedTrial = binding.trialContainer;
            if (includedTrial != null) {
              includedTrial.mContainingBinding = binding;
            }
            // tag the root view with its binding
            view.setTag(2131296586, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for container_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERSUBSCRIPTION: {
          if ("layout/container_subscription_0".equals(tag)) {
            return new ContainerSubscriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for container_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERTRIAL: {
          if ("layout/container_trial_0".equals(tag)) {
            // Null for both the includes table and the id table, so six slots come only from the
            // layout's tags. Slot 0 is the root, slot 4 the MaterialButton, and slots 1, 2, 3 and
            // 5 are text views.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, null);
            MaterialButton actionButton = (MaterialButton) bindings[4];
            TextView firstTextView = (TextView) bindings[3];
            TextView secondTextView = (TextView) bindings[1];
            TextView thirdTextView = (TextView) bindings[2];
            TextView fourthTextView = (TextView) bindings[5];
            // This constructor takes the root view first and the component last. The text views go
            // in as slots 3, 1, 2 and 5, in that order.
            ContainerTrialBinding binding = new ContainerTrialBinding(view, firstTextView, secondTextView, thirdTextView, fourthTextView, actionButton, component);
            binding.mDirtyFlags = -1L;
            binding.firstTextView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.secondTextView.setTag(null);
            binding.thirdTextView.setTag(null);
            binding.fourthTextView.setTag(null);
            binding.actionButton.setTag(null);
            // Attaches the binding to the root through the library method, where cases such as
            // billing_item_per_month use an explicit keyed setTag instead.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for container_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLING: {
          if ("layout/fragment_billing_0".equals(tag)) {
            // Seven slots plus sIncludes: slot 2 is the included billing container binding, 0 the
            // root CoordinatorLayout, 1 a ConstraintLayout, 3 the RecyclerView, 4 a TextView, 5 a
            // FrameLayout and 6 the progress bar.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, FragmentBillingBinding.sIncludes, FragmentBillingBinding.sViewsWithIds);
            IncludedContainerBillingBinding billingContainer = (IncludedContainerBillingBinding) bindings[2];
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) bindings[6];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            TextView textView = (TextView) bindings[4];
            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
            FragmentBillingBinding binding = new FragmentBillingBinding(component, view, billingContainer, coordinatorLayout, frameLayout, progressBar, recyclerView, textView, constraintLayout);
            binding.mDirtyFlags = -1L;
            // The include is linked before any tag is reset. Linking touches only the child
            // binding and resetting touches only views, so this order and container_billing's
            // interleaved order give the same state.
            ViewDataBinding includedBilling = binding.billingContainer;
            if (includedBilling != null) {
              includedBilling.mContainingBinding = binding;
            }
            binding.coordinatorLayout.setTag(null);
            binding.constraintLayout.setTag(null);
            // tag the root view with its binding
            view.setTag(2131296586, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFER: {
          if ("layout/fragment_offer_0".equals(tag)) {
            // Built entirely by its two-argument constructor, as are
            // fragment_pro_upgrade_reason_survey and both survey list items below.
            return new FragmentOfferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROUPGRADEREASONSURVEY: {
          if ("layout/fragment_pro_upgrade_reason_survey_0".equals(tag)) {
            return new FragmentProUpgradeReasonSurveyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pro_upgrade_reason_survey is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERCOMPARISONENTRY: {
          if ("layout/item_offer_comparison_entry_0".equals(tag)) {
            // Four slots: 0 is the root ConstraintLayout, 1 the TextView, and 2 and 3 image views.
            // The constructor receives slot 2 as imageView and slot 1 as textView.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemOfferComparisonEntryBinding.sViewsWithIds);
            ImageView imageView = (ImageView) bindings[2];
            ImageView secondImageView = (ImageView) bindings[3];
            TextView textView = (TextView) bindings[1];
            ItemOfferComparisonEntryBinding binding = new ItemOfferComparisonEntryBinding(view, imageView, textView, component);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_offer_comparison_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERCOMPARISONFOOTER: {
          if ("layout/item_offer_comparison_footer_0".equals(tag)) {
            // Slot 0 is the root ConstraintLayout, whose tag is reset below. The binding is built
            // from the component, the root and the integer 0 rather than from the mapped views.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemOfferComparisonFooterBinding.sViewsWithIds);
            ImageView firstImageView = (ImageView) bindings[2];
            ImageView secondImageView = (ImageView) bindings[3];
            View otherView = (View) bindings[1];
            ItemOfferComparisonFooterBinding binding = new ItemOfferComparisonFooterBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_offer_comparison_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOFFERCOMPARISONHEADER: {
          if ("layout/item_offer_comparison_header_0".equals(tag)) {
            // Follows the same pattern as the footer case: four slots are mapped, only the root's
            // tag is reset, and the binding gets the component, the root and 0.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemOfferComparisonHeaderBinding.sViewsWithIds);
            TextView secondTextView = (TextView) bindings[2];
            ImageView imageView = (ImageView) bindings[3];
            TextView firstTextView = (TextView) bindings[1];
            ItemOfferComparisonHeaderBinding binding = new ItemOfferComparisonHeaderBinding(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_offer_comparison_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBILLINGBOTTOMSPACERHIDDENPART: {
          if ("layout/listitem_billing_bottom_spacer_hidden_part_0".equals(tag)) {
            // One slot and no id table, so slot 0 is the root itself. spacerView is therefore the
            // same view whose tag was checked, and resetting spacerView's tag clears that root
            // tag.
            View spacerView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ListitemBillingBottomSpacerHiddenPartBinding binding = new ListitemBillingBottomSpacerHiddenPartBinding(component, view, spacerView);
            binding.mDirtyFlags = -1L;
            // Clearing the plain tag leaves keyed tags untouched, so the binding stored on this
            // same view just below stays reachable.
            binding.spacerView.setTag(null);
            // tag the root view with its binding
            view.setTag(2131296586, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for listitem_billing_bottom_spacer_hidden_part is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBILLINGBOTTOMSPACERVISIBLEPART: {
          if ("layout/listitem_billing_bottom_spacer_visible_part_0".equals(tag)) {
            // Same setup as the hidden-part case above, differing only in binding class and
            // expected tag.
            View spacerView = (View) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            ListitemBillingBottomSpacerVisiblePartBinding binding = new ListitemBillingBottomSpacerVisiblePartBinding(component, view, spacerView);
            binding.mDirtyFlags = -1L;
            binding.spacerView.setTag(null);
            // tag the root view with its binding
            view.setTag(2131296586, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for listitem_billing_bottom_spacer_visible_part is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBILLINGFEATUREITEM: {
          if ("layout/listitem_billing_feature_item_0".equals(tag)) {
            // Four slots: 0 is the root ConstraintLayout, 1 and 3 are AppCompatImageViews, and 2
            // is a TextView. The constructor gets slot 1 as imageView and slot 2 as textView.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ListitemBillingFeatureItemBinding.sViewsWithIds);
            AppCompatImageView secondImageView = (AppCompatImageView) bindings[3];
            AppCompatImageView imageView = (AppCompatImageView) bindings[1];
            TextView textView = (TextView) bindings[2];
            ListitemBillingFeatureItemBinding binding = new ListitemBillingFeatureItemBinding(component, view, imageView, textView);
            binding.mDirtyFlags = -1L;
            binding.imageView.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for listitem_billing_feature_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBILLINGHEADERITEM: {
          if ("layout/listitem_billing_header_item_0".equals(tag)) {
            // Seven slots: 0 is the root, 1 a MaterialTextView, 2 a TextView, 3 a FrameLayout, and
            // 4, 5 and 6 are AppCompatImageViews. The constructor receives slot 5, slot 2 and slot
            // 1, in that order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ListitemBillingHeaderItemBinding.sViewsWithIds);
            AppCompatImageView firstImageView = (AppCompatImageView) bindings[4];
            AppCompatImageView imageView = (AppCompatImageView) bindings[5];
            FrameLayout frameLayout = (FrameLayout) bindings[3];
            AppCompatImageView thirdImageView = (AppCompatImageView) bindings[6];
            TextView textView = (TextView) bindings[2];
            MaterialTextView materialTextView = (MaterialTextView) bindings[1];
            ListitemBillingHeaderItemBinding binding = new ListitemBillingHeaderItemBinding(component, view, imageView, textView, materialTextView);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.materialTextView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for listitem_billing_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROUPGRADEREASONSURVEYHEADER: {
          if ("layout/listitem_pro_upgrade_reason_survey_header_0".equals(tag)) {
            return new ListitemProUpgradeReasonSurveyHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_pro_upgrade_reason_survey_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROUPGRADEREASONSURVEYITEM: {
          if ("layout/listitem_pro_upgrade_reason_survey_item_0".equals(tag)) {
            return new ListitemProUpgradeReasonSurveyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_pro_upgrade_reason_survey_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the 17
    // cases above either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array gives null. Otherwise only the first view's tag is checked, and no case
    // follows, so a known layout whose first view is tagged also returns null.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/container_trial_0" gives R.layout.container_trial. A null or unrecorded tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 3 for the three mappers below. The authentication mapper also lists the foundation
    // mapper in its own collectDependencies, so the foundation mapper is reachable through two
    // paths.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brinefen.shared.authentication.ui.DataBinderMapperImpl());
    result.add(new com.brinefen.shared.foundation.ui.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Each key is the exact string getDataBinder compares with the root tag, and each value a
     * resource id that INTERNAL_LAYOUT_ID_LOOKUP accepts. A tag therefore leads here to a resource
     * id, and that id leads there to a case number.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/billing_item_per_month_0", com.brinefen.tour.feature.billing.R.layout.billing_item_per_month);
      sKeys.put("layout/billing_item_per_month_with_bubble_0", com.brinefen.tour.feature.billing.R.layout.billing_item_per_month_with_bubble);
      sKeys.put("layout/container_billing_0", com.brinefen.tour.feature.billing.R.layout.container_billing);
      sKeys.put("layout/container_subscription_0", com.brinefen.tour.feature.billing.R.layout.container_subscription);
      sKeys.put("layout/container_trial_0", com.brinefen.tour.feature.billing.R.layout.container_trial);
      sKeys.put("layout/fragment_billing_0", com.brinefen.tour.feature.billing.R.layout.fragment_billing);
      sKeys.put("layout/fragment_offer_0", com.brinefen.tour.feature.billing.R.layout.fragment_offer);
      sKeys.put("layout/fragment_pro_upgrade_reason_survey_0", com.brinefen.tour.feature.billing.R.layout.fragment_pro_upgrade_reason_survey);
      sKeys.put("layout/item_offer_comparison_entry_0", com.brinefen.tour.feature.billing.R.layout.item_offer_comparison_entry);
      sKeys.put("layout/item_offer_comparison_footer_0", com.brinefen.tour.feature.billing.R.layout.item_offer_comparison_footer);
      sKeys.put("layout/item_offer_comparison_header_0", com.brinefen.tour.feature.billing.R.layout.item_offer_comparison_header);
      sKeys.put("layout/listitem_billing_bottom_spacer_hidden_part_0", com.brinefen.tour.feature.billing.R.layout.listitem_billing_bottom_spacer_hidden_part);
      sKeys.put("layout/listitem_billing_bottom_spacer_visible_part_0", com.brinefen.tour.feature.billing.R.layout.listitem_billing_bottom_spacer_visible_part);
      sKeys.put("layout/listitem_billing_feature_item_0", com.brinefen.tour.feature.billing.R.layout.listitem_billing_feature_item);
      sKeys.put("layout/listitem_billing_header_item_0", com.brinefen.tour.feature.billing.R.layout.listitem_billing_header_item);
      sKeys.put("layout/listitem_pro_upgrade_reason_survey_header_0", com.brinefen.tour.feature.billing.R.layout.listitem_pro_upgrade_reason_survey_header);
      sKeys.put("layout/listitem_pro_upgrade_reason_survey_item_0", com.brinefen.tour.feature.billing.R.layout.listitem_pro_upgrade_reason_survey_item);
    }
  }
}
