/*
 * Lays out a menu as a row of action items plus an overflow popup. l binds the menu c and derives
 * a slot count and a pixel budget from the screen; k marks each visible item as an action item
 * within those limits; j makes the children of the menu view h match those marks and adds or
 * removes the overflow button. showOverflowMenu posts the opening of a popup of the non-action
 * items, d opens a popup for a sub menu, c closes them, and h and g save and restore the open sub
 * menu id. k and j read the menu and limits that l sets, so l comes first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

/**
 * Of the inherited fields, this code keeps the constructor context in a and its inflater in d, the
 * context and menu given to l in b and c, casts h to the menu view, and tells callback e about
 * closing and opened sub menus.
 */
public final class OverflowMenuPresenter extends androidx.appcompat.view.menu.a implements MenuViewPresenter {
    /**
     * Created lazily by l or j; j keeps it in the menu view only while an overflow is needed, and
     * its leftover-child sweep steps over it.
     */
    public androidx.appcompat.widget.a overflowButton;
    /**
     * Icon waiting for the button: l applies it only when it creates the button, then clears both
     * fields.
     */
    public Drawable overflowIcon;
    public boolean overflowIconSet;
    /**
     * Scratch map for k, cleared at each call: group id to whether that group currently has items
     * shown as actions.
     */
    public final SparseBooleanArray groupActionItems;
    /**
     * Slot limit and pixel budget, both set by l and read by k.
     */
    public int maxActionItems;
    public int availableWidth;
    /**
     * Popup for a sub menu, made by d and dismissed by c.
     */
    public OverflowMenuPopup overflowPopup;
    /**
     * Popup of the non-action items, made by showOverflowMenu; dismissPopups and
     * isOverflowMenuShowing look at this one.
     */
    public SubMenuPopup subMenuPopup;
    /**
     * Set while an open is posted; while non-null, showOverflowMenu refuses to post again and
     * dismissPopups cancels it.
     */
    public OpenOverflowRunnable postedOpenRunnable;
    public final OverflowCallback overflowCallback;
    /**
     * Id of the sub menu last opened by d; h saves it and g reopens it when it is positive.
     */
    public int openSubMenuId;
    /**
     * Forced true by l unless overflowReservedSpecified is set; when true, l takes the button's
     * width off the budget and k may hold back one slot for it.
     */
    public boolean reserveOverflow;
    public boolean overflowReservedSpecified;
    /**
     * When set, k drops the slot limit to zero as soon as any visible item has C set.
     */
    public boolean expandedActionViewsExclusive;
    /**
     * Half the display width in pixels, the starting budget computed in l.
     */
    public int halfScreenWidth;
    /**
     * Created on first use by getItemView and shared by every item view it binds.
     */
    public PopupCallback popupCallback;

    public OverflowMenuPresenter(Context context) {
        this.a = context;
        this.d = LayoutInflater.from(context);
        // f and g are layout resource ids; getItemView inflates g for item views.
        this.f = 2131558404;
        this.g = 2131558403;
        this.groupActionItems = new SparseBooleanArray();
        this.overflowCallback = new OverflowCallback(this);
    }

