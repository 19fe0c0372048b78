/*
 * Adapter for the GPX import list, which mixes a TracksFoundHeader with GpxTrack rows.
 * getItemViewType maps each item's class to a view-type id, and onCreateViewHolder maps the same
 * id back to an inflater, so the two sets of ids must stay in step. Binding is delegated to an
 * AdapterBindAction created per position with this adapter.
 */
package com.brinefen.tour.settings.ui.gpximport;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function3;

import unnamed.ActivityAction;
import unnamed.AdapterBindAction;
import unnamed.AppUtilities;
import unnamed.Branches;
import unnamed.FavoriteAddViewHolder;
import unnamed.GpxHeaderItemInflater;
import unnamed.GpxTrackItemInflater;
import unnamed.RecyclerHolder;

public final class GpxImportAdapter extends ListAdapter<GpxImportViewModel.GpxViewModelItemRef, RecyclerHolder> {
   public final ActivityAction onItemClick;

   public GpxImportAdapter(ActivityAction onItemClick) {
      // When a new list is submitted, its differences from the old one are computed by
      // GpxImportDiffCallback.
      super(new GpxImportDiffCallback());
      this.onItemClick = onItemClick;
   }

   @Override
   public int getItemViewType(int position) {
      GpxImportViewModel.GpxViewModelItemRef item = this.getItem(position);
      if (item instanceof GpxTrack) {
         return 2131558561;
      }

      if (item instanceof TracksFoundHeader) {
         return 2131558560;
      }

      // Any other item type reaches Branches.unmatched(). 0 is returned only if that call returns
      // normally.
      Branches.unmatched();
      return 0;
   }

   @Override
   public void onBindViewHolder(RecyclerHolder holder, int position) {
      FavoriteAddViewHolder bindingHolder = (FavoriteAddViewHolder)holder;
      // Every holder is assumed to be a FavoriteAddViewHolder. Any other type throws
      // ClassCastException.
      new AdapterBindAction(this, position, (byte) 7).invoke(bindingHolder.binding);
   }

   @Override
   public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      try {
         int stable = FavoriteAddViewHolder.$stable;
         Function3 inflater;
         if (viewType == 2131558561) {
            inflater = GpxTrackItemInflater.INSTANCE;
         } else {
            if (viewType != 2131558560) {
               // A view type other than the two above ends here. The catch passes this exception
               // on unchanged.
               throw new Exception("Unknown view type");
            }

            inflater = GpxHeaderItemInflater.INSTANCE;
         }

         return AppUtilities.createBindingHolder(parent, inflater);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable propagates as it is. The
      // return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
