/*
 * Maps layout ids and tags to data-binding classes for this module, and lists three other mappers
 * that it depends on. Layout-id lookups go through a static sparse array of tag ids, and
 * tag-to-layout lookups go through a static name map.
 */
package com.brinefen.usage_tracking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * SparseIntArray.get returns 0 for an absent key, so any layout not listed here counts as
    * unmapped.
    */
   public static final SparseIntArray layoutTagIds = new SparseIntArray(0);

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // The capacity of 3 matches the three dependency mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.brinefen.shared.authentication.DataBinderMapperImpl());
      result.add(new com.brinefen.shared.foundation.DataBinderMapperImpl());
      return result;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      int tagId = layoutTagIds.get(layoutId);
      // An unmapped layout returns null before the view's tag is read, while a mapped layout
      // requires a tagged view.
      if (tagId <= 0) {
         return null;
      } else if (view.getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // An empty array has no first view to check, so it returns null without a lookup.
      if (views.length != 0) {
         int tagId = layoutTagIds.get(layoutId);
         if (tagId <= 0) {
            return null;
         } else if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            return null;
         }
      } else {
         return null;
      }
   }

   @Override
   public final int getLayoutId(String tag) {
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = IdLookup.idsByName.get(tag);
         return tmpVal != null ? tmpVal.intValue() : 0;
      }
   }

   public static final class IdLookup {
      public static final HashMap<String, Integer> idsByName = new HashMap<>(0);
   }
}