    /**
     * Returns the item's own action view when it has one and c() is false; otherwise convertView
     * if it is already an item view, else a newly inflated one. Either way the result ends up with
     * layout params suited to an ActionMenuView parent.
     */
    public final View getItemView(androidx.appcompat.view.menu.h item, View convertView, ViewGroup parent) {
        View actionView = item.getActionView();
        if (actionView == null || item.c()) {
            // Reusing convertView lets j rebind a child in place; a null or foreign view means
            // inflating layout g without attaching it to parent.
            androidx.appcompat.view.menu.k.a menuItemView = convertView instanceof androidx.appcompat.view.menu.k.a ? (androidx.appcompat.view.menu.k.a)convertView : (androidx.appcompat.view.menu.k.a)this.d.inflate(this.g, parent, false);
            menuItemView.c(item);
            ActionMenuView actionMenuView = (ActionMenuView)this.h;
            ActionMenuItemView menuItemView2 = (ActionMenuItemView)menuItemView;
            // After binding the item, the view gets the menu view h as its invoker and the shared
            // popup callback.
            menuItemView2.setItemInvoker(actionMenuView);
            PopupCallback popup = this.popupCallback;
            if (popup == null) {
                popup = new PopupCallback(this);
                this.popupCallback = popup;
            }

            menuItemView2.setPopupCallback(popup);
            actionView = (View) menuItemView;
        }

        // 8 and 0 are View.GONE and View.VISIBLE, so an item with C set takes no space in the row.
        actionView.setVisibility(item.C ? 8 : 0);
        ActionMenuView parentView = (ActionMenuView)parent;
        ViewGroup.LayoutParams actionLayout = actionView.getLayoutParams();
        // getClass() here serves only to throw if parent is null.
        parentView.getClass();
        // Params of any other type are converted by ActionMenuView.k; views already carrying
        // ActionMenuLayoutParams keep theirs.
        if (!(actionLayout instanceof ActionMenuLayoutParams)) {
            actionView.setLayoutParams(ActionMenuView.k(actionLayout));
        }

        return actionView;
    }

    /**
     * Cancels a pending overflow open, or else dismisses the overflow popup if it is showing.
     * Returns true when either existed, even if the popup was no longer showing, and false when
     * there is no popup and no pending open could be cancelled.
     */
    public final boolean dismissPopups() {
        if (this.postedOpenRunnable != null) {
            androidx.appcompat.view.menu.k menuView = this.h;
            if (menuView != null) {
                ((View)menuView).removeCallbacks(this.postedOpenRunnable);
                // Returns at once, leaving the overflow popup untouched in this branch.
                this.postedOpenRunnable = null;
                return true;
            }
        }

        androidx.appcompat.view.menu.i popup = this.subMenuPopup;
        if (popup != null) {
            if (popup.b()) {
                popup.i.dismiss();
            }
            return true;
        } else {
            return false;
        }
    }

    // Called when the menu closes: dismisses open popups and notifies the callback.
    @Override
    public final void c(MenuPresenterState menu, boolean allMenusAreClosing) {
        // dismissPopups runs first, so a still-pending overflow open is removed before callback e
        // hears that the menu closed.
        this.dismissPopups();
        androidx.appcompat.view.menu.i popup = this.overflowPopup;
        if (popup != null && popup.b()) {
            popup.i.dismiss();
        }

        androidx.appcompat.view.menu.j.a callback = this.e;
        if (callback != null) {
            callback.c(menu, allMenusAreClosing);
        }

    }

