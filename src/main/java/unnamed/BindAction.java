/*
 * Binds one row of the activity detail list. invoke takes the row's view binding and picks the
 * branch for its concrete class. That branch reads the adapter's item at idx, cast to the row's
 * item type, and writes text, visibility, click listeners, images or Compose content into the
 * views. The click listeners are ActivityDetailClickListener and PickerClickListener instances,
 * each built with the adapter and its own byte. Shimmer and placeholder state follow each item's
 * loading flag. A binding of no listed class is left untouched, and each path that doesn't throw
 * returns Unit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brinefen.tour.common.ui.view.FeelingSelectionView;
import com.brinefen.tour.common.ui.view.StatisticItemView;
import com.brinefen.tour.common.ui.view.UnitFormattingTextView;
import com.brinefen.tour.common.ui.view.UserAvatarView;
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
import coil3.ImageLoader;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The activity detail's row binder (UserActivityDetailAdapter.onBindViewHolder): binds the item at idx into the row's
 * binding. Moved unchanged from the default branch of the merged ItemBinder2, whose other modes are other adapters'.
 */
public final class BindAction implements Function1 {
    public final byte $r8$classId;
    /**
     * Adapter position of the row; every branch that needs an item reads adapter.getItem(idx) at
     * bind time, not a stored item.
     */
    public final int idx;
    /**
     * Must be the UserActivityDetailAdapter whose row is bound; invoke casts it without a check,
     * so any other owner throws ClassCastException.
     */
    public final Object this$0;

    /**
     * The argument order is owner, position, class id, unlike the order of the fields above.
     */
    public BindAction(Object obj, int i, byte b) {
        this.$r8$classId = b;
        this.this$0 = obj;
        this.idx = i;
    }

