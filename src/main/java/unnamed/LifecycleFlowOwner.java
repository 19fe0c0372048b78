package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleFlowOwner {
   public final InstanceHolder registry = new InstanceHolder((byte)29);

   // subclasses override to react to a new listener
   public void addListener(AppLifecycleObserver listener) {
      listener.getClass();
   }

   public Lifecycle.State currentState() {
      // Always INITIALIZED here unless a subclass overrides it.
      return Lifecycle.State.INITIALIZED;
   }

   public ObservableState getLifecycleState() {
      // The state starts at currentState(), and the listener added next receives that state
      // object.
      kotlinx.coroutines.flow.MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(this.currentState());
      this.addListener(new ListenerCallback2(state, (byte)1));
      return FlowBuildersKt.toFlowHolderWithJob(state);
   }

   // subclasses override to react to a removed listener
   public void removeListener(AppLifecycleObserver listener) {
      listener.getClass();
   }
}
