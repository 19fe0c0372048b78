/*
 * Implements a three-argument function whose behaviour is picked by the byte kind fixed at
 * construction. invoke switches on that byte and casts its three Object arguments to the types the
 * chosen branch expects. The branches fall into several groups. Compose content blocks emit text,
 * images, dividers or placeholders unless the composer can skip. Composable lookups return a
 * string or modifier from inside a replace group. View-binding code inflates or looks up child
 * views and fills them from an item. Others are adapter position predicates, measure blocks, a
 * triangle path builder and touch handlers that only null-check their inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.ui.graphics.vector.PathBuilder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinefen.tour.billing.ui.survey.CountryItem;
import com.brinefen.tour.billing.ui.survey.SurveyOption;
import com.brinefen.tour.common.ui.view.SquareFrameLayout;
import com.google.android.material.button.MaterialButton;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance holds one of many unrelated function bodies. Callers must pair a kind with
 * arguments of the types that kind's case casts to.
 */
public final class ViewBinderLambda implements Function3 {
    /**
     * Fixed at construction and never changed. Values 0 to 28 have their own case. Any other byte
     * value, negatives included, falls through to default, the layout-pair predicate.
     */
    public final byte kind;

    public ViewBinderLambda(byte b) {
        this.kind = b;
    }

