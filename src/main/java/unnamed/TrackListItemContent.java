/*
 * Composable lambda for a search tour preview. Kind 0 renders the pager content for a PagerState,
 * and any other kind renders the list row at an integer index. Both branches first record whether
 * their first argument changed. They then draw, or skip the whole group when the argument is
 * unchanged and the composer is skipping.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function3;

public final class TrackListItemContent implements Function3 {
   public final byte kind;
   public final SearchTourPreviewState state;
   public final Function1 onItemClick;

   public TrackListItemContent(SearchTourPreviewState state, Function1 onItemClick, byte kind) {
      this.kind = kind;
      this.state = state;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.kind) {
         case 0: {
            PagerState pagerState = (PagerState)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            // A zero under mask 6 means the caller gave no verdict on pagerState, so it is
            // compared now: 4 is set if it changed, 2 if it is the same.
            if ((flags & 6) == 0) {
               flags |= composer.changed(pagerState) ? 4 : 2;
            }

            if ((flags & 19) != 18 || !composer.getSkipping()) {
               // The pager state's flag bits are moved into its slot as render's third argument by
               // shifting by 6 and masking with 896.
               PagerContent.render(this.state, this.onItemClick, pagerState, null, composer, 8 | flags << 6 & 896);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            int index = (Integer)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if ((flags & 6) == 0) {
               flags |= composer.changed(index) ? 4 : 2;
            }

            if ((flags & 19) != 18 || !composer.getSkipping()) {
               SearchTourPreviewState state = this.state;
               // index must lie within state.items. A tour with no tracks entry falls back to an
               // empty preview list.
               TourTrackItem item = (TourTrackItem)state.items.get(index);
               boolean isFavorite = state.favoriteTourIds.contains(item.tourId);
               List tracks = (List)state.tracksByTourId.get(item.tourId);
               List previews = tracks == null ? EmptyList.INSTANCE : tracks;
               Modifier modifier = LayoutSizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 128.0F);
               Function1 onItemClick = this.onItemClick;
               boolean clickChanged = composer.changed(onItemClick) | composer.changed(item);
               // Remembered values are read in slot order, so the two remember blocks must keep
               // their order. Each lambda is rebuilt only when onItemClick or item changed, or on
               // first composition, when the slot holds the empty marker.
               Object clickAction = composer.rememberedValue();
               Object empty = Composer.Companion.getEmpty();
               if (clickChanged || clickAction == empty) {
                  clickAction = new ShowEventAction(onItemClick, item, (byte)0);
                  composer.updateRememberedValue(clickAction);
               }

               // The kind 0 action handles taps on the whole full-width row of height 128. The
               // kind 1 action is passed to the row content instead.
               Modifier clickableModifier = Clickables.clickable(modifier, false, null, (Function0)clickAction, 15);
               boolean itemChanged = composer.changed(onItemClick) | composer.changed(item);
               Object itemAction = composer.rememberedValue();
               if (itemChanged || itemAction == empty) {
                  itemAction = new ShowEventAction(onItemClick, item, (byte)1);
                  composer.updateRememberedValue(itemAction);
               }

               TrackListItems.render(item, isFavorite, (Function0)itemAction, clickableModifier, previews, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
