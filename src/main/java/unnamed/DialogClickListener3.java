/*
 * Serves several unrelated dialog buttons through one click listener. caseId picks the branch in
 * onClick, and each branch casts the three Object fields to its own types, so a listener built
 * with mismatched objects fails with ClassCastException on click. Most branches start a coroutine
 * through CoroutineLauncher in a view-model, lifecycle or given scope, and some hide a text
 * field's keyboard afterwards. The typed constructor fixes caseId to 2, while the general one
 * accepts any caseId.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.brinefen.tour.R;
import com.brinefen.tour.favorites.ui.FavoriteListOverviewFragment;
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity;
import com.brinefen.tour.tour.ui.MyToursOverviewFragment;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final byte caseId;
    public final Object input;
    public final Object owner;
    public final Object secondary;

    public DialogClickListener3(MyToursOverviewFragment secondary, EditText input, ItemId owner) {
        this.caseId = 2;
        this.secondary = secondary;
        this.input = input;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte b = this.caseId;
        Object obj = this.input;
        Object obj2 = this.owner;
        Object obj3 = this.secondary;
        switch (b) {
            case 0:
                FavoriteListOverviewFragment this$0 = (FavoriteListOverviewFragment) obj3;
                Long listId = (Long) obj2;
                EditText editText = (EditText) obj;
                FavoritesViewModel viewModel5 = this$0.getViewModel5();
                // Unboxes the list id, so a null owner here throws NullPointerException.
                long j = listId;
                String obj4 = editText.getText().toString();
                obj4.getClass();
                CoroutineLauncher.launch(ScopeUtils.viewModelScope(viewModel5), null, null, new FavoritesCoroutine(viewModel5, j, obj4, null, (byte) 3), 3);
                AppUtils.hideKeyboard(editText);
                break;
            case 1:
                InputEditText $dialogInputView = (InputEditText) obj3;
                String $defaultName = (String) obj2;
                Function1 $callback = (Function1) obj;
                int defaultValue = GpxImportActivity.DEFAULT_VALUE;
                String obj5 = String.valueOf($dialogInputView.getText());
                // Empty input falls back to the default name: an empty field yields $defaultName,
                // while any other text, even a single space, is passed to the callback unchanged.
                if (obj5.length() == 0) {
                    obj5 = null;
                }
                if (obj5 == null) {
                    obj5 = $defaultName;
                }
                $callback.invoke(obj5);
                AppUtils.hideKeyboard($dialogInputView);
                break;
            case 2:
                MyToursOverviewFragment this$02 = (MyToursOverviewFragment) obj3;
                EditText $input = (EditText) obj;
                ItemId $id = (ItemId) obj2;
                // Hands the input field, the fragment and the id to a TaskContinuation on the
                // fragment's lifecycle scope, then hides the keyboard.
                CoroutineLauncher.launch(CommonUtils.lifecycleScope(this$02.getLifecycle()), null, null, new TaskContinuation((byte) 9, null, $input, this$02, $id), 3);
                AppUtils.hideKeyboard($input);
                break;
            case 3:
                ListInjectTarget this$03 = (ListInjectTarget) obj3;
                String $name = (String) obj2;
                List $choices = (List) obj;
                EventStateViewModel eventStateViewModel = (EventStateViewModel) this$03.viewModelLazy.getValue();
                // which is the tapped item's index, so it must lie within $choices or get throws
                // IndexOutOfBoundsException.
                StringKey choice = (StringKey) $choices.get(which);
                // getClass throws NullPointerException for a null name or choice, so a null never
                // reaches the coroutine.
                $name.getClass();
                choice.getClass();
                CoroutineLauncher.launch(ScopeUtils.viewModelScope(eventStateViewModel), null, null, new TaskContinuation((byte) 13, null, eventStateViewModel, $name, choice), 3);
                break;
            case 4:
                CoroutineScope kj = (CoroutineScope) obj3;
                PermissionRequester and = (PermissionRequester) obj2;
                Activity activity = (Activity) obj;
                CoroutineLauncher.launch(kj, null, null, new StateUpdateCoroutine3(and, activity, null, (byte) 23), 3);
                break;
            // Every caseId other than 0 to 4 lands here: secondary holds the string resource ids
            // listed in the dialog, and the tapped id picks the action.
            default:
                List items = (List) obj3;
                UserActivityDetailFragment this$04 = (UserActivityDetailFragment) obj2;
                Collection tourLocationTypes = (List) obj;
                int num = ((Number) items.get(which)).intValue();
                // Only two resource ids act, and tapping any other item does nothing.
                if (num == R.string.activity_detail_get_poi_suggestions) {
                    UserActivityDetailViewModel viewModel = this$04.getDetailViewModel();
                    CoroutineLauncher.launch(ScopeUtils.viewModelScope(viewModel), null, null, new DetailSuspendLambda2((byte) 2, null, viewModel), 3);
                } else if (num == R.string.activity_detail_connect_poi_suggestions) {
                    // Copies the location types into a String array for navigation; a non-String
                    // element makes toArray throw ArrayStoreException.
                    Object[] $array = tourLocationTypes.toArray(new String[0]);
                    String[] types = (String[]) $array;
                    this$04.getNavigationDelegate().openWithTypes(types);
                }
                break;
        }
    }

    /**
     * General constructor: its parameter order (secondary, owner, input) differs from the field
     * declaration order, and caseId chooses the onClick branch.
     */
    public DialogClickListener3(Object secondary, Object owner, Object input, byte caseId) {
        this.caseId = caseId;
        this.secondary = secondary;
        this.owner = owner;
        this.input = input;
    }
}
