/*
 * Holds mutable settings for a camera capture session: an optional listener, input configuration
 * and extra output, plus output targets, a request builder and lists of pending actions, callbacks
 * and listeners.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureSessionConfig {
   public SessionListener sessionListener;
   public InputConfiguration inputConfiguration;
   public OutputTarget extraOutput;
   /**
    * A LinkedHashSet keeps targets in insertion order and stores a repeated target only once.
    */
   public final LinkedHashSet outputTargets = new LinkedHashSet<>();
   public final RequestBuilder requestBuilder = new RequestBuilder();
   public final ArrayList pendingActions = new ArrayList<>();
   public final ArrayList callbacks = new ArrayList<>();
   public final ArrayList listeners = new ArrayList<>();
}
