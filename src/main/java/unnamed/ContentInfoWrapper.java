/*
 * One class plays three roles, chosen by the constructor and recorded in type. Type 0 wraps a
 * ContentInfo.Builder made from clip data and flags, type 1 wraps a built ContentInfo, and type 2
 * holds a state holder that starts at false. The builder setters cast contentInfo to
 * ContentInfo.Builder and the getters cast it to ContentInfo, so calling a method meant for
 * another role throws ClassCastException. collectScrollCaptureTargets walks a Compose node tree,
 * sorts the scroll capture candidates it finds and reports at most one ScrollCaptureTarget.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;

public final class ContentInfoWrapper implements ContentInfoSource, ContentInfoBuilder, ScrollCaptureProvider {

    // 0 = builder, 1 = wrapped content info, 2 = state holder
    public final byte type;
    /**
     * Declared as Object because it holds one of three unrelated types, depending on type.
     */
    public final Object contentInfo;

    public ContentInfoWrapper() {
        type = 2;
        contentInfo = StateHolders.create(Boolean.FALSE);
    }

    public ContentInfoWrapper(ClipData data, int flags) {
        type = 0;
        contentInfo = ContentInfoBuilderFactory.createBuilder(data, flags);
    }


    @Override
    public ContentInfoResult build() {
        // Each call builds a fresh ContentInfo and wraps it as a new type-1 instance; this builder
        // stays usable.
        return new ContentInfoResult(new ContentInfoWrapper(((ContentInfo.Builder) contentInfo).build()));
    }

    @Override
    public void setExtras(final Bundle bundle) {
        ((ContentInfo.Builder) contentInfo).setExtras(bundle);
    }

    @Override
    public void setFlags(int flags) {
        ((ContentInfo.Builder) contentInfo).setFlags(flags);
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        ((ContentInfo.Builder) contentInfo).setLinkUri(linkUri);
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) contentInfo).getClip();
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) contentInfo).getFlags();
    }

    public ContentInfoWrapper(ContentInfo wrapped) {
        type = 1;
        // A null ContentInfo fails here with NullPointerException instead of failing later in a
        // getter.
        contentInfo = Objects.requireNonNull(wrapped);
    }
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) contentInfo;
    }
    @Override
    public int getSource() {
        return ((ContentInfo) contentInfo).getSource();
    }


    public void collectScrollCaptureTargets(
            AndroidComposeView view,
            LayoutNodeState rootNode,
            CoroutineContext coroutineContext,
            Consumer targets
    ) {
        // Starts empty with room for 16 candidates; the traversal appends each one it finds
        // through the vector's add method.
        ItemVector candidates = new ItemVector(0, new ScrollCaptureCandidate[16]);
        NodeTraversal.forEachChild(
                rootNode.createMeasurer(),
                0x0,
                new ListAddReference(1, candidates, ItemVector.class, "add", "add(Ljava/lang/Object;)Z", 8, (byte) 1)
        );
        // Only the first size slots are sorted, so the unused null slots of the array are never
        // compared.
        Arrays.sort(candidates.elements, 0, candidates.size, ComparatorFactory.create(ComparatorConstants.ORDER_FIRST, ComparatorConstants.ORDER_SECOND));

        int s = candidates.size;
        // The last candidate after sorting is used
        ScrollCaptureCandidate candidate = (ScrollCaptureCandidate) (s == 0 ? null : candidates.elements[s - 1]);

        // With no candidate in the tree, no target is passed to the consumer.
        if (candidate == null) { return; }

        ScrollCaptureBounds capturedBounds = candidate.c;

        CoroutineScopeCompat coroutineScope = AppUtils.buildCoroutineScope(coroutineContext);
        ScrollCaptureHandler scrollCaptureCallback = new ScrollCaptureHandler(
                candidate.a,
                capturedBounds,
                coroutineScope,
                this,
                view
        );

        NodeCoordinates coordinates = candidate.d;
        BoundsRect rootNodeBounds = CoordinatesUtils.getRootNode(coordinates).getBoundsInWindow(coordinates, true);
        long size = capturedBounds.getPackedSize();
        Rect rect = ComposeMapUtils.toRect(BoundsUtils.toBounds(rootNodeBounds));
        // The packed size holds the width in the high and the height in the low 32 bits
        Point point = new Point((int) (size >> 32),(int) (size & 0xffffffffL));

        ScrollCaptureTarget target = new ScrollCaptureTarget(
                view,
                rect,
                point,
                scrollCaptureCallback
        );
        // The target's main rect is the root node's bounds in the window, while its scroll bounds
        // come from the chosen candidate's own bounds.
        target.setScrollBounds(ComposeMapUtils.toRect(capturedBounds));
        targets.accept(target);
    }


    //region toString
    @Override
    public String toString() {
        // Only a wrapped ContentInfo prints its contents; builders and state holders fall back to
        // Object.toString.
        switch (this.type) {
            case 1:
                return "ContentInfoCompat{" + this.contentInfo + "}";

            default:
                return super.toString();

        }
    }
    //endregion
}
