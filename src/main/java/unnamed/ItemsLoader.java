/*
 * Turns a list of tour items into the state object for a photo screen, inside a Compose function.
 * rememberItems keeps a fixed sequence of remembered slots: the mapped photo rows, a channel, a
 * coroutine scope, the mutable selection, the set of item ids, the selection filtered to those
 * ids, and finally an event handler built from all of these. Each slot is rebuilt only when the
 * inputs it depends on change. The results are bundled into a PhotosState whose event sink is the
 * handler.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.camera.core.impl.ConfigProvider;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.datetime.Instant;
import androidx.compose.runtime.State;

public final class ItemsLoader {

    public final UnitFormatterProvider repository;
    public final WebcamImageSharer cache;
    public final ConfigProvider config;

    public static final byte maxCount;

    public ItemsLoader(UnitFormatterProvider repository, WebcamImageSharer cache, ConfigProvider config) {
        this.repository = repository;
        this.cache = cache;
        this.config = config;
    }

    static {
        String key = ConfigProvider.KEY;
        maxCount = 8;
    }

    /**
     * Builds the photos state for the given items; the kept selection only holds ids that are still present.
     */
    public final PhotosState rememberItems(List itemsOrNull, PhotoActions actions, int initialIndex, Composer composer, int changed, int defaults) {
        // Bit 4 of defaults means the caller omitted initialIndex, which then starts at 0.
        if ((defaults & 4) != 0) {
            initialIndex = 0;
        }
        List items;
        // A null list behaves as an empty one: it yields no photos, no ids and therefore an empty
        // filtered selection.
        if (itemsOrNull == null) {
            items = EmptyList.INSTANCE;
        } else {
            items = itemsOrNull;
        }
        State formatterState = ComposeStateKt.collectAsState(repository.formatter(), composer, 0);
        Booleans formatter = (Booleans) formatterState.getValue();
        boolean itemsChanged = composer.changed(items);
        boolean mappingChanged = composer.changed(formatter) | itemsChanged;
        Object empty = Composer.Companion.getEmpty();
        Object photosSlot = composer.rememberedValue();
        // Compose returns remembered slots in call order, so these rememberedValue calls must keep
        // the same order on every composition. The photo rows are rebuilt when either the items or
        // the formatter change.
        if (mappingChanged || photosSlot == empty) {
            ArrayList mapped = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
            photosSlot = mapped;
            for (TourItem2 item : (List<TourItem2>) items) {
                Booleans currentFormatter = (Booleans) formatterState.getValue();
                Long id = item.getId();
                String url = item.getUrl();
                String thumbnailUrl = item.getThumbnailUrl();
                String title = item.getTitle();
                String caption = item.getCaption();
                Instant createdAt = item.getCreatedAt();
                // Items without a creation time get a null date instead of a formatted one.
                String formattedDate = createdAt != null ? currentFormatter.formatRelativeDateTimeDefault(createdAt.value, 0, 6) : null;
                String author = item.getAuthor();
                String source = item.getSource();
                mapped.add(new TourListItem(id, url, thumbnailUrl, title, caption, formattedDate, author, source));
            }
            composer.updateRememberedValue(photosSlot);
        }
        List photos = (List) photosSlot;
        Object channelSlot = composer.rememberedValue();
        // The channel, the scope and the selection state are each created once and then kept for
        // the life of this call site.
        if (channelSlot == empty) {
            channelSlot = AppUtils3.createChannel(20, 5, null);
            composer.updateRememberedValue(channelSlot);
        }
        Channel channel = (Channel) channelSlot;
        Object scopeSlot = composer.rememberedValue();
        if (scopeSlot == empty) {
            scopeSlot = CoroutineScopeUtils.createScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(scopeSlot);
        }
        CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
        Object selectionSlot = composer.rememberedValue();
        if (selectionSlot == empty) {
            selectionSlot = SnapshotStates.mutableStateOf(EmptyList.INSTANCE);
            composer.updateRememberedValue(selectionSlot);
        }
        MutableState selectedItemsResult = (MutableState) selectionSlot;
        boolean idsChanged = composer.changed(items);
        Object idsSlot = composer.rememberedValue();
        // Only non-null ids enter the set, and duplicates collapse into one entry.
        if (idsChanged || idsSlot == empty) {
            ArrayList ids = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Long id = ((TourItem2) iterator.next()).getId();
                if (id != null) {
                    ids.add(id);
                }
            }
            idsSlot = CollectionsKt.toSet(ids);
            composer.updateRememberedValue(idsSlot);
        }
        Set itemIds = (Set) idsSlot;
        boolean selectionChanged = composer.changed((List) selectedItemsResult.getValue()) | composer.changed(itemIds);
        Object filteredSlot = composer.rememberedValue();
        // Drops any selected id whose item is gone while keeping the order; for example, selection
        // [1, 2, 3] with items holding ids {2, 3, 4} yields [2, 3].
        if (selectionChanged || filteredSlot == empty) {
            Iterable selected = (List) selectedItemsResult.getValue();
            ArrayList filtered = new ArrayList<>();
            filteredSlot = filtered;
            for (Object element : selected) {
                if (itemIds.contains(((Number) element).longValue())) {
                    filtered.add(element);
                }
            }
            composer.updateRememberedValue(filteredSlot);
        }
        List selectedIds = (List) filteredSlot;
        boolean hasSelection = !selectedIds.isEmpty();
        boolean isApi29OrHigher = Build.VERSION.SDK_INT >= 29;
        boolean inputsChanged = composer.changedInstance(items) | composer.changed(hasSelection) | composer.changedInstance(selectedIds) | composer.changedInstance(channel);
        boolean actionsChanged;
        // Actions counts as changed when the caller's slot for actions says Different (32), or
        // when the slot is not conclusive and a new instance was passed; in either case the
        // handler must be rebuilt.
        if (((changed & 0x70 ^ 0x30) <= 32 || !composer.changedInstance(actions)) && (changed & 0x30) != 32) {
            actionsChanged = false;
        } else {
            actionsChanged = true;
        }
        boolean scopeChanged = actionsChanged | inputsChanged | composer.changedInstance(coroutineScope);
        // The same test applies to this at slot 0x1c00, where 2048 means Different. Any changed
        // input forces a new handler, so the handler never holds stale items, a stale selection or
        // a stale channel.
        boolean recreateHandler = ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changedInstance(this) || (changed & 0xc00) == 2048) | scopeChanged;
        Object handlerSlot = composer.rememberedValue();
        List selection;
        if (!recreateHandler && handlerSlot != empty) {
            selection = selectedIds;
        } else {
            // The handler gets both the filtered ids and the mutable selection state, together
            // with this loader and the scope.
            PhotoEventHandler handler = new PhotoEventHandler(items, hasSelection, selection = selectedIds, channel, actions, coroutineScope, this, selectedItemsResult);
            composer.updateRememberedValue(handler);
            handlerSlot = handler;
        }
        Function1 eventSink = (Function1) handlerSlot;
        return new PhotosState(photos, initialIndex, actions, selection, isApi29OrHigher, channel, eventSink);
    }
}