    /**
     * Each branch casts the untyped arguments. A kind paired with the wrong argument types fails
     * with ClassCastException. A null where an Integer or Boolean is unboxed fails with
     * NullPointerException. Content, binding-fill and touch branches return Unit.INSTANCE. The
     * rest return a computed value: a String, a Boolean, a binding object, a modifier chain or a
     * measure result.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        // Fallback ids reported when a required view is missing
        int missingId = 2131362138;
        // Base modifier that cases 6 and 11 extend with width and size modifiers.
        Modifier.Companion modifier = Modifier.Companion;
        int missingSurveyId = 2131363090;
        // 8 is View.GONE. The 0 used beside it in the visibility calls below is View.VISIBLE.
        int gone = 8;
        // Overlay alpha used in case 12 when the item is not selected.
        float noAlpha = 0.0F;
        int missingCountryId = 2131363252;
        boolean trueValue = true;
        // Returned by case 12 only if the illegal-state helper returns instead of throwing.
        Object noResult = null;
        boolean falseValue = false;
        switch (kind) {
            case 0: {
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // Calling getClass() on a null reference throws NullPointerException. Here and
                // throughout, these calls act as null checks on arguments that are otherwise
                // unused or read later.
                scope.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear: 16
                // gives false, while 0, 1 and 17 give true. When the skip check returns false nothing
                // is emitted and skipToGroupEnd runs instead.
                if (((intValue & 0x11) != 16 ? true : falseValue) || !composer.getSkipping()) {
                    // Emits the string resource as a single text styled with the shared caption
                    // style.
                    TextComposables.text(StringResources_androidKt.stringResource(2132018759, composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextDefaults.styles.caption, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ImageScope scope = (ImageScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // Same skip rule as case 0, written without the intermediate ternary.
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    UtilityHelpers.drawImageWithBadge(SharedUtils.painterFor(2131231136, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DifficultyItem2 item = (DifficultyItem2) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                item.getClass();
                // startReplaceGroup opens a group and endReplaceGroup closes it. Every startReplaceGroup in this
                // method is paired with one endReplaceGroup on each path that does not throw.
                composer.startReplaceGroup(387140523);
                // The resource id comes from the item, so the result follows the item's titleRes.
                // This branch returns the String, not Unit.
                String stringResource = StringResources_androidKt.stringResource(item.titleRes, composer, 0);
                composer.endReplaceGroup();
                return stringResource;
            }
            case 3: {
                int position = (Integer) first;
                int count = (Integer) second;
                SectionAdapter adapter = (SectionAdapter) third;
                adapter.getClass();
                // True only when position is below count and neither the row at position nor the
                // next row uses layout 2131558563. Example: with count 5 and position 2, if rows 2
                // and 3 both use other layouts the result is true. Position 5 gives false at the
                // first test, so the adapter is never queried.
                return position >= count || adapter.layoutAt(position) == 2131558563 || adapter.layoutAt(position + 1) == 2131558563
                        ? false : trueValue;
            }
            case 4: {
                int position = (Integer) first;
                int count = (Integer) second;
                ((SectionAdapter) third).getClass();
                // True for 1 ≤ position < count. With count 4, positions 1, 2 and 3 give true,
                // while 0 and 4 give false. The adapter is only null-checked.
                return 1 > position || position >= count ? false : trueValue;
            }
            case 5: {
                SizedImageBuilder builder = (SizedImageBuilder) first;
                Measurable3 measurable = (Measurable3) second;
                LayoutConstraints constraints = (LayoutConstraints) third;
                builder.getClass();
                measurable.getClass();
                // Measures the child once with the incoming constraints. The result supplies the
                // two origin values and is also the object the DrawAction draws.
                AbstractSizedPainter measured = measurable.measure(constraints.value);
                // originY is passed before originX here. DrawAction kind 11 selects what is done
                // with the measured object.
                return SizedImageBuilder.createSizedWithTransform(builder, measured.originY, measured.originX, new DrawAction(measured, (byte) 11));
            }
            case 6: {
                ColumnContentScope scope = (ColumnContentScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // Same skip rule as case 0.
                if (((intValue & 0x11) != 16 ? true : falseValue) || !composer.getSkipping()) {
                    ((BrinefenSpacing) composer.consume(SpacingLocals.localSpacing)).getClass();
                    // Draws a divider, then three placeholders in order: small, small, large.
                    ActivityViewBase.divider(LayoutSizes.width(modifier, 0.0F), 0.0F, 0L, composer, 0, 6);
                    PlaceholderSize size = PlaceholderSize.SMALL;
                    CommonUtils.ThemeSizeContent(size, composer, 6);
                    CommonUtils.ThemeSizeContent(size, composer, 6);
                    CommonUtils.ThemeSizeContent(PlaceholderSize.LARGE, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                LayoutInflater inflater = (LayoutInflater) first;
                ViewGroup group = (ViewGroup) second;
                boolean attach = (Boolean) third;
                inflater.getClass();
                group.getClass();
                // With attachToParent false, inflate returns the inflated layout root. With true
                // it would return the group instead, breaking the ConstraintLayout cast below. The
                // group is still passed so layout params resolve against it. The view is added by
                // hand only when attach is set.
                View inflated = inflater.inflate(2131558557, group, false);
                if (attach) {
                    group.addView(inflated);
                }
                // viewId always holds the id of the lookup in progress, so a failed lookup is
                // reported under the first missing child's name. Children are checked in order:
                // badge, delete, sync.
                int viewId = 2131362080;
                MaterialButton buttonBadge = (MaterialButton) ViewBindings.findChildViewById(inflated, 2131362080);
                if (buttonBadge != null) {
                    viewId = 2131363052;
                    MaterialButton buttonDelete = (MaterialButton) ViewBindings.findChildViewById(inflated, 2131363052);
                    if (buttonDelete != null) {
                        viewId = 2131363103;
                        MaterialButton buttonSync = (MaterialButton) ViewBindings.findChildViewById(inflated, 2131363103);
                        if (buttonSync != null) {
                            // Reached only after all three lookups succeed. The root must be a
                            // ConstraintLayout or the cast throws.
                            return new UploadRowBinding((ConstraintLayout) inflated, buttonBadge, buttonDelete, buttonSync);
                        }
                    }
                }
                // Reached only when a required child is absent.
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId)));
            }
            case 8: {
                LayoutInflater inflater = (LayoutInflater) first;
                ViewGroup group = (ViewGroup) second;
                boolean attach = (Boolean) third;
                inflater.getClass();
                group.getClass();
                View inflated = inflater.inflate(2131558558, group, false);
                if (attach) {
                    group.addView(inflated);
                }
                // Same pattern as case 7 with four children looked up in order. viewId names
                // whichever lookup failed first.
                int viewId = 2131362927;
                RecyclerView recyclerToursSOs = (RecyclerView) ViewBindings.findChildViewById(inflated, 2131362927);
                if (recyclerToursSOs != null) {
                    viewId = 2131362928;
                    TextView textSOs = (TextView) ViewBindings.findChildViewById(inflated, 2131362928);
                    if (textSOs != null) {
                        viewId = 2131362939;
                        RecyclerView recyclerTourGPS = (RecyclerView) ViewBindings.findChildViewById(inflated, 2131362939);
                        if (recyclerTourGPS != null) {
                            viewId = 2131362940;
                            TextView textGPS = (TextView) ViewBindings.findChildViewById(inflated, 2131362940);
                            if (textGPS != null) {
                                return new UploadMoreRowBinding((ConstraintLayout) inflated, recyclerToursSOs, textSOs, recyclerTourGPS, textGPS);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(viewId)));
            }
            case 9: {
                ItemViewHolder vh = (FileViewHolder) first;
                ((Integer) second).intValue();
                TourFileItem tourFile = (TourFileItem) third;
                vh.getClass();
                tourFile.getClass();
                View requireView = vh.view;
                // This first child is only tested for presence; its view is not kept. If the badge
                // lookup fails, missingId keeps its initial value 2131362138, the badge id itself,
                // so that path needs no assignment.
                if (ViewBindings.findChildViewById(requireView, 2131362031) != null) {
                    TextView textBadge = (TextView) ViewBindings.findChildViewById(requireView, 2131362138);
                    if (textBadge != null) {
                        ImageView imageFileType = (ImageView) ViewBindings.findChildViewById(requireView, 2131362451);
                        if (imageFileType != null) {
                            TextView textTitle = (TextView) ViewBindings.findChildViewById(requireView, 2131363252);
                            if (textTitle != null) {
                                ConstraintLayout binding = (ConstraintLayout) requireView;
                                // Icon, title and badge are set only after every required child
                                // was found, so a failed lookup leaves the row untouched.
                                imageFileType.setImageResource(tourFile.iconRes);
                                textTitle.setText(tourFile.title);
                                textBadge.setText(tourFile.badge);
                                return Unit.INSTANCE;
                            }
                            missingId = 2131363252;
                        } else {
                            missingId = 2131362451;
                        }
                    }
                } else {
                    missingId = 2131362031;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            case 10: {
                ItemViewHolder vh = (FileErrorViewHolder) first;
                ((Integer) second).getClass();
                TourFileErrorItem tourFileError = (TourFileErrorItem) third;
                vh.getClass();
                tourFileError.getClass();
                View requireView = vh.view;
                // As in case 9, a missing badge leaves missingId at its initial value, which
                // equals the badge id looked up here.
                TextView textBadge = (TextView) ViewBindings.findChildViewById(requireView, 2131362138);
                if (textBadge != null) {
                    if ((ImageView) ViewBindings.findChildViewById(requireView, 2131362451) != null) {
                        View containerError = ViewBindings.findChildViewById(requireView, 2131363090);
                        if (containerError != null) {
                            TextView textTitle = (TextView) ViewBindings.findChildViewById(requireView, 2131363252);
                            if (textTitle != null) {
                                ConstraintLayout binding = (ConstraintLayout) requireView;
                                // The error container shows for every position except 0, where it
                                // is gone.
                                containerError.setVisibility(vh.position() != 0 ? 0 : gone);
                                textTitle.setText(tourFileError.title);
                                textBadge.setText(tourFileError.badge);
                                return Unit.INSTANCE;
                            }
                            missingId = 2131363252;
                        } else {
                            missingId = 2131363090;
                        }
                    } else {
                        missingId = 2131362451;
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingId)));
            }
            case 11: {
                ProminenceStyle prominence = ProminenceStyle.Prominent;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                scope.getClass();
                // Same skip rule as case 0.
                if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                    // The painter is resolved inside its own replace group. The icon is then drawn
                    // on a modifier of size 24 with added padding, before the label.
                    composer.startReplaceGroup(1684644873);
                    ImagePainter2 iconPainter = SharedUtils.painterFor(2131231194, composer, 0);
                    composer.endReplaceGroup();
                    IconComposables.icon(iconPainter, null,
                            MatrixMath.padding(LayoutSizes.size(modifier, 24.0F), 0.0F, 0.0F, 6.0F, 0.0F, 11),
                            0L, composer, 440, 8);
                    String label = StringResources_androidKt.stringResource(2132017488, composer, 0);
                    // Label style: 13sp font, the palette's secondary content colour and 0.25sp
                    // letter spacing.
                    long fontSize = TextUnitKt.getSp(13);
                    long color = TextDefaults.instance.palette.content.secondary;
                    long letterSpacing = TextUnitKt.getSp(0.25);
                    TextComposables.text(label, null, 0L, new TextStyleSpec(fontSize, color, letterSpacing), 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0,
                            24960, 241654);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ItemViewHolder vh = (ThemeViewHolder) first;
                ((Integer) second).getClass();
                ThemeItem item = (ThemeItem) third;
                vh.getClass();
                item.getClass();
                View requireView = vh.view;
                // viewId tracks the current lookup as in case 7, so the exception names the first
                // missing child of the six.
                int viewId = 2131361943;
                View systemTheme = (ImageView) ViewBindings.findChildViewById(requireView, 2131361943);
                if (systemTheme != null) {
                    viewId = 2131361944;
                    View lightTheme = (ImageView) ViewBindings.findChildViewById(requireView, 2131361944);
                    if (lightTheme != null) {
                        viewId = 2131361945;
                        View darkTheme = (ImageView) ViewBindings.findChildViewById(requireView, 2131361945);
                        if (darkTheme != null) {
                            viewId = 2131361946;
                            View selectedIcon = (ImageView) ViewBindings.findChildViewById(requireView, 2131361946);
                            if (selectedIcon != null) {
                                viewId = 2131362851;
                                View selectedOverlay = ViewBindings.findChildViewById(requireView, 2131362851);
                                if (selectedOverlay != null) {
                                    viewId = 2131362920;
                                    ImageView selectedCheck = (ImageView) ViewBindings.findChildViewById(requireView, 2131362920);
                                    if (selectedCheck != null) {
                                        SquareFrameLayout binding = (SquareFrameLayout) requireView;
                                        // Loads the item's source into the check image before the
                                        // selection state is read.
                                        UiHelpers2.loadImageInto(selectedCheck, new UriWrapper(item.source));
                                        // The data source is read from a view tag. A tag that is
                                        // absent or not a ListDataSource is treated as null.
                                        Object tag = requireView.getTag(2131362950);
                                        ListDataSource dataSource = (ListDataSource) (!(tag instanceof ListDataSource) ? null : tag);
                                        if (dataSource != null) {
                                            if (dataSource instanceof ItemAccessor) {
                                                // Selection comes from the data source at the
                                                // holder's position. Selected: overlay alpha 0.3,
                                                // the first two images gone, the third image and the
                                                // icon visible. Not selected: alpha 0 and each
                                                // visibility reversed.
                                                boolean selected = ((ItemAccessor) dataSource).isEmptyAt(vh.position());
                                                selectedOverlay.setAlpha(selected ? 0.3F : noAlpha);
                                                systemTheme.setVisibility(!selected ? 0 : 8);
                                                lightTheme.setVisibility(!selected ? 0 : 8);
                                                darkTheme.setVisibility(selected ? 0 : 8);
                                                selectedIcon.setVisibility(selected ? 0 : gone);
                                                return Unit.INSTANCE;
                                            }
                                            // Reached when a tagged data source exists but is not
                                            // an ItemAccessor, so it cannot report per-position
                                            // state.
                                            AlignmentBias.throwIllegalStateMessage("Current data source is not a SelectableDataSource.");
                                            return noResult;
                                        }
                                        AlignmentBias.throwIllegalStateMessage("isSelected() can only be called from within an onBind block.");
                                        return noResult;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(viewId)));
            }
            case 13: {
                ItemViewHolder vh = (SurveyOptionViewHolder) first;
                ((Integer) second).intValue();
                SurveyOption option = (SurveyOption) third;
                vh.getClass();
                option.getClass();
                View requireView = vh.view;
                // missingSurveyId starts at 2131363090, the divider id. Only the other three
                // lookups assign it on failure.
                CompoundButton radioButton = (RadioButton) ViewBindings.findChildViewById(requireView, 2131362024);
                if (radioButton != null) {
                    ImageView imageViewIcon = (ImageView) ViewBindings.findChildViewById(requireView, 2131362451);
                    if (imageViewIcon != null) {
                        View divider = ViewBindings.findChildViewById(requireView, 2131363090);
                        if (divider != null) {
                            TextView textTitle = (TextView) ViewBindings.findChildViewById(requireView, 2131363252);
                            if (textTitle != null) {
                                ConstraintLayout root = (ConstraintLayout) requireView;
                                // The divider shows under every option except the one flagged as
                                // last.
                                divider.setVisibility(!option.isLast ? 0 : gone);
                                imageViewIcon.setImageResource(option.iconRes);
                                textTitle.setText(option.title);
                                // The radio state mirrors the option's isSelected flag on every
                                // bind, so recycled rows do not keep a stale check.
                                radioButton.setChecked(option.isSelected);
                                return Unit.INSTANCE;
                            }
                            missingSurveyId = 2131363252;
                        }
                    } else {
                        missingSurveyId = 2131362451;
                    }
                } else {
                    missingSurveyId = 2131362024;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingSurveyId)));
            }
            case 14: {
                ItemViewHolder vh = (CountryViewHolder) first;
                ((Integer) second).getClass();
                CountryItem countryRow = (CountryItem) third;
                vh.getClass();
                countryRow.getClass();
                View requireView = vh.view;
                // missingCountryId starts at 2131363252, the last id checked, because that failure
                // is the only one that does not assign it. Every other failure copies viewId,
                // which holds the id of the failed lookup.
                int viewId = 2131362044;
                View imageFlag = (ImageView) ViewBindings.findChildViewById(requireView, 2131362044);
                if (imageFlag != null) {
                    viewId = 2131362416;
                    // This child, the one at 2131362695 and the one at 2131363252 are only checked
                    // for presence. Only the flag image and the name text are used.
                    if ((FrameLayout) ViewBindings.findChildViewById(requireView, 2131362416) != null) {
                        viewId = 2131362683;
                        TextView textName = (TextView) ViewBindings.findChildViewById(requireView, 2131362683);
                        if (textName != null) {
                            viewId = 2131362695;
                            if ((ImageView) ViewBindings.findChildViewById(requireView, 2131362695) != null) {
                                if ((TextView) ViewBindings.findChildViewById(requireView, 2131363252) != null) {
                                    ConstraintLayout root = (ConstraintLayout) requireView;
                                    // A click on the flag runs ViewClickAction kind 20 with this
                                    // country row.
                                    imageFlag.setOnClickListener(new ViewClickAction(countryRow, (byte) 20));
                                    ComposeUtils2.bindText(textName, countryRow.name);
                                    return Unit.INSTANCE;
                                }
                            } else {
                                missingCountryId = viewId;
                            }
                        } else {
                            missingCountryId = viewId;
                        }
                    } else {
                        missingCountryId = viewId;
                    }
                } else {
                    missingCountryId = viewId;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(requireView.getResources().getResourceName(missingCountryId)));
            }
            // Cases 15 to 23 share one body. They null-check the gesture target and the event,
            // ignore the touch context and return Unit without acting on the event. Only the
            // target type differs between the groups of three.
            case 15: {
                MapGestureTarget target = (MapGestureTarget) first;
                MotionEvent event = (MotionEvent) second;
                TouchContext touchContext = (TouchContext) third;
                target.getClass();
                event.getClass();
                return Unit.INSTANCE;
            }
            case 16: {
                MapGestureTarget target = (MapGestureTarget) first;
                MotionEvent event = (MotionEvent) second;
                TouchContext touchContext = (TouchContext) third;
                target.getClass();
                event.getClass();
                return Unit.INSTANCE;
            }
            case 17: {
                MapGestureTarget target = (MapGestureTarget) first;
                MotionEvent event = (MotionEvent) second;
                TouchContext touchContext = (TouchContext) third;
                target.getClass();
                event.getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                OverlayGestureTarget target = (OverlayGestureTarget) first;
                MotionEvent event = (MotionEvent) second;
                TouchContext touchContext = (TouchContext) third;
                target.getClass();
                event.getClass();
                return Unit.INSTANCE;
            }
            case 19: {
                OverlayGestureTarget target = (OverlayGestureTarget) first;
                MotionEvent event = (MotionEvent) second;
                TouchContext touchContext = (TouchContext) third;
                target.getClass();
                event.getClass();
                return Unit.INSTANCE;
            }
            case 20: {
                OverlayGestureTarget target = (OverlayGestureTarget) first;
                MotionEvent event = (MotionEvent) second;
                TouchContext touchContext = (TouchContext) third;
                target.getClass();
                event.getClass();
                return Unit.INSTANCE;
            }
            case 21: {
                MarkerGestureTarget target = (MarkerGestureTarget) first;
                MotionEvent event = (MotionEvent) second;
                TouchContext touchContext = (TouchContext) third;
                target.getClass();
                event.getClass();
                return Unit.INSTANCE;
            }
            case 22: {
                MarkerGestureTarget target = (MarkerGestureTarget) first;
                MotionEvent event = (MotionEvent) second;
                TouchContext touchContext = (TouchContext) third;
                target.getClass();
                event.getClass();
                return Unit.INSTANCE;
            }
            case 23: {
                MarkerGestureTarget target = (MarkerGestureTarget) first;
                MotionEvent event = (MotionEvent) second;
                TouchContext touchContext = (TouchContext) third;
                target.getClass();
                event.getClass();
                return Unit.INSTANCE;
            }
            case 24: {
                ModifierChain chain = (ModifierChain) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                chain.getClass();
                composer.startReplaceGroup(1265941517);
                float weight = 1.0F;
                // The weight is the constant 1.0, so the positive check always passes and the
                // clamp to Float.MAX_VALUE never applies. The result is the chain followed by
                // WeightElement(1.0, true).
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                ModifierChain weighted = chain.then(new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
                composer.endReplaceGroup();
                return weighted;
            }
            case 25: {
                SizedImageBuilder builder = (SizedImageBuilder) first;
                AbstractSizedPainter measured = ((Measurable3) second).measure(((LayoutConstraints) third).value);
                int originY = measured.originY;
                // Integer division truncates: an originY of 37 gives 18.
                int halfHeight = originY / 2;
                int originX = measured.originX;
                AlignmentLineKey line = BaselineLines.firstBaseline;
                Integer offset = halfHeight;
                // The first-baseline alignment line is reported at half of originY. originX is
                // passed first here, the reverse of the order in case 5. DrawAction kind 17
                // handles the measured object.
                return builder.createSizedWithListener(originX, originY, MapCapacity.mapOf(new Pair<>(line, offset)), new DrawAction(measured, (byte) 17));
            }
            case 26: {
                PathBuilder path = (PathBuilder) first;
                PackedSize size = (PackedSize) second;
                LayoutOrientation direction = (LayoutOrientation) third;
                path.getClass();
                direction.getClass();
                // size.packed holds two floats as raw bits. The upper 32 bits are the width and
                // the lower 32 the height, both decoded with intBitsToFloat.
                path.moveTo(Float.intBitsToFloat((int) (size.packed >> 32)) / 2.0F, 0.0F);
                long requiredSize = size.packed;
                float width = Float.intBitsToFloat((int) (requiredSize >> 32));
                int heightBits = (int) (requiredSize & 0xffffffffL);
                // The path forms a triangle from top-centre to bottom-right to bottom-left, then
                // closes. For width 20 and height 10 the points are (10,0), (20,10) and (0,10).
                // The direction is only null-checked, so the shape is the same for every
                // orientation.
                path.lineTo(width, Float.intBitsToFloat(heightBits));
                path.lineTo(0.0F, Float.intBitsToFloat(heightBits));
                path.close();
                return Unit.INSTANCE;
            }
            case 27: {
                FollowerVisibility label = (FollowerVisibility) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                label.getClass();
                // Each ordinal branch opens and closes its own group inside the outer one started
                // here, so the last endReplaceGroup closes this outer group. Only ordinals 0, 1 and
                // 2 are mapped; any other ordinal throws through invalidBranch.
                composer.startReplaceGroup(1898058893);
                // Ordinal 0 maps to 2132020056, 1 to 2132020055 and 2 to 2132020057.
                int ordinal = label.ordinal();
                String stringResource;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw BooleanBuilderUtils.invalidBranch(-1326503700, composer);
                        }
                        composer.startReplaceGroup(-1326495224);
                        stringResource = StringResources_androidKt.stringResource(2132020057, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1326498615);
                        stringResource = StringResources_androidKt.stringResource(2132020055, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1326502135);
                    stringResource = StringResources_androidKt.stringResource(2132020056, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                return stringResource;
            }
            case 28: {
                EmojiUiState uiState = (EmojiUiState) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                uiState.getClass();
                // The emoji field is read inside its own replace group and returned unchanged.
                composer.startReplaceGroup(-664501362);
                String emoji = uiState.emoji;
                composer.endReplaceGroup();
                return emoji;
            }
            default: {
                int position = (Integer) first;
                int count = (Integer) second;
                SectionAdapter adapter = (SectionAdapter) third;
                adapter.getClass();
                // Reversed test of case 3. True only when position is below count and both the row
                // at position and the next row use layout 2131558662. Example: with count 6 and
                // position 2, the result is true only if rows 2 and 3 both use that layout.
                return position >= count || adapter.layoutAt(position) != 2131558662 || adapter.layoutAt(position + 1) != 2131558662
                        ? false : trueValue;
            }
        }
    }
}
