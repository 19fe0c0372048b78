/*
 * Acts as one no-argument function that, by its type byte, runs one of many actions on the
 * receiver bound at construction. These include showing choice or confirmation dialogs, pruning
 * old stored records, clearing selections, posting fragment results and dismissing a page. The
 * receiver must be of the class its case casts to, or the cast throws ClassCastException. Every
 * case but one returns Unit; case 3 returns a height.
 */
package unnamed;

import android.os.Bundle;

import com.brinefen.tour.routing.ui.RoutingFragment;
import com.brinefen.tour.settings.ui.SettingsFragment;
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ReceiverDispatcher extends FunctionReferenceImpl implements Function0 {
    /**
     * Fixed at construction, this byte picks the branch in invoke; a value with no case of its own
     * falls to the default branch.
     */
    public final byte type;

    /**
     * The first six arguments go to Kotlin's function-reference base, which keeps the bound
     * receiver that invoke casts.
     */
    public ReceiverDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.type = b;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                RoutingFragment routingFragment = (RoutingFragment) this.receiver;
                // Fewer than three points: clear the route, otherwise ask first
                if (((List) routingFragment.getViewModel().waypointState.waypoints.getValue()).size() < 3) {
                    routingFragment.getViewModel().clear();
                    routingFragment.bottomSheet(new SheetConfigLambda((byte) 20));
                } else {
                    // With three or more points, nothing changes here; a confirmation dialog is
                    // shown, and any change comes from its button listeners.
                    MaterialAlertDialogBuilder roundedAlertDialogBuilder = new MaterialAlertDialogBuilder(routingFragment.requireActivity(), 0);
                    roundedAlertDialogBuilder.setTitle(2132019822);
                    roundedAlertDialogBuilder.setMessage(2132018576);
                    roundedAlertDialogBuilder.setPositiveButton(2132019487, new RoutingClickListener(routingFragment, (byte) 0)).setNegativeButton(2132017443, new SimpleClickListener((byte) 2)).show();
                }
                return Unit.INSTANCE;
            }
            // Only hands off to the fragment's own showBottomSheetIfEnabled.
            case 1:
                ((RoutingFragment) this.receiver).showBottomSheetIfEnabled();
                return Unit.INSTANCE;
            case 2: {
                PlanningViewModel planningViewModel = (PlanningViewModel) this.receiver;
                // Launches the planning task as a coroutine on the view model's scope and returns
                // at once without waiting for it.
                ScopeLauncher.launch(ComposeUtils.getViewModelScope(planningViewModel), null, null, new ViewModelTaskLambda(planningViewModel, null, (byte) 3), 3);
                return Unit.INSTANCE;
            }
            case 3:
                // Unlike every other case, this one returns a value: the view's current height,
                // boxed as an Integer.
                return ((MeasuredView) this.receiver).getHeight();
            case 4: {
                InteractionStore interactionStore = ((Recorder2) this.receiver).dateRangeListener;
                TourUtils2.logInfo("zs8", "clearOldInteractions(): ", "");
                // The retention window is 1 hour when AppTimeUtils.enabled is set and 24 hours
                // otherwise. At 12:00 with the flag off, the cutoff is 12:00 the day before, and
                // anything older is deleted.
                long hours = AppTimeUtils.enabled ? 1L : 24L;
                ZonedDateTime minusHours = ZonedDateTime.now().minusHours(hours);
                // One cutoff serves both deletions, so interactions and entries are pruned to the
                // same instant.
                interactionStore.deleteInteractionsBefore(minusHours);
                interactionStore.deleteEntriesBefore(minusHours);
                return Unit.INSTANCE;
            }
            // Cases 5 to 8 repeat the same window rule, and each prunes its own store through its
            // dao with a cutoff computed at call time.
            case 5: {
                EventTracker eventTracker = (EventTracker) this.receiver;
                TourUtils2.logInfo("pv5", "clearOldEvents(): ", "");
                long hours = AppTimeUtils.enabled ? 1L : 24L;
                ZonedDateTime minusHours = ZonedDateTime.now().minusHours(hours);
                eventTracker.dao.deleteBefore(minusHours);
                return Unit.INSTANCE;
            }
            case 6: {
                MessageStatusStore messageStatusStore = (MessageStatusStore) this.receiver;
                TourUtils2.logInfo("h90", "clearOldMessagesStatus(): ", "");
                long hours = AppTimeUtils.enabled ? 1L : 24L;
                ZonedDateTime minusHours = ZonedDateTime.now().minusHours(hours);
                messageStatusStore.dao.deleteBefore(minusHours);
                return Unit.INSTANCE;
            }
            case 7: {
                RecommendationStore recommendationStore = (RecommendationStore) this.receiver;
                TourUtils2.logInfo("w8f", "clearOldRecommendations(): ", "");
                long hours = AppTimeUtils.enabled ? 1L : 24L;
                ZonedDateTime minusHours = ZonedDateTime.now().minusHours(hours);
                recommendationStore.dao.deleteBefore(minusHours);
                return Unit.INSTANCE;
            }
            case 8: {
                StringPrefs stringPrefs = (StringPrefs) this.receiver;
                TourUtils2.logInfo("r94", "clearOldDeeplinks(): ", "");
                long hours = AppTimeUtils.enabled ? 1L : 24L;
                ZonedDateTime minusHours = ZonedDateTime.now().minusHours(hours);
                stringPrefs.dao.deleteBefore(minusHours);
                return Unit.INSTANCE;
            }
            case 9: {
                SettingsFragment settingsFragment = (SettingsFragment) this.receiver;
                // The labels follow the enum's entry order. The click listener is handed the same
                // array the labels were built from, so row positions and entries stay in step.
                MeasurementSystem[] measurementSystemArr = (MeasurementSystem[]) MeasurementSystem.entries.toArray(new MeasurementSystem[0]);
                MaterialAlertDialogBuilder roundedAlertDialogBuilder = new MaterialAlertDialogBuilder(settingsFragment.requireContext(), 0);
                roundedAlertDialogBuilder.setTitle(2132019950);
                ArrayList arrayList = new ArrayList(measurementSystemArr.length);
                for (MeasurementSystem measurementSystem : measurementSystemArr) {
                    arrayList.add(settingsFragment.getLabelForType(measurementSystem));
                }
                roundedAlertDialogBuilder.setItems((CharSequence[]) arrayList.toArray(new String[0]), new DialogClickListener4(settingsFragment, measurementSystemArr, (byte) 8));
                roundedAlertDialogBuilder.show();
                return Unit.INSTANCE;
            }
            case 10: {
                SettingsFragment settingsFragment2 = (SettingsFragment) this.receiver;
                // Same pattern as case 9 for the start page, with labels from getLabelForKind and
                // listener variant 7.
                StartPage[] startPageArr = (StartPage[]) StartPage.entries.toArray(new StartPage[0]);
                MaterialAlertDialogBuilder roundedAlertDialogBuilder2 = new MaterialAlertDialogBuilder(settingsFragment2.requireContext(), 0);
                roundedAlertDialogBuilder2.setTitle(2132019885);
                ArrayList arrayList2 = new ArrayList(startPageArr.length);
                for (StartPage startPage : startPageArr) {
                    arrayList2.add(settingsFragment2.getLabelForKind(startPage));
                }
                roundedAlertDialogBuilder2.setItems((CharSequence[]) arrayList2.toArray(new String[0]), new DialogClickListener4(settingsFragment2, startPageArr, (byte) 7));
                roundedAlertDialogBuilder2.show();
                return Unit.INSTANCE;
            }
            // Setting the selection to null leaves no tour selected.
            case 11:
                ((TourDetailViewModel) this.receiver).tourSelection.setValue(null);
                return Unit.INSTANCE;
            case 12: {
                SensorsFragment sensorsFragment = (SensorsFragment) this.receiver;
                // Only builds and shows the confirmation dialog; the action itself belongs to the
                // DialogClickListener on the positive button.
                MaterialAlertDialogBuilder roundedAlertDialogBuilder3 = new MaterialAlertDialogBuilder(sensorsFragment.requireActivity(), 0);
                roundedAlertDialogBuilder3.setTitle(2132019843);
                roundedAlertDialogBuilder3.setMessage(2132018091);
                roundedAlertDialogBuilder3.setPositiveButton(2132017502, new DialogClickListener(sensorsFragment, (byte) 7)).setNegativeButton(2132017443, new SimpleClickListener((byte) 0)).show();
                return Unit.INSTANCE;
            }
            case 13: {
                SensorsFragment sensorsFragment2 = (SensorsFragment) this.receiver;
                ViewBinder.bind(sensorsFragment2, new HiltDetailFragment());
                return Unit.INSTANCE;
            }
            case 14: {
                SensorsFragment sensorsFragment3 = (SensorsFragment) this.receiver;
                EntryList retentionPolicies = RetentionPolicy2.entries;
                MaterialAlertDialogBuilder roundedAlertDialogBuilder4 = new MaterialAlertDialogBuilder(sensorsFragment3.requireActivity(), 0);
                roundedAlertDialogBuilder4.setTitle(2132019845);
                // The list is presized through CollectionUtils.sizeOrDefault before one label per
                // retention policy is added.
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(retentionPolicies, 10));
                for (RetentionPolicy2 retentionPolicy2 : (Iterable<RetentionPolicy2>) retentionPolicies) {
                    int labelRes;
                    // Each of the three retention policies maps by ordinal to its own label
                    // resource. An ordinal past 2 throws NoWhenBranchMatchedException, so a new
                    // policy needs a label here.
                    switch (retentionPolicy2.ordinal()) {
                        case 0:
                            labelRes = 2132017307;
                            break;
                        case 1:
                            labelRes = 2132017308;
                            break;
                        case 2:
                            labelRes = 2132017309;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    arrayList3.add(sensorsFragment3.getString(labelRes));
                }
                // The listener gets the entries list itself, in the same order as the labels.
                roundedAlertDialogBuilder4.setItems((CharSequence[]) arrayList3.toArray(new String[0]), new DialogClickListener4(sensorsFragment3, retentionPolicies, (byte) 11));
                roundedAlertDialogBuilder4.show();
                return Unit.INSTANCE;
            }
            case 15: {
                TypePickerFragment typePickerFragment = (TypePickerFragment) this.receiver;
                Bundle bundle = new Bundle();
                // The bundle holds only the all-selected flag set to true, posted to whichever
                // listener the parent fragment manager has for that result key.
                bundle.putBoolean("ActivityTypePickerFragmentResultAllSelected", true);
                typePickerFragment.getParentFragmentManager().setFragmentResult("ActivityTypePickerFragmentResult", bundle);
                return Unit.INSTANCE;
            }
            case 16: {
                UserActivityDetailViewModel userActivityDetailViewModel = (UserActivityDetailViewModel) this.receiver;
                StateHolder photoSelection = userActivityDetailViewModel.photoSelection;
                Object value;
                // Swaps photoSelection to null with compareAndSet, retrying whenever another
                // writer changed it between the read and the swap, so the value checked below is
                // exactly the one removed.
                do {
                    value = photoSelection.getValue();
                } while (!photoSelection.compareAndSet(value, null));
                TourRateSheetRequest tourRateSheetRequest = (TourRateSheetRequest) value;
                // Only a present request marked closeActivityOnDismiss sends CLOSE; a null or
                // unmarked one is just cleared.
                if (tourRateSheetRequest != null && tourRateSheetRequest.closeActivityOnDismiss) {
                    userActivityDetailViewModel.uiEvents.send(UserActivityEvent.CLOSE);
                }
                return Unit.INSTANCE;
            }
            // Raises the receiver's flag to true.
            case 17:
                ((FlagHolder) this.receiver).flag.set(true);
                return Unit.INSTANCE;
            // Any other type byte, including negative ones, dismisses the page through the
            // receiver's onDismiss.
            default:
                ((PageActions) this.receiver).onDismiss();
                return Unit.INSTANCE;
        }
    }
}