    // Opens a popup for the selected sub menu, anchored to the item view of its top-level item.
    @Override
    public final boolean d(SubMenuState subMenu) {
        // A sub menu with no visible items is not opened and reports false.
        if (subMenu.hasVisibleItems()) {
            SubMenuState currSubMenu = subMenu;
            // Climbs parent links until reaching the sub menu whose parent is c; e.g. a sub menu
            // nested two levels deep climbs once, and its parent's menuItem is then searched for.
            while (currSubMenu.parentMenu != this.c) {
                currSubMenu = (SubMenuState)currSubMenu.parentMenu;
            }

            androidx.appcompat.view.menu.h itemInSubmenu = currSubMenu.menuItem;
            ViewGroup parent = (ViewGroup) this.h;
            View anchor = null;
            // The anchor is the first child of the menu view bound to that item; none is found
            // when h is null or the item has no view there, and then nothing opens.
            if (parent != null) {
                int childCount = parent.getChildCount();

                for(int childIndex = 0; childIndex < childCount; ++childIndex) {
                    View child = parent.getChildAt(childIndex);
                    if (child instanceof androidx.appcompat.view.menu.k.a && ((androidx.appcompat.view.menu.k.a)child).getItemData() == itemInSubmenu) {
                        anchor = child;
                        break;
                    }
                }
            }

            if (anchor == null) {
                return false;
            } else {
                // Stores the id of the requested sub menu's own item, which differs from the
                // anchor's item when the sub menu is nested.
                this.openSubMenuId = subMenu.menuItem.a;
                int submenuSize = subMenu.items.size();
                boolean preserveIconSpacing = false;

                // Icon spacing is kept as soon as one visible item has an icon; e.g. one icon
                // among five items is enough, and the loop stops there.
                for(int i = 0; i < submenuSize; ++i) {
                    MenuItem childItem = subMenu.getItem(i);
                    if (childItem.isVisible() && childItem.getIcon() != null) {
                        preserveIconSpacing = true;
                        break;
                    }
                }

                // Built against context b with the found anchor; the spacing flag goes to the
                // helper's field g and, if its content already exists, to that content too.
                OverflowMenuPopup popup = new OverflowMenuPopup(this, this.b, subMenu, anchor);
                this.overflowPopup = popup;
                popup.g = preserveIconSpacing;
                PopupMenuContent menuPopup = popup.i;
                if (menuPopup != null) {
                    menuPopup.setForceShowIcon(preserveIconSpacing);
                }

                popup = this.overflowPopup;
                // Only a popup not already showing is started; without an anchor e it passes the
                // error message on and d returns false.
                if (!popup.b()) {
                    if (popup.e == null) {
                        AlignmentBias.throwIllegalStateMessage("MenuPopupHelper cannot be used without an anchor");
                        return false;
                    }

                    popup.d(0, 0, false, false);
                }

                androidx.appcompat.view.menu.j.a callback = this.e;
                if (callback != null) {
                    callback.d(subMenu);
                }

                return true;
            }
        } else {
            return false;
        }
    }

    // Restores the sub menu that was open when the state was saved.
    @Override
    public final void g(Parcelable state) {
        // Foreign Parcelables are ignored; an id of 0 or below means no sub menu was open, and an
        // id no longer in the menu is skipped.
        if (state instanceof OverflowSavedState) {
            int openSubMenuId = ((OverflowSavedState)state).openSubMenuId;
            if (openSubMenuId > 0) {
                MenuItem item = this.c.findItem(openSubMenuId);
                if (item != null) {
                    this.d((SubMenuState)item.getSubMenu());
                }
            }
        }

    }

    // Saves the id of the open sub menu.
    @Override
    public final Parcelable h() {
        OverflowSavedState savedState = new OverflowSavedState();
        savedState.openSubMenuId = this.openSubMenuId;
        return savedState;
    }

