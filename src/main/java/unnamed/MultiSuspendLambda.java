/*
 * Packs seven short coroutine bodies into one class, chosen by kind, each acting on the stored
 * target with one integer argument. invoke builds a fresh instance through create and runs its
 * invokeSuspend; kinds 0, 1, 5 and any value above 5 take the integer from the value given to
 * create, while kinds 2 to 4 copy it from the current instance. The bodies set the status bar
 * appearance from a color, set a view's top padding, move a list position, pass an index to
 * another target, pad a target, track a routing sheet opening or closing, and update a tour
 * preview selection. None suspends; each returns Unit after one pass.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.brinefen.tour.routing.ui.RoutingFragment;
import com.brinefen.tour.search.ui.preview.SearchTourPreviewViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.Instant;

public final class MultiSuspendLambda extends c2i implements Function2 {
   /**
    * Chooses the branch in create, invoke and invokeSuspend; every value above 5 reaches the last
    * branch.
    */
   public final byte kind;
   public final Object target;
   /**
    * Holds a color, a padding, an index or a sheet state, depending on kind.
    */
   public int argument;

   /**
    * Used by the kinds that read their argument from the create value; create sets argument right
    * after construction.
    */
   public MultiSuspendLambda(Object target, sb3 continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.target = target;
   }

   /**
    * Used by kinds 2 to 4, which carry the argument over from the instance that creates them.
    */
   public MultiSuspendLambda(Object target, int argument, sb3 continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final sb3 create(Object value, sb3 continuation) {
      byte kind = this.kind;
      Object receiver = this.target;
      switch (kind) {
         case 0: {
            MultiSuspendLambda lambda = new MultiSuspendLambda(
               (BottomSheetFragment)receiver, continuation, (byte)0
            );
            lambda.argument = ((Number)value).intValue();
            return lambda;
         }
         case 1: {
            MultiSuspendLambda lambda = new MultiSuspendLambda(
               (View)receiver, continuation, (byte)1
            );
            lambda.argument = ((Number)value).intValue();
            return lambda;
         }
         // For kinds 2 to 4 the new instance takes this.argument, and value is not read.
         case 2:
            return new MultiSuspendLambda((ej9)receiver, this.argument, continuation, (byte)2);
         case 3:
            return new MultiSuspendLambda((lm9)receiver, this.argument, continuation, (byte)3);
         case 4:
            return new MultiSuspendLambda((fka)receiver, this.argument, continuation, (byte)4);
         case 5: {
            MultiSuspendLambda lambda = new MultiSuspendLambda(
               (RoutingFragment)receiver, continuation, (byte)5
            );
            lambda.argument = ((Number)value).intValue();
            return lambda;
         }
         default: {
            MultiSuspendLambda lambda = new MultiSuspendLambda(
               (SearchTourPreviewViewModel)receiver, continuation, (byte)6
            );
            lambda.argument = ((Number)value).intValue();
            return lambda;
         }
      }
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      switch (kind) {
         case 0:
            return ((MultiSuspendLambda)this.create(((Number)value).intValue(), (sb3)continuation))
               .invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((MultiSuspendLambda)this.create(((Number)value).intValue(), (sb3)continuation))
               .invokeSuspend(Unit.INSTANCE);
         case 2:
            return ((MultiSuspendLambda)this.create((edg)value, (sb3)continuation)).invokeSuspend(Unit.INSTANCE);
         case 3:
            return ((MultiSuspendLambda)this.create((edg)value, (sb3)continuation)).invokeSuspend(Unit.INSTANCE);
         case 4:
            return ((MultiSuspendLambda)this.create((CoroutineScope)value, (sb3)continuation))
               .invokeSuspend(Unit.INSTANCE);
         case 5:
            return ((MultiSuspendLambda)this.create(((Number)value).intValue(), (sb3)continuation))
               .invokeSuspend(Unit.INSTANCE);
         default:
            return ((MultiSuspendLambda)this.create(((Number)value).intValue(), (sb3)continuation))
               .invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Object receiver = this.target;
      switch (kind) {
         case 0: {
            int color = this.argument;
            mj3 suspended = mj3.COROUTINE_SUSPENDED;
            // Every body passes the resume result to pf5.Y before doing its work.
            pf5.Y(result);
            BottomSheetFragment fragment = (BottomSheetFragment)receiver;
            boolean lightStatusBar = !fragment.shouldStatusBarTextBeWhite(color);
            FragmentActivity activity = fragment.getActivity();
            w50 hostActivity = null;
            // If the fragment has no activity or the activity is not a w50, nothing is changed and
            // Unit is still returned.
            if (activity instanceof w50) {
               hostActivity = (w50)activity;
            }

            if (hostActivity != null) {
               Window window = hostActivity.getWindow();
               // The root view of the content frame is wrapped once and handed to whichever
               // controller is built below.
               View rootView = hostActivity.findViewById(android.R.id.content).getRootView();
               oj9 keyboardController = new oj9(rootView);
               int sdkInt = Build.VERSION.SDK_INT;
               // Pick the insets controller implementation matching the running API level
               (sdkInt >= 35 ? new ycm(window, keyboardController)
                     : sdkInt >= 30 ? new xcm(window, keyboardController)
                     : sdkInt >= 26 ? new wcm(window, keyboardController) : new vcm(window, keyboardController))
                  .z(lightStatusBar);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            int topPadding = this.argument;
            mj3 suspended = mj3.COROUTINE_SUSPENDED;
            pf5.Y(result);
            View view = (View)receiver;
            // Only the top padding changes; left, right and bottom are read back from the view so
            // they keep their values.
            view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), view.getPaddingBottom());
            return Unit.INSTANCE;
         }
         case 2: {
            mj3 suspended = mj3.COROUTINE_SUSPENDED;
            pf5.Y(result);
            ej9 listState = (ej9)receiver;
            int index = this.argument;
            wi9 position = listState.d;
            // The prefetch state is reset only when the index changes or the current offset is not
            // zero; moving to the same index at offset 0 keeps it.
            if (position.b.e() != index || position.c.e() != 0) {
               ek9 prefetchState = listState.m;
               prefetchState.e();
               prefetchState.b = null;
               prefetchState.c = -1;
               nb4 owner = listState.a;
            }

            // The position is set to the index with offset 0 in both cases, and e is cleared
            // afterwards.
            position.a(index, 0);
            position.e = null;
            qff remeasurement = listState.j;
            // j may be null, in which case f is not called and only the position change remains.
            if (remeasurement != null) {
               remeasurement.f();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            mj3 suspended = mj3.COROUTINE_SUSPENDED;
            pf5.Y(result);
            ((lm9)receiver).l(this.argument, 0, true);
            return Unit.INSTANCE;
         }
         case 4: {
            mj3 suspended = mj3.COROUTINE_SUSPENDED;
            pf5.Y(result);
            fka paddingTarget = (fka)receiver;
            // A null target is skipped without error.
            if (paddingTarget != null) {
               // The argument goes in the second slot and zero fills the rest, so an argument of
               // 24 gives {0, 24, 0, 0}.
               paddingTarget.v(new int[]{0, this.argument, 0, 0});
            }

            return Unit.INSTANCE;
         }
         case 5: {
            int sheetState = this.argument;
            mj3 suspended = mj3.COROUTINE_SUSPENDED;
            pf5.Y(result);
            RoutingFragment fragment = (RoutingFragment)receiver;
            // State 3 takes the branch that sends planning_show_details; every other state takes
            // the branch that may send planning_detail_close.
            if (sheetState == 3) {
               PlanningViewModel viewModel = fragment.getViewModel();
               // The current instant is stored so the other branch can later measure how long the
               // details stayed open.
               viewModel.pendingTask = ar8.a.a();
               AnalyticsTracker2 tracker = viewModel.analyticsTracker;
               int waypointCount = ((List)viewModel.waypoints.getValue()).size();
               String trackType = OffsetUtils.trackTypeOf((RouteMode)viewModel.routeState.flow.getValue());
               Pair[] pairs = new Pair[2];
               // The event properties carry the waypoint count and a track type derived from the
               // current route mode.
               Integer count = waypointCount;
               pairs[0] = new Pair<>("number_of_waypoints", count);
               pairs[1] = new Pair<>("track_type", trackType);
               Map properties = gxa.e(pairs);
               tracker.track(new AnalyticsEvent("planning_show_details", properties));
               // Two coroutines are launched after the event is tracked, and this body does not
               // wait for either of them.
               Coroutines.launch(gvn.p(viewModel), null, null, new PlanningTaskLambda(viewModel, null, (byte)5), 3);
               Coroutines.launch(gvn.p(viewModel), null, null, new ViewModelTaskLambda(viewModel, null, (byte)4), 3);
            } else {
               PlanningViewModel viewModel = fragment.getViewModel();
               Instant openedAt = viewModel.pendingTask;
               wa5 openDuration;
               if (openedAt != null) {
                  // The two instants are subtracted and the difference is read as seconds: opened
                  // at 100 and closed at 130 gives a duration of 30 seconds, sent as time 30.
                  long elapsed = ar8.a.a().a - openedAt.a;
                  va5 durationCompanion = wa5.b;
                  long durationValue = zvn.Q(elapsed, cb5.SECONDS);
                  openDuration = new wa5(durationValue);
               } else {
                  openDuration = null;
               }

               // A close with no recorded open time sends no event and launches nothing.
               if (openDuration != null) {
                  AnalyticsTracker2 tracker = viewModel.analyticsTracker;
                  long seconds = wa5.A(openDuration.a, cb5.SECONDS);
                  wia builder = new wia();
                  builder.put("time", seconds);
                  wia properties = builder.b();
                  tracker.track(new AnalyticsEvent("planning_detail_close", properties));
                  Coroutines.launch(gvn.p(viewModel), null, null, new PlanningTaskLambda(viewModel, null, (byte)3), 3);
               }

               // Cleared on every close, so a second close cannot report the same open time again.
               viewModel.pendingTask = null;
            }

            return Unit.INSTANCE;
         }
         default: {
            int index = this.argument;
            mj3 suspended = mj3.COROUTINE_SUSPENDED;
            pf5.Y(result);
            SearchTourPreviewViewModel viewModel = (SearchTourPreviewViewModel)receiver;
            SelectionHolder holder = viewModel.previewSelectionHolder;
            // getOrNull turns an index outside the list into null instead of throwing, and null is
            // then stored as the selection.
            BasicTour tour = (BasicTour)CollectionsKt.getOrNull(viewModel.tours, index);
            Object tourId = null;
            if (tour != null) {
               long id = tour.tourId;
               // The id is boxed because the selection holds an Object.
               tourId = new Long(id);
            }

            holder.selection.setValue(tourId);
            return Unit.INSTANCE;
         }
      }
   }
}
