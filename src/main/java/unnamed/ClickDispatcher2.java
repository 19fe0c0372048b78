/*
 * Handles a click by picking one of ten branches from a byte code and passing the tapped item's
 * data to the object that owns the list or screen. Both stored objects are untyped and are cast
 * inside each branch, so the code given to the constructor must match the pair of objects given; a
 * mismatch throws ClassCastException on the first click. Branches 0 to 2 call stored callbacks
 * with one field of the item. Branches 3 to 8 act on a detail fragment reached through its
 * adapter. Every other code dials a phone number from an emergency-contacts fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.brinefen.tour.common.ui.navigation.EmergencyCountry;
import com.brinefen.tour.settings.ui.util.UtilEmergencyNumbersCountryFragment;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailFragment;
import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel;

import java.util.List;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 0 to 8 all take the dialing branch.
     */
    public final byte variant;
    public final Object receiver;
    public final Object payload;

    /**
     * Argument order differs from field order: obj becomes receiver, obj2 becomes payload, and b
     * becomes variant.
     */
    public ClickDispatcher2(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.receiver = obj;
        this.payload = obj2;
    }

    @Override
    public void onClick(View view) {
        byte b = this.variant;
        Object obj = this.payload;
        Object obj2 = this.receiver;
        switch (b) {
            case 0:
                ((CategoryListAdapter) obj2).onCategoryClicked.invoke(((Category3) obj).category);
                break;
            case 1:
                ((CategoryListAdapter) obj2).onRecentItemClicked.invoke(((RecentlyUsedItem) obj).item);
                break;
            case 2:
                ((ActivityListState) obj2).onItemClicked.invoke(((ActivityListItem) obj).key);
                break;
            case 3:
                ((UserActivityDetailAdapter) obj2).fragment.navigateToPoiSuggestion(((DetailLink) obj).link);
                break;
            case 4:
                PoiSuggestion poiSuggestion = (PoiSuggestion) obj;
                UserActivityDetailFragment userActivityDetailFragment = ((UserActivityDetailAdapter) obj2).fragment;
                userActivityDetailFragment.getDetailViewModel().showSuggestion(poiSuggestion.latitude, poiSuggestion.longitude, poiSuggestion.name, poiSuggestion.entries);
                break;
            case 5:
                // Resolves the label text against the clicked view's context and always passes
                // false as the seventh argument of saveActivityEdit.
                HeaderWithTitleAndSetting headerWithTitleAndSetting = (HeaderWithTitleAndSetting) obj;
                ((UserActivityDetailAdapter) obj2).fragment.saveActivityEdit(headerWithTitleAndSetting.id, headerWithTitleAndSetting.parentId, headerWithTitleAndSetting.title, headerWithTitleAndSetting.note, headerWithTitleAndSetting.label.resolve(view.getContext()), headerWithTitleAndSetting.category, false, headerWithTitleAndSetting.visibility, headerWithTitleAndSetting.shareMode, headerWithTitleAndSetting.startDate, headerWithTitleAndSetting.endDate);
                break;
            case 6:
                // Starts the photo work as a coroutine in a scope taken from the fragment's
                // lifecycle, where branch 7 uses the view model's scope instead.
                UserActivityDetailFragment userActivityDetailFragment2 = ((UserActivityDetailAdapter) obj2).fragment;
                List photos = ((PhotoSuggestion) obj).photos;
                CoroutineLauncher.launch(CommonUtils.lifecycleScope(userActivityDetailFragment2.getLifecycle()), null, null, new ActionHandlerCoroutine(photos, userActivityDetailFragment2, null, (byte) 21), 3);
                break;
            case 7:
                UserActivityDetailFragment userActivityDetailFragment3 = ((UserActivityDetailAdapter) obj2).fragment;
                boolean enabled = ((ListPatch) obj).enabled;
                UserActivityDetailViewModel viewModel = userActivityDetailFragment3.getDetailViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UpdateFlagTask(viewModel, enabled, null), 3);
                break;
            case 8:
                UserActivityDetailFragment userActivityDetailFragment4 = ((UserActivityDetailAdapter) obj2).fragment;
                List list = (List) obj;
                // Both getClass calls only force a NullPointerException when the fragment or the
                // list is null; the list is then handed as is to a new FriendLikesFragment shown
                // over this fragment.
                userActivityDetailFragment4.getClass();
                list.getClass();
                TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2((byte) 20);
                FriendLikesFragment friendLikesFragment = new FriendLikesFragment();
                friendLikesFragment.items = list;
                friendLikesFragment.onItemClick = taskDispatcher2;
                UiUtils.show(friendLikesFragment, userActivityDetailFragment4);
                break;
            default:
                UtilEmergencyNumbersCountryFragment utilEmergencyNumbersCountryFragment = (UtilEmergencyNumbersCountryFragment) obj2;
                String number = ((EmergencyCountry.Contact) obj).getNumber();
                number.getClass();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; Uri.fromParts puts the number in as the opaque part of the tel scheme.
                utilEmergencyNumbersCountryFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", number, null)));
                break;
        }
    }
}
