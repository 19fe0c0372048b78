/*
 * Scroll listener that, on each onScrolled, works out a window of up to preloadSize positions
 * beyond the visible items in the scroll direction and enqueues image requests on the ImageLoader
 * for the items in that window. It remembers the previous window in firstPreloadedIndex and
 * lastPreloadedIndex, so positions still inside it are skipped on the next pass. Each enqueued
 * request's Disposable goes into pendingRequests, and once more than maxPrefetched are held, the
 * oldest are disposed.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil3.ImageLoader;
import coil3.request.Disposable;
import coil3.request.ImageRequest;

import java.util.List;

public final class RecyclerViewPrefetcher extends RecyclerView.OnScrollListener {
    public final ImageLoader loader;
    public final ListProvider2 itemProvider;
    public final Transform2 sizeResolver;
    public final kotlin.collections.ArrayDeque pendingRequests;
    /**
     * Stored as a byte, so a preloadSize above 127 wraps; maxPrefetched is computed from the int
     * before the cast.
     */
    public final byte preloadSize;
    public final int maxPrefetched;
    public int firstPreloadedIndex;
    public int lastPreloadedIndex;

    public RecyclerViewPrefetcher(ImageLoader loader, ListProvider2 itemProvider, Transform2 sizeResolver, int preloadSize) {
        this.loader = loader;
        this.itemProvider = itemProvider;
        this.sizeResolver = sizeResolver;
        this.preloadSize = (byte) preloadSize;
        int prefetchLimit = preloadSize * 4;
        // Four times preloadSize with a floor of 8: a preloadSize of 3 gives 12, and a preloadSize
        // of 1 gives 4, which is raised to 8.
        this.maxPrefetched = prefetchLimit < 8 ? 8 : prefetchLimit;
        this.pendingRequests = new kotlin.collections.ArrayDeque();
        // Starting both at -1 makes every position count as new on the first pass.
        this.firstPreloadedIndex = -1;
        this.lastPreloadedIndex = -1;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager;
        // Only a LinearLayoutManager supplies the visible positions used below; any other manager
        // ends the pass.
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // A missing adapter or an empty one ends the pass without changing the stored window.
        if (itemCount == 0) {
            return;
        }
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
        // A -1 from either findFirstVisibleItemPosition or findLastVisibleItemPosition ends the pass and leaves the stored range unchanged.
        if (firstVisible == -1 || lastVisible == -1) {
            return;
        }
        // When canScrollHorizontally() is true, dx picks the direction, otherwise dy. Zero counts as forward.
        boolean horizontal = linearLayoutManager.canScrollHorizontally();
        byte preloadSize = this.preloadSize;
        int preloadStart;
        int preloadEnd;
        // Preload the items that follow the visible range in the scroll direction
        if (horizontal ? dx >= 0 : dy >= 0) {
            // Example: lastVisible 10, itemCount 50 and preloadSize 3 give 11 to 13; with
            // lastVisible 49 the start is clamped to 49, so the window is the last item only.
            preloadStart = lastVisible + 1;
            preloadEnd = itemCount - 1;
            if (preloadStart > preloadEnd) {
                preloadStart = preloadEnd;
            }
            int aheadEnd = lastVisible + preloadSize;
            if (aheadEnd <= preloadEnd) {
                preloadEnd = aheadEnd;
            }
        } else {
            // Example: firstVisible 5 and preloadSize 3 give 2 to 4; with firstVisible 0, both
            // ends clamp to 0.
            preloadStart = firstVisible - preloadSize;
            if (preloadStart < 0) {
                preloadStart = 0;
            }
            preloadEnd = firstVisible - 1;
            if (preloadEnd < 0) {
                preloadEnd = 0;
            }
        }

        if (preloadStart <= preloadEnd) {
            int position = preloadStart;
            while (true) {
                // The test uses the window from the previous pass, so overlapping positions are
                // not requested twice; for example, 11 to 13 followed by 12 to 14 requests only
                // 14.
                int firstPreloaded = this.firstPreloadedIndex;
                // Only positions outside the previously preloaded range are requested again
                if (position > this.lastPreloadedIndex || firstPreloaded > position) {
                    ListProvider2 listProvider = this.itemProvider;
                    for (Object item : listProvider.pageItems(position)) {
                        int[] itemSize = this.sizeResolver.mapToIds(item);
                        // An item without a size gets no requests.
                        if (itemSize == null) {
                            continue;
                        }
                        for (ImageRequest request : (List<ImageRequest>) listProvider.loadItems(item)) {
                            // Only a request without its own size gets one built from
                            // itemSize.
                            if (request.getDefined().getSizeResolver() == null) {
                                ImageRequest.Builder builder = request.newBuilder();
                                // itemSize[0] and itemSize[1] become the width and height of the
                                // coil Size.
                                builder.size(coil3.size.SizeKt.Size(itemSize[0], itemSize[1]));
                                request = builder.build();
                            }
                            Disposable actionHandle = this.loader.enqueue(request);
                            kotlin.collections.ArrayDeque requestQueue = this.pendingRequests;
                            requestQueue.addLast(actionHandle);
                            // Trimming after each enqueue keeps at most maxPrefetched handles,
                            // disposing the oldest first.
                            while (requestQueue.size() > this.maxPrefetched) {
                                ((Disposable) requestQueue.removeFirst()).dispose();
                            }
                        }
                    }
                }

                if (position == preloadEnd) {
                    break;
                }

                ++position;
            }
        }

        // The window is stored even when the loop was skipped because it was empty.
        this.firstPreloadedIndex = preloadStart;
        this.lastPreloadedIndex = preloadEnd;
    }
}
