/*
 * Packs many unrelated callbacks into one Runnable: the constructor stores two untyped arguments
 * and a tag, and run casts them to whatever types that tag expects. Callers must pair each tag
 * with matching argument types, because a mismatch fails only at run time with ClassCastException.
 * The branches cover view updates for a list of operations, camera surface setup and release,
 * codec callbacks, listener dispatch, task completion and location delivery. There are twenty-nine
 * numbered cases plus a default.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/**
 * Runs one of several small tasks, selected by {@code kind}, on the two stored arguments.
 */
public final class TaggedRunnable implements Runnable {
   /**
    * Selects the branch in run: values 0 to 28 have their own case, and any other value reaches
    * the default.
    */
   public final byte kind;
   public final Object first;
   public final Object second;

   public TaggedRunnable(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      // Loop counter, used only by case 24.
      int index = 0;
      switch(kind) {
      case 0: {
         androidx.fragment.app.g controller = (androidx.fragment.app.g)this.first;
         ViewGroup container = (ViewGroup)this.second;
         // The container is null-checked before the loop, so a null fails even when the list is
         // empty. Operations whose c.getView() returns null are skipped.
         container.getClass();

         for (EffectInfo info : (ArrayList<EffectInfo>)controller.c) {
            androidx.fragment.app.k0 operation = info.operation;
            View view = operation.c.getView();
            if (view != null) {
               ViewStateApplier.apply(operation.a, view, container);
            }
         }
         break;
      }
      case 1: {
         FrameProcessor processor = (FrameProcessor)this.first;
         SurfaceProducer producer = (SurfaceProducer)this.second;
         // The surface is added to resources before it is recorded in outputSurfaces under its
         // producer. The cleanup action is created with kind 1.
         Surface surface = producer.createSurface(processor.imageConfig, new SurfaceCleanupAction(processor, producer, (byte)1));
         processor.resources.addOutputSurface(surface);
         processor.outputSurfaces.put(producer, surface);
         break;
      }
      case 2: {
         FrameProcessor processor = (FrameProcessor)this.first;
         SurfaceInfo request = (SurfaceInfo)this.second;
         // If a ThreadUtil check throws, inputCount has already been incremented.
         ++processor.inputCount;
         CameraResources resources = processor.resources;
         ThreadUtil.checkFlag((AtomicBoolean)resources.initialized, true);
         ThreadUtil.checkThread((Thread)resources.glThread);
         int textureName = resources.textureName;
         SurfaceTexture texture = new SurfaceTexture(textureName);
         Size size = request.size;
         texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
         Surface surface = new Surface(texture);
         ImageConfig config = processor.imageConfig;
         request.setTransformListener(config, new TaggedDispatcher(processor, request, (byte)9));
         // The texture is sized to the request before it is wrapped, and the releaser captures
         // both the texture and the surface. The frame listener is attached only after the surface
         // is handed over, and it runs on processor.handler.
         request.provideSurface(surface, config, new SurfaceTextureReleaser(processor, request, texture, surface));
         texture.setOnFrameAvailableListener(processor, processor.handler);
         break;
      }
      case 3: {
         DeferrableSurface deferrable = (DeferrableSurface)this.first;
         String stackTrace = (String)this.second;

         try {
            // If the get call throws, the failure is logged with the stack-trace text from the
            // second argument. It is then rethrown as IllegalArgumentException with the original
            // as cause, and the message is formatted while synchronized on deferrable.a.
            deferrable.e.get();
            deferrable.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated");
         } catch (Exception exception) {
            CameraLog.error("DeferrableSurface", "Unexpected surface termination for " + deferrable + "\nStack Trace:\n" + stackTrace);
            synchronized(deferrable.a) {
               String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", deferrable, deferrable.c, deferrable.b);
               throw new IllegalArgumentException(message, exception);
            }
         }
         break;
      }
      case 4: {
         Callable task = (Callable)this.first;
         InstanceHolder holder = (InstanceHolder)this.second;

         try {
            // Only Exception is caught, so an Error from the callable escapes run instead of
            // reaching the holder.
            holder.setResult(task.call());
         } catch (Exception exception) {
            holder.setException(exception);
         }
         break;
      }
      case 5: {
         VideoSurfaceHolder holder = (VideoSurfaceHolder)this.first;
         SurfaceInfo request = (SurfaceInfo)this.second;
         ++holder.inputCount;
         CameraDeviceHolder resources = holder.resources;
         // primary decides which texture name is used and which field stores the texture. Only a
         // secondary texture gets the frame listener.
         boolean primary = request.primary;
         Size size = request.size;
         ThreadUtil.checkFlag((AtomicBoolean)resources.initialized, true);
         ThreadUtil.checkThread((Thread)resources.glThread);
         int textureName;
         if (primary) {
            textureName = resources.primaryTextureName;
         } else {
            textureName = resources.secondaryTextureName;
         }

         SurfaceTexture texture = new SurfaceTexture(textureName);
         texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
         Surface surface = new Surface(texture);
         request.provideSurface(surface, holder.imageConfig, new SurfaceTextureReleaser2(holder, texture, surface));
         if (primary) {
            holder.primaryTexture = texture;
         } else {
            holder.secondaryTexture = texture;
            texture.setOnFrameAvailableListener(holder, holder.handler);
         }
         break;
      }
      case 6: {
         VideoSurfaceHolder holder = (VideoSurfaceHolder)this.first;
         SurfaceProducer producer = (SurfaceProducer)this.second;
         // Same registration as case 1, for the video holder, with cleanup kind 2.
         Surface surface = producer.createSurface(holder.imageConfig, new SurfaceCleanupAction(holder, producer, (byte)2));
         holder.resources.addOutputSurface(surface);
         holder.outputSurfaces.put(producer, surface);
         break;
      }
      case 7: {
         CodecWrapper codec = (CodecWrapper)this.first;
         ResourceHolder resource = (ResourceHolder)this.second;
         // Drops the resource from the codec's active collection. Case 9 does the same for pending
         // callbacks.
         codec.activeResources.remove(resource);
         break;
      }
      case 8: {
         Executor executor = (Executor)this.first;
         CodecCallback callback = (CodecCallback)this.second;
         // The null check runs here, so a null callback fails before anything is queued on the
         // executor.
         Objects.requireNonNull(callback);
         executor.execute(new ExecutorTask(callback, (byte)2));
         break;
      }
      case 9: {
         CodecWrapper codec = (CodecWrapper)this.first;
         ResultCallback2 callback = (ResultCallback2)this.second;
         codec.pendingCallbacks.remove(callback);
         break;
      }
      case 10: {
         // The entry's key is the listener; the entry's value is never read.
         Map.Entry entry = (Map.Entry)this.first;
         Event5 event = (Event5)this.second;
         ((ListenerSource.Listener)entry.getKey()).onEvent(event);
         break;
      }
      case 11: {
         ListenerRegistry3 registry = (ListenerRegistry3)this.first;
         ListenerSource.Listener listener = (ListenerSource.Listener)this.second;
         Map listeners = registry.listeners;
         // A null listener fails the getClass check before the map is touched.
         listener.getClass();
         listeners.remove(listener);
         break;
      }
      case 12: {
         // latestValue is read when run executes, not when the task was created.
         ListenerRegistry3 registry = (ListenerRegistry3)this.first;
         ((ResultCallback2)this.second).onResult(registry.latestValue);
         break;
      }
      case 13:
         ((ListenerSource.Listener)this.first).onEvent((Event5)this.second);
         break;
      case 14: {
         CodecCallback callback = (CodecCallback)this.first;
         Throwable error = (MediaCodec.CodecException)this.second;
         CodecWrapper codec = callback.codec;
         // Ordinals 0, 7 and 8 drop the error, and 1 through 6 forward it to handleError with code
         // 1. Any other ordinal goes to throwIllegalStateMessage with the state's name.
         switch(EnumOrdinals.ordinalOf(codec.state)) {
         case 0:
         case 7:
         case 8:
            return;
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
         case 6:
            codec.handleError(1, error.getMessage(), error);
            return;
         default:
            AlignmentBias.throwIllegalStateMessage("Unknown state: ".concat(EncoderStates.nameOf(codec.state)));
            break;
         }
         break;
      }
      case 15: {
         CodecCallback callback = (CodecCallback)this.first;
         MediaFormat format = (MediaFormat)this.second;
         boolean reset = callback.reset;
         CodecWrapper codec = callback.codec;
         // After a reset, the new format is only logged. Otherwise the same ordinal split as case
         // 14 applies.
         if (reset) {
            CameraLog.warn(codec.tag, "Receives onOutputFormatChanged after codec is reset.");
         } else {
            switch(EnumOrdinals.ordinalOf(codec.state)) {
            case 0:
            case 7:
            case 8:
               return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
               OutputFormatHandler handler;
               Executor executor;
               // The handler and executor are read in one step under codec.lock, and the post
               // happens outside the lock.
               synchronized(callback.codec.lock) {
                  CodecWrapper current = callback.codec;
                  handler = current.outputHandler;
                  executor = current.outputExecutor;
               }

               try {
                  executor.execute(new FormatChangedRunnable(handler, format));
               } catch (RejectedExecutionException exception) {
                  // A rejected post is logged and not rethrown, so run returns normally.
                  CameraLog.errorWithCause(callback.codec.tag, "Unable to post to the supplied executor.", exception);
               }
               break;
            }
            default:
               AlignmentBias.throwIllegalStateMessage("Unknown state: ".concat(EncoderStates.nameOf(callback.codec.state)));
               break;
            }
         }
         break;
      }
      case 16:
         ((OutputFormatHandler)this.first).onOutputBuffer((CodecOutputBuffer)this.second);
         break;
      case 17:
         ((MediaEncoder.SurfaceInput.SurfaceListener)this.first).onSurfaceUpdate((Surface)this.second);
         break;
      case 18:
         ((IntentHandler2)this.first).handle((Intent)this.second);
         break;
      case 19: {
         String fragmentName = (String)this.first;
         androidx.fragment.app.strictmode.Violation violation = (androidx.fragment.app.strictmode.Violation)this.second;
         // Logs under the FragmentStrictMode tag with the fragment name, then throws the
         // violation, so this case never returns normally.
         io.sentry.android.core.SentryLogcatAdapter.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(fragmentName), violation);
         throw violation;
      }
      case 20:
         ((Presenter)this.first).dispatch((PresenterEvent)this.second, Unit.INSTANCE);
         break;
      case 21: {
         Releasable primary = (Releasable)this.first;
         Releasable secondary = (Releasable)this.second;
         // The first argument must be non-null; the second is optional and is released after it.
         primary.release();
         if (secondary != null) {
            secondary.release();
         }
         break;
      }
      case 22: {
         TaskFactory factory = (TaskFactory)this.first;
         TaskCompletionSource source = (TaskCompletionSource)this.second;

         try {
            // Same result-or-exception split as case 4, here completing a TaskCompletionSource; an
            // Error escapes.
            source.setResult(factory.create());
         } catch (Exception exception) {
            source.setException(exception);
         }
         break;
      }
      case 23: {
         JobService service = (JobInfoSchedulerService)this.first;
         JobParameters parameters = (JobParameters)this.second;
         int schedulerField = JobInfoSchedulerService.a;
         // Passing false tells the scheduler not to reschedule the finished job.
         service.jobFinished(parameters, false);
         break;
      }
      case 24: {
         Image[] images = (Image[])this.first;
         ByteBuffer buffer = (ByteBuffer)this.second;
         int length = images.length;

         while(index < length) {
            // Every image is closed before the buffer is cleared, and clear resets position and
            // limit without erasing content. If a close throws, the later images stay open and the
            // buffer is not cleared.
            images[index].close();
            ++index;
         }

         ((Buffer)buffer).clear();
         break;
      }
      case 25: {
         LiveDataHolder holder = (LiveDataHolder)this.first;
         Stateful observer = (Stateful)this.second;
         holder.liveData.detachObserver(observer);
         break;
      }
      case 26: {
         LiveDataHolder holder = (LiveDataHolder)this.first;
         ResultCallback2 callback = (ResultCallback2)this.second;
         // An absent value reaches the callback as IllegalStateException instead of being thrown
         // from run.
         StateValue state = (StateValue)holder.liveData.currentValue();
         if (state == null) {
            callback.onError(new IllegalStateException("Observable has not yet been initialized with a value."));
         } else {
            callback.onResult(state.value);
         }
         break;
      }
      case 27: {
         Stateful observer = (Stateful)this.first;
         StateValue state = (StateValue)this.second;
         // The value is delivered only if the observer is active at run time, and the state null
         // check runs only on that path.
         if (observer.active.get()) {
            state.getClass();
            observer.target.onValue(state.value);
         }
         break;
      }
      case 28:
         ((LocationConsumer)this.first).accept((Location)this.second);
         break;
      // Any kind outside 0 to 28 lands here and casts the first argument to CaptureRequest2.
      default:
         ((CaptureRequest2)this.first).accept((Location)this.second);
      }

   }
}