    // Rebinds the action item views and shows or hides the overflow button.
    @Override
    public final void j(boolean cleared) {
        // First pass: binds a child view to each visible item whose x has bit 32 set, reusing
        // existing children in order from index 0.
        ViewGroup menuViewParent = (ViewGroup) this.h;
        boolean showOverflow = false;
        if (menuViewParent != null) {
            int nextChildIndex = 0;
            MenuPresenterState menu = this.c;
            if (menu != null) {
                menu.flagActionItems();
                ArrayList itemsToAdd = this.c.getVisibleItems();
                int itemCount = itemsToAdd.size();

                for(int i = 0; i < itemCount; ++i) {
                    androidx.appcompat.view.menu.h matchingItem = (androidx.appcompat.view.menu.h)itemsToAdd.get(i);
                    // Items without bit 32 in x get no view in the row.
                    if ((matchingItem.x & 32) == 32) {
                        View childAt1 = menuViewParent.getChildAt(nextChildIndex);
                        androidx.appcompat.view.menu.h oldItem = null;
                        if (childAt1 instanceof androidx.appcompat.view.menu.k.a) {
                            oldItem = ((androidx.appcompat.view.menu.k.a)childAt1).getItemData();
                        }

                        // The child currently at this index is offered for reuse; getItemView
                        // returns it rebound or a different view.
                        View v = this.getItemView(matchingItem, childAt1, menuViewParent);
                        // A view that now shows another item drops its pressed state and jumps its
                        // drawables, so no state from the old item carries over.
                        if (matchingItem != oldItem) {
                            v.setPressed(false);
                            v.jumpDrawablesToCurrentState();
                        }

                        // A view that was not the child at this index is first removed from any
                        // other parent, since a view has only one, then inserted here.
                        if (v != childAt1) {
                            ViewGroup oldParent = (ViewGroup)v.getParent();
                            if (oldParent != null) {
                                oldParent.removeView(v);
                            }

                            ViewGroup menuView = (ViewGroup) this.h;
                            menuView.addView(v, nextChildIndex);
                        }

                        ++nextChildIndex;
                    }
                }
            }

            // Removes leftover children past the bound ones but keeps the overflow button; e.g.
            // children A, B, C and the button with two bound items leave the two rebound views and
            // the button.
            while(nextChildIndex < menuViewParent.getChildCount()) {
                if (menuViewParent.getChildAt(nextChildIndex) != this.overflowButton) {
                    menuViewParent.removeViewAt(nextChildIndex);
                } else {
                    ++nextChildIndex;
                }
            }
        }

        ((View) this.h).requestLayout();
        MenuPresenterState m = this.c;
        int i;
        androidx.appcompat.view.menu.h matchingItem;
        if (m != null) {
            m.flagActionItems();
            ArrayList actionItems = m.actionItems;
            i = actionItems.size();

            for(int itemIndex = 0; itemIndex < i; ++itemIndex) {
                matchingItem = (androidx.appcompat.view.menu.h)actionItems.get(itemIndex);
                MenuVisibilityListener visibilityListener = matchingItem.A;
            }
        }

        m = this.c;
        ArrayList nonActionItems = null;
        if (m != null) {
            m.flagActionItems();
            nonActionItems = m.nonActionItems;
        }

        // The button shows only when overflow is reserved and non-action items exist; a single one
        // counts only if its C flag is unset, so one item with C set gives no button. The menu
        // view is told the reserve setting at the end of every pass either way.
        if (this.reserveOverflow && nonActionItems != null) {
            i = nonActionItems.size();
            if (i == 1) {
                matchingItem = (androidx.appcompat.view.menu.h)nonActionItems.get(0);
                showOverflow = !matchingItem.C;
            } else {
                showOverflow = i > 0;
            }
        }

        if (showOverflow) {
            // Made here if l did not make it.
            if (this.overflowButton == null) {
                this.overflowButton = new androidx.appcompat.widget.a(this, this.a);
            }

            ViewGroup buttonParent = (ViewGroup)this.overflowButton.getParent();
            androidx.appcompat.view.menu.k menuView = this.h;
            // Moved into the menu view only when it sits elsewhere or nowhere; it is appended last
            // with params flagged isOverflowButton.
            if (buttonParent != menuView) {
                if (buttonParent != null) {
                    buttonParent.removeView(this.overflowButton);
                }

                ActionMenuView actionMenuView = (ActionMenuView)this.h;
                androidx.appcompat.widget.a button = this.overflowButton;
                actionMenuView.getClass();
                ActionMenuLayoutParams layoutParams = ActionMenuView.j();
                layoutParams.isOverflowButton = true;
                actionMenuView.addView(button, layoutParams);
            }
        } else {
            // Without overflow the button is taken out of the menu view but kept in the field for
            // reuse.
            View overflowButton = this.overflowButton;
            if (overflowButton != null) {
                ViewParent buttonParent = overflowButton.getParent();
                androidx.appcompat.view.menu.k menuView = this.h;
                if (buttonParent == menuView) {
                    ((ViewGroup)menuView).removeView(this.overflowButton);
                }
            }
        }

        ((ActionMenuView) this.h).setOverflowReserved(this.reserveOverflow);
    }

