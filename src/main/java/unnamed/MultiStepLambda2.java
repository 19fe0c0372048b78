/*
 * Runs one of eighteen behaviours per call, chosen by the kind byte fixed at construction, and
 * casts the shared target and the argument to whatever types that branch expects. The branches
 * cover printing collection elements, copying settings from a spec or transform onto a graphics
 * layer, storing measured positions and sizes into state, rebuilding a device id from stored
 * preferences, and failing a pending result. A kind paired with a target of the wrong type fails
 * with ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;

// Single-argument lambda whose behaviour is selected by kind.
public final class MultiStepLambda2 extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0 to 16 falls through to the default size
     * branch.
     */
    public final byte kind;
    /**
     * Captured object for the chosen branch; its required type depends on kind.
     */
    public final Object target;

    public MultiStepLambda2(Object obj, byte b) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                // Compared by reference, so only the collection itself, not an equal one, is
                // rendered as "(this)".
                return it != (ObjectCollection) this.target ? String.valueOf(it) : "(this)";
            case 1:
                return it != (ObjectList) this.target ? String.valueOf(it) : "(this)";
            case 2:
                // Ignores the argument and returns the holder's current value.
                return ((ValueHolder) this.target).value;
            case 3:
                RecyclerView.Adapter baseListAdapter = (RecyclerView.Adapter) it;
                ((FeatureFlag) this.target).removeOnPropertyChangedCallback(new TaggedWrapper(baseListAdapter, (byte) 20));
                return Unit.INSTANCE;
            case 4:
                Rect rect2 = (Rect) it;
                RecordingStats recordingStats = (RecordingStats) this.target;
                long scale = recordingStats.getScale();
                // Both corners are scaled first and the rect is then shifted by the offset, so the
                // offset itself is not scaled.
                return OffsetUtils.rectOf(ScaledOffsets.times(rect2.getTopLeft(), scale), OffsetScaling.times(rect2.getBottomRight(), scale)).translate(recordingStats.getOffset());
            case 5:
                PositionedNode node = (PositionedNode) it;
                MutableState dataState = (MutableState) this.target;
                // Converts the node's local origin (packed offset 0) to root coordinates and
                // stores it in the state, replacing the previous value.
                long rootPosition = node.toRootPosition(0L);
                dataState.setValue(new Offset3(rootPosition));
                return Unit.INSTANCE;
            case 6:
                IndexedItem item = (IndexedItem) it;
                // True only when the indices differ: with a target at index 3, item 3 gives false
                // while items 2 and 4 give true.
                return item.getIndex() != ((IndexedItem) this.target).getIndex();
            case 7:
                DeviceId deviceId = (DeviceId) it;
                // Each of the four reads yields null when its key is absent, and each result is
                // logged before the copy is built.
                String str = ((DeviceIdStore) this.target).storage.getPreferences().getString("external_user_id", null);
                TourUtils2.logInfo("e3h", "getExternalDeviceId(): ", "result = ", str);
                String str2 = ((DeviceIdStore) this.target).storage.getPreferences().getString("device_suffix", null);
                TourUtils2.logInfo("e3h", "getDeviceIdSuffix(): ", "result = ", str2);
                String str3 = ((DeviceIdStore) this.target).storage.getPreferences().getString("device_email", null);
                TourUtils2.logInfo("e3h", "getEmail(): ", "result = ", str3);
                String str4 = ((DeviceIdStore) this.target).storage.getPreferences().getString("device_phone", null);
                TourUtils2.logInfo("e3h", "getPhone(): ", "result = ", str4);
                DeviceIdStore store = (DeviceIdStore) this.target;
                // Replaces the stored id with a copy of the argument that carries the suffix,
                // external id, email and phone just read.
                store.deviceId = DeviceId.copy$default(deviceId, null, str2, str, null, str3, str4, 9);
                return Unit.INSTANCE;
            case 8:
                return it != (ObjectSet) this.target ? String.valueOf(it) : "(this)";
            case 9:
                ShareHelper.applyOptions((LayoutBuilder) it, ((ShareOptions) this.target).options);
                return Unit.INSTANCE;
            case 10:
                ((List) it).add((Float) ((FloatSupplier) this.target).invoke());
                return true;
            case 11:
                LayerScope shadowLayer = (LayerScope) it;
                ShadowSpec shadowSpec = (ShadowSpec) this.target;
                // Elevation is converted to pixels through the layer's density; shape, clip and
                // both colors are copied unchanged.
                shadowLayer.setShadowElevation(shadowLayer.toPx(shadowSpec.elevation));
                shadowLayer.setShape(shadowSpec.shape);
                shadowLayer.setClip(shadowSpec.clip);
                shadowLayer.setAmbientShadowColor(shadowSpec.ambientColor);
                shadowLayer.setSpotShadowColor(shadowSpec.spotColor);
                return Unit.INSTANCE;
            case 12:
                LayerScope specLayer = (LayerScope) it;
                LayerSpec layerSpec = (LayerSpec) this.target;
                specLayer.setScaleX(layerSpec.scaleX);
                specLayer.setScaleY(layerSpec.scaleY);
                specLayer.setAlpha(layerSpec.alpha);
                // Translation and the X and Y rotations are forced to zero, and the render effect
                // below is cleared, whatever the layer held before.
                specLayer.setTranslationX(0.0f);
                specLayer.setTranslationY(0.0f);
                specLayer.setShadowElevation(layerSpec.shadowElevation);
                specLayer.setRotationX(0.0f);
                specLayer.setRotationY(0.0f);
                specLayer.setRotationZ(layerSpec.rotationZ);
                specLayer.setCameraDistance(layerSpec.cameraDistance);
                specLayer.setTransformOrigin(layerSpec.transformOrigin);
                specLayer.setShape(layerSpec.shape);
                specLayer.setClip(layerSpec.clip);
                specLayer.setRenderEffect(null);
                specLayer.setAmbientShadowColor(layerSpec.ambientShadowColor);
                specLayer.setSpotShadowColor(layerSpec.spotShadowColor);
                specLayer.setCompositingStrategy(layerSpec.compositingStrategy);
                specLayer.setBlendMode(layerSpec.blendMode);
                specLayer.applyChanges();
                return Unit.INSTANCE;
            case 13:
                return ((IndexedLookup) this.target).get(((Number) it).intValue());
            case 14:
                Throwable error = (Throwable) it;
                CoroutineDensityScope scope = (CoroutineDensityScope) this.target;
                PendingResult pending = scope.owner;
                // Fails the pending result, if any, with the error, then clears owner so a later
                // error finds null and does nothing.
                if (pending != null) {
                    pending.fail(error);
                }
                scope.owner = null;
                return Unit.INSTANCE;
            case 15:
                // Ignores the argument and returns a new runnable tagged 24 that is bound to the
                // target.
                return new DispatchRunnable((DispatchTarget) this.target, (byte) 24);
            case 16:
                LayerScope transformLayer = (LayerScope) it;
                // The transform is read anew on each call, so the layer reflects the controller's
                // state at that moment; the controller sits in the captured field of the
                // SwitchLambda2 target.
                RecordingStats transform = ((ViewportController) ((SwitchLambda2) this.target).captured).currentTransform();
                transformLayer.setScaleX(ScaleValues.scaleX(transform.getScale()));
                transformLayer.setScaleY(ScaleValues.scaleY(transform.getScale()));
                transformLayer.setRotationZ(transform.getRotation());
                transformLayer.setTranslationX(Offset3.getX(transform.getOffset()));
                transformLayer.setTranslationY(Offset3.getY(transform.getOffset()));
                transformLayer.setTransformOrigin(transform.getTransformOrigin());
                return Unit.INSTANCE;
            default:
                // Unpacks the size change, converts it and stores it as the measured size in the
                // zoomable state.
                long packedValue = ((SizeChange) it).packedValue;
                ZoomableState zoomableState = (ZoomableState) ((ViewportController) this.target);
                long size = SizeConversions.convert(packedValue);
                zoomableState.sizeState.setValue(new MeasuredSize(size));
                return Unit.INSTANCE;
        }
    }
}
