package com.brinefen.tour.rating.ui;

import android.os.Bundle;

import unnamed.ActivityComposable;
import unnamed.ActivityContent;
import unnamed.ActivityInitializer;
import unnamed.BarStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.DarkModeDetector;
import unnamed.EdgeToEdgeSetup;
import unnamed.InjectingActivity;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.RatingContent;

public final class RatingActivity extends InjectingActivity {
   public static final int $stable = 0;
   /**
    * The view model is created lazily on first access, not when the activity is constructed.
    */
   public final LazyValue lazyViewModel$delegate = LazyFactory.create(new ActivityInitializer(this, (byte) 0));
   public RatingContent ratingContent;

   public RatingActivity() {
      super((byte) 2);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      DarkModeDetector statusBarDetector = new DarkModeDetector((byte) 19);
      BarStyle statusBarStyle = new BarStyle(0, 0, statusBarDetector);
      DarkModeDetector navigationBarDetector = new DarkModeDetector((byte) 19);
      // Both bars get the same setup. Edge-to-edge is enabled before super.onCreate, so it is in
      // place before any content is set.
      EdgeToEdgeSetup.enable(this, statusBarStyle, new BarStyle(0, 0, navigationBarDetector));
      super.onCreate(savedInstanceState);
      ActivityComposable content = new ActivityComposable(this, (byte) 13);
      ActivityContent.setContent(this, new ComposableLambdaImpl(-537169191, true, content));
   }
}
