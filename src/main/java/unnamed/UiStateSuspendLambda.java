/*
 * Runs one of eight immediate coroutine bodies picked by variant: clearing three Compose states,
 * restoring a profile screen's statistics panel, writing one setting into a preferences editor
 * (variants 2 to 5), filling an info card from track data, or showing a waypoint track. invoke
 * casts the incoming value, asks create for a fresh instance carrying the captured first and
 * second objects, and runs invokeSuspend on it. No body suspends; each rethrows a failed result
 * through throwOnFailure and returns Unit, or null when an enum ordinal matches no branch.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brinefen.tour.userProfile.ui.UserProfileFragment;
import com.brinefen.tour.waypoints.ui.WaypointsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.Preferences;

public final class UiStateSuspendLambda extends SuspendLambda implements Function2 {
    // Selects which of the merged lambda bodies runs
    public final byte variant;
    /**
     * Variant 0 keeps its first state here; other variants get the value passed to create, such as
     * a scope, a preferences editor, track info or a list.
     */
    public Object argument;
    public final Object first;
    public final Object second;

    /**
     * Builds variant 0 with three states, all set to null when it runs.
     */
    public UiStateSuspendLambda(MutableState firstState, MutableState secondState, MutableState thirdState, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.argument = firstState;
        this.first = secondState;
        this.second = thirdState;
    }

    /**
     * The returned instance copies first and second; variant 0 ignores the value and carries its
     * states over, while the others store the value in argument after construction.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                return new UiStateSuspendLambda((MutableState) this.argument, (MutableState) first, (MutableState) second, continuation);
            case 1: {
                UiStateSuspendLambda lambda = new UiStateSuspendLambda(continuation, (UserProfileFragment) first, (UserProfileBinding) second);
                lambda.argument = value;
                return lambda;
            }
            case 2: {
                UiStateSuspendLambda lambda = new UiStateSuspendLambda((SettingsRepository) first, (CoordinateFormat) second, continuation, (byte) 2);
                lambda.argument = value;
                return lambda;
            }
            case 3: {
                UiStateSuspendLambda lambda = new UiStateSuspendLambda((SettingsRepository) first, (ToggleOption) second, continuation, (byte) 3);
                lambda.argument = value;
                return lambda;
            }
            case 4: {
                UiStateSuspendLambda lambda = new UiStateSuspendLambda((SettingsRepository) first, (StartPage) second, continuation, (byte) 4);
                lambda.argument = value;
                return lambda;
            }
            case 5: {
                UiStateSuspendLambda lambda = new UiStateSuspendLambda((SettingsRepository) first, (ThreeWayOption) second, continuation, (byte) 5);
                lambda.argument = value;
                return lambda;
            }
            case 6: {
                UiStateSuspendLambda lambda = new UiStateSuspendLambda((CoroutineScope) first, continuation, (InfoBinding) second, (byte) 6);
                lambda.argument = value;
                return lambda;
            }
            // Any variant byte above 6 falls through to the waypoint track body, built as variant
            // 7.
            default: {
                UiStateSuspendLambda lambda = new UiStateSuspendLambda((CoroutineScope) first, continuation, (WaypointsFragment) second, (byte) 7);
                lambda.argument = value;
                return lambda;
            }
        }
    }

    /**
     * Variants 0 and 1 require a CoroutineScope and 2 to 5 a PreferencesEditor, so another type
     * throws ClassCastException here; variants 6 and 7 pass the value on and cast it only in
     * invokeSuspend.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (variant) {
            case 0:
                return ((UiStateSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((UiStateSuspendLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((UiStateSuspendLambda) create((PreferencesEditor) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((UiStateSuspendLambda) create((PreferencesEditor) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((UiStateSuspendLambda) create((PreferencesEditor) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((UiStateSuspendLambda) create((PreferencesEditor) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((UiStateSuspendLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UiStateSuspendLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        Object first = this.first;
        Object second = this.second;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows the exception held by a failed result, so nothing below
                // runs in that case; every branch starts this way.
                ResultKt.throwOnFailure(result);
                ((MutableState) this.argument).setValue(null);
                ((MutableState) first).setValue(null);
                ((MutableState) second).setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.argument;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                UserProfileFragment fragment = (UserProfileFragment) first;
                // The expanded flag is read from the settings state when this runs, so the panel
                // matches whatever is stored at that moment.
                boolean expanded = (Boolean) fragment.getViewModel().settings.statisticsExpanded().state.getValue();
                UserProfileBinding binding = (UserProfileBinding) second;
                Timber.Forest.d("setInitialStatisticState " + expanded);
                float rotation = expanded ? 180.0F : 0.0F;
                int expandedHeight = (int) fragment.getResources().getDimension(2131166210);
                View container = binding.statisticsContainer;
                ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                // Collapsed means height 0 and GONE; expanded takes its height from a dimension
                // resource and becomes VISIBLE.
                layoutParams.height = !expanded ? 0 : expandedHeight;
                container.setLayoutParams(layoutParams);
                container.setVisibility(expanded ? View.VISIBLE : View.GONE);
                // A zero duration makes the toggle jump straight to 180 or 0 degrees instead of
                // animating.
                binding.statisticsToggle.animate().rotation(rotation).setDuration(0L).start();
                return Unit.INSTANCE;
            }
            case 2: {
                PreferencesEditor editor = (PreferencesEditor) this.argument;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The coordinate format is stored as the string from SettingsRepository.serialize.
                Preferences.Key key = (Preferences.Key) CoordinateFormatSetting.INSTANCE.key;
                String serialized = SettingsRepository.serialize((CoordinateFormat) second);
                editor.set(key, serialized);
                return Unit.INSTANCE;
            }
            case 3: {
                PreferencesEditor editor = (PreferencesEditor) this.argument;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Preferences.Key key = (Preferences.Key) ToggleSetting.INSTANCE.key;
                // Ordinal 0 stores 0 and ordinal 1 stores 1; any other ordinal reaches
                // noWhenBranchMatched and, if that returns, the body returns null without writing.
                int value = 1;
                int ordinal = ((ToggleOption) second).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Exceptions.noWhenBranchMatched();
                        return null;
                    }
                } else {
                    value = 0;
                }
                editor.set(key, Integer.valueOf(value));
                return Unit.INSTANCE;
            }
            case 4: {
                PreferencesEditor editor = (PreferencesEditor) this.argument;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // This body reads the repository in first and calls ensureLoaded on its store
                // before writing; the key is rebuilt from the name startPage on each run.
                PreferenceStore store = ((SettingsRepository) first).preferenceStore;
                Preferences.Key key = new Preferences.Key("startPage");
                store.ensureLoaded();
                // Ordinals 0 to 3 map to stored indexes 0 to 3, so ordinal 2 stores 2; any ordinal
                // past 3 reaches noWhenBranchMatched.
                int index = 3;
                int ordinal = ((StartPage) second).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Exceptions.noWhenBranchMatched();
                                return null;
                            }
                        } else {
                            index = 2;
                        }
                    } else {
                        index = 1;
                    }
                } else {
                    index = 0;
                }
                editor.set(key, Integer.valueOf(index));
                return Unit.INSTANCE;
            }
            case 5: {
                PreferencesEditor editor = (PreferencesEditor) this.argument;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Preferences.Key key = (Preferences.Key) ThreeWaySetting.INSTANCE.key;
                // The stored number is the ordinal plus one: ordinal 0 stores 1, 1 stores 2 and 2
                // stores 3.
                int value = 3;
                int ordinal = ((ThreeWayOption) second).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Exceptions.noWhenBranchMatched();
                            return null;
                        }
                    } else {
                        value = 2;
                    }
                } else {
                    value = 1;
                }
                editor.set(key, Integer.valueOf(value));
                return Unit.INSTANCE;
            }
            case 6: {
                Object argument = this.argument;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                TrackInfo info = (TrackInfo) argument;
                InfoBinding binding = (InfoBinding) second;
                ((TextView) binding.titleView).setText(info.title);
                ((TextView) binding.subtitleView).setText(info.subtitle);
                TextView detailView = (TextView) binding.detailView;
                // The detail line is shown only when details holds a non-null value, though its
                // text is set either way.
                detailView.setVisibility(info.details.value != null ? View.VISIBLE : View.GONE);
                detailView.setText(info.detailText);
                return Unit.INSTANCE;
            }
            default: {
                Object argument = this.argument;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                List list = (List) argument;
                // A null list is replaced by an empty list, so the track is shown empty rather
                // than failing.
                TrackOverlays.show((WaypointsFragment) second, "waypointsFragmentTrack", list == null ? EmptyList.INSTANCE : list, TrackStyle.General,
                        null, 120);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for variants 6 and 7, with the scope in first and the binding or fragment in second.
     */
    public UiStateSuspendLambda(CoroutineScope scope, Continuation continuation, Object target, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.second = target;
        this.first = scope;
    }

    /**
     * Builds variant 1, with the fragment in first and the binding in second.
     */
    public UiStateSuspendLambda(Continuation continuation, UserProfileFragment fragment, UserProfileBinding binding) {
        super(2, continuation);
        this.variant = 1;
        this.first = fragment;
        this.second = binding;
    }

    /**
     * Used for variants 2 to 5, with the repository in first and the option enum in second.
     */
    public UiStateSuspendLambda(SettingsRepository repository, Enum option, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = repository;
        this.second = option;
    }
}