    // Decides which items are shown as action items within the available width.
    @Override
    public final boolean k() {
        // Each visible item is marked with e(true) or e(false). Items with y bit 2 always become
        // actions; items with y bit 1 become actions while width remains and either a slot is free
        // or their group already has one; the rest never do. Always returns true.
        MenuPresenterState menu = this.c;
        int visibleItemCount = 0;
        ArrayList visibleItems = null;
        if (menu != null) {
            visibleItems = menu.getVisibleItems();
            visibleItemCount = visibleItems.size();
        }

        int maxActions = this.maxActionItems;
        int widthLimit = this.availableWidth;
        // Mode 0 is UNSPECIFIED, so each view measures at its natural width.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewGroup parentView1 = (ViewGroup) this.h;

        boolean hasOverflow = false;
        int requiredItems = 0;
        int requestedItems = 0;

        // Counting pass: tallies required (y bit 2) and requested (y bit 1) items and notes
        // whether anything else must overflow.
        for(int itemIndex = 0; itemIndex < visibleItemCount; ++itemIndex) {
            androidx.appcompat.view.menu.h visibleItem = (androidx.appcompat.view.menu.h)visibleItems.get(itemIndex);
            int needsAction = visibleItem.y;
            if ((needsAction & 2) == 2) {
                ++requiredItems;
            } else if ((needsAction & 1) == 1) {
                ++requestedItems;
            } else {
                hasOverflow = true;
            }

            // Any visible item with C set zeroes the limit, leaving only required items as
            // actions.
            if (this.expandedActionViewsExclusive && visibleItem.C) {
                maxActions = 0;
            }
        }

        // One slot goes to the overflow button when it is reserved and something will overflow or
        // demand exceeds the limit; e.g. limit 3 with one required and three requested: 4 > 3
        // gives 2, then 1 after the next line.
        if (this.reserveOverflow && (hasOverflow || requestedItems + requiredItems > maxActions)) {
            --maxActions;
        }

        // Required items take slots first; the remainder can go negative, which only blocks
        // requested items whose group is not already shown.
        maxActions -= requiredItems;
        SparseBooleanArray seenGroupIds = this.groupActionItems;
        seenGroupIds.clear();
        int firstActionWidth = 0;

        int cellsRemaining;
        // cellsRemaining is just the item index in this pass.
        for(cellsRemaining = 0; cellsRemaining < visibleItemCount; ++cellsRemaining) {
            androidx.appcompat.view.menu.h item = (androidx.appcompat.view.menu.h)visibleItems.get(cellsRemaining);
            int needsAction = item.y;
            boolean isAction = (needsAction & 2) == 2;
            int groupId = item.b;
            // Required items become actions regardless of slots or width, yet still reduce the
            // width budget, which can drop below zero.
            if (isAction) {
                View v = this.getItemView(item, null, parentView1);
                v.measure(measureSpec, measureSpec);
                int measuredWidth = v.getMeasuredWidth();
                widthLimit -= measuredWidth;
                // The first measured action's width becomes the overshoot allowance used below.
                if (firstActionWidth == 0) {
                    firstActionWidth = measuredWidth;
                }

                if (groupId != 0) {
                    seenGroupIds.put(groupId, true);
                }

                item.e(true);
            } else if ((needsAction & 1) == 1) {
                boolean isAction1 = seenGroupIds.get(groupId);
                // A requested item needs width left and either a free slot or a group already
                // shown.
                boolean shouldShow = (maxActions > 0 || isAction1) && widthLimit > 0;
                if (shouldShow) {
                    View v = this.getItemView(item, null, parentView1);
                    v.measure(measureSpec, measureSpec);
                    int measuredWidth = v.getMeasuredWidth();
                    widthLimit -= measuredWidth;
                    if (firstActionWidth == 0) {
                        firstActionWidth = measuredWidth;
                    }

                    // The item may overshoot the budget by less than the first action's width;
                    // e.g. 100 px left, a 150 px item, first action 120 px: -50 + 120 = 70 > 0, so
                    // it shows, but later items then fail the widthLimit > 0 test.
                    shouldShow &= widthLimit + firstActionWidth > 0;
                }

                if (shouldShow && groupId != 0) {
                    seenGroupIds.put(groupId, true);
                } else if (isAction1) {
                    // When this item cannot show but its group was shown, the whole group is
                    // pulled back: each earlier member is marked not an action, and each whose x
                    // has bit 32 set returns a slot.
                    seenGroupIds.put(groupId, false);

                    for(int j = 0; j < cellsRemaining; ++j) {
                        androidx.appcompat.view.menu.h areYouMyGroupie = (androidx.appcompat.view.menu.h) visibleItems.get(j);
                        if (areYouMyGroupie.b == groupId) {
                            if ((areYouMyGroupie.x & 32) == 32) {
                                ++maxActions;
                            }

                            areYouMyGroupie.e(false);
                        }
                    }
                }

                // A shown requested item uses a slot even when it got in through its group, so the
                // count can go negative.
                if (shouldShow) {
                    --maxActions;
                }

                item.e(shouldShow);
            } else {
                // Items with neither bit are never actions.
                item.e(false);
            }
        }

        return true;
    }

