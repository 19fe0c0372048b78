/*
 * Rating screen rendered with Jetpack Compose. onCreate turns on edge-to-edge drawing, runs the
 * base setup, then installs a composable built around ActivityComposable as the whole content. The
 * view model trigger is resolved lazily through lazyViewModel$delegate.
 */
package com.brinefen.tour.rating.ui;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;

import unnamed.ActivityComposable;
import unnamed.RatingActivityAction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.MainActivityBase;
import unnamed.LazyFactory;
import kotlin.Lazy;
import unnamed.RatingStore;

public final class RatingActivity extends MainActivityBase {
   public static final int $stable = 0;
   /**
    * The trigger event (the intent's extra) is read lazily on first access, not when the activity is constructed.
    */
   public final Lazy lazyViewModel$delegate = LazyFactory.create(new RatingActivityAction(this, (byte) 0));
   public RatingStore ratingContent;

   public RatingActivity() {
      super((byte) 2);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      // Both scrim colors are 0, so the auto style draws fully transparent status and navigation
      // bars in light and dark themes alike.
      SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0);
      // Edge-to-edge is enabled before super.onCreate and before any content is set.
      EdgeToEdge.enable(this, statusBarStyle, SystemBarStyle.Companion.auto(0, 0));
      super.onCreate(savedInstanceState);
      ActivityComposable content = new ActivityComposable(this, (byte) 13);
      // The composable is wrapped with a fixed key and tracking turned on. The parent composition
      // is null because this is the activity's root content.
      ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-537169191, true, content));
   }
}
