/*
 * Maps six layout resources of this module to their binding classes for the data binding library,
 * and maps root-view tags back to resource ids. getDataBinder turns a resource id into a local
 * case number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding. getLayoutId runs the reverse
 * direction through InnerLayoutIdLookup.sKeys. The two tables and the switch must list the same
 * layouts with the same tag strings. collectDependencies names the base adapters mapper and the
 * foundation module's mapper.
 */
package com.brinefen.shared.authentication.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import v5.FragmentLoginBinding;
import v5.FragmentMyProfileEditNameDialogBinding;
import v5.FragmentRegisterAccountBinding;
import v5.FragmentRegisterStartBinding;
import v5.FragmentStartBinding;
import v5.ViewUserProfileBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this mapper does not own.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 1;

  private static final int LAYOUT_FRAGMENTMYPROFILEEDITNAMEDIALOG = 2;

  private static final int LAYOUT_FRAGMENTREGISTERACCOUNT = 3;

  private static final int LAYOUT_FRAGMENTREGISTERSTART = 4;

  private static final int LAYOUT_FRAGMENTSTART = 5;

  private static final int LAYOUT_VIEWUSERPROFILE = 6;

  /**
   * Filled once by the static block below, with keys from this module's R.layout and values from
   * the LAYOUT_ constants that the switch in getDataBinder tests.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.shared.authentication.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.shared.authentication.R.layout.fragment_my_profile_edit_name_dialog, LAYOUT_FRAGMENTMYPROFILEEDITNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.shared.authentication.R.layout.fragment_register_account, LAYOUT_FRAGMENTREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.shared.authentication.R.layout.fragment_register_start, LAYOUT_FRAGMENTREGISTERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.shared.authentication.R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinefen.shared.authentication.R.layout.view_user_profile, LAYOUT_VIEWUSERPROFILE);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_start this yields 5 and the LAYOUT_FRAGMENTSTART case runs. A resource
    // id from any other module yields 0, so the method falls through to return null without
    // reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before any case is tried, with
      // RuntimeException. A tag with the wrong text throws IllegalArgumentException inside the
      // case instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLOGIN: {
          // Only the exact _0 tag is accepted, and any other value, including another layout's
          // tag, throws with the received tag in the message.
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILEEDITNAMEDIALOG: {
          if ("layout/fragment_my_profile_edit_name_dialog_0".equals(tag)) {
            return new FragmentMyProfileEditNameDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile_edit_name_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERACCOUNT: {
          if ("layout/fragment_register_account_0".equals(tag)) {
            return new FragmentRegisterAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSTART: {
          if ("layout/fragment_register_start_0".equals(tag)) {
            return new FragmentRegisterStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_start is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTART: {
          if ("layout/fragment_start_0".equals(tag)) {
            return new FragmentStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERPROFILE: {
          if ("layout/view_user_profile_0".equals(tag)) {
            // Three slots: slot 0 is the root ConstraintLayout, slot 1 the ImageView and slot 2
            // the TextView handed to the constructor. Each cast throws ClassCastException if a
            // slot holds another view type.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ViewUserProfileBinding.sViewsWithIds);
            ViewUserProfileBinding binding = new ViewUserProfileBinding(view, (ImageView) bindings[1], (TextView) bindings[2], component);
            // -1L sets all 64 dirty bits, so the invalidateAll call below refreshes every bound
            // value on the first pass.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Attaches the binding to the root after the root's own "layout/view_user_profile_0"
            // tag was reset through slot 0.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_user_profile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array yields null before the lookup. For a non-empty array only the first view's
    // tag is checked, and no case follows, so even a known layout returns null once the check
    // passes.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverse lookup: "layout/fragment_login_0" gives R.layout.fragment_login. A null or unknown
    // tag gives 0, the same not-found value INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brinefen.shared.foundation.ui.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerLayoutIdLookup {
    /**
     * Keys must match the string literals compared in getDataBinder exactly, or a tag that
     * getLayoutId accepts would be rejected there.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_login_0", com.brinefen.shared.authentication.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_profile_edit_name_dialog_0", com.brinefen.shared.authentication.R.layout.fragment_my_profile_edit_name_dialog);
      sKeys.put("layout/fragment_register_account_0", com.brinefen.shared.authentication.R.layout.fragment_register_account);
      sKeys.put("layout/fragment_register_start_0", com.brinefen.shared.authentication.R.layout.fragment_register_start);
      sKeys.put("layout/fragment_start_0", com.brinefen.shared.authentication.R.layout.fragment_start);
      sKeys.put("layout/view_user_profile_0", com.brinefen.shared.authentication.R.layout.view_user_profile);
    }
  }
}
