/*
 * Imports GPX tracks, taken either from the launching intent's data Uri or from a system file
 * picker, and lists what was found. onCreate builds the list screen binding by hand. It then wires
 * three view model flows into the UI: loading state into the binding, tracks into a
 * GpxImportAdapter, and events back to this activity. showConfirmDialog and showInputDialog
 * provide the prompts; showInputDialog skips its dialog whenever a name is already given.
 * GpxImportViewModel is created only on the first getViewModel call.
 */
package com.brinefen.tour.settings.ui.gpximport;

import androidx.lifecycle.LifecycleKt;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinefen.tour.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import unnamed.ActivityAction;
import kotlin.jvm.internal.Reflection;
import unnamed.ViewClickAction;
import unnamed.ToastUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import unnamed.Dimensions;
import kotlinx.coroutines.flow.Flow;
import unnamed.FlowCollectJob;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.GpxFilePickedCallback;
import unnamed.GpxImportActivityAccessor;
import unnamed.ImportSettings;
import unnamed.MainActivityBase;
import unnamed.InputCancelListener;
import unnamed.InputConfirmListener;
import androidx.core.view.WindowCompat;
import unnamed.LazyViewModel;
import androidx.lifecycle.Lifecycle;
import unnamed.ListScreenBinding;
import kotlinx.coroutines.flow.StateFlow;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityOrientationUtil;
import unnamed.ListScreenInsets;
import unnamed.SnackbarHolders;
import unnamed.GpxImportLaunch;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBindings;

public final class GpxImportActivity extends MainActivityBase {
   public static final int DEFAULT_VALUE = 0;
   public ImportSettings importSettings;
   /**
    * Set in onCreate when the launching intent carries a data Uri.
    */
   public Uri gpxUri;
   /**
    * Registered in the constructor because activity result launchers must be registered before the
    * activity is started. The picked content is delivered to GpxFilePickedCallback.
    */
   public final ActivityResultLauncher filePickerLauncher;
   public final LazyViewModel viewModelLazy;

   public GpxImportActivity() {
      super((byte) 0);
      // Nothing is built yet. LazyViewModel resolves the view model from the Kotlin class of
      // GpxImportViewModel and the three accessors on the first getValue.
      this.viewModelLazy = new LazyViewModel(Reflection.getOrCreateKotlinClass(GpxImportViewModel.class), new GpxImportActivityAccessor(this, (byte) 1), new GpxImportActivityAccessor(this, (byte) 0), new GpxImportActivityAccessor(this, (byte) 2));
      this.filePickerLauncher = this.registerForActivityResult(new ActivityResultContracts.GetContent(), new GpxFilePickedCallback(this));
   }

