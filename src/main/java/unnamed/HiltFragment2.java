/*
 * Adds Hilt injection to a fragment whose kind is a byte passed to the constructor, and that kind
 * also picks the content layout handed to the androidx Fragment constructor. On attach, the
 * fragment wraps its host context once in a Hilt context wrapper, checks that a later activity
 * attach targets the same activity, and calls the subclass's injectMembers only on the first
 * attach. getContext then returns that wrapper instead of the raw host context, and
 * onGetLayoutInflater clones the inflater over a fresh wrapper so inflated views can reach this
 * fragment's component. The component comes from a FragmentComponentManager that
 * generatedComponent builds lazily under a lock, and the default ViewModel factory is routed
 * through Hilt. Outside contentLayoutFor, the branches of each switch run the same steps, so the
 * kind only chooses which of several identical helpers is called.
 */
package unnamed;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base for many Hilt fragment types, chosen by componentKind, which is fixed at construction.
 * Every override switches on it. Kinds 0 to 12 have their own branches, and any other byte value
 * (including negatives) takes the default branch. Each subclass injects itself through its own
 * entry point in injectMembers.
 */
public abstract class HiltFragment2 extends androidx.fragment.app.Fragment implements GeneratedComponentManager<Object> {

   /**
    * Monitor for the double-checked creation of componentManager in generatedComponent and the
    * getLazyComponent helpers. It is final and set in the constructor, so every thread that
    * reaches those blocks locks the same object.
    */
   public final Object lock;
   /**
    * Created on the first generatedComponent call and reused afterwards. The field is volatile so
    * that a thread seeing it non-null outside the lock also sees a fully constructed manager.
    * Without that, the unlocked null check could hand out a partly built object.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, taken at the
    * moment the wrapper is created. In getContext it decides whether the wrapper may still be
    * returned after the host context has become null. It starts false and only changes in the same
    * step that makes contextWrapper non-null.
    */
   public boolean injectionEnabled;
   /**
    * Hilt wrapper around the host context, made by whichever initContextWrapper helper runs first.
    * This class never clears it, so later attaches reuse it, and onAttach(Activity) compares the
    * activity behind it with the new one.
    */
   public ContextWrapper contextWrapper;
   /**
    * This class sets it just before the first injectMembers call and never clears it, so a second
    * attach skips injection.
    */
   public boolean injected;
   /**
    * Selects the layout and the init method. It never
    * changes after construction.
    */
   public final byte componentKind;

   // Each subclass casts the component to its own entry point and injects itself where that has an inject method.
   protected abstract void injectMembers();

   /**
    * The layout has to come from a static helper that reads the argument. Instance fields such as
    * componentKind cannot be read until the super constructor has returned.
    */
   public HiltFragment2 (byte componentKind) {
       super(contentLayoutFor(componentKind));
       this.lock = new Object();
       // Both flags start false: no wrapper exists and no injection has happened. getContext
       // returns null until a host context is present.
       this.injectionEnabled = false;
       this.injected = false;
       // Assigned only after super() returns, so the layout choice depends on the argument alone.
       // From here on this final field drives every switch in the class.
       this.componentKind = componentKind;
   }

   // Content layout passed to the fragment constructor; 0 means no content layout.
   private static int contentLayoutFor(byte componentKind) {
       // Only kinds 8 and 9 get a layout of their own, and kinds 1 to 7 and 10 to 13 get 0. Every
       // other value falls to the default id, including kind 0 and any negative byte. For example,
       // kind 0 matches no case and returns the default id, while kind 13 matches a case and
       // returns 0.
       switch (componentKind) {
           // These numbers are resource ids passed straight to the Fragment(int) constructor.
           case 8:
               return 2131558509;
           case 9:
               return 2131558511;
           case 1:
           case 2:
           case 3:
           case 4:
           case 5:
           case 6:
           case 7:
           case 10:
           case 11:
           case 12:
           case 13:
               return 0;
           // Covers 0, 14 to 127 and -128 to -1.
           default:
               return 2131558478;
       }
   }

