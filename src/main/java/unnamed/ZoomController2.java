/*
 * Controls camera zoom: it picks a zoom implementation from the camera's characteristics, keeps
 * the current zoom state and publishes snapshots of it to observers. A zoom request is applied and
 * the session config refreshed only while cameraActive is true. Otherwise the state is reset to
 * ratio 1 and the request fails.
 */
package unnamed;

import androidx.camera.camera2.internal.CropRegionZoomImpl;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

public final class ZoomController2 {
   public final CameraHandle camera;
   public boolean cameraActive = false;
   public final CaptureHandler cameraSession;
   public final ZoomController zoomState;
   public final ZoomStateValue zoomStateImpl;
   public final ObservableValue zoomLiveData;

   public ZoomController2(CameraHandle camera, CameraCharacteristicsCache characteristics, CaptureHandler cameraSession) {
      // The listener receives this controller, but it is registered only on the last line, after
      // all zoom state exists.
      ZoomCaptureListener listener = new ZoomCaptureListener(this);
      this.camera = camera;
      this.cameraSession = cameraSession;
      this.zoomState = createZoomState(characteristics);
      this.zoomStateImpl = new ZoomStateValue(this.zoomState.getMaxZoom(), this.zoomState.getMinZoom());
      // State starts at ratio 1 within the implementation's max and min, and that snapshot seeds
      // the observable value.
      this.zoomStateImpl.setRatio(1.0F);
      this.zoomLiveData = new ObservableValue(ZoomSnapshot.of(this.zoomStateImpl));
      camera.addCaptureListener(listener);
   }

   // Uses the zoom-ratio implementation on API 30+ when the camera reports a range, crop-region zoom otherwise.
   public static ZoomController createZoomState(CameraCharacteristicsCache characteristics) {
      if(Build.VERSION.SDK_INT >= 30) {
         Range range;
         try {
            range = (Range)characteristics.getCharacteristic(AlignmentBias.zoomRatioRangeKey());
         } catch (AssertionError error) {
            AppUtils2.logWarningWithThrowable("ZoomControl", "AssertionError, fail to get camera characteristic.", error);
            range = null;
         }

         if(range != null) {
            return new RatioZoomImpl(characteristics);
         }
      }

      return new CropRegionZoomImpl(characteristics);
   }

   public final void setZoomRatio(CompleterSink completer, ZoomSnapshot zoom) {
      if(!this.cameraActive) {
         ZoomSnapshot snapshot;
         // The reset and the snapshot happen under the state's lock, so the snapshot holds the
         // reset ratio.
         synchronized(this.zoomStateImpl) {
            this.zoomStateImpl.setRatio(1.0F);
            snapshot = ZoomSnapshot.of(this.zoomStateImpl);
         }

         this.postZoomValue(snapshot);
         completer.setException(new CameraControlErrors.CameraInactiveException("Camera is not active."));
         return;
      }

      // The completer goes to the implementation along with the requested value, and the session
      // config is updated afterwards.
      this.zoomState.applyZoom(zoom.value, completer);
      this.camera.updateSessionConfig();
   }

   public final void postZoomValue(ZoomSnapshot snapshot) {
      ObservableValue liveData = this.zoomLiveData;
      // setValue is used only on the main looper's thread, and other threads use postValue.
      if(Looper.myLooper() == Looper.getMainLooper()) {
         liveData.setValue(snapshot);
      } else {
         liveData.postValue(snapshot);
      }
   }
}