   public final GpxImportViewModel getViewModel() {
      return (GpxImportViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // An orientation is requested only when canRotate allows it. Otherwise the activity keeps
      // its current setting.
      if (ActivityOrientationUtil.canRotate(this)) {
         this.setRequestedOrientation(-1);
      }

      LayoutInflater inflater = this.getLayoutInflater();
      boolean nightMode = false;
      // Inflated with no parent and without attaching, so the root receives its layout params from
      // setContentView later.
      View view = inflater.inflate(R.layout.list_screen, null, false);
      // Each required child is looked up in turn; the id of the first missing one is reported.
      int missingId = 2131361922;
      if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131361922) != null) {
         missingId = R.id.message_view;
         TextView messageView = (TextView) ViewBindings.findChildViewById(view, R.id.message_view);
         if (messageView != null) {
            missingId = R.id.progress_indicator;
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator);
            if (progressIndicator != null) {
               missingId = 2131362960;
               RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362960);
               if (recyclerView != null) {
                  missingId = R.id.toolbar;
                  MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                  if (toolbar != null) {
                     ConstraintLayout root = (ConstraintLayout) view;
                     // All five views were found. The root cast throws ClassCastException if the
                     // layout's root is not a ConstraintLayout.
                     ListScreenBinding binding = new ListScreenBinding(root, messageView, progressIndicator, recyclerView, toolbar, (byte) 0);
                     StateFlow loadingState = this.getViewModel().getLoading();
                     Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
                     // Loading state is collected in the lifecycle's coroutine scope, which is
                     // cancelled when the activity is destroyed, and is applied to the binding.
                     BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectJob(this, loadingState, null, binding));
                     Flow snackbarHolder = SnackbarHolders.find(root);
                     ListScreenInsets bindingUpdate = new ListScreenInsets(binding);
                     // Each value from the snackbar holder flow found under root is applied to the
                     // binding through ListScreenInsets, in the same lifecycle scope.
                     FlowKt.launchIn(FlowKt.onEach(snackbarHolder, bindingUpdate), LifecycleKt.getCoroutineScope(this.getLifecycle()));
                     // Content is set only after every view lookup has succeeded.
                     this.setContentView(root);
                     Intent intent = this.getIntent();
                     Uri data;
                     // A data Uri in the launching intent is imported directly and kept in gpxUri.
                     // Otherwise the user picks a file, once: a recreated screen (e.g. rotated) keeps
                     // the picker's result or the view model's tracks.
                     if (intent != null && (data = intent.getData()) != null) {
                        Timber.Forest.d("Start import gpx from intent");
                        this.gpxUri = data;
                        // This branch has no savedInstanceState check, so the import from the
                        // intent's Uri is launched again on every onCreate that sees the same
                        // intent, including recreation.
                        BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GpxImportLaunch(this, data));
                     } else if (savedInstanceState == null) {
                        Timber.Forest.d("Open file picker for gpx file");
                        this.filePickerLauncher.launch("*/*");
                     }

                     GpxImportAdapter adapter = new GpxImportAdapter(new ActivityAction(this, (byte) 24));
                     recyclerView.setAdapter(adapter);
                     toolbar.setNavigationIcon(2131231091);
                     toolbar.setNavigationOnClickListener(new ViewClickAction(this, (byte) 12));
                     Flow tracksState = this.getViewModel().getTracksState();
                     // The tracks flow feeds the adapter, which holds the displayed list.
                     BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectJob(this, tracksState, null, adapter));
                     Flow eventFlow = this.getViewModel().getEventFlow();
                     // Events are collected with this activity passed as their handler.
                     BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectJob(this, eventFlow, null, this));
                     // Masking uiMode with 0x30 keeps the night-mode bits, and 32 means night. For
                     // example, 0x21 masks to 0x20, which is 32, so lightNavigationBars is false.
                     // 0x11 masks to 0x10, so it is true.
                     boolean lightNavigationBars = !((this.getResources().getConfiguration().uiMode & 0x30) == 32 ? true : nightMode);
                     Window window = this.getWindow();
                     View rootView = this.findViewById(android.R.id.content).getRootView();
                     // The insets controller picks its implementation by SDK level.
                     WindowCompat.getInsetsController(window, rootView).setAppearanceLightNavigationBars(lightNavigationBars);
                     return;
                  }
               }
            }
         }
      }

      // Reached when any lookup returned null. missingId holds that view's id, which is converted
      // to its resource name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * Picks one of two labels by needsProPlan and formats it into the message. The message is shown
    * with an action button that is handed onConfirm; this method returns without waiting for the
    * user.
    */
   public final void showConfirmDialog(Function0 onConfirm, boolean needsProPlan) {
      String label;
      if (needsProPlan) {
         label = this.getString(2132019923);
      } else {
         label = this.getString(2132019414);
      }

      String message = this.getString(2132019897, new Object[]{label});
      String buttonText = this.getString(2132017315);
      ToastUtils.showToastWithAction(this, message, buttonText, -1, onConfirm);
   }

   /**
    * An empty currentName opens a prompt for a track name. Any non-empty name goes straight to
    * onAddTrack with no dialog.
    */
   public final void showInputDialog(String currentName, Function1 onAddTrack) {
      if (currentName.length() == 0) {
         AppCompatEditText trackNameInput = new AppCompatEditText(this, null, 0);
         trackNameInput.setHint(currentName);
         trackNameInput.setSingleLine(true);
         LinearLayout container = new LinearLayout(this);
         // Padding is given in dp and converted to pixels: 23 dp on the left and right, 16 dp on
         // the top and bottom.
         container.setPadding(Dimensions.dpToPx(23.0F), Dimensions.dpToPx(16.0F), Dimensions.dpToPx(23.0F), Dimensions.dpToPx(16.0F));
         container.setOrientation(1);
         container.addView(trackNameInput);
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, 0);
         builder.setTitle(2132019618);
         builder.setMessage(2132019095);
         MaterialAlertDialogBuilder viewBuilder = builder.setView(container);
         // Cancelling is turned off on the builder, on the created dialog and for outside touches,
         // so the dialog closes only through its two buttons.
         viewBuilder.setCancelable(false);
         // The confirm listener receives the input field, the original name and onAddTrack. The
         // cancel listener receives the field and this activity.
         Dialog dialog = viewBuilder.setPositiveButton(2132017530, new InputConfirmListener(trackNameInput, currentName, onAddTrack, (byte) 1))
               .setNegativeButton(android.R.string.cancel, new InputCancelListener(trackNameInput, this, (byte) 4)).create();
         dialog.setCancelable(false);
         dialog.setCanceledOnTouchOutside(false);
         Window window = dialog.getWindow();
         // getWindow can return null, hence the null checks. Window flags and the soft input mode
         // are set before show so they are in place when the dialog appears.
         if (window != null) {
            window.clearFlags(131080);
         }

         if (window != null) {
            window.setSoftInputMode(5);
         }

         dialog.show();

         // Focus is requested after show, once the field is attached to a visible window.
         trackNameInput.requestFocus();
      } else {
         // The given name is used as is, without prompting.
         onAddTrack.invoke(currentName);
      }

   }
}
