/*
 * Implements one Function1 whose job is fixed by the byte $r8$classId passed at construction.
 * invoke switches on that byte and either runs a branch inline, hands off to a private bind
 * method, or, for any other id, builds a BindAction from the same three values. Most branches take
 * a ViewBinding, check its concrete class with instanceof, cast this$0 to an adapter, read the
 * item at idx from that adapter's list, and push the item's fields into text, visibility, image
 * requests, Compose content and click listeners. The other branches work on plain data: the
 * min-to-max range of an index list, the width packed in a long, a root position, a wrapped
 * difference between neighbouring list values, and inserting a collection into a list. All three
 * fields are final and set by either constructor, so an instance does the same work on every call,
 * and only the argument changes.
 */
package unnamed;

import coil3.transform.RoundedCornersTransformation;
import coil3.transform.Transformation;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinefen.tour.common.ui.view.BestSeasonView;
import com.brinefen.tour.common.ui.view.DifficultyTextView;
import com.brinefen.tour.common.ui.view.ExpandableTextView;
import com.brinefen.tour.common.ui.view.FeelingSelectionView;
import com.brinefen.tour.common.ui.view.StatisticItemView;
import com.brinefen.tour.common.ui.view.UnitFormattingTextView;
import com.brinefen.tour.common.ui.view.UserAvatarView;
import com.brinefen.tour.settings.ui.gpximport.GpxImportAdapter;
import com.brinefen.tour.settings.ui.gpximport.GpxTrack;
import com.brinefen.tour.settings.ui.gpximport.TracksFoundHeader;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each instance is a one-argument function. It returns Unit.INSTANCE from the view-binding
 * branches, an Integer from cyclicDelta, a Boolean from the list insertion in case 17, Unit or
 * null from the range branch in case 0, and whatever BindAction returns for ids not handled here.
 */
public final class ItemBinder2 implements Function1 {
    /**
     * Branch selector, read once per call at the top of invoke. Values 0 to 21 are handled in this
     * class. Any other value, including negative bytes, is passed to BindAction together with idx
     * and this$0.
     */
    public final byte $r8$classId;
    /**
     * What this means depends on the branch. It is a row position into the owner's list in the
     * bind branches, a slot in the outer list in case 0, and a gate in case 1, where only 0 acts.
     * It is a map key in case 2, the modulus in cyclicDelta, the first index in bindPrefetch and
     * the insertion index in case 17.
     */
    public final int idx;
    /**
     * Owner object. Each branch casts it to the type it expects without checking first, so if
     * $r8$classId and this object's type do not match, the branch's first cast throws
     * ClassCastException.
     */
    public final Object this$0;

    /**
     * Takes the index before the owner. The constructor at the end of the class takes them in the
     * opposite order but stores the same three fields, so both build identical instances for the
     * same values.
     */
    public ItemBinder2(int i, Object obj, byte b) {
        this.$r8$classId = b;
        this.idx = i;
        this.this$0 = obj;
    }

