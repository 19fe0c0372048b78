/*
 * Connects back handling to an Android OnBackInvokedDispatcher and to callbacks scoped to a
 * lifecycle. registerCallbacks passes the dispatcher to the shared registry at two priorities.
 * addCallback wraps a BackCallback together with its owner, records the wrapper in the callback,
 * enters it into the same registry inactive, and ties its removal to the owner's lifecycle. Both
 * paths reach the registry through getDispatcherHolder, which reads the Lazy built in the
 * constructor.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.window.OnBackInvokedDispatcher;
import androidx.lifecycle.Lifecycle;

public final class BackInvokedHandler2 {
   public final Runnable onBackPressedCallback;
   public final Lazy dispatcherHolder;

   public BackInvokedHandler2(Runnable onBackPressedCallback) {
      this.onBackPressedCallback = onBackPressedCallback;
      this.dispatcherHolder = LazyFactory2.create(new IndexedLambda(this, (byte) 13));
   }

   public final DispatcherHolder getDispatcherHolder() {
      return (DispatcherHolder) this.dispatcherHolder.getValue();
   }

   public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
      // The values 0 and 1000000 equal OnBackInvokedDispatcher's PRIORITY_DEFAULT and
      // PRIORITY_OVERLAY constants; each wrapper is registered with its own second argument, 1 and
      // 0.
      this.getDispatcherHolder().registry.register(new PriorityDispatcherCallback(dispatcher, 0), 1);
      this.getDispatcherHolder().registry.register(new PriorityDispatcherCallback(dispatcher, 1000000), 0);
   }

   public final void addCallback(LifecycleOwner owner, BackCallback onBackAnimationCallback) {
      Lifecycle lifecycle = owner.getLifecycle();
      // An owner that is already destroyed gets no wrapper, no registry entry and no observer.
      if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
         return;
      }

      OwnedCallback ownedCallback = new OwnedCallback(owner, onBackAnimationCallback);
      CompositeDisposable dispatcherCallback = new CompositeDisposable(onBackAnimationCallback, ownedCallback);
      onBackAnimationCallback.dispatcherCallbacks.add(dispatcherCallback);
      dispatcherCallback.setActive(false);
      RegistryHelper.add(this.getDispatcherHolder().registry, dispatcherCallback);
      // Removes the callback again once the lifecycle is destroyed
      LifecycleCallbackObserver observer = new LifecycleCallbackObserver(dispatcherCallback, this, lifecycle);
      lifecycle.addObserver(observer);
      ObserverRemoval removal = new ObserverRemoval(lifecycle, observer);
      onBackAnimationCallback.cancellables.add(removal);
   }
}
