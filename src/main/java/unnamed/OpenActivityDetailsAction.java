/*
 * Coroutine block that opens the activity submenu. It captures an activity's identifiers, display
 * data and option flags. When it runs, it builds a UserActivitySubmenuFragment, sets the detail
 * fragment as its listener, fills its argument Bundle, and hands both fragments to
 * UiUtils.observeWithClassName. The block never suspends, so it completes in its first
 * invokeSuspend call.
 */
package unnamed;

import android.os.Bundle;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OpenActivityDetailsAction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Nullable. When it is null, the USER_ACTIVITY_UUID key is left out of the Bundle.
     */
    public final Long $activityUuid;
    public final long $activityId;
    public final String $userId;
    public final String $imageUrl;
    public final CharSequence $title;
    /**
     * Nullable. When it is null, TOUR_TYPE_ID is left out, so readers must check that the key
     * exists instead of relying on a sentinel value.
     */
    public final Long $tourTypeId;
    public final boolean $showSendBackup;
    public final boolean $showRecalculate;
    public final ServerElevationMode $elevationMode;
    public final UserActivityDetailFragment $detailFragment;
    public final boolean $isLive;
    public final boolean $isFriendActivity;

    public OpenActivityDetailsAction(Long l10, long j10, String str, String str2, CharSequence charSequence, Long l11, boolean z10, boolean z11, ServerElevationMode serverElevationMode,
                                     UserActivityDetailFragment userActivityDetailFragment, boolean z12, boolean z13, Continuation continuation) {
        // 2 is the arity of the block: a scope and a continuation.
        super(2, continuation);
        this.$activityUuid = l10;
        this.$activityId = j10;
        this.$userId = str;
        this.$imageUrl = str2;
        this.$title = charSequence;
        this.$tourTypeId = l11;
        this.$showSendBackup = z10;
        this.$showRecalculate = z11;
        this.$elevationMode = serverElevationMode;
        this.$detailFragment = userActivityDetailFragment;
        this.$isLive = z12;
        this.$isFriendActivity = z13;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a fresh instance bound to the given continuation. The
        // scope argument obj is ignored.
        return new OpenActivityDetailsAction(this.$activityUuid, this.$activityId, this.$userId, this.$imageUrl, this.$title, this.$tourTypeId, this.$showSendBackup,
                this.$showRecalculate, this.$elevationMode, this.$detailFragment, this.$isLive, this.$isFriendActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments, builds a new instance and runs it at once with Unit as the resume
        // value.
        return ((OpenActivityDetailsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean addedToMyActivities;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value holds a failure, it is rethrown here before any Bundle is built.
        ResultChecks.throwOnFailure(obj);
        // The CharSequence is turned into a String because the Bundle stores TITLE with putString.
        // A null title throws here.
        String title = this.$title.toString();
        // At most one of the two flags can be true. Any other elevation mode leaves both false.
        boolean showUseServerElevation = this.$elevationMode == ServerElevationMode.UseServerElevation;
        boolean showRevertServerElevation = this.$elevationMode == ServerElevationMode.RevertServerElevation;
        // Reads the view model's current state once, so the flag is a snapshot taken when the
        // block runs and is not updated later.
        addedToMyActivities = this.$detailFragment.getViewModel().myActivitiesState.getValue() instanceof AddedActivityState;
        UserActivitySubmenuFragment userActivitySubmenuFragment = new UserActivitySubmenuFragment();
        // The listener is set on the fragment object itself, not in the Bundle.
        userActivitySubmenuFragment.listener = this.$detailFragment;
        Bundle bundle = new Bundle();
        Long l10 = this.$activityUuid;
        if (l10 != null) {
            bundle.putLong("USER_ACTIVITY_UUID", l10.longValue());
        }
        bundle.putLong("USER_ACTIVITY_ID", this.$activityId);
        bundle.putString("USER_ID", this.$userId);
        bundle.putString("IMAGE", this.$imageUrl);
        bundle.putString("TITLE", title);
        bundle.putBoolean("SHOW_SEND_BACKUP", this.$showSendBackup);
        bundle.putBoolean("SHOW_RECALCULATE", this.$showRecalculate);
        bundle.putBoolean("SHOW_USE_SERVER_ELEVATION", showUseServerElevation);
        bundle.putBoolean("SHOW_REVERT_SERVER_ELEVATION", showRevertServerElevation);
        bundle.putBoolean("ADDED_TO_MY_ACTIVITIES", addedToMyActivities);
        Long l11 = this.$tourTypeId;
        if (l11 != null) {
            bundle.putLong("TOUR_TYPE_ID", l11.longValue());
        }
        bundle.putBoolean("IS_LIVE", this.$isLive);
        bundle.putBoolean("IS_FRIEND_ACTIVITY", this.$isFriendActivity);
        // The arguments are attached before the fragment is handed on, so it reads them complete.
        userActivitySubmenuFragment.setArguments(bundle);
        UiUtils.observeWithClassName(userActivitySubmenuFragment, this.$detailFragment);
        return Unit.INSTANCE;
    }
}
