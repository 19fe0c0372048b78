/*
 * A mutable holder used in two ways. build packs its JSON, date and id fields into a
 * ConfigContainer. updateFragmentVisibility treats adapter and pager as a fragment adapter and its
 * ViewPager2, and moves the fragments' lifecycle caps to follow the current page. The Object
 * fields are cast on every read, so they must hold the types the called method expects. lastItemId
 * remembers the last page handled.
 */
package unnamed;

import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.lifecycle.Lifecycle;

public final class FragmentPagerUpdater {
    public Object adapter;
    public Object pager;
    public Object metadata;
    /**
     * Item id of the page last handled; it is compared with the pager's current item id.
     */
    public long lastItemId;
    public Object date;
    public Object extras;

    /**
     * Casts each field to its JSON, Date or long type; a field holding another type fails with
     * ClassCastException.
     */
    public ConfigContainer build() throws JSONException {
        return new ConfigContainer((JSONObject) this.metadata, (Date) this.date, (JSONArray) this.pager, (JSONObject) this.extras, this.lastItemId, (JSONArray) this.adapter);
    }

    /**
     * Returns the RecyclerView's direct parent when it is a ViewPager2. Otherwise the parent and a
     * message go to ThrowUtils, and null comes back only if that call returns.
     */
    public static ViewPager2 findViewPager(RecyclerView view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        ThrowUtils.throwIllegalStateWithMessage(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }

    public void updateFragmentVisibility(boolean forceUpdate) {
        DateRangeAdapter dateRangeAdapter = (DateRangeAdapter) adapter;
        CharacteristicsApi characteristicsApi = dateRangeAdapter.api;
        LongArrayMap longArrayMap = dateRangeAdapter.fragments;
        if (dateRangeAdapter.fragmentManager.R()) {
            return;
        }
        // Proceeds only when the pager's scroll state is 0 (idle) and at least one fragment is
        // stored.
        if ((((ViewPager2) pager).getScrollState() == 0) && !longArrayMap.isEmpty() && ((ViewPager2) pager).getCurrentItem() < Integer.MAX_VALUE) {
            long itemId = dateRangeAdapter.getItemId(((ViewPager2) pager).getCurrentItem());
            // A page already handled last time is skipped unless forceUpdate is set.
            if (itemId == lastItemId && !forceUpdate) {
                return;
            }
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) longArrayMap.get(itemId);
            // The current page's fragment must exist and be added. lastItemId is updated before
            // the transaction is built, even if the transaction ends up empty.
            if (fragment != null && fragment.isAdded()) {
                lastItemId = itemId;
                androidx.fragment.app.d0 fragmentManager = dateRangeAdapter.fragmentManager;
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                ArrayList<List<Runnable>> actionsToRun = new ArrayList<>();
                androidx.fragment.app.Fragment curButtonFragment = null;
                int i = 0;
                // Every added fragment except the current one is capped at STARTED with its menu
                // hidden. The current one is only remembered here and gets RESUMED after the loop,
                // so its operation is queued last. For example, with keys 10, 11 and 12 and page
                // 11 current, 10 and 12 get STARTED, 11 gets RESUMED, and only 11's menu shows.
                while (i < longArrayMap.size()) {
                    long key = longArrayMap.keyAt(i);
                    androidx.fragment.app.Fragment fragment2 = (androidx.fragment.app.Fragment) longArrayMap.valueAt(i);
                    if (fragment2.isAdded()) {
                        if (key != lastItemId) {
                            transaction.m(fragment2, Lifecycle.State.STARTED);
                            characteristicsApi.getClass();
                            ArrayList<Runnable> actionsToRun2 = new ArrayList<>();
                            Iterator it = ((CopyOnWriteArrayList) characteristicsApi.listeners).iterator();
                            if (it.hasNext()) {
                                throw HashUtils.iteratorError(it);
                            }
                            actionsToRun.add(actionsToRun2);
                        } else {
                            curButtonFragment = fragment2;
                        }
                        fragment2.setMenuVisibility(key == lastItemId);
                    }
                    i++;
                }
                if (curButtonFragment != null) {
                    transaction.m(curButtonFragment, Lifecycle.State.RESUMED);
                    characteristicsApi.getClass();
                    ArrayList<Runnable> actionsToRun3 = new ArrayList<>();
                    Iterator it2 = ((CopyOnWriteArrayList) characteristicsApi.listeners).iterator();
                    if (it2.hasNext()) {
                        throw HashUtils.iteratorError(it2);
                    }
                    actionsToRun.add(actionsToRun3);
                }
                // With no queued operations, nothing is committed and no action lists run.
                if (transaction.a.isEmpty()) {
                    return;
                }
                transaction.j();
                // The per-fragment action lists run in reverse queue order, so the current
                // fragment's list, added last, runs first.
                Collections.reverse(actionsToRun);
                for (List<Runnable> actions : actionsToRun) {
                    characteristicsApi.getClass();
                    CharacteristicsApi.dispatch(actions);
                }
            }
        }
    }
}