    /**
     * obj must be the row's ViewBinding; the instanceof chain below picks the one branch for its
     * concrete class, and a class outside the chain binds nothing.
     */
    @Override
    public final Object invoke(Object obj) {
        // Stays null unless a loading branch fetches the placeholder drawable, so
        // setBackground(drawable) clears a background left on a recycled row once loading has
        // ended.
        Drawable drawable = null;
        Object result = null;
        int index = this.idx;
        Object owner = this.this$0;
        UserActivityDetailAdapter adapter = (UserActivityDetailAdapter) owner;
        // Read only by the premium hint branch, which binds from the view model's state rather
        // than from an item.
        UserActivityDetailViewModel viewModel = adapter.viewModel;
        ViewBinding viewBinding = (ViewBinding) obj;
        // One strategy object is shared by the chart, likes, section and heart rate rows, the
        // Compose rows that set a composition strategy.
        CompositeHelper strategy = CompositeHelper.kindFourteen;
        // Throws NullPointerException on a null binding before any branch runs.
        viewBinding.getClass();
        // The settings header (the submenu's opener) is bound by the submenu's parts.
        if (viewBinding instanceof SettingsHeaderBinding && adapter.getItem(index) instanceof HeaderWithTitleAndSetting) {
            // A SettingsHeaderBinding whose item is of another type fails this test and falls
            // through to the chain below.
            UserActivitySubmenuPartsKt.bindSettingsHeader(adapter, (SettingsHeaderBinding) viewBinding, (HeaderWithTitleAndSetting) adapter.getItem(index));
            // Returns straight away, skipping the instanceof chain for this row.
            return Unit.INSTANCE;
        }
        if (viewBinding instanceof ActivityHeaderBinding) {
            Object item = adapter.getItem(index);
            // Throws NullPointerException for a null item before the cast; the other item branches
            // repeat this check, and an item of the wrong type fails the cast with
            // ClassCastException.
            item.getClass();
            ActivityHeaderItem headerItem = (ActivityHeaderItem) item;
            String initials = headerItem.initials;
            String dateText = headerItem.dateText;
            boolean editable = headerItem.editable;
            boolean loading = headerItem.loading;
            ActivityHeaderBinding binding = (ActivityHeaderBinding) viewBinding;
            View editButton = binding.editButton;
            TextView subtitleView = binding.subtitleView;
            TextView titleView = binding.titleView;
            UserAvatarView avatarView = binding.avatarView;
            View menuButton = binding.menuButton;
            TextView dateView = binding.dateView;
            View userContainer = binding.userContainer;
            // 0 is View.VISIBLE and 8 is View.GONE, and further down 4 is View.INVISIBLE; here the
            // user block is gone while the header loads.
            userContainer.setVisibility(!loading ? 0 : 8);
            View shareButton = binding.shareButton;
            boolean showEditControls = editable;
            shareButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 7));
            // The avatar shows only when there are initials; for example, null initials leave it
            // gone even when the item has an avatar URL.
            avatarView.setVisibility(initials != null ? 0 : 8);
            FormattingBindings.applyText(titleView, headerItem.title);
            // Each text that can load gets the loading flag on every bind, so a recycled row also
            // receives the false value once its item has loaded.
            ShimmerViews.setPlaceholder(titleView, loading);
            dateView.setText(dateText);
            ShimmerViews.setPlaceholder(dateView, loading);
            // A null date text hides the date view.
            dateView.setVisibility(dateText != null ? 0 : 8);
            ShimmerViews.setPlaceholder(subtitleView, loading);
            FormattingBindings.bindText(subtitleView, headerItem.subtitle);
            ShimmerViews.bindChips(binding.tagsView, headerItem.tags);
            binding.badgeView.setVisibility(headerItem.showBadge ? 0 : 8);
            // The menu listener gets byte 0 here and, for an editable header, byte 8 below; the
            // last setOnClickListener call wins.
            menuButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 0));
            // The menu and edit buttons show only for an editable header.
            menuButton.setVisibility(showEditControls ? 0 : 8);
            editButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 6));
            editButton.setVisibility(showEditControls ? 0 : 8);
            // Taps and long presses on the user block both receive the header item itself.
            userContainer.setOnClickListener(new PickerClickListener(adapter, headerItem, (byte) 5));
            userContainer.setOnLongClickListener(new ActivityLongClickListener(adapter, headerItem));
            if (showEditControls) {
                menuButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 8));
            }
            UserAvatarView.updateAvatar(avatarView, initials, headerItem.avatarUrl, 0, 12);
            ShimmerFrameLayout shimmer = binding.shimmer;
            // showShimmer(true) starts the shimmer and hideShimmer stops it; every loading row
            // repeats this, so a recycled row stops shimmering once its item has loaded.
            if (loading) {
                shimmer.showShimmer(true);
            } else {
                shimmer.hideShimmer();
            }
        } else if (viewBinding instanceof ActivityTypeHeaderBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivityTypeHeaderItem typeItem = (ActivityTypeHeaderItem) item;
            // changeable sets the visibility of both the edit icon and the edit button, while the
            // button's listener is set either way.
            boolean changeable = typeItem.changeable;
            UiText label = typeItem.label;
            boolean loading = typeItem.loading;
            ActivityTypeHeaderBinding binding = (ActivityTypeHeaderBinding) viewBinding;
            View editButton = binding.editButton;
            ImageView iconView = binding.iconView;
            TextView labelView = binding.labelView;
            IconBindings.bindImage(iconView, typeItem.icon);
            // The same as testing loading: the placeholder drawable is fetched only while loading;
            // for example, loading false leaves drawable null and the icon background cleared.
            if (Boolean.valueOf(loading).equals(Boolean.TRUE)) {
                drawable = iconView.getContext().getDrawable(2131230893);
                result = drawable;
            }
            iconView.setBackground(drawable);
            FormattingBindings.applyText(labelView, label);
            ShimmerViews.setPlaceholder(labelView, loading);
            // A null label hides the label view; applyText still runs with null first.
            labelView.setVisibility(label == null ? 8 : 0);
            binding.editIcon.setVisibility(changeable ? 0 : 8);
            editButton.setVisibility(changeable ? 0 : 8);
            editButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 9));
            ShimmerFrameLayout shimmer = binding.shimmer;
            if (loading) {
                shimmer.showShimmer(true);
            } else {
                shimmer.hideShimmer();
            }
        } else if (viewBinding instanceof ActivityStatisticsBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            // Distance, ascent, descent, the two altitudes and heart rate are hidden when null;
            // duration, speed, calories, steps, cadence and power only get their value, and this
            // branch never changes their visibility.
            ActivityStatsItem statsItem = (ActivityStatsItem) item;
            FormattedValue heartRate = statsItem.heartRate;
            FormattedValue minAltitude = statsItem.minAltitude;
            FormattedValue maxAltitude = statsItem.maxAltitude;
            FormattedValue descent = statsItem.descent;
            FormattedValue ascent = statsItem.ascent;
            FormattedValue distance = statsItem.distance;
            ActivityStatisticsBinding binding = (ActivityStatisticsBinding) viewBinding;
            StatisticItemView heartRateView = binding.heartRateView;
            StatisticItemView minAltitudeView = binding.minAltitudeView;
            StatisticItemView maxAltitudeView = binding.maxAltitudeView;
            StatisticItemView descentView = binding.descentView;
            StatisticItemView ascentView = binding.ascentView;
            StatisticItemView distanceView = binding.distanceView;
            distanceView.setFormattedValue(distance);
            distanceView.setVisibility(distance == null ? 8 : 0);
            binding.durationView.setFormattedValue(statsItem.duration);
            ascentView.setFormattedValue(ascent);
            ascentView.setVisibility(ascent == null ? 8 : 0);
            descentView.setFormattedValue(descent);
            descentView.setVisibility(descent == null ? 8 : 0);
            binding.speedView.setFormattedValue(statsItem.speed);
            maxAltitudeView.setFormattedValue(maxAltitude);
            maxAltitudeView.setVisibility(maxAltitude == null ? 8 : 0);
            minAltitudeView.setFormattedValue(minAltitude);
            minAltitudeView.setVisibility(minAltitude == null ? 8 : 0);
            heartRateView.setFormattedValue(heartRate);
            heartRateView.setVisibility(heartRate == null ? 8 : 0);
            binding.caloriesView.setFormattedValue(statsItem.calories);
            binding.stepsView.setFormattedValue(statsItem.steps);
            binding.cadenceView.setFormattedValue(statsItem.cadence);
            binding.powerView.setFormattedValue(statsItem.power);
            boolean loading = statsItem.loading;
            ShimmerFrameLayout shimmer = binding.shimmer;
            if (loading) {
                shimmer.showShimmer(true);
            } else {
                shimmer.hideShimmer();
            }
        } else if (viewBinding instanceof ActivityMapBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivityTrack track = ((ActivityMapItem) item).track;
            ComposeView composeView = ((ActivityMapBinding) viewBinding).composeView;
            // The track, the adapter and byte 0 go into the map content; each Compose row builds a
            // fresh content object on every bind.
            ActivityMapComposable mapComposable = new ActivityMapComposable(track, adapter, (byte) 0);
            // Each Compose branch wraps its content in a ComposableLambdaImpl with its own fixed
            // key and tracking on; setContent replaces what the view showed for its previous item.
            composeView.setContent((Function2) new ComposableLambdaImpl(1542247768, true, mapComposable));
        } else if (viewBinding instanceof ActivityChartBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivityChartItem chartItem = (ActivityChartItem) item;
            boolean loading = chartItem.loading;
            ActivityChartBinding binding = (ActivityChartBinding) viewBinding;
            ComposeView composeView = binding.composeView;
            View placeholderView = binding.placeholderView;
            ShimmerViews.setPlaceholder(binding.titleView, loading);
            ShimmerViews.setPlaceholder(binding.subtitleView, loading);
            // The same placeholder fetch as in the type header: it runs only while loading.
            if (Boolean.valueOf(loading).equals(Boolean.TRUE)) {
                drawable = placeholderView.getContext().getDrawable(2131230893);
                result = drawable;
            }
            placeholderView.setBackground(drawable);
            // While loading, the placeholder is visible and the chart INVISIBLE, so the chart
            // keeps its space; for example, loading false gives the placeholder 8 (gone) and the
            // chart 0 (visible).
            placeholderView.setVisibility(loading ? 0 : 8);
            composeView.setVisibility(loading ? 4 : 0);
            composeView.setViewCompositionStrategy(strategy);
            ActivityChartComposable chartComposable = new ActivityChartComposable(chartItem, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(1758147625, true, chartComposable));
            // The whole chart card is tappable, with listener byte 10.
            binding.rootView.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 10));
            ShimmerFrameLayout shimmer = binding.shimmer;
            if (loading) {
                shimmer.showShimmer(true);
            } else {
                shimmer.hideShimmer();
            }
        } else if (viewBinding instanceof FeelingBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            FeelingItem feelingItem = (FeelingItem) item;
            boolean editable = feelingItem.editable;
            FeelingBinding binding = (FeelingBinding) viewBinding;
            TextView textView = binding.textView;
            FeelingSelectionView selectionView = binding.selectionView;
            FormattingBindings.bindText(textView, feelingItem.text);
            // The selection view is shown and editable only for an editable feeling.
            selectionView.setVisibility(editable ? 0 : 8);
            selectionView.setEditable(editable);
            selectionView.setFeeling(feelingItem.feeling);
            // Editable rows get tap and change listeners; other rows have both set to null, so a
            // recycled row does not keep an editable item's handlers.
            if (editable) {
                textView.setOnClickListener(new ClickHandler3(adapter, feelingItem, viewBinding, (byte) 6));
                selectionView.setFeelingChangedListener(new FeelingChangeListener(adapter, (byte) 0));
            } else {
                textView.setOnClickListener(null);
                selectionView.setFeelingChangedListener(null);
            }
        } else if (viewBinding instanceof AddPhotosBinding) {
            ((AddPhotosBinding) viewBinding).button.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 11));
        } else if (viewBinding instanceof PremiumHintBinding) {
            PremiumHintLayout layout = ((PremiumHintBinding) viewBinding).layout;
            View container = layout.container;
            // The hint's visibility comes from the view model's current value, read once per bind,
            // not from the item; a null value counts as false and hides the hint.
            Boolean value = UserActivityDetailRowsKt.getShowHint(viewModel).getValue();
            container.setVisibility((value != null ? value.booleanValue() : false) ? 0 : 8);
            FormattingBindings.bindText(layout.textView, UserActivityDetailRowsKt.getHintText(viewModel).getValue());
            layout.button.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 12));
        } else if (viewBinding instanceof NoteBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            NoteItem noteItem = (NoteItem) item;
            NoteBinding binding = (NoteBinding) viewBinding;
            FormattingBindings.bindText(binding.textView, noteItem.text);
            // The note button passes the note item to its listener, with byte 6.
            binding.button.setOnClickListener(new PickerClickListener(adapter, noteItem, (byte) 6));
        } else if (viewBinding instanceof CallToActionBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            CallToActionItem actionItem = (CallToActionItem) item;
            UiText message = actionItem.message;
            UiText title = actionItem.title;
            UiText linkText = actionItem.linkText;
            CallToActionBinding binding = (CallToActionBinding) viewBinding;
            TextView messageView = binding.messageView;
            TextView titleView = binding.titleView;
            TextView linkView = binding.linkView;
            MaterialButton actionButton = binding.actionButton;
            FormattingBindings.applyText(titleView, title);
            titleView.setVisibility(title == null ? 8 : 0);
            FormattingBindings.applyText(messageView, message);
            messageView.setVisibility(message == null ? 8 : 0);
            ColorToken buttonColor = actionItem.buttonColor;
            Context context = actionButton.getContext();
            context.getClass();
            // The button's colour token is resolved against the button's context into one colour
            // int, which ColorStateList.valueOf applies to every state.
            actionButton.setBackgroundTintList(ColorStateList.valueOf(Integer.valueOf(ColorResolver.resolve(buttonColor, context)).intValue()));
            // buttonHidden true makes the action button GONE.
            actionButton.setVisibility(actionItem.buttonHidden ? 8 : 0);
            // The link icon and link text follow the same rule: both are gone when linkText is
            // null.
            binding.linkIcon.setVisibility(linkText == null ? 8 : 0);
            FormattingBindings.applyText(linkView, linkText);
            linkView.setVisibility(linkText == null ? 8 : 0);
            actionButton.setOnClickListener(new PickerClickListener(adapter, actionItem, (byte) 7));
            List linkedItems = actionItem.linkedItems;
            // A link with items gets a listener carrying the list; without items the listener is
            // cleared, so a recycled row's old link does nothing.
            if (linkedItems != null) {
                linkView.setOnClickListener(new PickerClickListener(adapter, linkedItems, (byte) 8));
            } else {
                linkView.setOnClickListener(null);
            }
        } else if (viewBinding instanceof CommentBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            CommentItem commentItem = (CommentItem) item;
            CommentBinding binding = (CommentBinding) viewBinding;
            FormattingBindings.bindText(binding.dateView, commentItem.dateText);
            binding.textView.setText(commentItem.text);
            UserAvatarView.updateAvatar(binding.avatarView, commentItem.initials, commentItem.avatarUrl, 0, 12);
            ComposeView composeView = binding.composeView;
            // Other users' comments use content byte 0; own comments below use the same class with
            // byte 1.
            CommentComposable commentComposable = new CommentComposable(viewBinding, adapter, commentItem, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-2016607628, true, commentComposable));
        } else if (viewBinding instanceof OwnCommentBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            CommentItem commentItem = (CommentItem) item;
            OwnCommentBinding binding = (OwnCommentBinding) viewBinding;
            FormattingBindings.bindText(binding.dateView, commentItem.dateText);
            binding.textView.setText(commentItem.text);
            UserAvatarView.updateAvatar(binding.avatarView, commentItem.initials, commentItem.avatarUrl, 0, 12);
            ComposeView composeView = binding.composeView;
            CommentComposable commentComposable = new CommentComposable(viewBinding, adapter, commentItem, (byte) 1);
            composeView.setContent((Function2) new ComposableLambdaImpl(1793414419, true, commentComposable));
        } else if (viewBinding instanceof BadgeBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            BadgeItem badgeItem = (BadgeItem) item;
            BadgeBinding binding = (BadgeBinding) viewBinding;
            binding.textView.setText("");
            ImageView imageView = binding.imageView;
            Object image = badgeItem.image;
            Object source;
            // Only RemoteImage and LocalImage sources are accepted; any other image
            // type throws NoWhenBranchMatchedException.
            if (image instanceof RemoteImage) {
                source = ((RemoteImage) image).source;
            } else {
                if (!(image instanceof LocalImage)) {
                    throw new NoWhenBranchMatchedException();
                }
                source = ((LocalImage) image).source;
            }
            ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
            // The request carries the badge's image source as its payload and loads into the badge
            // image view.
            ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
            request.payload = source;
            ImageRequestOptions.loadInto(request, imageView);
            // The placeholder and the error factory name the same drawable resource.
            ImageRequestOptions.placeholder(request, 2131231686);
            request.errorFactory = new ErrorDrawableFactory(2131231686, (byte) 2);
            // The badge image is cropped to a circle; the image loader is passed along with the
            // transforms.
            MessageFormatter.applyTransforms(request, new Transformation[]{new coil3.transform.CircleCropTransformation()}, imageLoader);
            BadgeProgress progress = badgeItem.progress;
            // Progress is bound only when the badge has one.
            if (progress != null) {
                UserActivityDetailAdapter.bindProgress(binding, progress);
            }
            // Clicks are taken by clickView, not by the image, and its listener gets the binding,
            // the adapter and the badge item.
            binding.clickView.setOnClickListener(new ClickHandler3(viewBinding, adapter, badgeItem, (byte) 5));
        } else if (viewBinding instanceof ActivityLikesBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            LikesItem likesItem = (LikesItem) item;
            ComposeView composeView = ((ActivityLikesBinding) viewBinding).composeView;
            composeView.setViewCompositionStrategy(strategy);
            LikesComposable likesComposable = new LikesComposable((byte) 0, adapter, likesItem);
            composeView.setContent((Function2) new ComposableLambdaImpl(823523921, true, likesComposable));
        } else if (viewBinding instanceof LinkedTourBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            // The title and description are always set; of the tour's texts, only the subtitle can
            // be hidden.
            LinkedTour linkedTour = ((LinkedTourItem) item).tour;
            String subtitle = linkedTour.subtitle;
            LinkedTourBinding binding = (LinkedTourBinding) viewBinding;
            View rootView = binding.rootView;
            TextView subtitleView = binding.subtitleView;
            binding.titleView.setText(linkedTour.title);
            binding.descriptionView.setText(linkedTour.description);
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(subtitle != null ? 0 : 8);
            String imageUrl = linkedTour.imageUrl;
            // A tour with an image URL loads it directly; a tour without one gets a preview task
            // that waits for the root view's layout through doOnLayout.
            if (imageUrl != null) {
                ImageView imageView = binding.imageView;
                ImageLoader imageLoader = Extensions.imageLoader(imageView.getContext());
                ImageRequestBuilder request = new ImageRequestBuilder(imageView.getContext());
                request.payload = imageUrl;
                ImageRequestOptions.loadInto(request, imageView);
                float radius;
                // radius is assigned inline once and reused for all four corners: 10 dp converted
                // to pixels.
                MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(10.0F), radius, radius, radius)}, imageLoader);
            } else {
                rootView.getClass();
                PreviewImageTask previewTask = new PreviewImageTask(viewBinding, linkedTour, null, (byte) 13);
                // LayoutTaskLauncher, with byte 0, starts the preview task from the layout
                // callback.
                ViewCallbacks.doOnLayout(rootView, new LayoutTaskLauncher(previewTask, (byte) 0));
            }
            // A tap on the root passes the linked tour, with byte 3.
            rootView.setOnClickListener(new PickerClickListener(adapter, linkedTour, (byte) 3));
        } else if (viewBinding instanceof ComposeSectionBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivitySectionItem sectionItem = (ActivitySectionItem) item;
            ComposeView composeView = ((ComposeSectionBinding) viewBinding).composeView;
            composeView.setViewCompositionStrategy(strategy);
            ActivitySectionComposable sectionComposable = new ActivitySectionComposable(sectionItem, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-146366577, true, sectionComposable));
        } else if (viewBinding instanceof CollectionRowBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            CollectionSummary collection = ((ActivityCollectionItem) item).collection;
            CollectionRowBinding binding = (CollectionRowBinding) viewBinding;
            ImageView thirdImage = binding.thirdImage;
            ImageView secondImage = binding.secondImage;
            TextView titleView = binding.titleView;
            String title = collection.title;
            List imageUrls = collection.imageUrls;
            titleView.setText(title);
            // firstOrNull and getOrNull return null past the list's end; for example, two URLs
            // load the first two images and hide the third.
            String firstUrl = (String) CollectionsKt.firstOrNull(imageUrls);
            // The first image is never hidden here: with an empty URL list it keeps its visibility
            // and nothing new is loaded into it.
            if (firstUrl != null) {
                ImageView firstImage = binding.firstImage;
                ImageLoader imageLoader = Extensions.imageLoader(firstImage.getContext());
                ImageRequestBuilder request = new ImageRequestBuilder(firstImage.getContext());
                request.payload = firstUrl;
                ImageRequestOptions.loadInto(request, firstImage);
                float radius;
                MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(4.0F), radius, radius, radius)}, imageLoader);
            }
            String secondUrl = (String) CollectionsKt.getOrNull(imageUrls, 1);
            // The second and third images hide when their URL is missing, and load with 4 dp
            // corners when it is present.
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
            thirdImage.setVisibility(thirdUrl != null ? 0 : 8);
            if (thirdUrl != null) {
                ImageLoader imageLoader = Extensions.imageLoader(thirdImage.getContext());
                ImageRequestBuilder request = new ImageRequestBuilder(thirdImage.getContext());
                request.payload = thirdUrl;
                ImageRequestOptions.loadInto(request, thirdImage);
                float radius;
                MessageFormatter.applyTransforms(request, new Transformation[]{new RoundedCornersTransformation(radius = AbstractCallback.dpToPx(4.0F), radius, radius, radius)}, imageLoader);
            }
            // The collection summary goes to the listener on clickView, with byte 4.
            binding.clickView.setOnClickListener(new PickerClickListener(adapter, collection, (byte) 4));
        } else if (viewBinding instanceof ActivityActionsBinding) {
            ActivityActionsBinding binding = (ActivityActionsBinding) viewBinding;
            // The three action buttons get bytes 1, 2 and 3; this row reads no item.
            binding.firstButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 1));
            binding.secondButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 2));
            binding.thirdButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 3));
        } else if (viewBinding instanceof ActivityInfoBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivityInfoItem infoItem = (ActivityInfoItem) item;
            ComposeView composeView = ((ActivityInfoBinding) viewBinding).composeView;
            // The info content takes the item and the adapter, with byte 0.
            ActivityInfoComposable infoComposable = new ActivityInfoComposable(infoItem, adapter, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-1601202324, true, infoComposable));
        } else if (viewBinding instanceof ActionsHeaderBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivityActionsItem actionsItem = (ActivityActionsItem) item;
            ActionsHeaderBinding binding = (ActionsHeaderBinding) viewBinding;
            View secondaryButton = binding.secondaryButton;
            binding.primaryButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 4));
            // showSecondary sets only the visibility; the secondary listener, byte 5, is set
            // either way.
            secondaryButton.setVisibility(actionsItem.showSecondary ? 0 : 8);
            secondaryButton.setOnClickListener(new ActivityDetailClickListener(adapter, (byte) 5));
            ComposeView composeView = binding.composeView;
            HeaderActionsComposable actionsComposable = new HeaderActionsComposable(actionsItem, adapter, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-2086147573, true, actionsComposable));
        } else if (viewBinding instanceof ActivityPhotosBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivityPhotosItem photosItem = (ActivityPhotosItem) item;
            ComposeView composeView = ((ActivityPhotosBinding) viewBinding).composeView;
            ActivityPhotosComposable photosComposable = new ActivityPhotosComposable(photosItem, adapter, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(129958837, true, photosComposable));
        } else if (viewBinding instanceof ActivityLegendBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivityLegendItem legendItem = (ActivityLegendItem) item;
            ComposeView composeView = ((ActivityLegendBinding) viewBinding).composeView;
            ActivityLegendComposable legendComposable = new ActivityLegendComposable(legendItem, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-354986412, true, legendComposable));
        } else if (viewBinding instanceof ActivityExportBinding) {
            ComposeView composeView = ((ActivityExportBinding) viewBinding).composeView;
            // The export and delete rows share ActivityFooterComposable, with bytes 0 and 1, and
            // read no item.
            ActivityFooterComposable footerComposable = new ActivityFooterComposable(adapter, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-839931661, true, footerComposable));
        } else if (viewBinding instanceof ActivitySplitsBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivitySplitsItem splitsItem = (ActivitySplitsItem) item;
            ComposeView composeView = ((ActivitySplitsBinding) viewBinding).composeView;
            ActivitySplitsComposable splitsComposable = new ActivitySplitsComposable(splitsItem, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-1324876910, true, splitsComposable));
        } else if (viewBinding instanceof ActivityDeleteBinding) {
            ComposeView composeView = ((ActivityDeleteBinding) viewBinding).composeView;
            ActivityFooterComposable footerComposable = new ActivityFooterComposable(adapter, (byte) 1);
            composeView.setContent((Function2) new ComposableLambdaImpl(-1809822159, true, footerComposable));
        } else if (viewBinding instanceof ActivityHeartRateBinding) {
            Object item = adapter.getItem(index);
            item.getClass();
            ActivityHeartRateItem heartRateItem = (ActivityHeartRateItem) item;
            ComposeView composeView = ((ActivityHeartRateBinding) viewBinding).composeView;
            composeView.setViewCompositionStrategy(strategy);
            ActivityHeartRateComposable heartRateComposable = new ActivityHeartRateComposable(heartRateItem, adapter, (byte) 0);
            composeView.setContent((Function2) new ComposableLambdaImpl(-2043405602, true, heartRateComposable));
        } else if (viewBinding instanceof AddCommentBinding) {
            // The comment parts bind the add-comment row; getItem's result is cast to AddComment,
            // which throws ClassCastException for an item of another type.
            ActivityCommentPartsKt.bindAddComment(adapter, (AddCommentBinding) viewBinding, (AddComment) adapter.getItem(index));
        }
        // Reached after any branch, or after none when the binding's class is outside the chain;
        // either way invoke returns Unit.
        result = Unit.INSTANCE;
        return result;
    }
}
