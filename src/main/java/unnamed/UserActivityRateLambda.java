/*
 * Supplies the Compose content for the tour rating step of the user activity detail screen, in two
 * levels chosen by kind. The constructor used sets kind: passing the fragment first gives 0, and
 * passing the view model holder first gives 1. Level 0 provides the fragment's toast support as a
 * composition local and nests a level 1 instance. Level 1 renders WorkSupport.SetupContent with a
 * dismissal callback bound to the detail view model.
 */
package unnamed;

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;

public final class UserActivityRateLambda implements Function2 {
    public final byte kind;
    public final UserActivityDetailFragment fragment;
    public final ViewModelHolder viewModel;

    public UserActivityRateLambda(ViewModelHolder viewModelHolder, UserActivityDetailFragment userActivityDetailFragment) {
        this.kind = 1;
        this.viewModel = viewModelHolder;
        this.fragment = userActivityDetailFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserActivityDetailFragment userActivityDetailFragment = this.fragment;
        ViewModelHolder viewModelHolder = this.viewModel;
        Composer taskHost = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                if ((intValue & 3) != 2 || !taskHost.getSkipping()) {
                    ToastUtils toastUtils = ToastUtils.INSTANCE;
                    // Passing the arguments in swapped order here builds the level 1 instance.
                    UserActivityRateLambda userActivityRateLambda = new UserActivityRateLambda(viewModelHolder, userActivityDetailFragment);
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(toastUtils.forFragment(userActivityDetailFragment), FragmentViewModelFactories.composableLambda(1856348026, true, userActivityRateLambda, taskHost), taskHost, 48);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) != 2 || !taskHost.getSkipping()) {
                    UserActivityDetailViewModel detailViewModel = userActivityDetailFragment.getDetailViewModel();
                    boolean changed = taskHost.changed(detailViewModel);
                    Object rememberedValue = taskHost.rememberedValue();
                    // The function reference to onTourRateSheetDismissed is created only when the
                    // detail view model differs from the last run or nothing has been stored yet.
                    // SetupContent therefore gets the same callback object across recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ReceiverDispatcher receiverDispatcher = new ReceiverDispatcher(0, detailViewModel, UserActivityDetailViewModel.class, "onTourRateSheetDismissed", "onTourRateSheetDismissed()V", 0, (byte) 16);
                        taskHost.updateRememberedValue(receiverDispatcher);
                        rememberedValue = receiverDispatcher;
                    }
                    // The remembered dispatcher is handed to SetupContent as a no-argument
                    // function, along with the captured view model holder.
                    WorkSupport.SetupContent(viewModelHolder, (Function0) ((KFunction) rememberedValue), taskHost, 8);
                } else {
                    taskHost.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public UserActivityRateLambda(UserActivityDetailFragment userActivityDetailFragment, ViewModelHolder viewModelHolder) {
        this.kind = 0;
        this.fragment = userActivityDetailFragment;
        this.viewModel = viewModelHolder;
    }
}