   /**
    * Builds the wrapper from super.getContext(), the raw host context, rather than
    * this.getContext(). The override would call back into this helper while contextWrapper is
    * still null and recurse. The null check turns later calls into no-ops, so the host context
    * captured on the first successful call is the one every later getContext returns.
    */
   public void initContextWrapperA() {
       if (this.contextWrapper == null) {
           // createContextWrapper gets both the host context and this fragment, so the wrapper is
           // tied to this fragment's Hilt component.
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           // Read right after the wrapper is stored, so injectionEnabled can only be true once
           // contextWrapper is non-null. getContext relies on that pairing.
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   /**
    * Same steps as initContextWrapperA. Kinds reach these helpers through a fixed map: 0 uses K, 1
    * L, 2 N, 3 A, 4 B, 5 C, 6 D, 7 E, 8 H, 9 I, 10 J, 11 M, 12 F, and every other kind G.
    * getContext and both onAttach overrides use the same map.
    */
   public void initContextWrapperB() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperC() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperD() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperE() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperF() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperG() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperH() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperI() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperJ() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperK() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperL() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperM() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }

   public void initContextWrapperN() {
       if (this.contextWrapper == null) {
           ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
           this.contextWrapper = wrapper;
           this.injectionEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
   }


   /**
    * Returns the fragment's Hilt component and creates its manager on first use. Kinds 0, 1, 2 and
    * any kind without a case do the double-checked creation inline. Kinds 3 to 12 call
    * getLazyComponentA to J in order, so kind 8, for example, goes to getLazyComponentF. Every
    * path reads and writes the one componentManager field.
    */
   @Override
   public final Object generatedComponent() {
      Object component;
      switch(this.componentKind){
          case 0:
              // The unlocked check is the fast path once the manager exists. Only callers that
              // find it null go on to take the lock.
              if (this.componentManager == null) {
                  synchronized (this.lock) {
                      // Rechecked under the lock because another thread may have created the
                      // manager between the first check and taking the lock. Without this, two
                      // managers could be built and the first one stored would be overwritten.
                      if (this.componentManager == null) {
                          this.componentManager = new FragmentComponentManager(this);
                      }
                  }
              }
              // By this point the manager is non-null and fully published, whichever thread
              // created it, because the field is volatile.
              component = this.componentManager.generatedComponent();
              break;
          case 1:
              if (this.componentManager == null) {
                  synchronized (this.lock) {
                      if (this.componentManager == null) {
                          this.componentManager = new FragmentComponentManager(this);
                      }
                  }
              }
              component = this.componentManager.generatedComponent();
              break;
          case 2:
              if (this.componentManager == null) {
                  synchronized (this.lock) {
                      if (this.componentManager == null) {
                          this.componentManager = new FragmentComponentManager(this);
                      }
                  }
              }
              component = this.componentManager.generatedComponent();
              break;
          // Kinds 3 to 12 map to getLazyComponentA through J in letter order. Each helper repeats
          // the same double-checked creation on the shared field.
          case 3: component = this.getLazyComponentA();
              break;
          case 4: component = this.getLazyComponentB();
              break;
          case 5: component = this.getLazyComponentC();
              break;
          case 6: component = this.getLazyComponentD();
              break;
          case 7: component = this.getLazyComponentE();
              break;
          case 8: component = this.getLazyComponentF();
              break;
          case 9: component = this.getLazyComponentG();
              break;
          case 10: component = this.getLazyComponentH();
              break;
          case 11: component = this.getLazyComponentI();
              break;
          case 12: component = this.getLazyComponentJ();
              break;
          // Any kind without a case lands here, including negative bytes and 13. Kind 13 does have
          // its own case in contentLayoutFor.
          default:
              if (this.componentManager == null) {
                  synchronized (this.lock) {
                      if (this.componentManager == null) {
                          this.componentManager = new FragmentComponentManager(this);
                      }
                  }
              }
              component = this.componentManager.generatedComponent();
      }
      return component;
   }

   /**
    * Called only for kind 7. The helpers are declared out of letter order and differ only in name.
    */
   private Object getLazyComponentE() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Called only for kind 12.
    */
   private Object getLazyComponentJ() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Called only for kind 11.
    */
   private Object getLazyComponentI() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Called only for kind 10.
    */
   private Object getLazyComponentH() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Called only for kind 9.
    */
   private Object getLazyComponentG() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Called only for kind 8.
    */
   private Object getLazyComponentF() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Called only for kind 6.
    */
   private Object getLazyComponentD() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Called only for kind 5.
    */
   private Object getLazyComponentC() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Called only for kind 4.
    */
   private Object getLazyComponentB() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   /**
    * Called only for kind 3. Like its siblings, it locks the shared lock object, so it cannot
    * create a second manager alongside the inline branches.
    */
   private Object getLazyComponentA() {
      if (this.componentManager == null) {
         synchronized (this.lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }


   /**
    * Before any attach, super.getContext() is null and injectionEnabled is still false, so the
    * result is null. Once a host context exists, the branch makes sure the wrapper exists and
    * returns it in place of the host context.
    */
   @Override
   public final Context getContext() {
      Object context;
      switch(this.componentKind){
         case 0:
             // After detach the host context is null again, and the wrapper comes back only if
             // injectionEnabled was stored as true. Trace: the wrapper was built with the flag
             // true and the fragment is then detached. The test is true && false, which is false,
             // so the else branch runs, the helper skips creation, and the old wrapper is
             // returned.
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 // getContext can run before either onAttach override has built the wrapper. In
                 // that case the wrapper is created here on demand, as long as a host context
                 // exists.
                 this.initContextWrapperK();
                 context = this.contextWrapper;
             }
             // The local is typed Object and cast back. It holds either null or a ContextWrapper,
             // so the cast always succeeds.
             return (Context)context;
         case 1:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperL();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 2:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperN();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 3:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperA();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 4:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperB();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 5:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperC();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 6:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperD();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 7:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperE();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 8:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperH();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 9:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperI();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 10:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperJ();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 11:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperM();
                 context = this.contextWrapper;
             }
             return (Context)context;
         case 12:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperF();
                 context = this.contextWrapper;
             }
             return (Context)context;
         // Uses the same test as the numbered kinds, with initContextWrapperG.
         default:
             if (super.getContext() == null && !this.injectionEnabled) {
                 context = null;
             } else {
                 this.initContextWrapperG();
                 context = this.contextWrapper;
             }
             return (Context)context;
      }
   }

   /**
    * Activity form of the attach callback. The order is: super first, then the same-activity check
    * against any existing wrapper, then the wrapper is created if missing, and only then
    * injection. That way injected code already sees the wrapper through getContext.
    */
   @Override
   public final void onAttach(Activity activity) {
      switch(this.componentKind){
         case 0: {
             boolean sameActivity;
             // The androidx base class throws if this super call is skipped, and it must run
             // before the wrapper check.
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             // sameActivity is true when no wrapper exists yet, or when the activity found behind
             // the existing wrapper is the one being attached. Example: the first attach to
             // activity X has no wrapper and gives true, and the wrapper then points at X. A later
             // attach to X gives true again, but an attach to a different activity Y gives false.
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             // Preconditions.checkState throws IllegalStateException with this message when
             // sameActivity is false. This happens before any injection, because the stored
             // wrapper is not rebuilt and would keep the old activity.
             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             // If a wrapper already exists from an earlier attach or a getContext call, this does
             // nothing, so the wrapper keeps the first host context.
             this.initContextWrapperK();
             // injected is set before injectMembers runs. A reentrant attach during injection
             // therefore skips it, and an injection that throws is not retried on a later attach.
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 1: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperL();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 2: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperN();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 3: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperA();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 4: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperB();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 5: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperC();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 6: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperD();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 7: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperE();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 8: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperH();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 9: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperI();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 10: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperJ();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 11: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperM();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         case 12: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             this.initContextWrapperF();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
         break;

         // Reached by kind values outside 0 to 12.
         default: {
             boolean sameActivity;
             super.onAttach(activity);
             ContextWrapper wrapper = this.contextWrapper;
             if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
                 sameActivity = false;
             } else {
                 sameActivity = true;
             }

             Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
             // The default kinds route through initContextWrapperG, the same helper getContext
             // uses for them.
             this.initContextWrapperG();
             if (!this.injected) {
                 this.injected = true;
                 injectMembers();
             }
         }
      }
   }

    /**
     * Context form of the attach callback, with no same-activity check of its own. In androidx,
     * super.onAttach(Context) forwards to onAttach(Activity) when the host has an activity. In
     * that case the check, the wrapper and the injection may already be done, and the steps below
     * do nothing.
     */
    @Override
    public final void onAttach(Context context) {

      switch(this.componentKind){
          case 0:
              super.onAttach(context);
              // Builds the wrapper if neither getContext nor the forwarded onAttach(Activity) has
              // done so yet.
              this.initContextWrapperK();
              // Same once-only guard as in onAttach(Activity). Whichever overload reaches it first
              // performs the injection.
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
              break;
          case 1:
              super.onAttach(context);
              this.initContextWrapperL();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
              break;
          case 2:
              super.onAttach(context);
              this.initContextWrapperN();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
              break;
          case 3:
              super.onAttach(context);
              this.initContextWrapperA();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }

              break;
          case 4:
              super.onAttach(context);
              this.initContextWrapperB();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }

              break;
          case 5:
              super.onAttach(context);
              this.initContextWrapperC();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }

