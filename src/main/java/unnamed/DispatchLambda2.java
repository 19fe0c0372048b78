/*
 * Packs many zero-argument actions into one Function0, chosen by the type byte given at
 * construction. receiver is stored as Object and cast only when invoke runs, so a receiver of the
 * wrong type fails at that point. Types 0, 1, 22 and 25 perform side effects and return Unit. Even
 * types 2 to 20, and types 23, 26 and 28, return the receiver as a fragment or owner. Odd types 3
 * to 21, types 24 and 27, and every other value call invoke on a nested DispatchLambda2 and cast
 * its result to StoreOwner, so one instance can wrap another.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.brinefen.tour.common.ui.picker.FilterFragment;
import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment;
import com.brinefen.tour.discovery.ui.collection.preview.DiscoveryCollectionPreviewFragment;
import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment;
import com.brinefen.tour.favorites.ui.FavoriteListOverviewFragment;
import com.brinefen.tour.favorites.ui.listdetail.FavoriteListDetailFragment;
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment;
import com.brinefen.tour.routing.ui.EditRoutingFragment;
import com.brinefen.tour.userActivity.ui.friendOverview.FriendsUserActivityOverviewFragment;

import java.io.File;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DispatchLambda2 extends Lambda implements Function0 {
   public final byte type;
   public final Object receiver;

   public DispatchLambda2(Object receiver, byte type) {
      super(0);
      this.type = type;
      this.receiver = receiver;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         // Reports to the callback that the device lacks support; nothing else happens.
         case 0:
            ((CredentialCallback)this.receiver).onError(new UnsupportedCredentialException("Your device doesn't support credential manager"));
            return Unit.INSTANCE;
         case 1:
            // Only the first URL from the scheduler is pushed; if there is none, reportMissingUrl
            // is called and nothing is queued.
            WrappedLinkManager manager = (WrappedLinkManager)this.receiver;
            String url = (String)CollectionsKt.firstOrNull(manager.scheduler.getUrls());
            if (url == null) {
               LinkUtils.reportMissingUrl();
            } else {
               TourUtils2.logInfo("u94", "pushWrappedLink(): ", "url = [", url, "]");

               // An exception from enqueue is printed and dropped, so invoke still returns Unit
               // and the caller never sees the failure; the callback is tagged 18 and holds the
               // URL and the manager.
               try {
                  manager.storage.enqueue(new WrappedLinkRequest(url), new TaggedHolder2(url, manager, (byte)18));
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            return Unit.INSTANCE;
         case 2:
            return (DeletedActivitiesFragment)this.receiver;
         // Unwrap case: receiver must be a DispatchLambda2 whose own result is a StoreOwner. For
         // example, a type 3 instance wrapping a type 2 instance yields the
         // DeletedActivitiesFragment, which must then be a StoreOwner.
         case 3:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 4:
            return (DiscoveryCollectionFragment)this.receiver;
         case 5:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 6:
            return (DiscoveryCollectionPreviewFragment)this.receiver;
         case 7:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 8:
            return (ReceiverInjectTarget)this.receiver;
         case 9:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 10:
            return (EditRoutingFragment)this.receiver;
         case 11:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 12:
            return (ElevationGraphFragment)this.receiver;
         case 13:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 14:
            return (FavoriteListDetailFragment)this.receiver;
         case 15:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 16:
            return (FavoriteListOverviewFragment)this.receiver;
         case 17:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 18:
            return (ViewModelOwner)this.receiver;
         case 19:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 20:
            return (FeatureAnnouncementBottomSheetFragment)this.receiver;
         case 21:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 22:
            // Removes the file's absolute path from registeredKeys while holding
            // SingletonRegistry.lock. Using the absolute path makes relative and absolute File
            // objects for the same location share one key.
            Object lock = SingletonRegistry.lock;
            final File path = (File)this.receiver;
            synchronized(lock) {
               SingletonRegistry.registeredKeys.remove(path.getAbsolutePath());
            }
            return Unit.INSTANCE;
         case 23:
            return (FilterFragment)this.receiver;
         case 24:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 25:
            ((FocusHolder)this.receiver).clearFocus();
            return Unit.INSTANCE;
         case 26:
            return (MapLegendFragment)this.receiver;
         case 27:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
         case 28:
            return (FriendsUserActivityOverviewFragment)this.receiver;
         // Any type not listed above, including values above 28 or below 0, is handled as an
         // unwrap case.
         default:
            return (StoreOwner)((DispatchLambda2)this.receiver).invoke();
      }
   }
}
