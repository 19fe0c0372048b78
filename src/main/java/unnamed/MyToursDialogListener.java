/*
 * Click handler for a MyToursOverviewFragment dialog, whose action byte selects one of two
 * behaviours. Action 0 ignores the clicked item and launches a DialogAction in the fragment's
 * lifecycle scope. Any other action turns the clicked index into a Condition, sets the view
 * model's isFirstLoad flag and launches a MultiTaskSuspendLambda with that condition in the view
 * model's scope.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;

import com.brinefen.tour.tour.ui.MyToursOverviewFragment;

public final class MyToursDialogListener implements DialogInterface.OnClickListener {
    public final byte action;
    public final MyToursOverviewFragment fragment;

    public MyToursDialogListener(MyToursOverviewFragment myToursOverviewFragment, byte action) {
        this.action = action;
        this.fragment = myToursOverviewFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Condition condition;
        switch (this.action) {
            case 0:
                Lifecycle lifecycle = this.fragment.getLifecycle();
                CoroutineLaunchers.launch(CommonUtils.getCoroutineScope(lifecycle), null, null, new DialogAction(this.fragment, null, (byte) 0), 3);
                break;
            default:
                // which 0, the first list item, gives SortOrder(true); every other value,
                // including negative button codes, gives ConstantCondition(true).
                switch (which) {
                    case 0:
                        condition = new SortOrder(true);
                        break;
                    default:
                        condition = new ConstantCondition(true);
                        break;
                }
                FolderViewModel viewModel = this.fragment.getViewModel();
                // The flag is set before the launch, so it is already true when the launched work
                // starts.
                viewModel.isFirstLoad = true;
                CoroutineLaunchers.launch(ComposeUtils.getViewModelScope(viewModel), null, null, new MultiTaskSuspendLambda(viewModel, condition, null, (byte) 19), 3);
                break;
        }
    }
}
