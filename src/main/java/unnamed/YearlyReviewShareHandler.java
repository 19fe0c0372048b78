/*
 * One-argument callback with two behaviours picked by kind. Kind 0 handles a share option chosen
 * on a yearly review page: it maps the page content to a ShareScreen, maps the option's ordinal to
 * a ShareTarget and sends an analytics event with year, screen and service entries. Any other kind
 * opens a non-cancelable dialog around a checkbox view, wires its buttons and returns a
 * DialogDisposer built from the view and the dialog.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.content.Context;
import android.view.Window;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.brinefen.tour.yearlyReview.ui.ui.screens.yearlyReview.YearlyReviewViewModel;
import androidx.compose.runtime.MutableState;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class YearlyReviewShareHandler implements Function1 {

    public final byte kind;
    /**
     * Untyped slots whose meaning depends on kind: tracker, view model and page model for kind 0;
     * context, dialog view and state for the rest.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public YearlyReviewShareHandler(Object primary, Object secondary, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object arg) {
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                AnalyticsTracker2 tracker = (AnalyticsTracker2) primary;
                YearlyReviewViewModel viewModel = (YearlyReviewViewModel) secondary;
                ReviewPageModel pageModel = (ReviewPageModel) tertiary;
                ShareOption option = (ShareOption) arg;
                int year = viewModel.year;
                // The page model must be a ReviewPageState, since its content is read through that
                // cast.
                ReviewPageContent content = ((ReviewPageState) pageModel).content;
                ShareScreen screen;
                // An intro page gets no screen, so no event is sent for it.
                if (content instanceof IntroPage) {
                    screen = null;
                } else if (content instanceof AscentPage) {
                    screen = ShareScreen.Ascent;
                } else if (content instanceof CaloriesPage) {
                    screen = ShareScreen.Calories;
                } else if (content instanceof DistancePage) {
                    screen = ShareScreen.Distance;
                } else if (content instanceof DurationPage) {
                    screen = ShareScreen.Duration;
                } else if (content instanceof ActivityPage) {
                    screen = ShareScreen.Activity;
                } else if (content instanceof FavoriteActivityTypePage) {
                    screen = ShareScreen.FavoriteActivityType;
                } else if (content instanceof PhotosPage) {
                    screen = ShareScreen.Photos;
                } else if (content instanceof RankPage) {
                    screen = ShareScreen.Rank;
                } else {
                    // Content of any other type ends in throwUnsupported; the return null after it
                    // runs only if that call returns.
                    if (!(content instanceof PeaksPage)) {
                        Unreachable.throwUnsupported();
                        return null;
                    }
                    List peaks = ((PeaksPage) content).peaks;
                    // most visited peaks once any peak carries a visit entry
                    screen = ShareScreen.HighestPeaks;
                    // An empty peak list skips the scan and keeps HighestPeaks.
                    if (peaks == null || !peaks.isEmpty()) {
                        Iterator iterator = peaks.iterator();
                        while (iterator.hasNext()) {
                            if (((PeakEntry) iterator.next()).visits != null) {
                                screen = ShareScreen.MostVisitedPeaks;
                                break;
                            }
                        }
                    }
                }

                if (screen == null) {
                    return Unit.INSTANCE;
                }

                // Ordinals 0, 1 and 2 map to three ShareTarget constants, 2 being System; any
                // other ordinal ends in throwUnsupported.
                int ordinal = option.ordinal();
                ShareTarget target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.throwUnsupported();
                            return null;
                        }
                        target = ShareTarget.System;
                    } else {
                        target = ShareTarget.Instagram;
                    }
                } else {
                    target = ShareTarget.Facebook;
                }

                // The event carries exactly three entries: the year as an Integer and the key
                // strings of the chosen screen and target.
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair<>("year", Integer.valueOf(year));
                pairs[1] = new Pair<>("screen", screen.key);
                pairs[2] = new Pair<>("service", target.key);
                Map map = MapsKt.mapOf(pairs);
                tracker.track(new YearlyReviewAnalyticsEvent("yearly_review_share", map));
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) primary;
                CheckBoxDialogView dialogView = (CheckBoxDialogView) secondary;
                MutableState dataState = (MutableState) tertiary;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, 0).setView(dialogView.checkBoxes);
                // With cancelable off, the back button and outside touches do not close the
                // dialog.
                builder.setCancelable(false);
                AlertDialog dialog = builder.setPositiveButton(2132017530, null)
                        .setNegativeButton(2132017443, new DialogClickHandler(dataState, (byte) 4))
                        .create();
                dialog.show();
                // The positive button was created without a listener and gets its handler only
                // after show, so its clicks skip the dialog's default dismiss.
                dialog.getButton(-1).setOnClickListener(new ClickDispatcher3(dialogView, dataState, (byte) 17));
                Window window = dialog.getWindow();
                // getWindow can return null, so the flag change and soft input mode are applied
                // only when a window exists.
                if (window != null) {
                    window.clearFlags(131080);
                    window.setSoftInputMode(5);
                }

                // The view keeps a reference to its dialog, and the input field takes focus before
                // config, when present, is bound.
                dialogView.dialog = dialog;
                dialogView.inputField.requestFocus();
                DialogInputConfig config = dialogView.config;
                if (config != null) {
                    dialogView.bind(config);
                }

                return new DialogDisposer(dialogView, dialog, (byte) 17);
            }
        }
    }
}