              break;
          case 6:
          super.onAttach(context);
          this.initContextWrapperD();
          if (!this.injected) {
              this.injected = true;
              injectMembers();
          }
          break;
          case 7:
              super.onAttach(context);
              this.initContextWrapperE();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
              break;
          case 8:
              super.onAttach(context);
              this.initContextWrapperH();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
              break;
          case 9:
              super.onAttach(context);
              this.initContextWrapperI();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
              break;
          case 10:
              super.onAttach(context);
              this.initContextWrapperJ();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
              break;
          case 11:
              super.onAttach(context);
              this.initContextWrapperM();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
              break;
          case 12:
              super.onAttach(context);
              this.initContextWrapperF();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
              break;
          // Kinds outside 0 to 12 use initContextWrapperG here as well, so both overloads and
          // getContext agree on the helper.
          default:
              super.onAttach(context);
              this.initContextWrapperG();
              if (!this.injected) {
                  this.injected = true;
                  injectMembers();
              }
      }
   }

   /**
    * Wraps the inflater's context for every kind, so views inflated for this fragment get a
    * context from which Hilt can reach this fragment's component. A new wrapper is built on each
    * call, separate from contextWrapper. Nothing here reads the fields set during attach.
    */
   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      switch(this.componentKind){
          case 0: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              // createContextWrapper receives the inflater itself and this fragment.
              // cloneInContext returns a new inflater over that wrapper and leaves the one from
              // super unchanged.
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 1: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 2: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 3: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 4: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 5: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 6: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 7: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 8: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 9: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 10: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 11: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          case 12: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
          default: {
              LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
              return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
          }
      }
   }

   /**
    * Hands the superclass's default factory to DefaultViewModelFactories.getFragmentFactory and
    * returns the factory it gives back. super is read on every call, so nothing is cached in this
    * class.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
       switch(this.componentKind){
           case 0 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 1 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 2 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 3 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 4 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 5 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 6 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 7 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 8 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 9 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 10 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 11 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           case 12 : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
           // Kinds outside 0 to 12 take this branch, which makes the same call as the numbered
           // kinds.
           default : return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
       }
   }
}
