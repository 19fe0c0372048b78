/*
 * Runs one attach or detach behaviour chosen by kind, on a target whose type depends on kind. Kind
 * 0 registers a ComponentHolder's callbacks with the application context on attach, then
 * unregisters them and empties its tagged map on detach. Kinds 1 and 4 remove the target's global
 * layout listener on detach. Kind 2 adds and removes the target's touch-exploration listener. Kind
 * 3 requests insets on attach. Kind 5 calls a ViewCallback on attach and kind 6 on detach. Any
 * other kind cancels a Job on detach.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import java.util.WeakHashMap;
import kotlinx.coroutines.Job;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final byte kind;
   public final Object target;

   public AttachStateListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public void onViewAttachedToWindow(View view) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ComponentHolder holder = (ComponentHolder)target;
         Context context = view.getContext();
         // The registered flag keeps repeated attaches from registering the same callbacks twice;
         // detach clears it again.
         if(!holder.registered) {
            context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
            holder.registered = true;
         }
         break;
      case 1:
         break;
      case 2:
         com.google.android.material.textfield.b layout = (com.google.android.material.textfield.b)target;
         AccessibilityManager manager = layout.t;
         // The listener is added only with listener u, manager t and an attached target; otherwise
         // nothing happens.
         if(layout.u != null && manager != null && layout.isAttachedToWindow()) {
            manager.addTouchExplorationStateChangeListener(layout.u);
         }
         break;
      case 3:
         View targetView = (View)target;
         // It removes itself from the target view first, so later attaches of that view no longer
         // reach it.
         targetView.removeOnAttachStateChangeListener(this);
         WeakHashMap viewMap = ViewCompat.viewMap;
         targetView.requestApplyInsets();
         break;
      case 5:
         // getClass() here only forces a null check on view before the callback runs.
         view.getClass();
         ((ViewCallback)target).invoke(view);
         // falls through
      case 4:
         break;
      case 6:
         view.getClass();
         break;
      default:
         break;
      }

   }

   public void onViewDetachedFromWindow(View view) {
      byte kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         ComponentHolder holder = (ComponentHolder)target;
         Context context = view.getContext();
         if(holder.registered) {
            context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
            holder.registered = false;
         }

         // The map is emptied, and extra cleared, while holding tagged's monitor; then the holder
         // drops its reference.
         TaggedHolder2 tagged = holder.tagged;
         if(tagged != null) {
            synchronized(tagged) {
               MultiMap map = (MultiMap)tagged.target;
               if(map != null) {
                  map.clear();
               }

               tagged.extra = null;
            }
         }

         holder.tagged = null;
         break;
      case 1:
         androidx.appcompat.view.menu.b menuPopup = (androidx.appcompat.view.menu.b)target;
         ViewTreeObserver menuObserver = menuPopup.x;
         if(menuObserver != null) {
            // A ViewTreeObserver that is no longer alive throws when used, so the view's current
            // observer replaces x before listener i is removed.
            if(!menuObserver.isAlive()) {
               menuPopup.x = view.getViewTreeObserver();
            }

            menuPopup.x.removeGlobalOnLayoutListener(menuPopup.i);
         }

         // It detaches itself, so this cleanup runs once per attachment.
         view.removeOnAttachStateChangeListener(this);
         break;
      case 2:
         com.google.android.material.textfield.b layout = (com.google.android.material.textfield.b)target;
         AccessibilityManager.TouchExplorationStateChangeListener listener = layout.u;
         if(listener != null) {
            AccessibilityManager manager = layout.t;
            if(manager != null) {
               manager.removeTouchExplorationStateChangeListener(listener);
            }
         }
         break;
      case 3:
         break;
      case 4:
         androidx.appcompat.view.menu.l popup = (androidx.appcompat.view.menu.l)target;
         ViewTreeObserver popupObserver = popup.o;
         if(popupObserver != null) {
            // This follows the same steps as kind 1, with fields o and i.
            if(!popupObserver.isAlive()) {
               popup.o = view.getViewTreeObserver();
            }

            popup.o.removeGlobalOnLayoutListener(popup.i);
         }

         view.removeOnAttachStateChangeListener(this);
         break;
      case 5:
         view.getClass();
         break;
      case 6:
         view.getClass();
         ((ViewCallback)target).invoke(view);
         break;
      default:
         // Kinds above 6, or negative bytes, detach this listener and cancel the target Job with
         // no cause.
         view.removeOnAttachStateChangeListener(this);
         ((Job)target).cancel(null);
      }

   }
}