    /**
     * Runs a delay step and then asks the target to prefetch a run of consecutive indices starting
     * at idx. The owner must be a PrefetchHolder and the argument a PrefetchTarget.
     */
    private final Object bindPrefetch(Object obj) {
        PrefetchHolder prefetchHolder = (PrefetchHolder) this.this$0;
        PrefetchTarget prefetchTarget = (PrefetchTarget) obj;
        IndexCalculator indexCalculator = prefetchHolder.indexCalculator;
        // acquireToken may return null. In that case no callback is read, and applyDelay receives
        // a null token, the delay getDelay reports for null, and a null callback.
        DelayToken acquireToken = DelayUtils.acquireToken();
        Function1 callback = acquireToken != null ? acquireToken.getCallback() : null;
        DelayUtils.applyDelay(acquireToken, DelayUtils.getDelay(acquireToken), callback);
        // getClass() only dereferences indexCalculator, so a null calculator throws
        // NullPointerException before any prefetch runs. Its value is not used after this line.
        indexCalculator.getClass();
        // getCount is called twice. A result of -1 is replaced by 2. Any other value is used as it
        // is, so a count of 0 or any other negative value means the loop below never runs.
        int count = prefetchTarget.getCount() == -1 ? 2 : prefetchTarget.getCount();
        // Prefetches idx, idx + 1, and so on, up to idx + count - 1. With idx 5 and getCount
        // returning -1, the count becomes 2, so this calls prefetch(5) and then prefetch(6).
        for (int i = 0; i < count; i++) {
            prefetchTarget.prefetch(this.idx + i);
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds a user row for UserListAdapter. Any other binding class is ignored and still returns
     * Unit. Name, pro badge, friends info and avatar are filled in from the UiState at idx, and
     * the friend flag decides which view takes clicks.
     */
    private final Object bindUserRow(Object obj) {
        UserListAdapter userListAdapter = (UserListAdapter) this.this$0;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        if (viewBinding instanceof UserRowBinding) {
            // The state is read directly from the adapter's items list at idx, so idx must lie
            // inside that list or get throws.
            UiState state = (UiState) userListAdapter.items.get(this.idx);
            UserRowBinding userRowBinding = (UserRowBinding) viewBinding;
            View rootView = userRowBinding.rootView;
            View actionView = userRowBinding.actionView;
            TextView nameView = userRowBinding.nameView;
            String name = state.name;
            boolean isFriend = state.isFriend;
            nameView.setText(name);
            // Visibility values here and throughout are the View constants: 0 is VISIBLE, 4 is
            // INVISIBLE and 8 is GONE. The badge is shown only when isPro is set.
            userRowBinding.badgeView.setVisibility(state.isPro ? 0 : 8);
            FormattingBindings.bindText(userRowBinding.infoView, state.friendsInfo);
            // The action view is shown only for users who are not friends. Friends get a clickable
            // row instead.
            actionView.setVisibility(!isFriend ? 0 : 8);
            UserAvatarView.updateAvatar$default(userRowBinding.avatarView, state.avatarUrl, state.initials, 0, 12);
            // Both branches set both listeners, attaching one and clearing the other with null. A
            // binding last bound with the opposite friend state therefore keeps no listener from
            // that earlier bind. The action listener also receives the binding itself.
            if (!isFriend) {
                actionView.setOnClickListener(new ClickHandler3(userListAdapter, state, viewBinding, (byte) 3));
                rootView.setOnClickListener(null);
            } else {
                actionView.setOnClickListener(null);
                rootView.setOnClickListener(new ClickDispatcher3(userListAdapter, state, (byte) 13));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds three kinds of map overlay rows from the adapter's current list. Each kind has its own
     * binding class and item class. Every kind fills a title, two badges, a 10 dp rounded
     * thumbnail and a click view, and bindings of other classes are left untouched.
     */
    private final Object bindOverlayRow(Object obj) {
        ItemAdapter threadedListAdapter = (ItemAdapter) this.this$0;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        boolean isOverlay = viewBinding instanceof OverlayHolder;
        int position = this.idx;
        int gone = 8;
        if (isOverlay) {
            // The entry at idx is null-checked with getClass() and then cast to the item class
            // that matches the binding. If the list holds another kind at that position, the cast
            // throws.
            Object item = threadedListAdapter.getCurrentList().get(position);
            item.getClass();
            MapOverlayItem mapOverlayItem = (MapOverlayItem) item;
            boolean enabled = mapOverlayItem.enabled;
            OverlayHolder overlayHolder = (OverlayHolder) viewBinding;
            // Container and badge both follow the enabled flag. The pro badge follows proItem on
            // its own, so a disabled pro item still shows the pro badge.
            overlayHolder.container.setVisibility(enabled ? 0 : 8);
            FormattingBindings.bindText(overlayHolder.title, mapOverlayItem.title);
            FormattingBindings.bindText(overlayHolder.subtitle, mapOverlayItem.subtitle);
            overlayHolder.badge.setVisibility(enabled ? 0 : 8);
            overlayHolder.proBadge.setVisibility(mapOverlayItem.proItem ? 0 : gone);
            ImageView image = overlayHolder.thumbnail;
            String thumbnail = mapOverlayItem.thumbnail;
            ImageLoader imageLoader = Extensions.imageLoader(image.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(image.getContext());
            // The request loads the item's thumbnail string into the thumbnail view.
            // applyTransforms then receives one rounded-corner transformation and the loader taken
            // from the view's context. The radius is dpToPx(10), used for all four corners.
            request.payload = thumbnail;
            ImageRequestOptions.loadInto(request, image);
            float radius;
            MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius)}, imageLoader);
            // The listener holds the item and the adapter. Each overlay kind passes its own id: 14
            // here, 15 for slope items and 16 for avalanche items.
            overlayHolder.clickView.setOnClickListener(new ClickDispatcher3(mapOverlayItem, threadedListAdapter, (byte) 14));
        } else if (viewBinding instanceof SlopeOverlayBinding) {
            Object item = threadedListAdapter.getCurrentList().get(position);
            item.getClass();
            SlopeMapOverlayItem slopeMapOverlayItem = (SlopeMapOverlayItem) item;
            boolean enabled = slopeMapOverlayItem.enabled;
            SlopeOverlayBinding slopeOverlayBinding = (SlopeOverlayBinding) viewBinding;
            slopeOverlayBinding.proBadge.setVisibility(enabled ? 0 : 8);
            FormattingBindings.bindText(slopeOverlayBinding.title, slopeMapOverlayItem.title);
            slopeOverlayBinding.badge.setVisibility(enabled ? 0 : 8);
            slopeOverlayBinding.proItemView.setVisibility(slopeMapOverlayItem.isProItem ? 0 : gone);
            ImageView image = slopeOverlayBinding.thumbnail;
            String thumbnail = slopeMapOverlayItem.thumbnail;
            ImageLoader imageLoader = Extensions.imageLoader(image.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(image.getContext());
            request.payload = thumbnail;
            ImageRequestOptions.loadInto(request, image);
            float radius;
            MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius)}, imageLoader);
            slopeOverlayBinding.clickView.setOnClickListener(new ClickDispatcher3(slopeMapOverlayItem, threadedListAdapter, (byte) 15));
        } else if (viewBinding instanceof AvalancheOverlayBinding) {
            Object item = threadedListAdapter.getCurrentList().get(position);
            item.getClass();
            AvalancheWarningOverlayItem avalancheWarningOverlayItem = (AvalancheWarningOverlayItem) item;
            boolean enabled = avalancheWarningOverlayItem.enabled;
            AvalancheOverlayBinding avalancheOverlayBinding = (AvalancheOverlayBinding) viewBinding;
            avalancheOverlayBinding.proBadge.setVisibility(enabled ? 0 : 8);
            FormattingBindings.bindText(avalancheOverlayBinding.title, avalancheWarningOverlayItem.title);
            avalancheOverlayBinding.badge.setVisibility(enabled ? 0 : 8);
            avalancheOverlayBinding.proItemView.setVisibility(avalancheWarningOverlayItem.proItem ? 0 : gone);
            ImageView image = avalancheOverlayBinding.thumbnail;
            String thumbnail = avalancheWarningOverlayItem.thumbnail;
            ImageLoader imageLoader = Extensions.imageLoader(image.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(image.getContext());
            request.payload = thumbnail;
            ImageRequestOptions.loadInto(request, image);
            float radius;
            MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius)}, imageLoader);
            avalancheOverlayBinding.clickView.setOnClickListener(new ClickDispatcher3(avalancheWarningOverlayItem, threadedListAdapter, (byte) 16));
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the list in this$0 and the index obj. Returns the value after obj minus the value at
     * obj, wrapping from the last index back to 0, reduced into 0..idx-1 when idx is positive. For
     * values [350, 10], idx 360 and obj 0: the difference is 10 - 350 = -340, % keeps that sign,
     * and the correction adds 360, so the result is 20.
     */
    private final Object cyclicDelta(Object obj) {
        List values = (List) this.this$0;
        int intValue = (Integer) obj;
        // An empty list makes size() zero, so the % throws ArithmeticException. obj outside the
        // list makes get throw. With obj on the last index, (obj + 1) % size is 0, so the
        // comparison is with the first value.
        int delta = ((Number) values.get((intValue + 1) % values.size())).intValue() - ((Number) values.get(intValue)).intValue();
        // A modulus of 0 makes the next line throw ArithmeticException.
        int modulus = this.idx;
        // In the correction below, >> binds tighter than &, so the mask is all ones only when
        // remainder is nonzero and its sign differs from modulus. For -340 and 360 the xor is
        // negative, so 360 is added. A remainder of 0 gives a mask of 0, and a positive remainder
        // with a positive modulus is returned unchanged.
        int remainder = delta % modulus;
        // floor modulo: moves a remainder with the wrong sign into the range of the modulus
        return remainder + (modulus & ((remainder ^ modulus) & (-remainder | remainder)) >> 31);
    }

    /**
     * Binds the rows of TourListAdapter. There are three kinds: a nested horizontal section, a
     * checkbox setting, and a tour row with image, avatar, selection and favorite state. Each kind
     * reads its item through getItem(idx) and casts it to the class that matches the binding.
     */
    private final Object bindTourListRow(Object obj) {
        TourListAdapter tourListAdapter = (TourListAdapter) this.this$0;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        boolean isNearbyRow = viewBinding instanceof NearbyRowHolder;
        int position = this.idx;
        if (isNearbyRow) {
            TourListRow item = tourListAdapter.getItem(position);
            item.getClass();
            RecentlyAddedSection recentlyAddedSection = (RecentlyAddedSection) item;
            RecyclerView recyclerView = ((NearbyRowHolder) viewBinding).recyclerView;
            // The nested RecyclerView is given the adapter's sharedPool before receiving a new
            // StableIdListAdapter over the section's item models. Nested lists in different rows
            // can then reuse row views from one shared pool. The inner adapter's callback carries
            // the outer adapter with id 22.
            recyclerView.setRecycledViewPool(tourListAdapter.sharedPool);
            recyclerView.setAdapter(new StableIdListAdapter(recentlyAddedSection.itemModels, new MultiActionFunction3(tourListAdapter, (byte) 22), (byte) 1));
        } else if (viewBinding instanceof CheckboxRowHolder) {
            TourListRow item = tourListAdapter.getItem(position);
            item.getClass();
            CheckboxSettingRow change = (CheckboxSettingRow) item;
            // enabled controls both the checkbox and the click overlay, which become GONE together
            // when disabled. The checked state is set either way. The click view gets listener id
            // 0 and the whole row gets id 1, so the row stays clickable even when disabled.
            boolean enabled = change.enabled;
            boolean checked = change.checked;
            CheckboxRowHolder checkboxRowHolder = (CheckboxRowHolder) viewBinding;
            View clickView = checkboxRowHolder.clickView;
            MaterialCheckBox checkBox = checkboxRowHolder.checkBox;
            FormattingBindings.bindText(checkboxRowHolder.labelView, change.title);
            FormattingBindings.bindText(checkboxRowHolder.descriptionView, change.description);
            checkBox.setChecked(checked);
            checkBox.setVisibility(enabled ? 0 : 8);
            checkBox.setChecked(checked);
            clickView.setVisibility(enabled ? 0 : 8);
            clickView.setOnClickListener(new CheckboxClickHandler(tourListAdapter, change, (byte) 0));
            checkboxRowHolder.rootView.setOnClickListener(new CheckboxClickHandler(tourListAdapter, change, (byte) 1));
        } else if (viewBinding instanceof TourRowHolder) {
            TourListRow item = tourListAdapter.getItem(position);
            item.getClass();
            TourItem3 tourItem3 = (TourItem3) item;
            // A tour row wraps a FavoriteSectionItem model together with edit-mode, selection and
            // favorite flags that belong to the list rather than the model.
            boolean isEditMode = tourItem3.isEditMode;
            FavoriteSectionItem favoriteSectionItem = tourItem3.model;
            TourRowHolder tourRowHolder = (TourRowHolder) viewBinding;
            ImageView favoriteView = tourRowHolder.favoriteView;
            View selectView = tourRowHolder.selectView;
            MaterialCheckBox selectBox = tourRowHolder.selectBox;
            ImageView menuView = tourRowHolder.menuView;
            // FileUtils.bindItem fills the row's shared fields from the model before the image
            // requests below are built. Its final argument is true here.
            FileUtils.bindItem(tourRowHolder, favoriteSectionItem, true);
            String avatarUrl = favoriteSectionItem.avatarUrl;
            ImageView imageView = tourRowHolder.imageView;
            String imageUrl = favoriteSectionItem.imageUrl;
            ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
            request.payload = imageUrl;
            ImageRequestOptions.loadInto(request, imageView);
            // The main image is requested at the adapter's thumbWidth by thumbHeight, with
            // crossfade turned off. It then gets 10 dp corners through applyTransforms.
            request.size(tourListAdapter.thumbWidth, tourListAdapter.thumbHeight);
            ImageRequestSettings.crossfade(request, false);
            float radius;
            MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius)}, imageLoader);
            // menuView receives the avatar image. It is VISIBLE and loaded only when avatarUrl is
            // non-null, as a square of avatarSize, with crossfade off and the same 10 dp corners.
            // When avatarUrl is null, it is GONE and no request is made.
            menuView.setVisibility(avatarUrl != null ? 0 : 8);
            if (avatarUrl != null) {
                ImageLoader avatarLoader = Extensions.imageLoader(menuView.getContext());
                ImageRequestBuilder avatarRequest = new ImageRequestBuilder(menuView.getContext());
                avatarRequest.payload = avatarUrl;
                ImageRequestOptions.loadInto(avatarRequest, menuView);
                int avatarSize = tourListAdapter.avatarSize;
                avatarRequest.size(avatarSize, avatarSize);
                ImageRequestSettings.crossfade(avatarRequest, false);
                float avatarRadius;
                MessageFormatter.applyTransforms(avatarRequest, new Transformation[]{new RoundedCornersTransformation(avatarRadius = AbstractCallback.dpToPx(10.0F), avatarRadius, avatarRadius, avatarRadius)}, avatarLoader);
            }
            // The row root, the select area and the favorite button each get a
            // TourOverviewClickListener carrying the adapter and the row item, with ids 0, 1 and
            // 2.
            tourRowHolder.rootView.setOnClickListener(new TourOverviewClickListener(tourListAdapter, tourItem3, (byte) 0));
            // The checkbox and its select area are VISIBLE only in edit mode. The checked state is
            // set from isSelected even while they are hidden.
            selectBox.setVisibility(isEditMode ? 0 : 8);
            selectView.setVisibility(isEditMode ? 0 : 8);
            selectBox.setChecked(tourItem3.isSelected);
            selectView.setOnClickListener(new TourOverviewClickListener(tourListAdapter, tourItem3, (byte) 1));
            // isFavorite chooses between the filled and the outline favorite drawable on every
            // bind, so the icon always reflects the current item.
            favoriteView.setImageResource(tourItem3.isFavorite ? R.drawable.ic_button_favorite_filled : R.drawable.ic_button_favorite_outline);
            favoriteView.setOnClickListener(new TourOverviewClickListener(tourListAdapter, tourItem3, (byte) 2));
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds every row kind of TourDetailAdapter. Each branch reads getItem(idx) and casts it to
     * the class that matches the binding, except the ComposeContainerHolder branch, which reads no
     * item. The view-based rows fill text, images and listeners. The Compose-based rows wrap a
     * holder carrying the item and the adapter in a ComposableLambdaImpl and set it as the
     * ComposeView's content.
     */
    private final Object bindTourDetailRow(Object obj) {
        TourDetailAdapter tourDetailAdapter = (TourDetailAdapter) this.this$0;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        boolean isTourCard = viewBinding instanceof TourCardBinding;
        int position = this.idx;
        int gone = 8;
        if (isTourCard) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            // Only the TourSummary inside the entry is used. TourRowBindings.bindTour fills the
            // card's text fields before the images below are requested.
            TourSummary tour = ((TourEntryItem) item).tour;
            TourCardBinding tourCardBinding = (TourCardBinding) viewBinding;
            ImageView avatarImageView = tourCardBinding.avatarImageView;
            TourRowBindings.bindTour(tourCardBinding, tour);
            String avatarUrl = tour.avatarUrl;
            ImageView imageView = tourCardBinding.imageView;
            String imageUrl = tour.imageUrl;
            ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
            request.payload = imageUrl;
            ImageRequestOptions.loadInto(request, imageView);
            request.size(tourDetailAdapter.thumbWidth, tourDetailAdapter.thumbHeight);
            float radius;
            MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius)}, imageLoader);
            // The avatar image is VISIBLE and requested only for a non-null avatarUrl, sized as a
            // square of the adapter's avatarSize with 10 dp corners. Unlike the tour list rows, no
            // crossfade setting is applied here.
            avatarImageView.setVisibility(avatarUrl != null ? 0 : 8);
            if (avatarUrl != null) {
                ImageLoader avatarLoader = Extensions.imageLoader(avatarImageView.getContext());
                ImageRequestBuilder avatarRequest = new ImageRequestBuilder(avatarImageView.getContext());
                avatarRequest.payload = avatarUrl;
                ImageRequestOptions.loadInto(avatarRequest, avatarImageView);
                int avatarSize = tourDetailAdapter.avatarSize;
                avatarRequest.size(avatarSize, avatarSize);
                float avatarRadius;
                MessageFormatter.applyTransforms(avatarRequest, new Transformation[]{new RoundedCornersTransformation(avatarRadius = AbstractCallback.dpToPx(10.0F), avatarRadius, avatarRadius, avatarRadius)}, avatarLoader);
            }
            tourCardBinding.rootView.setOnClickListener(new ClickDispatcher3(tourDetailAdapter, tour, (byte) 18));
            // In this branch the card's favorite button is set to GONE on every bind, whatever the
            // tour's state.
            tourCardBinding.favoriteButton.setVisibility(8);
        } else if (viewBinding instanceof CoordinatesRowHolder) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            // latitude and longitude fill the name and subtitle views. format controls both the
            // avatar view and its text view, which are GONE when it is null. format is also passed
            // to updateAvatar together with the initials.
            CoordinatesValue coordinatesValue = (CoordinatesValue) item;
            String format = coordinatesValue.format;
            CoordinatesRowHolder coordinatesRowHolder = (CoordinatesRowHolder) viewBinding;
            UserAvatarView avatarView = coordinatesRowHolder.avatarView;
            TextView avatarTextView = coordinatesRowHolder.textView;
            coordinatesRowHolder.nameView.setText(coordinatesValue.latitude);
            coordinatesRowHolder.subtitleView.setText(coordinatesValue.longitude);
            avatarView.setVisibility(format != null ? 0 : 8);
            avatarTextView.setVisibility(format != null ? 0 : gone);
            avatarTextView.setText(format);
            UserAvatarView.updateAvatar$default(avatarView, format, coordinatesValue.initials, 0, 12);
            // The action view gets an adapter-level listener, id 18, that carries no item. The
            // click view gets one bound to this coordinates value, id 19.
            coordinatesRowHolder.actionView.setOnClickListener(new AdapterClickListener(tourDetailAdapter, (byte) 18));
            coordinatesRowHolder.clickView.setOnClickListener(new ClickDispatcher3(tourDetailAdapter, coordinatesValue, (byte) 19));
        } else if (viewBinding instanceof DividerHolder) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            DividerItem dividerItem = (DividerItem) item;
            boolean showDivider = dividerItem.showDivider;
            DividerHolder dividerHolder = (DividerHolder) viewBinding;
            View clickView = dividerHolder.clickView;
            // dividerView follows visible. When showDivider is set, the click view becomes
            // INVISIBLE, keeping its space, and the label becomes VISIBLE. Otherwise the click
            // view is VISIBLE and the label is GONE.
            dividerHolder.dividerView.setVisibility(dividerItem.visible ? 0 : 8);
            clickView.setVisibility(showDivider ? 4 : 0);
            dividerHolder.labelView.setVisibility(showDivider ? 0 : gone);
            clickView.setOnClickListener(new ClickDispatcher3(tourDetailAdapter, dividerItem, (byte) 20));
        } else if (viewBinding instanceof TextRowHolder) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            FormattedText model = ((TextItem) item).model;
            TextView textView = ((TextRowHolder) viewBinding).textView;
            // The text view is forced VISIBLE on every bind before the formatted text is bound.
            textView.setVisibility(0);
            FormattingBindings.bindText(textView, model);
        } else if (viewBinding instanceof ComposeRowHolder) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            ComposeItem composeItem = (ComposeItem) item;
            ComposeView composeContent = ((ComposeRowHolder) viewBinding).composeView;
            ComposeRowHolder2 composeRowHolder2 = new ComposeRowHolder2(composeItem, tourDetailAdapter, (byte) 2);
            // The holder receives the item and the adapter, and its lambda becomes the view's
            // content. Each Compose row kind passes its own integer key and true as the first two
            // ComposableLambdaImpl arguments.
            composeContent.setContent((Function2) new ComposableLambdaImpl(-631958977, true, composeRowHolder2));
        } else if (viewBinding instanceof ComposeContainerHolder) {
            // This container row reads no item. It applies the strategy held in
            // CompositeHelper.kindFourteen before setting content whose holder receives only the
            // adapter.
            ComposeView composeContent = ((ComposeContainerHolder) viewBinding).composeView;
            composeContent.setViewCompositionStrategy(CompositeHelper.kindFourteen);
            ComposeRowHolder3 composeRowHolder3 = new ComposeRowHolder3(tourDetailAdapter, (byte) 1);
            composeContent.setContent((Function2) new ComposableLambdaImpl(-913225202, true, composeRowHolder3));
        } else if (viewBinding instanceof TextRowHolder2) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            TextItem2 textItem2 = (TextItem2) item;
            FormattingBindings.bindText(((TextRowHolder2) viewBinding).textView, textItem2.text);
        } else if (viewBinding instanceof ButtonsRowHolder) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            ButtonsItem buttonsItem = (ButtonsItem) item;
            ButtonsRowHolder buttonsRowHolder = (ButtonsRowHolder) viewBinding;
            // Both buttons receive a ClickHandler with the same adapter and item. They differ only
            // by id, 0 or 1.
            buttonsRowHolder.firstButton.setOnClickListener(new ClickHandler(tourDetailAdapter, buttonsItem, (byte) 0));
            buttonsRowHolder.secondButton.setOnClickListener(new ClickHandler(tourDetailAdapter, buttonsItem, (byte) 1));
        } else if (viewBinding instanceof ComposeRowHolder4) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            ComposeStatus composeStatus = (ComposeStatus) item;
            ComposeView composeContent = ((ComposeRowHolder4) viewBinding).composeView;
            ComposeRowHolder5 composeRowHolder5 = new ComposeRowHolder5(composeStatus, tourDetailAdapter, (byte) 0);
            composeContent.setContent((Function2) new ComposableLambdaImpl(1173882179, true, composeRowHolder5));
        } else if (viewBinding instanceof ComposeRowHolder6) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            ComposeItem2 composeItem2 = (ComposeItem2) item;
            ComposeView composeContent = ((ComposeRowHolder6) viewBinding).composeView;
            ComposeRowHolder7 composeRowHolder7 = new ComposeRowHolder7(composeItem2, tourDetailAdapter, (byte) 0);
            composeContent.setContent((Function2) new ComposableLambdaImpl(-522141180, true, composeRowHolder7));
        } else if (viewBinding instanceof ComposeRowHolder8) {
            TourDetailItem item = tourDetailAdapter.getItem(position);
            item.getClass();
            ComposeItem3 composeItem3 = (ComposeItem3) item;
            ComposeView composeContent = ((ComposeRowHolder8) viewBinding).composeView;
            ComposeRowHolder9 composeRowHolder9 = new ComposeRowHolder9(composeItem3, tourDetailAdapter, (byte) 2);
            composeContent.setContent((Function2) new ComposableLambdaImpl(384993762, true, composeRowHolder9));
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the rows of CollectionListAdapter. A collection row shows a title and up to three
     * thumbnails with 4 dp corners. The create and show-all rows only receive adapter-level click
     * listeners.
     */
    private final Object bindCollectionRow(Object obj) {
        CollectionListAdapter adapter = (CollectionListAdapter) this.this$0;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        if (viewBinding instanceof CollectionRowBinding) {
            Object item = adapter.differ.currentList.get(this.idx);
            item.getClass();
            // The entry from the differ's current list is cast to CollectionListItem and then to
            // CollectionRowItem, so any other list entry at idx fails here.
            CollectionSummary collection = ((CollectionRowItem) (CollectionListItem) item).collection;
            CollectionRowBinding binding = (CollectionRowBinding) viewBinding;
            ImageView thirdImage = binding.thirdImage;
            ImageView secondImage = binding.secondImage;
            TextView titleView = binding.titleView;
            String title = collection.title;
            List imageUrls = collection.imageUrls;
            titleView.setText(title);
            // firstOrNull gives null for an empty imageUrls list. Then no request is made, and
            // firstImage's visibility is left as it was, unlike the second and third images below.
            String firstUrl = (String) CollectionsKt.firstOrNull(imageUrls);
            if (firstUrl != null) {
                ImageView firstImage = binding.firstImage;
                ImageLoader imageLoader = Extensions.imageLoader(firstImage.getContext());
                ImageRequestBuilder request = new ImageRequestBuilder(firstImage.getContext());
                request.payload = firstUrl;
                ImageRequestOptions.loadInto(request, firstImage);
                // Collection thumbnails use dpToPx(4) corners, smaller than the 10 dp radius most
                // other rows in this class use.
                float radius;
                MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(4.0F), radius, radius, radius)}, imageLoader);
            }
            // getOrNull gives null when there are fewer than two URLs. With exactly two URLs, the
            // second image is loaded and the third image becomes GONE.
            String secondUrl = (String) CollectionsKt.getOrNull(imageUrls, 1);
            int gone = 8;
            secondImage.setVisibility(secondUrl != null ? 0 : 8);
            if (secondUrl != null) {
                ImageLoader imageLoader = Extensions.imageLoader(secondImage.getContext());
                ImageRequestBuilder request = new ImageRequestBuilder(secondImage.getContext());
                request.payload = secondUrl;
                ImageRequestOptions.loadInto(request, secondImage);
                float radius;
                MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(4.0F), radius, radius, radius)}, imageLoader);
            }
            String thirdUrl = (String) CollectionsKt.getOrNull(imageUrls, 2);
            thirdImage.setVisibility(thirdUrl != null ? 0 : gone);
            if (thirdUrl != null) {
                ImageLoader imageLoader = Extensions.imageLoader(thirdImage.getContext());
                ImageRequestBuilder request = new ImageRequestBuilder(thirdImage.getContext());
                request.payload = thirdUrl;
                ImageRequestOptions.loadInto(request, thirdImage);
                float radius;
                MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(4.0F), radius, radius, radius)}, imageLoader);
            }
            // The collection row's listener carries the collection, with id 21. The create row and
            // the show-all row below get only a CollectionClickListener on the adapter, with ids 0
            // and 1.
            binding.clickView.setOnClickListener(new ClickDispatcher3(adapter, collection, (byte) 21));
        } else if (viewBinding instanceof CreateCollectionBinding) {
            ((CreateCollectionBinding) viewBinding).clickView.setOnClickListener(new CollectionClickListener(adapter, (byte) 0));
        } else if (viewBinding instanceof ShowAllCollectionsBinding) {
            ((ShowAllCollectionsBinding) viewBinding).clickView.setOnClickListener(new CollectionClickListener(adapter, (byte) 1));
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds one stats row of StableIdListAdapter from its items list at idx. It fills an icon, a
     * title, two value and unit pairs, an offset that depends on position, and a rounded image.
     */
    private final Object bindTourStatsRow(Object obj) {
        StableIdListAdapter adapter = (StableIdListAdapter) this.this$0;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        if (viewBinding instanceof TourStatsRowBinding) {
            List items = adapter.items;
            int position = this.idx;
            TourStatsItem item = (TourStatsItem) items.get(position);
            TourStatsRowBinding binding = (TourStatsRowBinding) viewBinding;
            View rootView = binding.rootView;
            ImageView iconView = binding.iconView;
            ImageSource icon = item.icon;
            FormattedValue secondValue = item.secondValue;
            FormattedValue firstValue = item.firstValue;
            // Each FormattedValue is split into its value and its unit, which go to separate text
            // views.
            IconBindings.bindImage(iconView, icon);
            binding.titleView.setText(item.title);
            binding.firstValueView.setText(firstValue.value);
            binding.firstUnitView.setText(firstValue.unit);
            binding.secondValueView.setText(secondValue.value);
            binding.secondUnitView.setText(secondValue.unit);
            // Position 0 passes an offset of 0 to ViewBindings.applyOffset on the root. Every
            // later row passes dpToPx(6).
            int isFirst = position == 0 ? 1 : 0;
            rootView.getClass();
            ViewBindings.applyOffset(rootView, isFirst != 0 ? 0.0F : AbstractCallback.dpToPx(6.0F));
            ImageView imageView = binding.imageView;
            String imageUrl = item.imageUrl;
            ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
            request.payload = imageUrl;
            ImageRequestOptions.loadInto(request, imageView);
            float radius;
            // Unlike the rows that use applyTransforms, this row sets the 10 dp transformation
            // directly on the builder and enqueues the built request on the loader itself.
            ImageRequestSettings.transformation(request, new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius));
            imageLoader.enqueue(request.build());
            // The row root's listener carries the stats item with id 23.
            rootView.setOnClickListener(new ClickDispatcher3(adapter, item, (byte) 23));
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the rows of InfoListAdapter. Header, feature and hint rows each bind an icon and text,
     * text rows bind only text, and image rows bind only an image. The Compose footer row gets the
     * shared FooterComposables.content without reading any item.
     */
    private final Object bindInfoRow(Object obj) {
        // items is read from the adapter once. Each branch null-checks the entry at idx with
        // getClass() and casts it to the row class that matches the binding.
        ArrayList items = ((InfoListAdapter) this.this$0).items;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        boolean isHeader = viewBinding instanceof HeaderRowBinding;
        int position = this.idx;
        if (isHeader) {
            Object item = items.get(position);
            item.getClass();
            HeaderRow headerRow = (HeaderRow) item;
            HeaderRowBinding binding = (HeaderRowBinding) viewBinding;
            IconBindings.bindImage(binding.iconView, headerRow.icon);
            FormattingBindings.bindText(binding.textView, headerRow.text);
        } else if (viewBinding instanceof FeatureRowBinding) {
            Object item = items.get(position);
            item.getClass();
            FeatureRow featureRow = (FeatureRow) item;
            FeatureRowBinding binding = (FeatureRowBinding) viewBinding;
            IconBindings.bindImage(binding.iconView, featureRow.icon);
            FormattingBindings.bindText(binding.textView, featureRow.text);
        } else if (viewBinding instanceof HintRowBinding) {
            Object item = items.get(position);
            item.getClass();
            HintRow hintRow = (HintRow) item;
            HintRowBinding binding = (HintRowBinding) viewBinding;
            IconBindings.bindImage(binding.iconView, hintRow.icon);
            FormattingBindings.bindText(binding.textView, hintRow.text);
        } else if (viewBinding instanceof TextRowBinding) {
            Object item = items.get(position);
            item.getClass();
            TextRow textRow = (TextRow) item;
            FormattingBindings.bindText(((TextRowBinding) viewBinding).textView, textRow.text);
        } else if (viewBinding instanceof ImageRowBinding) {
            Object item = items.get(position);
            item.getClass();
            ImageRow imageRow = (ImageRow) item;
            IconBindings.bindImage(((ImageRowBinding) viewBinding).imageView, imageRow.image);
        } else if (viewBinding instanceof ComposeFooterBinding) {
            ((ComposeFooterBinding) viewBinding).composeView.setContent((Function2) FooterComposables.content);
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds every row kind of TourDetailsAdapter. Some branches read the item from
     * tourDiffer.currentList and others through adapter.getItem, and both are indexed by idx. View
     * rows set their visibility from the nullness of each field. Compose rows set a holder built
     * from the item and the adapter as their content.
     */
    private final Object bindTourDetailsRow(Object obj) {
        TourDetailsAdapter adapter = (TourDetailsAdapter) this.this$0;
        ListDiffer tourDiffer = adapter.tourDiffer;
        ViewBinding viewBinding = (ViewBinding) obj;
        // The strategy is read once and applied to the header, section, elevation and weather
        // ComposeViews. The other Compose rows set content without changing the strategy.
        CompositeHelper strategy = CompositeHelper.kindFourteen;
        viewBinding.getClass();
        boolean isHeader = viewBinding instanceof TourHeaderBinding;
        int position = this.idx;
        if (isHeader) {
            // The header is read from tourDiffer.currentList at idx, is null-checked with
            // getClass(), and is cast to TourHeaderItem.
            Object item = tourDiffer.currentList.get(position);
            item.getClass();
            TourHeaderItem headerItem = (TourHeaderItem) item;
            Float rating = headerItem.rating;
            Difficulty difficulty = headerItem.difficulty;
            TourHeaderBinding binding = (TourHeaderBinding) viewBinding;
            DifficultyTextView difficultyView = binding.difficultyView;
            binding.titleView.setText(headerItem.title);
            difficultyView.setDifficulty(difficulty);
            // The difficulty view becomes GONE when difficulty is null, but setDifficulty is still
            // called with that null first. The rating container is VISIBLE only when a rating
            // exists, while bindRating also receives a null rating.
            difficultyView.setVisibility(difficulty == null ? 8 : 0);
            binding.subtitleView.setText(headerItem.subtitle);
            binding.ratingContainer.setVisibility(rating != null ? 0 : 8);
            ViewBindings.bindRating(binding.ratingView, rating);
            binding.primaryAction.setOnClickListener(new ClickDispatcher3(adapter, headerItem, (byte) 25));
            binding.secondaryAction.setOnClickListener(new TourDetailClickListener(adapter, (byte) 2));
            ComposeView composeView = binding.composeView;
            composeView.setViewCompositionStrategy(strategy);
            HeaderComposable headerComposable = new HeaderComposable(headerItem, adapter, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(1500624577, true, headerComposable));
            // After the listeners and Compose content are set, a BindingLayoutAction carrying the
            // adapter and this binding, with id 5, is passed to ViewCallbacks.doOnLayout for
            // layoutRoot.
            ViewCallbacks.doOnLayout(binding.layoutRoot, new BindingLayoutAction(adapter, viewBinding, (byte) 5));
        } else if (viewBinding instanceof ComposeSectionBinding) {
            TourDetailItem item = adapter.getItem(position);
            item.getClass();
            SectionItem sectionItem = (SectionItem) item;
            ComposeView composeView = ((ComposeSectionBinding) viewBinding).composeView;
            composeView.setViewCompositionStrategy(strategy);
            SectionComposable sectionComposable = new SectionComposable(sectionItem, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-1107022920, true, sectionComposable));
        } else if (viewBinding instanceof StatsRowBinding) {
            Object item = tourDiffer.currentList.get(position);
            item.getClass();
            StatsItem statsItem = (StatsItem) item;
            StatsRowBinding binding = (StatsRowBinding) viewBinding;
            // Three formatted values are bound, but only the first two have labels in this
            // binding.
            binding.firstValueView.setFormattedValue(statsItem.firstValue);
            FormattingBindings.bindText(binding.firstLabelView, statsItem.firstLabel);
            binding.secondValueView.setFormattedValue(statsItem.secondValue);
            FormattingBindings.bindText(binding.secondLabelView, statsItem.secondLabel);
            binding.thirdValueView.setFormattedValue(statsItem.thirdValue);
        } else if (viewBinding instanceof ComposeChartBinding) {
            TourDetailItem item = adapter.getItem(position);
            item.getClass();
            ChartItem chartItem = (ChartItem) item;
            ComposeView composeView = ((ComposeChartBinding) viewBinding).composeView;
            ChartComposable chartComposable = new ChartComposable(chartItem, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-1580258570, true, chartComposable));
        } else if (viewBinding instanceof TourDescriptionBinding) {
            Object item = tourDiffer.currentList.get(position);
            item.getClass();
            TourDescriptionItem descriptionItem = (TourDescriptionItem) item;
            UiText author = descriptionItem.author;
            UiText parking = descriptionItem.parking;
            UiText publicTransport = descriptionItem.publicTransport;
            UiText directions = descriptionItem.directions;
            UiText tips = descriptionItem.tips;
            UiText safety = descriptionItem.safety;
            UiText equipment = descriptionItem.equipment;
            UiText route = descriptionItem.route;
            UiText destination = descriptionItem.destination;
            UiText startPoint = descriptionItem.startPoint;
            FormattedText summary = descriptionItem.summary;
            UiText details = descriptionItem.details;
            UiText description = descriptionItem.description;
            TourDescriptionBinding binding = (TourDescriptionBinding) viewBinding;
            TextView authorView = binding.authorView;
            TextView parkingView = binding.parkingView;
            TextView publicTransportView = binding.publicTransportView;
            TextView directionsView = binding.directionsView;
            TextView tipsView = binding.tipsView;
            TextView safetyView = binding.safetyView;
            TextView equipmentView = binding.equipmentView;
            TextView routeView = binding.routeView;
            TextView destinationView = binding.destinationView;
            TextView startPointView = binding.startPointView;
            TextView summaryView = binding.summaryView;
            ExpandableTextView detailsView = binding.detailsView;
            ExpandableTextView descriptionView = binding.descriptionView;
            View descriptionHeader = binding.descriptionHeader;
            // Each optional text section follows one pattern. Its header and text view are GONE
            // when the value is null, the view is passed to LinkBindings.linkify, and the text is
            // bound either way. Description and details use ExpandableTextView and get expand
            // handling further down.
            int headerVisibility;
            if (description != null) {
                headerVisibility = 0;
            } else {
                headerVisibility = 8;
            }
            descriptionHeader.setVisibility(headerVisibility);
            LinkBindings.linkify(descriptionView);
            descriptionView.setVisibility(description != null ? 0 : 8);
            FormattingBindings.bindText(descriptionView, description);
            binding.detailsHeader.setVisibility(details != null ? 0 : 8);
            LinkBindings.linkify(detailsView);
            detailsView.setVisibility(details != null ? 0 : 8);
            FormattingBindings.bindText(detailsView, details);
            // The summary section is the one exception: its header and text are set VISIBLE
            // unconditionally.
            binding.summaryHeader.setVisibility(0);
            LinkBindings.linkify(summaryView);
            summaryView.setVisibility(0);
            FormattingBindings.bindText(summaryView, summary);
            binding.startPointHeader.setVisibility(startPoint != null ? 0 : 8);
            LinkBindings.linkify(startPointView);
            startPointView.setVisibility(startPoint != null ? 0 : 8);
            FormattingBindings.bindText(startPointView, startPoint);
            binding.destinationHeader.setVisibility(destination != null ? 0 : 8);
            LinkBindings.linkify(destinationView);
            destinationView.setVisibility(destination != null ? 0 : 8);
            FormattingBindings.bindText(destinationView, destination);
            binding.routeHeader.setVisibility(route != null ? 0 : 8);
            // From route onwards, the text is bound before the visibility is set, the reverse of
            // the sections above. Both calls still run on every bind.
            LinkBindings.linkify(routeView);
            FormattingBindings.bindText(routeView, route);
            routeView.setVisibility(route != null ? 0 : 8);
            binding.equipmentHeader.setVisibility(equipment != null ? 0 : 8);
            LinkBindings.linkify(equipmentView);
            FormattingBindings.bindText(equipmentView, equipment);
            equipmentView.setVisibility(equipment != null ? 0 : 8);
            binding.safetyHeader.setVisibility(safety != null ? 0 : 8);
            LinkBindings.linkify(safetyView);
            FormattingBindings.bindText(safetyView, safety);
            safetyView.setVisibility(safety != null ? 0 : 8);
            binding.tipsHeader.setVisibility(tips != null ? 0 : 8);
            LinkBindings.linkify(tipsView);
            FormattingBindings.bindText(tipsView, tips);
            tipsView.setVisibility(tips != null ? 0 : 8);
            binding.directionsHeader.setVisibility(directions != null ? 0 : 8);
            LinkBindings.linkify(directionsView);
            FormattingBindings.bindText(directionsView, directions);
            directionsView.setVisibility(directions != null ? 0 : 8);
            binding.publicTransportHeader.setVisibility(publicTransport != null ? 0 : 8);
            LinkBindings.linkify(publicTransportView);
            FormattingBindings.bindText(publicTransportView, publicTransport);
            publicTransportView.setVisibility(publicTransport != null ? 0 : 8);
            binding.parkingHeader.setVisibility(parking != null ? 0 : 8);
            LinkBindings.linkify(parkingView);
            FormattingBindings.bindText(parkingView, parking);
            parkingView.setVisibility(parking != null ? 0 : 8);
            binding.authorHeader.setVisibility(author != null ? 0 : 8);
            LinkBindings.linkify(authorView);
            FormattingBindings.bindText(authorView, author);
            authorView.setVisibility(author != null ? 0 : 8);
            // expandTarget ends up as the adapter on both paths. The details listener below uses
            // it, even when there is no description.
            TourDetailsAdapter expandTarget;
            if (description != null) {
                // Only a present text gets setOriginalText and an ExpandListener. Description
                // passes id 0 and details passes id 1.
                descriptionView.setOriginalText(description);
                descriptionView.setOnExpandCallback(new ExpandListener(expandTarget = adapter, (byte) 0));
            } else {
                expandTarget = adapter;
            }
            if (details != null) {
                detailsView.setOriginalText(details);
                detailsView.setOnExpandCallback(new ExpandListener(expandTarget, (byte) 1));
            }
        } else if (viewBinding instanceof SeasonBinding) {
            Object item = tourDiffer.currentList.get(position);
            item.getClass();
            SeasonItem seasonItem = (SeasonItem) item;
            List bestMonths = seasonItem.bestMonths;
            UiText seasonNote = seasonItem.seasonNote;
            SeasonBinding binding = (SeasonBinding) viewBinding;
            BestSeasonView bestSeasonView = binding.bestSeasonView;
            TextView seasonNoteView = binding.seasonNoteView;
            // The four ratings are set on every bind. They have no visibility handling.
            binding.staminaView.setRated(seasonItem.stamina);
            binding.techniqueView.setRated(seasonItem.technique);
            binding.experienceView.setRated(seasonItem.experience);
            binding.landscapeView.setRated(seasonItem.landscape);
            binding.seasonNoteHeader.setVisibility(seasonNote != null ? 0 : 8);
            LinkBindings.linkify(seasonNoteView);
            FormattingBindings.bindText(seasonNoteView, seasonNote);
            seasonNoteView.setVisibility(seasonNote != null ? 0 : 8);
            binding.bestSeasonHeader.setVisibility(bestMonths != null ? 0 : 8);
            bestSeasonView.setVisibility(bestMonths != null ? 0 : 8);
            // A null bestMonths hides both the header and the view, and EmptyMonthList.INSTANCE is
            // passed in its place, so setBestMonths is never given null.
            bestSeasonView.setBestMonths(bestMonths == null ? EmptyMonthList.INSTANCE : bestMonths);
        } else if (viewBinding instanceof ElevationProfileBinding) {
            Object item = tourDiffer.currentList.get(position);
            item.getClass();
            ElevationProfileItem profileItem = (ElevationProfileItem) item;
            ElevationProfileBinding binding = (ElevationProfileBinding) viewBinding;
            ComposeView composeView = binding.composeView;
            composeView.setViewCompositionStrategy(strategy);
            ElevationComposable elevationComposable = new ElevationComposable(profileItem, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-1774408699, true, elevationComposable));
            // hintView is set VISIBLE on every bind. The whole root opens through an adapter-level
            // listener with id 3.
            binding.hintView.setVisibility(0);
            binding.rootView.setOnClickListener(new TourDetailClickListener(adapter, (byte) 3));
        } else if (viewBinding instanceof PhotosBinding) {
            TourDetailItem item = adapter.getItem(position);
            item.getClass();
            PhotosItem photosItem = (PhotosItem) item;
            ComposeView composeView = ((PhotosBinding) viewBinding).composeView;
            PhotosComposable photosComposable = new PhotosComposable(photosItem, adapter, (byte) 1);
            composeView.setContent((Function2) new ComposableLambdaImpl(1768237426, true, photosComposable));
        } else if (viewBinding instanceof SourceBinding) {
            Object item = tourDiffer.currentList.get(position);
            item.getClass();
            SourceItem sourceItem = (SourceItem) item;
            UiText copyright = sourceItem.copyright;
            UiText sourceDescription = sourceItem.description;
            UiText name = sourceItem.name;
            String logoUrl = sourceItem.logoUrl;
            SourceBinding binding = (SourceBinding) viewBinding;
            TextView copyrightView = binding.copyrightView;
            TextView descriptionView = binding.descriptionView;
            TextView nameView = binding.nameView;
            ImageView logoView = binding.logoView;
            logoView.setVisibility(logoUrl != null ? 0 : 8);
            nameView.setVisibility(name != null ? 0 : 8);
            FormattingBindings.bindText(nameView, name);
            descriptionView.setVisibility(sourceDescription != null ? 0 : 8);
            FormattingBindings.bindText(descriptionView, sourceDescription);
            copyrightView.setVisibility(copyright != null ? 0 : 8);
            FormattingBindings.bindText(copyrightView, copyright);
            // The logo request is built and enqueued on every bind, with logoUrl as its data.
            ImageLoader imageLoader = Extensions.imageLoader(logoView.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(logoView.getContext());
            request.payload = logoUrl;
            ImageRequestOptions.loadInto(request, logoView);
            imageLoader.enqueue(request.build());
            Uri link = sourceItem.link;
            View rootView = binding.rootView;
            // The root gets a listener carrying the source item, id 26, only when a link exists.
            // Otherwise its listener is cleared, so a binding reused from a linked source stops
            // being clickable.
            if (link != null) {
                rootView.setOnClickListener(new ClickDispatcher3(adapter, sourceItem, (byte) 26));
            } else {
                rootView.setOnClickListener(null);
            }
        } else if (viewBinding instanceof WeatherBinding) {
            // The weather row reads no item. Its Compose holder receives only the adapter, with id
            // 1.
            ComposeView composeView = ((WeatherBinding) viewBinding).composeView;
            composeView.setViewCompositionStrategy(strategy);
            WeatherComposable weatherComposable = new WeatherComposable(adapter, (byte) 1);
            composeView.setContent((Function2) new ComposableLambdaImpl(1810705122, true, weatherComposable));
        } else {
            boolean isActionsHeader = viewBinding instanceof ActionsHeaderBinding;
            // The value 4 (INVISIBLE) is used only by the offline button, which keeps its space
            // while hidden.
            int invisible = 4;
            if (isActionsHeader) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                ActionsItem actionsItem = (ActionsItem) item;
                ActionsHeaderBinding binding = (ActionsHeaderBinding) viewBinding;
                View secondaryButton = binding.secondaryButton;
                binding.primaryButton.setOnClickListener(new TourDetailClickListener(adapter, (byte) 4));
                // The secondary button is GONE unless showSecondary is set. Its listener, id 5, is
                // attached either way.
                secondaryButton.setVisibility(actionsItem.showSecondary ? 0 : 8);
                secondaryButton.setOnClickListener(new TourDetailClickListener(adapter, (byte) 5));
                ComposeView composeView = binding.composeView;
                ActionsComposable actionsComposable = new ActionsComposable(actionsItem, adapter, (byte) 2);
                composeView.setContent((Function2) new ComposableLambdaImpl(1817832466, true, actionsComposable));
            } else if (viewBinding instanceof ConditionsBinding) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                ConditionsItem conditionsItem = (ConditionsItem) item;
                ComposeView composeView = ((ConditionsBinding) viewBinding).composeView;
                ConditionsComposable conditionsComposable = new ConditionsComposable(conditionsItem, adapter, (byte) 2);
                composeView.setContent((Function2) new ComposableLambdaImpl(1581214641, true, conditionsComposable));
            } else if (viewBinding instanceof OfflineBinding) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                OfflineItem offlineItem = (OfflineItem) item;
                boolean loading = offlineItem.loading;
                boolean downloaded = offlineItem.downloaded;
                // downloaded selects one of two ResourceText values for the title and one of two
                // for the button. The numbers are passed to ResourceText unchanged.
                ResourceText title = downloaded ? new ResourceText(2132020071) : new ResourceText(2132020072);
                ResourceText buttonText = downloaded ? new ResourceText(2132017526) : new ResourceText(2132017559);
                OfflineBinding binding = (OfflineBinding) viewBinding;
                MaterialButton button = binding.button;
                FormattingBindings.bindText(binding.titleView, title);
                // The icon is GONE once the tour is downloaded. The progress view is VISIBLE only
                // while loading.
                binding.iconView.setVisibility(downloaded ? 8 : 0);
                binding.progressView.setVisibility(loading ? 0 : 8);
                FormattingBindings.bindText(button, buttonText);
                // While loading, the button becomes INVISIBLE rather than GONE, keeping its space,
                // and it is also disabled. Its listener, id 0, is attached in both states.
                button.setVisibility(!loading ? 0 : invisible);
                button.setEnabled(!loading);
                button.setOnClickListener(new TourDetailClickListener(adapter, (byte) 0));
            } else if (viewBinding instanceof ReportBinding) {
                ((ReportBinding) viewBinding).button.setOnClickListener(new TourDetailClickListener(adapter, (byte) 1));
            } else if (viewBinding instanceof RelatedToursBinding) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                RelatedToursItem relatedToursItem = (RelatedToursItem) item;
                ((RelatedToursBinding) viewBinding).composeView.setContent((Function2) ComposableLambdas.create(871361166, new RelatedToursComposable(relatedToursItem, adapter, (byte) 0)));
            } else if (viewBinding instanceof PoisBinding) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                PoisItem poisItem = (PoisItem) item;
                String title = poisItem.title;
                Iterable pois = poisItem.pois;
                // The list's starting capacity comes from collectionSizeOrDefault(pois, 10). Each
                // poi becomes a PoiEntry holding its id, its title and the URL of its first image.
                // A poi with no images, or whose first image has a null url, gets an empty string.
                ArrayList list = new ArrayList<>(Iterables.collectionSizeOrDefault(pois, 10));
                for (TourPoi poi : (Iterable<TourPoi>) pois) {
                    PoiImage image;
                    String url;
                    list.add(new PoiEntry(poi.id,
                            url = (url = (image = (PoiImage) CollectionsKt.firstOrNull(poi.images)) != null ? image.url : null) == null ? "" : url,
                            poi.title));
                }
                // The PoiSection holds the row title and the mapped entries. It is handed to the
                // Compose holder together with the adapter.
                PoiSection poiSection = new PoiSection(title, list);
                ((PoisBinding) viewBinding).composeView.setContent((Function2) ComposableLambdas.create(634743341, new PoisComposable(poiSection, adapter, (byte) 0)));
            } else if (viewBinding instanceof WebcamsBinding) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                WebcamsItem webcamsItem = (WebcamsItem) item;
                ((WebcamsBinding) viewBinding).composeView.setContent((Function2) ComposableLambdas.create(398125516, new WebcamsComposable(webcamsItem, adapter, (byte) 0)));
            } else if (viewBinding instanceof FooterTextBinding) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                FooterTextItem footerTextItem = (FooterTextItem) item;
                TextView textView = ((FooterTextBinding) viewBinding).textView;
                FormattingBindings.bindText(textView, footerTextItem.text);
                // Here linkify runs after the text is bound, whereas the description sections call
                // it before binding.
                LinkBindings.linkify(textView);
            } else if (viewBinding instanceof RegionBinding) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                RegionItem regionItem = (RegionItem) item;
                ((RegionBinding) viewBinding).composeView.setContent((Function2) ComposableLambdas.create(-75110134, new RegionComposable(regionItem, (byte) 0)));
            } else if (viewBinding instanceof AdBinding) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                AdItem adItem = (AdItem) item;
                ((AdBinding) viewBinding).composeView.setContent((Function2) ComposableLambdas.create(-311727959, new AdComposable(adItem, adapter, (byte) 0)));
            } else if (viewBinding instanceof ReviewsBinding) {
                TourDetailItem item = adapter.getItem(position);
                item.getClass();
                ReviewsItem reviewsItem = (ReviewsItem) item;
                ((ReviewsBinding) viewBinding).composeView.setContent((Function2) ComposableLambdas.create(-1222352813, new ReviewsComposable(reviewsItem, adapter, (byte) 0)));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds activity-type and category rows for ActivityTypeAdapter from its items at idx. Each
     * row sets the check mark visibility, icon and name, and gets a listener carrying the item
     * with id 28 or 29.
     */
    private final Object bindActivityTypeRow(Object obj) {
        ActivityTypeAdapter adapter = (ActivityTypeAdapter) this.this$0;
        // adapter.items is cast to ArrayList, so a list of any other class throws
        // ClassCastException before any binding happens.
        ArrayList items = (ArrayList) adapter.items;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        boolean isActivityType = viewBinding instanceof ActivityTypeRowBinding;
        int position = this.idx;
        int visible = 0;
        if (isActivityType) {
            Object item = items.get(position);
            item.getClass();
            ActivityTypeItem activityTypeItem = (ActivityTypeItem) item;
            ActivityTypeRowBinding binding = (ActivityTypeRowBinding) viewBinding;
            // The check mark is GONE when checkHidden is set and VISIBLE otherwise. The category
            // branch below applies the same rule.
            binding.checkView.setVisibility(activityTypeItem.checkHidden ? 8 : visible);
            IconBindings.bindImage(binding.iconView, activityTypeItem.icon);
            FormattingBindings.applyText(binding.nameView, activityTypeItem.name);
            binding.rootView.setOnClickListener(new ClickDispatcher3(adapter, activityTypeItem, (byte) 28));
        } else if (viewBinding instanceof CategoryRowBinding) {
            Object item = items.get(position);
            item.getClass();
            CategoryItem categoryItem = (CategoryItem) item;
            CategoryRowBinding binding = (CategoryRowBinding) viewBinding;
            binding.checkView.setVisibility(categoryItem.checkHidden ? 8 : visible);
            IconBindings.bindImage(binding.iconView, categoryItem.icon);
            FormattingBindings.applyText(binding.nameView, categoryItem.name);
            binding.rootView.setOnClickListener(new ClickDispatcher3(adapter, categoryItem, (byte) 29));
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the rows of ActivityPickerAdapter: a section header title, a show-all row with an
     * adapter listener (id 25), and category and activity-type rows. These rows mirror
     * bindActivityTypeRow but get a PickerClickListener carrying the item, with ids 0 and 1.
     */
    private final Object bindActivityPickerRow(Object obj) {
        ActivityPickerAdapter adapter = (ActivityPickerAdapter) this.this$0;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        boolean isSectionHeader = viewBinding instanceof SectionHeaderBinding;
        int position = this.idx;
        if (isSectionHeader) {
            TextView titleView = ((SectionHeaderBinding) viewBinding).titleView;
            Object item = adapter.items.get(position);
            item.getClass();
            // The header item is null-checked and cast to SectionHeaderItem, and its title goes
            // through applyText.
            FormattingBindings.applyText(titleView, ((SectionHeaderItem) item).title);
        } else if (viewBinding instanceof ShowAllBinding) {
            ((ShowAllBinding) viewBinding).rootView.setOnClickListener(new AdapterClickListener(adapter, (byte) 25));
        } else {
            boolean isCategory = viewBinding instanceof CategoryRowBinding;
            int visible = 0;
            int gone = 8;
            if (isCategory) {
                Object item = adapter.items.get(position);
                item.getClass();
                CategoryItem categoryItem = (CategoryItem) item;
                CategoryRowBinding binding = (CategoryRowBinding) viewBinding;
                // This expression gives the same result as the other rows: GONE when checkHidden
                // is set, VISIBLE otherwise.
                binding.checkView.setVisibility(!categoryItem.checkHidden ? 0 : gone);
                IconBindings.bindImage(binding.iconView, categoryItem.icon);
                FormattingBindings.applyText(binding.nameView, categoryItem.name);
                binding.rootView.setOnClickListener(new PickerClickListener(adapter, categoryItem, (byte) 0));
            } else if (viewBinding instanceof ActivityTypeRowBinding) {
                Object item = adapter.items.get(position);
                item.getClass();
                ActivityTypeItem activityTypeItem = (ActivityTypeItem) item;
                ActivityTypeRowBinding binding = (ActivityTypeRowBinding) viewBinding;
                binding.checkView.setVisibility(activityTypeItem.checkHidden ? 8 : visible);
                IconBindings.bindImage(binding.iconView, activityTypeItem.icon);
                FormattingBindings.applyText(binding.nameView, activityTypeItem.name);
                binding.rootView.setOnClickListener(new PickerClickListener(adapter, activityTypeItem, (byte) 1));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the tour and summary rows of TourSelectionAdapter through getListItem(idx). A tour
     * card shows image, avatar and selection state. A summary row shows title, subtitle and three
     * formatted values.
     */
    private final Object bindTourSelectionRow(Object obj) {
        TourSelectionAdapter adapter = (TourSelectionAdapter) this.this$0;
        ViewBinding viewBinding = (ViewBinding) obj;
        viewBinding.getClass();
        boolean isTourCard = viewBinding instanceof TourCardBinding;
        int position = this.idx;
        if (isTourCard) {
            Object item = adapter.getListItem(position);
            item.getClass();
            TourSummary tour = (TourSummary) item;
            String avatarUrl = tour.avatarUrl;
            TourCardBinding binding = (TourCardBinding) viewBinding;
            MaterialCheckBox selectBox = binding.selectBox;
            ImageView avatarImageView = binding.avatarImageView;
            TourRowBindings.bindTour(binding, tour);
            ImageView imageView = binding.imageView;
            String imageUrl = tour.imageUrl;
            ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
            ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
            request.payload = imageUrl;
            ImageRequestOptions.loadInto(request, imageView);
            // The image is requested at the adapter's thumbWidth by thumbHeight with 10 dp
            // corners, while the avatar below uses 8 dp corners and a square of avatarSize.
            request.size(adapter.thumbWidth, adapter.thumbHeight);
            float radius;
            RoundedCornersTransformation corners = new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius);
            Transformation[] transformations = new Transformation[1];
            int visible = 0;
            transformations[0] = corners;
            MessageFormatter.applyTransforms(request, transformations, imageLoader);
            avatarImageView.setVisibility(avatarUrl != null ? 0 : 8);
            if (avatarUrl != null) {
                ImageLoader avatarLoader = Extensions.imageLoader(avatarImageView.getContext());
                ImageRequestBuilder avatarRequest = new ImageRequestBuilder(avatarImageView.getContext());
                avatarRequest.payload = avatarUrl;
                ImageRequestOptions.loadInto(avatarRequest, avatarImageView);
                int avatarSize = adapter.avatarSize;
                avatarRequest.size(avatarSize, avatarSize);
                float avatarRadius;
                MessageFormatter.applyTransforms(avatarRequest, new Transformation[]{new RoundedCornersTransformation(avatarRadius = AbstractCallback.dpToPx(8.0F), avatarRadius, avatarRadius, avatarRadius)}, avatarLoader);
            }
            // The root listener, a PickerClickListener with id 2, carries the tour.
            binding.rootView.setOnClickListener(new PickerClickListener(adapter, tour, (byte) 2));
            binding.favoriteButton.setVisibility(8);
            // The favorite button is GONE on every bind. The select box is VISIBLE only when the
            // tour is selectable, and its checked state follows selected even while hidden.
            selectBox.setVisibility(!tour.selectable ? 8 : visible);
            selectBox.setChecked(tour.selected);
        } else if (viewBinding instanceof TourStatsSummaryBinding) {
            Object item = adapter.getListItem(position);
            item.getClass();
            TourStatsSummaryItem summaryItem = (TourStatsSummaryItem) item;
            TourStatsSummaryBinding binding = (TourStatsSummaryBinding) viewBinding;
            FormattingBindings.bindText(binding.titleView, summaryItem.title);
            FormattingBindings.bindText(binding.subtitleView, summaryItem.subtitle);
            // Distance, duration and ascent are bound with setFormattedValue and are never hidden
            // here.
            binding.distanceView.setFormattedValue(summaryItem.distance);
            binding.durationView.setFormattedValue(summaryItem.duration);
            binding.ascentView.setFormattedValue(summaryItem.ascent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on $r8$classId. Cases 0 to 7 and 17 run inline. Ids 8 to 16 and 18 to 21 call the
     * private methods above. The locals drawable and result are set to null but are not used in
     * any branch.
     */
    @Override
    public final Object invoke(Object obj) {
        byte classId = this.$r8$classId;
        Drawable drawable = null;
        Object result = null;
        int index = this.idx;
        Object owner = this.this$0;
        switch (classId) {
            // Computes the smallest and largest values of the index list and appends an IndexRange
            // over them, together with the list itself, to the inner list at position idx of
            // groups. For [4, 1, 7] the range is 1..7.
            case 0:
                {
                    ArrayList groups = (ArrayList) owner;
                    List indices = (List) obj;
                    indices.getClass();
                    Iterator iterator = indices.iterator();
                    // Two passes over the same list: the first finds the minimum and the second
                    // the maximum. A duplicate value does not change either one.
                    if (iterator.hasNext()) {
                        int min = ((Number) iterator.next()).intValue();
                        while (iterator.hasNext()) {
                            int value = ((Number) iterator.next()).intValue();
                            if (min > value) {
                                min = value;
                            }
                        }
                        Iterator maxIterator = indices.iterator();
                        if (maxIterator.hasNext()) {
                            int max = ((Number) maxIterator.next()).intValue();
                            while (maxIterator.hasNext()) {
                                int value = ((Number) maxIterator.next()).intValue();
                                if (max < value) {
                                    max = value;
                                }
                            }
                            ((List) groups.get(index)).add(new IndexRange(new IntRange(min, max), indices));
                            return Unit.INSTANCE;
                        }
                        // Reached only when the second pass finds no element although the first
                        // pass did. An empty list takes the call further down instead. In both
                        // cases, if throwEmptyCollection returns, this branch returns null.
                        ListErrors.throwEmptyCollection();
                    } else {
                        ListErrors.throwEmptyCollection();
                    }
                    return null;
                }
            case 1:
                {
                    WidthTracker widthTracker = (WidthTracker) owner;
                    PackedSize size = (PackedSize) obj;
                    // Only an instance built with idx 0 records anything. Any other idx returns
                    // Unit without reading size.
                    if (index == 0) {
                        // The width is the high 32 bits of packedValue. For (300L << 32) | 120,
                        // the width is 300.
                        widthTracker.setWidth((int) (size.packedValue >> 32));
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Map positions = (Map) owner;
                    NodeCoordinates coordinates = (NodeCoordinates) obj;
                    coordinates.getClass();
                    // The low 32 bits of positionInRoot(0L) are read as a float and truncated
                    // toward zero to an int, so a float of 42.9 is stored as 42. put replaces any
                    // earlier value stored under the same idx.
                    positions.put(index, (int) Float.intBitsToFloat((int) (coordinates.positionInRoot(0L) & 0xffffffffL)));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    FeedAdapter feedAdapter = (FeedAdapter) owner;
                    ViewBinding viewBinding = (ViewBinding) obj;
                    viewBinding.getClass();
                    // The header's edit button is hidden when hideEdit is set. The close and more
                    // buttons get FeedActionListener ids 0 and 1, and the edit listener also
                    // receives the binding and the header item.
                    if (viewBinding instanceof FeedHeaderBinding) {
                        Object item = feedAdapter.getItem(index);
                        item.getClass();
                        FeedHeaderItem headerItem = (FeedHeaderItem) item;
                        FeedHeaderBinding binding = (FeedHeaderBinding) viewBinding;
                        View editButton = binding.editButton;
                        editButton.setVisibility(!headerItem.hideEdit ? 0 : 8);
                        binding.closeButton.setOnClickListener(new FeedActionListener(feedAdapter, (byte) 0));
                        editButton.setOnClickListener(new ClickHandler3(viewBinding, headerItem, feedAdapter, (byte) 0));
                        binding.moreButton.setOnClickListener(new FeedActionListener(feedAdapter, (byte) 1));
                        binding.titleView.setText(headerItem.title);
                        TextView countView = binding.countView;
                        Resources resources = binding.rootView.getResources();
                        Object[] formatArgs = new Object[1];
                        int count = headerItem.count;
                        formatArgs[0] = count;
                        // getQuantityString selects the plural form by count and also formats
                        // count into it, so the wording can change with the number.
                        countView.setText(resources.getQuantityString(2131886127, count, formatArgs));
                    } else if (viewBinding instanceof FeedTourBinding) {
                        Object item = feedAdapter.getItem(index);
                        item.getClass();
                        TourPreview preview = ((FeedTourItem) item).preview;
                        long tourId = preview.id;
                        // Each bind launches a TourPreloadTask on the adapter's scope for a
                        // one-element list holding this tour's id.
                        List ids = CollectionsKt.listOf(tourId);
                        ids.getClass();
                        Coroutines.launch(feedAdapter.scope, null, null, new TourPreloadTask(feedAdapter, ids, null), 3);
                        FeedTourBinding binding = (FeedTourBinding) viewBinding;
                        TourCardLayout card = binding.card;
                        ConstraintLayout cardRoot = card.root;
                        ImageView favoriteButton = card.favoriteButton;
                        // TourCardLayout.bind runs on the card's root. The layout it returns, not
                        // card itself, goes to bindPreview and to the TourCardUpdater that
                        // observeTour registers for this tour id.
                        TourCardLayout boundCard = TourCardLayout.bind(cardRoot);
                        TourCardBindings.bindPreview(boundCard, preview);
                        feedAdapter.observeTour(tourId, new TourCardUpdater(boundCard, preview, feedAdapter, (byte) 13));
                        String imageUrl = preview.imageUrl;
                        ImageView imageView = card.imageView;
                        ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
                        ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
                        request.payload = imageUrl;
                        ImageRequestOptions.loadInto(request, imageView);
                        // Only the top two corners are rounded, by dpToPx(10). The bottom two get
                        // a radius of 0.
                        ImageRequestSettings.transformation(request, new RoundedCornersTransformation(AbstractCallback.dpToPx(10.0F), AbstractCallback.dpToPx(10.0F), 0.0F, 0.0F));
                        ImageRequestOptions.placeholder(request, 2131231535);
                        imageLoader.enqueue(request.build());
                        favoriteButton.setImageResource(preview.favorite ? R.drawable.ic_button_favorite_filled : R.drawable.ic_button_favorite_outline);
                        // The favorite button gets id 0 and the row root gets id 1, both carrying
                        // the preview.
                        favoriteButton.setOnClickListener(new FeedTourClickListener(feedAdapter, preview, (byte) 0));
                        binding.rootView.setOnClickListener(new FeedTourClickListener(feedAdapter, preview, (byte) 1));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    PhotoAdapter photoAdapter = (PhotoAdapter) owner;
                    ViewBinding viewBinding = (ViewBinding) obj;
                    viewBinding.getClass();
                    if (viewBinding instanceof PhotoRowBinding) {
                        // The photo is read from the differ's current list at idx with no null
                        // check before its caption is used.
                        Photo photo = (Photo) photoAdapter.differ.currentList.get(index);
                        PhotoRowBinding binding = (PhotoRowBinding) viewBinding;
                        binding.captionView.setText(photo.caption);
                        String thumbnailUrl = PhotoUrls.thumbnailUrl(photo);
                        ImageView imageView = binding.imageView;
                        ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
                        ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
                        request.payload = thumbnailUrl;
                        ImageRequestOptions.loadInto(request, imageView);
                        request.size(AbstractCallback.dpToPx(120.0F), AbstractCallback.dpToPx(150.0F));
                        // The memory cache key is "thumb:" followed by the thumbnail URL, so every
                        // request for the same URL uses the same memory cache entry.
                        request.memoryCacheKey = new CacheKey(StringConcat.plus("thumb:", thumbnailUrl));
                        ImageRequestSettings.crossfade(request, true);
                        float radius;
                        ImageRequestSettings.transformation(request, new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius));
                        ImageRequestOptions.placeholder(request, 2131231909);
                        imageLoader.enqueue(request.build());
                        binding.rootView.setOnClickListener(new ClickDispatcher3(photoAdapter, photo, (byte) 5));
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SearchResultAdapter searchAdapter = (SearchResultAdapter) owner;
                    ViewBinding viewBinding = (ViewBinding) obj;
                    viewBinding.getClass();
                    if (viewBinding instanceof SearchResultBinding) {
                        TourPreview preview = (TourPreview) searchAdapter.differ.currentList.get(index);
                        long tourId = preview.id;
                        String imageUrl = preview.imageUrl;
                        List ids = CollectionsKt.listOf(tourId);
                        ids.getClass();
                        Coroutines.launch(searchAdapter.scope, null, null, new TourPreloadTask(searchAdapter, ids, null), 3);
                        SearchResultBinding binding = (SearchResultBinding) viewBinding;
                        View highlightView = binding.highlightView;
                        TourCardLayout card = binding.card;
                        View cardRoot = card.root;
                        ImageView favoriteButton = card.favoriteButton;
                        TourCardLayout boundCard = TourCardLayout.bind(cardRoot);
                        TourCardBindings.bindPreview(boundCard, preview);
                        searchAdapter.observeTour(preview.id, new TourCardUpdater(boundCard, preview, searchAdapter, (byte) 14));
                        // Compact mode hides the card and shows the highlight view with a drawable
                        // background. Otherwise the highlight is GONE with a null background, and
                        // the card is VISIBLE.
                        boolean compact = searchAdapter.compact;
                        cardRoot.setVisibility(compact ? 8 : 0);
                        // Boolean.valueOf(compact).equals(Boolean.TRUE) is true exactly when
                        // compact is true.
                        highlightView.setBackground(Boolean.valueOf(compact).equals(Boolean.TRUE)
                                ? highlightView.getContext().getDrawable(2131230893) : null);
                        highlightView.setVisibility(compact ? 0 : 8);
                        // Image and favorite button are set up only in the full layout, but the
                        // root listener, id 1, is attached in both modes.
                        if (!compact) {
                            String thumbnailId = preview.thumbnailId;
                            // The cache key prefers thumbnailId and falls back to imageUrl when it
                            // is null. A thumbnailId of t9 gives the key thumb:t9.
                            String cacheId = thumbnailId == null ? imageUrl : thumbnailId;
                            ImageView imageView = card.imageView;
                            ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
                            ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
                            request.payload = imageUrl;
                            ImageRequestOptions.loadInto(request, imageView);
                            request.size(AbstractCallback.dpToPx(288.0F), AbstractCallback.dpToPx(165.0F));
                            request.memoryCacheKey = new CacheKey("thumb:".concat(cacheId));
                            ImageRequestSettings.crossfade(request, true);
                            ImageRequestSettings.transformation(request, new RoundedCornersTransformation(AbstractCallback.dpToPx(10.0F), AbstractCallback.dpToPx(10.0F), 0.0F, 0.0F));
                            ImageRequestOptions.placeholder(request, 2131231535);
                            imageLoader.enqueue(request.build());
                            favoriteButton.setImageResource(preview.favorite ? R.drawable.ic_button_favorite_filled : R.drawable.ic_button_favorite_outline);
                            favoriteButton.setOnClickListener(new SearchResultClickListener(searchAdapter, preview, (byte) 0));
                        }
                        binding.rootView.setOnClickListener(new SearchResultClickListener(searchAdapter, preview, (byte) 1));
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    StableIdListAdapter listAdapter = (StableIdListAdapter) owner;
                    ViewBinding viewBinding = (ViewBinding) obj;
                    viewBinding.getClass();
                    if (viewBinding instanceof CollectionCardBinding) {
                        CollectionItem collection = (CollectionItem) listAdapter.items.get(index);
                        List tours = collection.tours;
                        Owner collectionOwner = collection.owner;
                        String tourCount = String.valueOf(tours.size());
                        // isPrivate is 1 only for CollectionVisibility.Private, and it drives the
                        // lock icon.
                        int isPrivate = collection.visibility == CollectionVisibility.Private ? 1 : 0;
                        String name = collection.name;
                        String ownerName;
                        if (collectionOwner != null) {
                            ownerName = collectionOwner.displayName;
                        } else {
                            ownerName = null;
                        }
                        String description = collection.description;
                        tourCount.getClass();
                        int isFirst = index == 0 ? 1 : 0;
                        CollectionCardBinding binding = (CollectionCardBinding) viewBinding;
                        ImageView imageView = binding.imageView;
                        TextView descriptionView = binding.descriptionView;
                        TextView ownerView = binding.ownerView;
                        TextView nameView = binding.nameView;
                        // The first row's divider is INVISIBLE, so it keeps its space. Later rows
                        // show it.
                        binding.dividerView.setVisibility(isFirst != 0 ? 4 : 0);
                        binding.countView.setText(tourCount);
                        binding.lockIcon.setVisibility(isPrivate != 0 ? 0 : 8);
                        nameView.setText(name);
                        // Name, owner and description are each set and then made GONE when null,
                        // so the text views also receive the null.
                        nameView.setVisibility(name == null ? 8 : 0);
                        ownerView.setText(ownerName);
                        ownerView.setVisibility(ownerName == null ? 8 : 0);
                        descriptionView.setText(description);
                        descriptionView.setVisibility(description == null ? 8 : 0);
                        UserAvatarView.updateAvatar$default(binding.avatarView, collectionOwner != null ? collectionOwner.displayName : null, collectionOwner != null ? collectionOwner.avatarUrl : null, 0, 12);
                        // Only the first tour's image is used. Its request has a placeholder, 10
                        // dp corners and an ImageStateListener built from this binding.
                        CollectionTour firstTour = (CollectionTour) CollectionsKt.firstOrNull(collection.tours);
                        if (firstTour != null) {
                            String tourImageUrl = firstTour.imageUrl();
                            ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
                            ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
                            request.payload = tourImageUrl;
                            ImageRequestOptions.loadInto(request, imageView);
                            ImageRequestOptions.placeholder(request, 2131231908);
                            float radius;
                            ImageRequestSettings.transformation(request, new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius));
                            request.listener = new ImageStateListener(viewBinding, false, viewBinding, (byte) 24);
                            imageLoader.enqueue(request.build());
                        } else {
                            // With no tours, the placeholder view is made VISIBLE and the image
                            // view gets the same drawable id that the request path uses as its
                            // placeholder. The image path does not touch placeholderView here.
                            binding.placeholderView.setVisibility(0);
                            imageView.setImageResource(2131231908);
                        }
                        binding.rootView.setOnClickListener(new ClickDispatcher3(listAdapter, collection, (byte) 10));
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    GpxImportAdapter gpxImportAdapter = (GpxImportAdapter) owner;
                    ViewBinding viewBinding = (ViewBinding) obj;
                    viewBinding.getClass();
                    if (viewBinding instanceof GpxTrackBinding) {
                        Object item = gpxImportAdapter.getCurrentList().get(index);
                        item.getClass();
                        GpxTrack track = (GpxTrack) item;
                        FormattedValue descent = track.descent;
                        FormattedValue ascent = track.ascent;
                        FormattedValue duration = track.duration;
                        ImportState importState = track.importState;
                        Uri previewUri = track.previewUri;
                        int isFirst = index == 0 ? 1 : 0;
                        GpxTrackBinding binding = (GpxTrackBinding) viewBinding;
                        View importButton = binding.importButton;
                        UnitFormattingTextView descentView = binding.descentView;
                        UnitFormattingTextView ascentView = binding.ascentView;
                        UnitFormattingTextView durationView = binding.durationView;
                        // Every GPX row except the first shows its divider. On the first row the
                        // divider is GONE.
                        binding.dividerView.setVisibility(isFirst != 0 ? 8 : 0);
                        binding.nameView.setText(track.name);
                        // The progress view is GONE only when a preview exists and the track is
                        // not being imported. With a null previewUri, or in the
                        // CURRENTLY_IMPORTING state, it is VISIBLE.
                        binding.progressView.setVisibility(previewUri != null && importState != ImportState.CURRENTLY_IMPORTING ? 8 : 0);
                        binding.distanceView.setFormattedValue(track.distance);
                        durationView.setFormattedValue(duration);
                        // Duration, ascent and descent are each bound and then hidden when null.
                        // Distance is always bound and is never hidden.
                        durationView.setVisibility(duration == null ? 8 : 0);
                        ascentView.setFormattedValue(ascent);
                        ascentView.setVisibility(ascent == null ? 8 : 0);
                        descentView.setFormattedValue(descent);
                        descentView.setVisibility(descent == null ? 8 : 0);
                        // The imported icon is INVISIBLE unless the state is IMPORTED. The import
                        // button is INVISIBLE unless the state is READY, and its listener, id 11,
                        // is attached in every state.
                        binding.importedIcon.setVisibility(importState != ImportState.IMPORTED ? 4 : 0);
                        importButton.setVisibility(importState != ImportState.READY ? 4 : 0);
                        importButton.setOnClickListener(new ClickDispatcher3(gpxImportAdapter, track, (byte) 11));
                        ImageView previewView = binding.previewView;
                        if (previewUri != null) {
                            ImageLoader imageLoader = Extensions.imageLoader(previewView.getContext());
                            ImageRequestBuilder request = new ImageRequestBuilder(previewView.getContext());
                            request.payload = previewUri;
                            ImageRequestOptions.loadInto(request, previewView);
                            float radius;
                            MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(8.0F), radius, radius, radius)}, imageLoader);
                        } else {
                            // Without a preview the drawable is cleared, so the view shows nothing
                            // rather than an image from an earlier bind.
                            previewView.setImageDrawable(null);
                        }
                    } else if (viewBinding instanceof TracksFoundHeaderBinding) {
                        Object item = gpxImportAdapter.getCurrentList().get(index);
                        item.getClass();
                        TracksFoundHeader header = (TracksFoundHeader) item;
                        ComposeView composeView = ((TracksFoundHeaderBinding) viewBinding).composeView;
                        TracksFoundComposable tracksFoundComposable = new TracksFoundComposable(header, (byte) 0);
                        // The header row passes the TracksFoundHeader to its Compose holder and
                        // reads nothing else.
                        composeView.setContent((Function2) new ComposableLambdaImpl(1051370308, true, tracksFoundComposable));
                    }
                    return Unit.INSTANCE;
                }
            // From here on, ids 8 to 16 and 18 to 21 pass the argument to the private methods
            // above, which do their own casts.
            case 8:
                return bindPrefetch(obj);
            case 9:
                return bindUserRow(obj);
            case 10:
                return bindOverlayRow(obj);
            case 11:
                return cyclicDelta(obj);
            case 12:
                return bindTourListRow(obj);
            case 13:
                return bindTourDetailRow(obj);
            case 14:
                return bindCollectionRow(obj);
            case 15:
                return bindTourStatsRow(obj);
            case 16:
                return bindInfoRow(obj);
            case 17:
                {
                    Collection elements = (Collection) owner;
                    // Inserts every element of the owner collection into the argument list at idx
                    // and returns the Boolean from addAll. An idx past the list's size throws
                    // IndexOutOfBoundsException.
                    return ((List) obj).addAll(index, elements);
                }
            case 18:
                return bindTourDetailsRow(obj);
            case 19:
                return bindActivityTypeRow(obj);
            case 20:
                return bindActivityPickerRow(obj);
            case 21:
                return bindTourSelectionRow(obj);
            default:
                // Any other id builds a new BindAction from the same owner, index and id, invokes
                // it with the argument, and returns its result.
                return new BindAction(owner, index, classId).invoke(obj);
        }
    }

    /**
     * Takes the owner first and the index second. Otherwise it matches the constructor at the top
     * of the class.
     */
    public ItemBinder2(Object obj, int i, byte b) {
        this.$r8$classId = b;
        this.this$0 = obj;
        this.idx = i;
    }
}