    // Binds the menu and derives the action item limit and available width from the screen size.
    @Override
    public final void l(Context context, MenuPresenterState menu) {
        // k, j, d and showOverflowMenu read the context b and menu c set here.
        this.b = context;
        LayoutInflater.from(context);
        this.c = menu;
        Resources res = context.getResources();
        if (!this.overflowReservedSpecified) {
            this.reserveOverflow = true;
        }

        int width = context.getResources().getDisplayMetrics().widthPixels;
        int maxActions = 2;
        // Half the display width is the starting budget; e.g. 1080 px gives 540.
        this.halfScreenWidth = width / 2;

        Configuration configuration = context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        // E.g. a 411 dp wide phone gets 3, under 360 dp stays 2, 500 to 600 dp wide gets 4, and a
        // smallest width or width above 600 dp gets 5.
        if (configuration.smallestScreenWidthDp <= 600 && widthDp <= 600
                && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
            if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480)
                    && (widthDp <= 480 || heightDp <= 640)) {
                if (widthDp >= 360) {
                    maxActions = 3;
                }
            } else {
                maxActions = 4;
            }
        } else {
            maxActions = 5;
        }

        this.maxActionItems = maxActions;
        width = this.halfScreenWidth;
        if (this.reserveOverflow) {
            // The button is made once, with constructor context a, and measured unspecified so its
            // width can be subtracted; e.g. 540 minus a 144 px button leaves 396.
            if (this.overflowButton == null) {
                this.overflowButton = new androidx.appcompat.widget.a(this, this.a);
                if (this.overflowIconSet) {
                    this.overflowButton.setImageDrawable(this.overflowIcon);
                    this.overflowIcon = null;
                    this.overflowIconSet = false;
                }

                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.overflowButton.measure(measureSpec, measureSpec);
            }

            width -= this.overflowButton.getMeasuredWidth();
        } else {
            // Without reserve the button is dropped and the whole half width stays available.
            this.overflowButton = null;
        }

        this.availableWidth = width;
        float density = res.getDisplayMetrics().density;
    }

    /**
     * Reports only on the popup from showOverflowMenu, not on a sub menu popup from d.
     */
    public final boolean isOverflowMenuShowing() {
        androidx.appcompat.view.menu.i popup = this.subMenuPopup;
        return popup != null && popup.b();
    }

    public final boolean showOverflowMenu() {
        // Refused when overflow is not reserved, the popup is already showing, no menu or menu
        // view is bound, an open is already pending, or no item is left for overflow.
        if (this.reserveOverflow && !this.isOverflowMenuShowing()) {
            MenuPresenterState menu = this.c;
            if (menu != null && this.h != null && this.postedOpenRunnable == null) {
                menu.flagActionItems();
                if (!menu.nonActionItems.isEmpty()) {
                    // Anchored to the overflow button; posting to the menu view defers the open
                    // until the view runs the runnable, and dismissPopups can cancel it before
                    // then.
                    SubMenuPopup popup = new SubMenuPopup(this, this.b, this.c, this.overflowButton);
                    OpenOverflowRunnable openRunnable = new OpenOverflowRunnable(this, false, popup, (byte)1);
                    this.postedOpenRunnable = openRunnable;
                    ((View) this.h).post(openRunnable);
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }
}
