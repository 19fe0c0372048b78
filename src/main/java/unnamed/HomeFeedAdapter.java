/*
 * Feeds a RecyclerView of mixed home-feed rows: it maps each row class to a view type, inflates a
 * matching ViewBinding and hands binding to ItemBinder. Tour carousel and marker rows each get a
 * nested horizontal RecyclerView with one shared recycled pool, spacing decoration and a scroll
 * prefetcher backed by Coil. Banners register their shimmer with imageLoader. Separately,
 * pageItems turns a row into preload payloads and loadItems turns those payloads into image
 * requests. clickHandler goes to every carousel's scroll listener and, when a tour carousel
 * detaches, receives its RecyclerView and item id.
 */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import coil3.memory.MemoryCache;
import coil3.request.ImageRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class HomeFeedAdapter extends ListAdapter<Object, RecyclerHolder> implements ListProvider2 {
   public final Context context;
   public final UnitFormatterProvider itemStore;
   /**
    * Used to register banner shimmers and, wrapped in PreloadSizeResolver, to size carousel
    * preloads; the nested adapters receive it too.
    */
   public final SizeProvider imageLoader;
   /**
    * Shared by every nested carousel RecyclerView, so item views can move between rows.
    */
   public final RecyclerView.RecycledViewPool recycledPool;
   public final ItemPresenter clickHandler;
   public final Function1 onPlay;
   public final Function1 onOpen;
   public final Function1 onMore;
   public final Function1 onFollow;
   public final Function1 onShare;
   public final Function2 onSeeAll;
   public final LifecycleCoroutineScope tracker;
   public final TourInsightsRepository sizeProvider;
   public final long cacheWindow;

   public HomeFeedAdapter(Context context, UnitFormatterProvider itemStore, SizeProvider imageLoader, RecyclerView.RecycledViewPool recycledPool, ItemPresenter clickHandler, Function1 onPlay, Function1 onOpen, Function1 onMore, Function1 onFollow, Function1 onShare, Function2 onSeeAll, LifecycleCoroutineScope tracker, TourInsightsRepository sizeProvider, long cacheWindow) {
      super(new ItemDiffCallback((byte)2));
      // Only context, itemStore, clickHandler and sizeProvider are checked; getClass throws
      // NullPointerException on null, so construction fails early for those.
      context.getClass();
      itemStore.getClass();
      clickHandler.getClass();
      sizeProvider.getClass();
      this.context = context;
      this.itemStore = itemStore;
      this.imageLoader = imageLoader;
      this.recycledPool = recycledPool;
      this.clickHandler = clickHandler;
      this.onPlay = onPlay;
      this.onOpen = onOpen;
      this.onMore = onMore;
      this.onFollow = onFollow;
      this.onShare = onShare;
      this.onSeeAll = onSeeAll;
      this.tracker = tracker;
      this.sizeProvider = sizeProvider;
      this.cacheWindow = cacheWindow;
      // Stable ids come from getItemId, which uses each row's timestamp, so two rows with equal
      // timestamps would share an id.
      this.setHasStableIds(true);
   }

   @Override
   public final List loadItems(Object payload) {
      // Handles only the TourSwipe, BannerPreload and MarkerPreload payloads that pageItems
      // produces; anything else goes to Unreachable.throwUnsupported.
      SwipeBase item = (SwipeBase)payload;
      item.getClass();
      Context context = this.context;
      if(item instanceof TourSwipe) {
         return ThumbnailRequests.buildThumbnailRequests(context, ((TourSwipe)item).tour);
      } else if(item instanceof BannerPreload) {
         TourItem2 tourItem = ((BannerPreload)item).photo;
         String key = tourItem.getDate();
         // The first request loads the photo URL with the cache key "thumb:" plus the date as its
         // placeholder; the second loads that key at half of 360 by 280 dp under that cache key.
         ImageRequest[] requests = new ImageRequest[2];
         ImageRequest.Builder builder = new ImageRequest.Builder(context);
         builder.data(tourItem.getUrl());
         builder.placeholderMemoryCacheKey(new MemoryCache.Key(StringConcat.concat("thumb:", key)));
         requests[0] = builder.build();
         ImageRequest.Builder thumbBuilder = new ImageRequest.Builder(context);
         thumbBuilder.data(key);
         thumbBuilder.size(AbstractCallback.dpToPx(360.0F) / 2, AbstractCallback.dpToPx(280.0F) / 2);
      thumbBuilder.memoryCacheKey("thumb:"+key);
      requests[1] = thumbBuilder.build();
      return kotlin.collections.CollectionsKt.listOf(requests);
   } else if(item instanceof MarkerPreload) {
      return DurationConverter.buildMarkerRequests(context, ((MarkerPreload)item).marker);
   } else {
      Unreachable.throwUnsupported();
      return null;
   }
}

   @Override
   public final List pageItems(int position) {
      // Preload payloads are capped per row: a tour carousel yields at most 2 tours, a marker
      // section at most 4 markers and a banner exactly one photo, while placeholders and other
      // rows yield nothing.
      TimestampSource2 row = (TimestampSource2)getCurrentList().get(position);
      if(row instanceof SwipeItem) {
         SwipeItem swipeItem = (SwipeItem)row;
         if(swipeItem.isPlaceholder) {
            return java.util.Collections.emptyList();
         } else {
            Iterable tours = CollectionsKt.take(swipeItem.tours, 2);
            ArrayList <TourSwipe>swipes = new ArrayList <TourSwipe>(CollectionUtils2.collectionSizeOrDefault(tours, 10));

            for(BasicTour tour : (Iterable<BasicTour>) tours) {
               // Each preview records whether its tour id appears in the row's favoriteTourIds.
               swipes.add(new TourSwipe(AppUtils2.toTourPreview(tour, swipeItem.favoriteTourIds.contains(tour.getId()))));
            }

            return swipes;
         }
      } else if(row instanceof Banner) {
         Banner banner = (Banner)row;
         return CollectionsKt.listOf(new BannerPreload(banner.photo));
      } else if(row instanceof MarkerSection) {
         Iterable markers = CollectionsKt.take(((MarkerSection)row).markers, 4);
         ArrayList <MarkerPreload>preloads = new ArrayList <MarkerPreload>(CollectionUtils2.collectionSizeOrDefault(markers, 10));

         for(Marker6 marker : (Iterable<Marker6>) markers) {
            preloads.add(new MarkerPreload(marker));
         }

         return preloads;
      } else {
         return java.util.Collections.emptyList();
      }
   }

   @Override
   public final long getItemId(int position) {
      // The row timestamp serves as the stable id that setHasStableIds(true) requires.
      return ((TimestampSource2)getCurrentList().get(position)).getTimestamp();
   }

   @Override
   public final int getItemViewType(int position) {
      TimestampSource2 row = (TimestampSource2)getCurrentList().get(position);
      // Each row class maps to a fixed view-type value; onCreateViewHolder matches the same
      // values, so adding a row type means extending both methods.
      if(row instanceof HeaderRow) {
         return 2131558563;
      } else if(row instanceof SearchRow) {
         return 2131558542;
      } else if(row instanceof GreetingRow) {
         return 2131558547;
      } else if(row instanceof SwipeItem) {
         return 2131558545;
      } else if(row instanceof Banner) {
         return 2131558544;
      } else if(row instanceof MarkerSection) {
         return 2131558540;
      } else if(row instanceof FooterRow) {
         return 2131558543;
      } else if(row instanceof IndexedEntry) {
         return com.brinefen.tour.R.layout.item_liste_ad;
      } else {
         Unreachable.throwUnsupported();
         return 0;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerHolder holder, int position) {
      FavoriteAddViewHolder viewHolder = (FavoriteAddViewHolder)holder;
      // Binding work lives in ItemBinder, built on each call with this adapter, the position and
      // the holder, then run on the holder's binding.
      new ItemBinder(this, position, viewHolder, (byte)1).invoke(viewHolder.binding);
   }

   @Override
   public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      try {
         int holderType = FavoriteAddViewHolder.$stable;
         Function3 inflater;
         // Picks the ViewBinding inflater for the view type; a value outside the eight known ones
         // throws a plain Exception.
         if(viewType == 2131558545) {
            inflater = TourCarouselInflater.INSTANCE;
         } else if(viewType == 2131558544) {
            inflater = BannerInflater.INSTANCE;
         } else if(viewType == 2131558540) {
            inflater = ItemSwipeBindingInflater.inflateBinder;
         } else if(viewType == 2131558542) {
            inflater = SearchRowInflater.INSTANCE;
         } else if(viewType == 2131558547) {
            inflater = GreetingRowInflater.INSTANCE;
         } else if(viewType == 2131558563) {
            inflater = HeaderRowInflater.INSTANCE;
         } else if(viewType == com.brinefen.tour.R.layout.item_liste_ad) {
            inflater = ItemListeAdInflater2.INSTANCE;
         } else {
            if(viewType != 2131558543) {
               // This checked Exception is caught below and rethrown unchanged through
               // sneakyThrow.
               throw new Exception();
            }

            inflater = FooterRowInflater.INSTANCE;
         }

         // The setup below branches on the resulting binding's class rather than on viewType.
         FavoriteAddViewHolder holder = AppUtilities.createBindingHolder(parent, inflater);
         ViewBinding binding = holder.binding;
         ItemPresenter scrollStore = this.clickHandler;
         RecyclerView.RecycledViewPool pool = this.recycledPool;
         SizeProvider loader = this.imageLoader;
         // A tour carousel row gets a horizontal nested RecyclerView with its own
         // ImageListAdapter, a fixed size, the shared view pool and 16/8/16 dp spacing.
         if(binding instanceof TourCarouselBinding) {
            Context context = parent.getContext();
            context.getClass();
            SizeProvider adapterLoader = this.imageLoader;
            Function1 playAction = this.onPlay;
            Function1 openAction = this.onOpen;
            long window = this.cacheWindow;
            LifecycleCoroutineScope scope = this.tracker;
            TourInsightsRepository sizes = this.sizeProvider;
            ImageListAdapter tourAdapter = new ImageListAdapter(context, adapterLoader, playAction, openAction, window, scope, sizes);
            RecyclerView recycler = ((TourCarouselBinding)binding).recycler;
            Context layoutContext = parent.getContext();
            recycler.setLayoutManager(new LinearLayoutManager(layoutContext, 0, false));
            recycler.setAdapter(tourAdapter);
            recycler.setHasFixedSize(true);
            recycler.setRecycledViewPool(pool);
            int outer = AbstractCallback.dpToPx(16.0F);
            int inner = AbstractCallback.dpToPx(8.0F);
            int end = AbstractCallback.dpToPx(16.0F);
            recycler.addItemDecoration(new CarouselSpacingDecoration(outer, inner, end, (byte)0));
            Context preloadContext = parent.getContext();
            preloadContext.getClass();
            // Prefetching uses Coil's singleton ImageLoader, while request sizes come from the
            // adapter's imageLoader through PreloadSizeResolver keyed by TourPreloadKey.
            coil3.ImageLoader pageSource = coil3.SingletonImageLoader.get(preloadContext);
            TourPreloadKey keyFunction = TourPreloadKey.INSTANCE;
            loader.getClass();
            PreloadSizeResolver dispatcher = new PreloadSizeResolver(loader, keyFunction);
            recycler.addOnScrollListener(new RecyclerViewPrefetcher(pageSource, tourAdapter, dispatcher, 2));
            // Only tour carousels snap; the marker carousel below adds no snap helper.
            EdgeSnapHelper snapHelper = new EdgeSnapHelper();
            snapHelper.gravity = 8388611;
            snapHelper.attach(recycler);
            scrollStore.getClass();
            // The listener is given clickHandler and this holder; the same clickHandler receives
            // this carousel again in onViewDetachedFromWindow.
            recycler.addOnScrollListener(new CarouselScrollListener(scrollStore, holder));
            return holder;
         }

         if(binding instanceof BannerBinding) {
            ShimmerFrameLayout shimmer = ((BannerBinding)binding).shimmer;
            shimmer.getClass();
            // The shimmer is registered under the banner's view-type value, tying it to banner
            // rows in imageLoader.
            loader.registerShimmer(2131558544, shimmer);
            return holder;
         }

         // Marker rows mirror the tour setup with ItemAdapter2 and onMore, but use
         // MarkerPreloadKey, a prefetcher argument of 5 instead of 2 and no snap helper; control
         // then falls through to the shared return.
         if(binding instanceof SwipeBinding) {
            Context context = parent.getContext();
            context.getClass();
            Function1 moreAction = this.onMore;
            ItemAdapter2 markerAdapter = new ItemAdapter2(context, loader, moreAction);
            RecyclerView recycler = ((SwipeBinding)binding).recyclerViewSwipe;
            recycler.setAdapter(markerAdapter);
            Context layoutContext = parent.getContext();
            recycler.setLayoutManager(new LinearLayoutManager(layoutContext, 0, false));
            recycler.setHasFixedSize(true);
            recycler.setRecycledViewPool(pool);
            int outer = AbstractCallback.dpToPx(16.0F);
            int inner = AbstractCallback.dpToPx(8.0F);
            int end = AbstractCallback.dpToPx(16.0F);
            recycler.addItemDecoration(new CarouselSpacingDecoration(outer, inner, end, (byte)0));
            Context preloadContext = parent.getContext();
            preloadContext.getClass();
            coil3.ImageLoader pageSource = coil3.SingletonImageLoader.get(preloadContext);
            MarkerPreloadKey keyFunction = MarkerPreloadKey.INSTANCE;
            PreloadSizeResolver dispatcher = new PreloadSizeResolver(loader, keyFunction);
            recycler.addOnScrollListener(new RecyclerViewPrefetcher(pageSource, markerAdapter, dispatcher, 5));
            scrollStore.getClass();
            recycler.addOnScrollListener(new CarouselScrollListener(scrollStore, holder));
         }

         // Bindings of any other class are returned without extra setup.
         return holder;
      } catch (Throwable thrown) {
         // Catching Throwable lets the checked Exception above escape without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void onViewDetachedFromWindow(RecyclerHolder holder) {
      FavoriteAddViewHolder viewHolder = (FavoriteAddViewHolder)holder;
      viewHolder.getClass();
      ViewBinding binding = viewHolder.binding;
      // Only tour carousels are saved on detach, keyed by the row's stable id, which is its
      // timestamp; marker carousels are not saved.
      if(binding instanceof TourCarouselBinding) {
         RecyclerView recycler = ((TourCarouselBinding)binding).recycler;
         long itemId = viewHolder.getItemId();
         this.clickHandler.save(recycler, itemId);
      }

   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T erases to Throwable, so the cast never fails at runtime and the original throwable,
      // checked or not, propagates; the RuntimeException return type only lets callers write
      // throw.
      throw (T) thrown;
   }
}
