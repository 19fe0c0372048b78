/*
 * Reduces photo editor events into Compose state: each event type updates some of the shared
 * MutableState fields, and Submit launches a coroutine that performs the save. OnShow resets the
 * form and records the photo type, which Submit requires and which Dismiss clears unless a save is
 * running. The selection holds at most 15 real photos, and after an add it is sorted with the
 * placeholder comparator. Any event not matched by a branch goes to Unreachable.throwUnsupported.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.input.TextFieldState;

public final class PhotoSelectionReducer implements Function1 {
    /**
     * Receives one-off results; b is called here for the capacity check, and the same object is
     * passed to the save coroutine.
     */
    public final zib effects;
    public final boolean isEnabled;
    public final CoroutineScope scope;
    public final TextFieldState primaryId;
    public final TextFieldState secondaryId;
    public final MutableState isLoading;
    public final MutableState selectedItems;
    public final MutableState errorMessage;
    public final MutableState pendingResult;
    public final MutableState isSaving;
    public final MutableState isDirty;
    public final MutableState pendingUris;
    public final MutableState pendingPhoto;
    public final TrackDownloadState photoRepository;
    public final PoiSyncRepository uploadStrategy;
    public final Creator uploadConfig;

    public PhotoSelectionReducer(zib effects, boolean isEnabled, CoroutineScope scope, TextFieldState primaryId,
            TextFieldState secondaryId, MutableState isLoading, MutableState selectedItems,
            MutableState errorMessage, MutableState pendingResult, MutableState isSaving,
            MutableState isDirty, MutableState pendingUris, MutableState pendingPhoto,
            TrackDownloadState photoRepository, PoiSyncRepository uploadStrategy, Creator uploadConfig) {
        this.effects = effects;
        this.isEnabled = isEnabled;
        this.scope = scope;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.isLoading = isLoading;
        this.selectedItems = selectedItems;
        this.errorMessage = errorMessage;
        this.pendingResult = pendingResult;
        this.isSaving = isSaving;
        this.isDirty = isDirty;
        this.pendingUris = pendingUris;
        this.pendingPhoto = pendingPhoto;
        this.photoRepository = photoRepository;
        this.uploadStrategy = uploadStrategy;
        this.uploadConfig = uploadConfig;
    }

    @Override
    public final Object invoke(final Object p0) {
        PhotoEvent event = (PhotoEvent) p0;
        event.getClass();
        if (event instanceof OnShow) {
            SharedHelpers.clearEditorText(this.primaryId);
            SharedHelpers.clearEditorText(this.secondaryId);
            this.isLoading.setValue(Boolean.TRUE);
            // One empty list value is shared by selectedItems and pendingUris.
            on5 emptyList = on5.a;
            this.selectedItems.setValue(emptyList);
            this.errorMessage.setValue(null);
            this.pendingResult.setValue(null);
            Boolean bool = Boolean.FALSE;
            this.isSaving.setValue(bool);
            this.isDirty.setValue(bool);
            this.pendingUris.setValue(emptyList);
            PhotoType type = ((OnShow) event).type;
            this.pendingPhoto.setValue(type);
            return Unit.INSTANCE;
        }
        if (event instanceof LoadingEvent) {
            this.isLoading.setValue(((LoadingEvent) event).value);
            return Unit.INSTANCE;
        }
        // With 14 photos and 2 placeholders, count is 14 and WithinLimit is emitted. With 15
        // photos, LimitReached is emitted.
        if (event.equals(CheckCapacity.INSTANCE)) {
            // Counts the real photos; placeholders do not count towards the limit of 15.
            int count = 0;
            List items = (List) this.selectedItems.getValue();
            if (items == null || !items.isEmpty()) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // ++count < 0 becomes true only after int overflow, which throwIndexOverflow
                    // reports.
                    if (!((PhotoEntry) iterator.next() instanceof Placeholder) && ++count < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            this.effects.b(count < 15 ? WithinLimit.INSTANCE : LimitReached.INSTANCE);
            return Unit.INSTANCE;
        }
        // Keeps every entry whose id differs, so all entries sharing the id are dropped, and an
        // unknown id leaves a copy equal to the old list.
        if (event instanceof RemoveItem) {
            RemoveItem removeItem = (RemoveItem) event;
            Iterable iterable = (List) this.selectedItems.getValue();
            ArrayList list = new ArrayList();
            for (Object o1 : iterable) {
                PhotoEntry photoItem2 = (PhotoEntry) o1;
                if (photoItem2.id != removeItem.id) {
                    list.add(photoItem2);
                }
            }
            this.selectedItems.setValue(list);
            return Unit.INSTANCE;
        }
        if (event instanceof ErrorChanged) {
            this.errorMessage.setValue(((ErrorChanged) event).message);
            return Unit.INSTANCE;
        }
        // Placeholders are dropped first, then new uris are appended up to the remaining room, and
        // the result is sorted again.
        if (event instanceof AddUris) {
            Iterable iterable2 = (List) this.selectedItems.getValue();
            ArrayList list2 = new ArrayList();
            for (Object o3 : iterable2) {
                if (!((PhotoEntry) o3 instanceof Placeholder)) {
                    list2.add(o3);
                }
            }
            // Only as many new photos as still fit into the limit of 15.
            int remaining = 15 - list2.size();
            // With 13 photos there are 2 free slots, so of 5 uris only the first 2 are kept. A
            // negative remainder is clamped to 0 so take never gets a negative count.
            Iterable newUris = CollectionsKt.take(((AddUris) event).uris, remaining >= 0 ? remaining : 0);
            ArrayList list3 = new ArrayList(CollectionUtils2.sizeOrDefault(newUris, 10));
            for (Uri next2 : (Iterable<Uri>) newUris) {
                // Each uri is stored by its string form inside a UriItem.
                list3.add(new UriItem(Objects.requireNonNull(next2.toString())));
            }
            // Sorting after the concatenation decides where the new items land; insertion order
            // alone does not.
            this.selectedItems.setValue(CollectionsKt.sortedWith(CollectionsKt.plus(list2, list3), Placeholder.COMPARATOR));
            return Unit.INSTANCE;
        }
        // Submit does nothing without a pending photo type or when the reducer is disabled.
        // Otherwise it marks saving and launches the save, passing it the states, repositories and
        // config it takes.
        if (event.equals(Submit.INSTANCE)) {
            PhotoType type2 = (PhotoType) this.pendingPhoto.getValue();
            if (type2 == null) {
                return Unit.INSTANCE;
            }
            if (!this.isEnabled) {
                return Unit.INSTANCE;
            }
            this.isSaving.setValue(Boolean.TRUE);
            PoiLoadingSuspendLambda poiLoadingSuspendLambda = new PoiLoadingSuspendLambda(type2, this.primaryId, this.secondaryId, this.photoRepository, this.uploadStrategy, this.uploadConfig, this.pendingResult, this.isLoading, this.selectedItems, this.pendingUris, this.effects, this.pendingPhoto, this.isSaving, null);
            Coroutines.launch(this.scope, null, null, poiLoadingSuspendLambda, 3);
            return Unit.INSTANCE;
        }
        // Dismiss is the last event handled, and anything else goes to throwUnsupported.
        if (!event.equals(Dismiss.INSTANCE)) {
            Unreachable.throwUnsupported();
            return null;
        }
        // Dismiss is ignored while saving and leaves pendingPhoto set. Otherwise it clears
        // pendingPhoto, after which Submit returns early until the next OnShow.
        if (!(Boolean) this.isSaving.getValue()) {
            this.pendingPhoto.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
