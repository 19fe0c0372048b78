/*
 * Implements many small Kotlin function objects in one class. The byte kind chosen at construction
 * picks a branch of invoke, and every branch works on the one MutableState handed in. Most
 * branches store their argument, or a value built from it, into that state. Others read the state
 * to get a callback, view or holder and forward the argument to it. Kind 2 draws a centred frame
 * and the outlines kept in state, kinds 24 and 25 build dialog transitions, and kind 28 and the
 * default branch share a PhotoPickerState across a camera request and its result.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;
import com.google.accompanist.permissions.PermissionState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.google.ar.core.exceptions.UnavailableApkTooOldException;
import com.google.ar.core.exceptions.UnavailableArcoreNotInstalledException;

import java.io.File;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import androidx.compose.runtime.MutableState;

public final class ArStateUpdater implements Function1 {
    /**
     * Selects the invoke branch: values 0 to 28 have their own case, and any other value runs the
     * default branch.
     */
    public final byte kind;
    /**
     * Every branch reads or writes this state, but the content type it expects differs by kind; a
     * mismatch fails with ClassCastException at the cast.
     */
    public final MutableState state;

    public ArStateUpdater(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 5 behave the same way, keeping the latest Constraints passed in.
                this.state.setValue((Constraints) obj);
                return Unit.INSTANCE;
            case 1: {
                // The argument is ignored; only the view held in state matters, and a null view
                // makes the call a no-op.
                ArView arView = (ArSessionView) this.state.getValue();
                if (arView != null) {
                    arView.setFrontFaceWindingInverted(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScope canvas = (DrawScope) obj;
                // The size packs the width as float bits in the high 32 bits and the height in the
                // low 32.
                long size = canvas.getSize();
                float maxExtent = canvas.toPx(180.0F);
                // Each axis of the frame is twice the value MathUtil.limit yields from 180 dp and
                // that canvas side, computed separately for width and height.
                float rectWidth = MathUtil.limit(maxExtent, Float.intBitsToFloat((int) (size >> 32))) * 2.0F;
                float rectHeight = MathUtil.limit(maxExtent, Float.intBitsToFloat((int) (size & 0xffffffffL))) * 2.0F;
                // Repacks the frame size in the same high-width, low-height layout that getSize
                // uses.
                long rectSize = (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL;
                long frameColor = ColorLongs.FRAME;
                // Centres the frame: for a 1000 px wide canvas and a 720 px frame, left is (1000 -
                // 720) / 2 = 140.
                float left = (Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - Float.intBitsToFloat((int) (rectSize >> 32))) / 2.0F;
                float top = (Float.intBitsToFloat((int) (canvas.getSize() & 0xffffffffL)) - Float.intBitsToFloat((int) (rectSize & 0xffffffffL))) / 2.0F;
                // A 3 px stroke outlines the frame rather than filling it.
                canvas.drawRect(frameColor, (long) Float.floatToRawIntBits(left) << 32 | 0xffffffffL & Float.floatToRawIntBits(top), rectSize, new Stroke(3.0F, 0.0F, 0, 0, null, 30));
                // Each inner list is one closed polygon and must hold at least one point, since
                // first throws NoSuchElementException on an empty list.
                for (List points : (List<List>) this.state.getValue()) {
                    Path path = PathFactory.create();
                    path.moveTo(((ScreenPoint) CollectionsKt.first(points)).x, ((ScreenPoint) CollectionsKt.first(points)).y);
                    // Starts after the first point, which moveTo already used; close then joins
                    // the last point back to it.
                    for (ScreenPoint screenPoint : (List<ScreenPoint>) CollectionsKt.drop(points, 1)) {
                        path.lineTo(screenPoint.x, screenPoint.y);
                    }
                    path.close();
                    DrawScope.drawPathWithDefaults(canvas, path, ColorLongs.OUTLINE, 0.0F, new Stroke(3.0F, 0.0F, 0, 0, null, 30), 52);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // The callback is read from state on each event, so swapping the stored function
                // takes effect on the next touch.
                TouchEvent touchEvent = (TouchEvent) obj;
                ((Function1) this.state.getValue()).invoke(touchEvent);
                return Unit.INSTANCE;
            }
            case 4: {
                // Wraps the text in a TextInputEvent for the holder's onEvent, fetching the holder
                // afresh on each call.
                String text = (String) obj;
                ((ComposeSheetHolder) this.state.getValue()).onEvent.invoke(new TextInputEvent(text));
                return Unit.INSTANCE;
            }
            case 5:
                this.state.setValue((Constraints) obj);
                return Unit.INSTANCE;
            case 6: {
                TextSubstitutionState substitutionState = (TextSubstitutionState) obj;
                // Stores the substitution text when the flag is set, otherwise the original.
                this.state.setValue(substitutionState.isShowingSubstitution ? substitutionState.substitution : substitutionState.original);
                return Unit.INSTANCE;
            }
            case 7: {
                List timelineSlides = (List) obj;
                // This is the only branch that tests the state itself for null; with none, the
                // slides are dropped and Unit is still returned.
                if (this.state != null) {
                    this.state.setValue(timelineSlides);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Constraints coordinates = (Constraints) obj;
                // 0L is the packed zero offset, so this maps the node's own origin into root
                // coordinates.
                long offset = coordinates.toRootOffset(0L);
                this.state.setValue(new OffsetHolder(offset));
                return Unit.INSTANCE;
            }
            case 9: {
                Constraints coordinates = (Constraints) obj;
                // Combines the root position with the node size into a bounding rectangle in root
                // coordinates.
                this.state.setValue(OffsetUtils.toRect(coordinates.toRootOffset(0L), SizeUtils.toSize(coordinates.getSize())));
                return Unit.INSTANCE;
            }
            case 10: {
                BalloonHolder balloonHolder = (BalloonHolder) obj;
                this.state.setValue(balloonHolder);
                return Unit.INSTANCE;
            }
            case 11:
                // Ignores the argument and returns a DispatchRunnable of kind 10 over the same
                // state, instead of Unit.
                return new DispatchRunnable(this.state, (byte) 10);
            case 12: {
                PickerResult pickerResult = (PickerResult) obj;
                Function1 callback = (Function1) this.state.getValue();
                Uri uri = pickerResult.uri;
                // -1 is Activity.RESULT_OK; any other result code, such as a cancel, hands the
                // callback null instead of the URI.
                callback.invoke(pickerResult.resultCode == -1 ? uri : null);
                return Unit.INSTANCE;
            }
            case 13: {
                PermissionState permissionState = (PermissionState) obj;
                // Rationale and granted states become events for onResult, while a denied state
                // returns Unit without notifying.
                if (permissionState instanceof PermissionRationale) {
                    ((PermissionCallbacks) this.state.getValue()).onResult.invoke(new RationaleEvent(((PermissionRationale) permissionState).reason));
                } else if (permissionState.equals(PermissionGranted.INSTANCE)) {
                    ((PermissionCallbacks) this.state.getValue()).onResult.invoke(GrantedEvent.INSTANCE);
                } else if (!permissionState.equals(PermissionDenied.INSTANCE)) {
                    // Any other state is treated as impossible; null is returned only if
                    // throwUnsupported comes back.
                    Unreachable.throwUnsupported();
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MapCameraController cameraController = (MapCameraController) obj;
                this.state.setValue(cameraController);
                return Unit.INSTANCE;
            }
            case 15: {
                WebViewCompliance compliance = (WebViewCompliance) obj;
                long packedValue = compliance.packedValue;
                this.state.setValue(compliance);
                return Unit.INSTANCE;
            }
            case 16: {
                Constraints coordinates = (Constraints) obj;
                // Here the high 32 bits hold the width as a plain int; a width of 1000 stores
                // 200.0.
                float width = (int) (coordinates.getSize() >> 32) / 5.0F;
                this.state.setValue(DpValues.box(width));
                return Unit.INSTANCE;
            }
            case 17: {
                WebViewCompliance compliance = (WebViewCompliance) obj;
                long packedValue = compliance.packedValue;
                this.state.setValue(compliance);
                return Unit.INSTANCE;
            }
            case 18: {
                MapCameraController cameraController = (MapCameraController) obj;
                this.state.setValue(cameraController);
                return Unit.INSTANCE;
            }
            case 19: {
                OfferState offerState = (OfferState) obj;
                // Only OfferExpired is handled, and every other offer state goes to
                // throwUnsupported.
                if (offerState.equals(OfferExpired.INSTANCE)) {
                    this.state.setValue(new PaywallOfferExpiredState(false));
                    return Unit.INSTANCE;
                }
                Unreachable.throwUnsupported();
                return null;
            }
            case 20: {
                MapCameraController cameraController = (MapCameraController) obj;
                this.state.setValue(cameraController);
                return Unit.INSTANCE;
            }
            case 21:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22: {
                Boolean value = (Boolean) obj;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 23: {
                Exception exception = (Exception) obj;
                ArAvailability arAvailability;
                // ARCore's not-installed and too-old errors can be resolved by installing or
                // updating, so they log at info level; any other failure logs a warning and marks
                // AR unavailable.
                if (!(exception instanceof UnavailableArcoreNotInstalledException) && !(exception instanceof UnavailableApkTooOldException)) {
                    Timber.Forest.w(exception, "PeakFinder AR session failed");
                    arAvailability = ArAvailability.UNAVAILABLE;
                } else {
                    Timber.Forest.i(exception, "PeakFinder AR session needs Google Play Services for AR install/update");
                    arAvailability = ArAvailability.INSTALL_OR_UPDATE_REQUIRED;
                }
                this.state.setValue(arAvailability);
                return Unit.INSTANCE;
            }
            case 24: {
                MotionSceneScope scope = (MotionSceneScope) obj;
                TableSpec defaultSpec = BaseComposeDialogFragment.defaultSpec;
                TableSpec tableSpec = BaseComposeDialogFragment.defaultSpec;
                // Enter transition: a color fade built from 0.7 and the color held in state,
                // combined with the default enter transition, both on the shared defaultSpec.
                return DefaultModifiers.colorFade(0.7F, ((ColorState) this.state.getValue()).value, tableSpec).plus(DefaultModifiers.enterTransition(tableSpec, 2));
            }
            case 25: {
                MotionSceneScope scope = (MotionSceneScope) obj;
                TableSpec defaultSpec = BaseComposeDialogFragment.defaultSpec;
                TableSpec tableSpec = BaseComposeDialogFragment.defaultSpec;
                long color = ((ColorState) this.state.getValue()).value;
                TransitionDefaults defaults = DefaultModifiers.DEFAULTS;
                // Exit counterpart of kind 24: it puts the ColorFade straight into a ModifierSpec
                // before adding the exit transition.
                return new ModifierSpec(new TransitionData(null, null, null, new ColorFade(0.7F, color, tableSpec), null, 119)).plus(DefaultModifiers.exitTransition(tableSpec, 2));
            }
            case 26: {
                ColorState colorState = (ColorState) obj;
                TableSpec tableSpec = BaseComposeDialogFragment.defaultSpec;
                long color = colorState.value;
                this.state.setValue(colorState);
                return Unit.INSTANCE;
            }
            case 27:
                // Flips the stored flag; the state must already hold a non-null Boolean, or
                // unboxing throws NullPointerException.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;
            case 28: {
                boolean booleanValue = (Boolean) obj;
                // Completes a pending camera capture: success resumes with the URI stored by the
                // default branch, failure with null.
                PhotoPickerState photoPickerState = (PhotoPickerState) this.state.getValue();
                if (photoPickerState != null) {
                    Uri uri = booleanValue ? photoPickerState.cameraUri : null;
                    ResultContinuation continuation = photoPickerState.continuation;
                    if (continuation != null) {
                        continuation.resumeWith(uri);
                    }
                    // Clearing the continuation after resuming stops a later result from resuming
                    // it twice.
                    photoPickerState.continuation = null;
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue = (Boolean) obj;
                PhotoPickerState photoPickerState = (PhotoPickerState) this.state.getValue();
                if (photoPickerState != null) {
                    if (booleanValue) {
                        Context context = photoPickerState.context;
                        // Uses one fixed cache path, so every capture targets the same file;
                        // mkdirs tolerates a folder that already exists.
                        File file = new File(context.getCacheDir(), "photo_picker");
                        file.mkdirs();
                        File cameraFile = new File(file, "camera_photo.jpg");
                        // FileProvider throws IllegalArgumentException unless a provider with this
                        // authority covers the cache folder.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".photopicker.fileprovider", cameraFile);
                        // The URI is saved before launch so that kind 28 can return it when the
                        // capture result arrives.
                        photoPickerState.cameraUri = uri;
                        photoPickerState.launcher.launch(uri);
                    } else {
                        // A false argument abandons the request: the waiting caller resumes with
                        // null and the continuation is cleared.
                        ResultContinuation continuation = photoPickerState.continuation;
                        if (continuation != null) {
                            continuation.resumeWith(null);
                        }
                        photoPickerState.continuation = null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
