/*
 * Compose modifier node that builds a draw result once and replays it on later draws until the
 * cache is invalidated. The node and a shared holder point at each other: the constructor
 * registers itself as the holder's owner and installs a reset callback. draw() runs the build step
 * under SnapshotObservers.observeDrawSnapshotReads and requires it to leave a result in the
 * holder. Remeasure, coordinate changes, reset, dismiss and view attach all go through
 * invalidateDrawCache, which cancels any pending job and clears the cached result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public final class CachedDrawNode extends androidx.compose.ui.Modifier.Node implements DrawModifierOwner, DrawNode, DensityAware {
    public Function1 drawBlock;
    public final DrawContextHolder cache;
    public boolean drawn;
    public PendingTask pendingJob;

    public CachedDrawNode(DrawContextHolder cache, Function1 drawBlock) {
        super();
        this.cache = cache;
        this.drawBlock = drawBlock;
        cache.owner = this;
        ResetCallback resetCallback = new ResetCallback(this, (byte) 13);
        cache.onReset = resetCallback;
    }

    @Override
    public void onRemeasured() {
        this.invalidateDrawCache();
    }

    @Override
    public void draw(ContentDrawTarget scope) {
        // drawn is set only once a result exists and is cleared by invalidateDrawCache, so each
        // invalidation leads to exactly one rebuild on the next draw.
        if(!this.drawn) {
            DrawContextHolder cache = this.cache;
            // Clearing result first lets the null check below catch a build step that never
            // produced one.
            cache.result = null;
            cache.drawContext = scope;
            SnapshotObservers.observeDrawSnapshotReads(this, new TaskInvoker(this, cache, (byte) 10));
            if(cache.result == null) {
                throw BooleanBuilderUtils.illegalState("DrawResult not defined, did you forget to call onDraw?");
            }
            this.drawn = true;
        }
        // The cached block runs on every draw, including the draw that built it.
        CharacteristicsApi drawResult = this.cache.result;
        ((Function1)drawResult.block).invoke(scope);
    }

    @Override
    public void onDismiss() {
        this.invalidateDrawCache();
    }

    @Override
    public void invalidateDrawCache() {
        PendingTask job = this.pendingJob;
        if(job != null) {
            job.cancel();
        }
        // Resetting both the flag and the result forces the next draw to rebuild rather than
        // replay a stale block.
        this.drawn = false;
        this.cache.result = null;
        AuthSessionKt.requestLayoutIfNeeded(this);
    }

    @Override
    public long getPackedSize() {
        return AppUtils4.toRawPackedFloats(NullableSerializers.getNodeAt(this, 4).measuredSize);
    }

    @Override
    public Density getDensity() {
        return NullableSerializers.getCoordinator(this).density;
    }

    @Override
    public DirectionMode getLayoutDirection() {
        return NullableSerializers.getCoordinator(this).layoutDirection;
    }

    @Override
    public void onDetach() {
        // Detach only cancels the pending job; the drawn flag and cached result are kept.
        PendingTask job = this.pendingJob;
        if(job != null) {
            job.cancel();
        }
    }

    @Override
    public void onReset() {
        this.invalidateDrawCache();
    }

    @Override
    public void onCoordinatesChanged() {
        this.invalidateDrawCache();
    }

    @Override
    public void onViewAttached() {
        this.invalidateDrawCache();
    }
}
